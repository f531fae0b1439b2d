/*
 * Fetches the LaunchViewModel from the activity module's owner store, creating it from the app
 * component and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import launch.LaunchViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideLaunchViewModel implements Factory {
    public static LaunchViewModel provide(ActivityViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createLaunchViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
