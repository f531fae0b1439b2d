package app.di;

import config.AppComponent;
import launch.LaunchViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideLaunchViewModel implements ProvisionFactory {
    public static LaunchViewModel provide(ActivityViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (LaunchViewModel) ProvisionChecks.checkNotNull(instance.createLaunchViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
