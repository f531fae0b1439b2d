package app.di;

import inject.ValueProvider;
import tasks.DbTaskSource;
import tasks.DbTaskSourceImpl;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public final class ProvideDbTaskRepository implements ProvisionFactory {
    private final AppModule module;

    private final ValueProvider repoProvider;

    public ProvideDbTaskRepository(AppModule module,
            ValueProvider repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public DbTaskSource get() {
        return provide(module, repoProvider);
    }

    public static ProvideDbTaskRepository create(AppModule module,
            ValueProvider repoProvider) {
        return new ProvideDbTaskRepository(module, repoProvider);
    }

    public static DbTaskSource proxy(AppModule instance, DbTaskSourceImpl repository) {
        return (DbTaskSource) ProvisionChecks.checkNotNull(instance.provideDbTaskSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DbTaskSource provide(AppModule instance, ValueProvider repoProvider) {
        return proxy(instance, (DbTaskSourceImpl) repoProvider.get());
    }
}
