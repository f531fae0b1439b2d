/*
 * Fetches the ScreenViewModel from the module's fragment store, creating it from the app component
 * and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import presenter.PresenterDependencies;
import screen.ScreenViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideScreenViewModel implements Factory {
    public static ScreenViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createScreenViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
