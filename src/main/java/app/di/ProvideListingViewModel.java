/*
 * Fetches the ListingViewModel held by the module's fragment, creating it from the app component
 * and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import listing.ListingViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideListingViewModel implements Factory {
    public static ListingViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createListingViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
