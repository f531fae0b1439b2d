/*
 * Builds the Room AppDatabase for injection. Each get reads a name and a context from the two
 * providers and hands them to AppModule.provideAppDatabase, which constructs a new database with
 * its migrations on every call. proxy throws NullPointerException if that method ever returns
 * null.
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import asd.payment.alerts.data.local.db.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideAppDatabase implements Factory {
    private final AppModule module;

    private final Provider nameProvider;

    private final Provider contextProvider;

    public ProvideAppDatabase(AppModule module, Provider nameProvider,
            Provider contextProvider) {
        this.module = module;
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        return provide(module, nameProvider, contextProvider);
    }

    public static ProvideAppDatabase create(AppModule module, Provider nameProvider,
            Provider contextProvider) {
        return new ProvideAppDatabase(module, nameProvider, contextProvider);
    }

    public static AppDatabase proxy(AppModule instance, String name, Context context) {
        return Preconditions.checkNotNull(instance.provideAppDatabase(name, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDatabase provide(AppModule instance, Provider nameProvider,
            Provider contextProvider) {
        // Both providers are read on every call, name first, and cast. A wrong type fails with
        // ClassCastException before any database is built.
        return proxy(instance, (String) nameProvider.get(), (Context) contextProvider.get());
    }
}
