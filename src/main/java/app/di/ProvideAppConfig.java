package app.di;

import config.AppComponent;
import config.AppComponentImpl;
import inject.ValueProvider;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public final class ProvideAppConfig implements ProvisionFactory {
    private final AppModule module;

    private final ValueProvider configProvider;

    public ProvideAppConfig(AppModule module,
            ValueProvider configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public AppComponent get() {
        return provide(module, configProvider);
    }

    public static ProvideAppConfig create(AppModule module,
            ValueProvider configProvider) {
        return new ProvideAppConfig(module, configProvider);
    }

    public static AppComponent proxy(AppModule instance, AppComponentImpl config) {
        return (AppComponent) ProvisionChecks.checkNotNull(instance.provideAppConfig(config), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppComponent provide(AppModule instance, ValueProvider configProvider) {
        return proxy(instance, (AppComponentImpl) configProvider.get());
    }
}
