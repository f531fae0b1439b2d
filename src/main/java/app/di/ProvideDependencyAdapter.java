package app.di;

import components.ServiceDependencies;
import config.AppComponent;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideDependencyAdapter implements ProvisionFactory {
    public static ServiceDependencies provide(DependencyAdapterModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (ServiceDependencies) ProvisionChecks.checkNotNull(instance.createDependencyAdapter(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
