package app.di;

import config.AppComponent;
import home.HomeViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideHomeViewModel implements ProvisionFactory {
    public static HomeViewModel provide(ActivityViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (HomeViewModel) ProvisionChecks.checkNotNull(instance.createHomeViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
