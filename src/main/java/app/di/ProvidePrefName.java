package app.di;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public final class ProvidePrefName implements ProvisionFactory {
    private final AppModule module;

    public ProvidePrefName(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provide(module);
    }

    public static ProvidePrefName create(AppModule module) {
        return new ProvidePrefName(module);
    }

    public static String proxy(AppModule instance) {
        return (String) ProvisionChecks.checkNotNull(instance.providePrefName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provide(AppModule instance) {
        return proxy(instance);
    }
}
