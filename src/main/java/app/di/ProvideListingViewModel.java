package app.di;

import config.AppComponent;
import listing.ListingViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideListingViewModel implements Factory {
    public static ListingViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return Preconditions.checkNotNull(instance.createListingViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
