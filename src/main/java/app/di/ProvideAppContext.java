/*
 * Yields the Context for injection. Each get reads the Application from applicationProvider and
 * passes it to AppModule.provideAppContext, which returns that same object typed as Context. A
 * null result is rejected with NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideAppContext implements Factory {
    private final AppModule module;

    private final Provider applicationProvider;

    public ProvideAppContext(AppModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provide(module, applicationProvider);
    }

    public static ProvideAppContext create(AppModule module,
            Provider applicationProvider) {
        return new ProvideAppContext(module, applicationProvider);
    }

    public static Context proxy(AppModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideAppContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Context provide(AppModule instance, Provider applicationProvider) {
        // The raw provider's value is cast, so a provider that yields something other than an
        // Application fails here with ClassCastException.
        return proxy(instance, (Application) applicationProvider.get());
    }
}
