package app.di;

import adapters.DependencyAdapter;
import config.AppComponent;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideDependencyAdapter implements ProvisionFactory {
    public static DependencyAdapter provide(DependencyAdapterModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (DependencyAdapter) ProvisionChecks.checkNotNull(instance.createDependencyAdapter(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
