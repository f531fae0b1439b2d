/*
 * Fetches the AlertsViewModel held by the module's fragment, passing the app component and
 * presenter dependencies in case it must be created. A null result throws NullPointerException.
 */
package app.di;

import alerts.AlertsViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideAlertsViewModel implements Factory {
    public static AlertsViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createAlertsViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
