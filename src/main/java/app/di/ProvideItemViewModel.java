/*
 * Fetches the ItemViewModel from the module's fragment store, built from the app component and
 * presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import item.ItemViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideItemViewModel implements Factory {
    public static ItemViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createItemViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
