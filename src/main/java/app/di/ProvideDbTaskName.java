/*
 * Exposes AppModule.provideDbTaskName as a String Factory. get, provide and proxy all lead to that
 * method, which returns the same fixed literal on every call, so the null check in proxy does not
 * fail for it.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideDbTaskName implements Factory {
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
        return Preconditions.checkNotNull(instance.provideDbTaskName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provide(AppModule instance) {
        return proxy(instance);
    }
}
