package app.di;

import inject.ValueProvider;

import android.content.Context;

import asd.payment.alerts.data.local.db.AppDatabase;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public final class ProvideAppDatabase implements ProvisionFactory {
    private final AppModule module;

    private final ValueProvider nameProvider;

    private final ValueProvider contextProvider;

    public ProvideAppDatabase(AppModule module, ValueProvider nameProvider,
            ValueProvider contextProvider) {
        this.module = module;
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        return provide(module, nameProvider, contextProvider);
    }

    public static ProvideAppDatabase create(AppModule module, ValueProvider nameProvider,
            ValueProvider contextProvider) {
        return new ProvideAppDatabase(module, nameProvider, contextProvider);
    }

    public static AppDatabase proxy(AppModule instance, String name, Context context) {
        return (AppDatabase) ProvisionChecks.checkNotNull(instance.provideAppDatabase(name, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDatabase provide(AppModule instance, ValueProvider nameProvider,
            ValueProvider contextProvider) {
        return proxy(instance, (String) nameProvider.get(), (Context) contextProvider.get());
    }
}
