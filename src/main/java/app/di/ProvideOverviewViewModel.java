package app.di;

import config.AppComponent;
import overview.OverviewViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideOverviewViewModel implements ProvisionFactory {
    public static OverviewViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (OverviewViewModel) ProvisionChecks.checkNotNull(instance.createOverviewViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
