/*
 * Fetches the NotificationsViewModel held by the module's fragment, creating it from the app
 * component and presenter dependencies only if absent. A null result throws NullPointerException.
 */
package app.di;

import config.AppComponent;
import app.notifications.NotificationsViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideNotificationsViewModel implements Factory {
    public static NotificationsViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies dependencies) {
        return Preconditions.checkNotNull(instance.createNotificationsViewModel(appComponent, dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
