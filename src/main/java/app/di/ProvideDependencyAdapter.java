package app.di;

import components.ServiceDependencies;
import config.AppComponent;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideDependencyAdapter implements Factory {
    public static ServiceDependencies provide(DependencyAdapterModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return Preconditions.checkNotNull(instance.createServiceDependencies(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
