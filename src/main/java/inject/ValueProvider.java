package inject;

import javax.inject.Provider;

// The provider type the generated factories take their inputs from.
public interface ValueProvider<T> extends Provider<T> {
}
