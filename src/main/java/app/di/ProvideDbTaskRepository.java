/*
 * Supplies DbTaskSource for injection. Each get pulls a DbTaskSourceImpl from repoProvider and
 * passes it through AppModule.provideDbTaskSource, which returns it unchanged under the interface
 * type. A null result throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;
import tasks.DbTaskSource;
import tasks.DbTaskSourceImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideDbTaskRepository implements Factory {
    private final AppModule module;

    private final Provider repoProvider;

    public ProvideDbTaskRepository(AppModule module,
            Provider repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public DbTaskSource get() {
        return provide(module, repoProvider);
    }

    public static ProvideDbTaskRepository create(AppModule module,
            Provider repoProvider) {
        return new ProvideDbTaskRepository(module, repoProvider);
    }

    public static DbTaskSource proxy(AppModule instance, DbTaskSourceImpl repository) {
        return Preconditions.checkNotNull(instance.provideDbTaskSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DbTaskSource provide(AppModule instance, Provider repoProvider) {
        // repoProvider is raw, so its value is cast. Any object other than a DbTaskSourceImpl
        // fails here with ClassCastException, and a new object is fetched on every call.
        return proxy(instance, (DbTaskSourceImpl) repoProvider.get());
    }
}
