/*
 * Builds a ServiceDependencies through DependencyAdapterModule from the given app component and
 * presenter dependencies, and throws NullPointerException if the module returns null.
 */
package app.di;

import components.ServiceDependencies;
import config.AppComponent;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideDependencyAdapter implements Factory {
    public static ServiceDependencies provide(DependencyAdapterModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createServiceDependencies(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
