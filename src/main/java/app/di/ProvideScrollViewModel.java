package app.di;

import config.AppComponent;
import listing.ScrollViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideScrollViewModel implements ProvisionFactory {
    public static ScrollViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (ScrollViewModel) ProvisionChecks.checkNotNull(instance.createScrollViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
