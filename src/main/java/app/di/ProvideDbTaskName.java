package app.di;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public final class ProvideDbTaskName implements ProvisionFactory {
    private final AppModule module;

    public ProvideDbTaskName(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provide(module);
    }

    public static ProvideDbTaskName create(AppModule module) {
        return new ProvideDbTaskName(module);
    }

    public static String proxy(AppModule instance) {
        return (String) ProvisionChecks.checkNotNull(instance.provideDbTaskName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provide(AppModule instance) {
        return proxy(instance);
    }
}
