package app.di;

import config.AppComponent;
import app.alerts.dashboard.MainPresenter;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideMainPresenter implements ProvisionFactory {
    public static MainPresenter provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (MainPresenter) ProvisionChecks.checkNotNull(instance.createMainPresenter(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
