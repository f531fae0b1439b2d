/*
 * Yields the AppComponent for injection. Each get pulls an AppComponentImpl from configProvider
 * and passes it through AppModule.provideAppConfig, which returns it unchanged as the interface
 * type. A null result is rejected with NullPointerException.
 */
package app.di;

import config.AppComponent;
import config.AppComponentImpl;
import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideAppConfig implements Factory {
    private final AppModule module;

    private final Provider configProvider;

    public ProvideAppConfig(AppModule module,
            Provider configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public AppComponent get() {
        return provide(module, configProvider);
    }

    public static ProvideAppConfig create(AppModule module,
            Provider configProvider) {
        return new ProvideAppConfig(module, configProvider);
    }

    public static AppComponent proxy(AppModule instance, AppComponentImpl config) {
        return Preconditions.checkNotNull(instance.provideAppConfig(config), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppComponent provide(AppModule instance, Provider configProvider) {
        // configProvider is a raw Provider, so its value must be cast, and anything other than an
        // AppComponentImpl fails here with ClassCastException.
        return proxy(instance, (AppComponentImpl) configProvider.get());
    }
}
