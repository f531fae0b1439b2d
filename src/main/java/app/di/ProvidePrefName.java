/*
 * Exposes AppModule.providePrefName as a String Factory. get, provide and proxy pass straight
 * through, and the value is a constant field of AppModule, so the null check in proxy cannot trip
 * for it.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvidePrefName implements Factory {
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
        return Preconditions.checkNotNull(instance.providePrefName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provide(AppModule instance) {
        return proxy(instance);
    }
}
