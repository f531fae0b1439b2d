/*
 * Fetches the CollapsingViewModel kept in the module's fragment store, using the app component and
 * presenter dependencies only on first creation. A null result throws NullPointerException.
 */
package app.di;

import collapsing.CollapsingViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideCollapsingViewModel implements Factory {
    public static CollapsingViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createCollapsingViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
