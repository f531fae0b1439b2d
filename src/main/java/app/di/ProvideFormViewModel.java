/*
 * Fetches the FormViewModel held by the module's fragment, creating it from the app component and
 * presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import form.FormViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideFormViewModel implements Factory {
    public static FormViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createFormViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
