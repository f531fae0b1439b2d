/*
 * Fetches the ToolbarViewModel from the module's fragment store, creating it from the app
 * component and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import presenter.PresenterDependencies;
import toolbar.ToolbarViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideToolbarViewModel implements Factory {
    public static ToolbarViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createToolbarViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
