/*
 * Fetches the OverviewViewModel from the module's fragment store, creating it from the app
 * component and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import overview.OverviewViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideOverviewViewModel implements Factory {
    public static OverviewViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createOverviewViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
