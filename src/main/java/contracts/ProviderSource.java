package contracts;

import codec.CompositeSource;
import codec.ValueSource;

/**
 * A value source that is also composite and exposes a Binder.
 */
public interface ProviderSource extends ValueSource, CompositeSource {

    Binder getBinder();
}
