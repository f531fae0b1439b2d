/*
 * Fetches the AppPickerViewModel from the module's fragment store, creating it from the app
 * component and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import apppicker.AppPickerViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideAppPickerViewModel implements Factory {
    public static AppPickerViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createAppPickerViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
