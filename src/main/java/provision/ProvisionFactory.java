package provision;

import dagger.internal.Factory;

import inject.ValueProvider;

// The factory type every generated Provide* class implements; a factory is also a provider.
public interface ProvisionFactory<T> extends Factory<T>, ValueProvider<T> {
    @Override
    T get();
}
