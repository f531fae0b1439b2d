package app.di;

import config.AppComponent;
import listing.ListingViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideListingViewModel implements ProvisionFactory {
    public static ListingViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (ListingViewModel) ProvisionChecks.checkNotNull(instance.createListingViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
