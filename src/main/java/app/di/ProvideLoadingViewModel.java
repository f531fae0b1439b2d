package app.di;

import config.AppComponent;
import listing.LoadingViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideLoadingViewModel implements ProvisionFactory {
    public static LoadingViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (LoadingViewModel) ProvisionChecks.checkNotNull(instance.createLoadingViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
