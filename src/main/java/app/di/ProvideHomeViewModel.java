/*
 * Fetches the HomeViewModel from the activity module's owner store, creating it from the app
 * component and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import home.HomeViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideHomeViewModel implements Factory {
    public static HomeViewModel provide(ActivityViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createHomeViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
