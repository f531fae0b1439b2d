/*
 * Fetches the MainPresenter from the module's fragment store, creating it from the app component
 * and presenter dependencies if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import app.alerts.dashboard.MainPresenter;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideMainPresenter implements Factory {
    public static MainPresenter provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createMainPresenter(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
