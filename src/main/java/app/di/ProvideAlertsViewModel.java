package app.di;

import alerts.AlertsViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideAlertsViewModel implements ProvisionFactory {
    public static AlertsViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (AlertsViewModel) ProvisionChecks.checkNotNull(instance.createAlertsViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
