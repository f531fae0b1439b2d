/*
 * Fetches the ChangeLogViewModel from the module's fragment store, built from the app component
 * and presenter dependencies only if absent. A null result throws NullPointerException.
 */
package app.di;

import changelog.ChangeLogViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideChangeLogViewModel implements Factory {
    public static ChangeLogViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createChangeLogViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
