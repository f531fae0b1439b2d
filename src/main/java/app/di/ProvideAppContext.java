package app.di;

import inject.ValueProvider;

import android.app.Application;
import android.content.Context;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public final class ProvideAppContext implements ProvisionFactory {
    private final AppModule module;

    private final ValueProvider applicationProvider;

    public ProvideAppContext(AppModule module, ValueProvider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provide(module, applicationProvider);
    }

    public static ProvideAppContext create(AppModule module,
            ValueProvider applicationProvider) {
        return new ProvideAppContext(module, applicationProvider);
    }

    public static Context proxy(AppModule instance, Application application) {
        return (Context) ProvisionChecks.checkNotNull(instance.provideAppContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Context provide(AppModule instance, ValueProvider applicationProvider) {
        return proxy(instance, (Application) applicationProvider.get());
    }
}
