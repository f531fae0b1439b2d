package app.di;

import config.AppComponent;
import app.notifications.NotificationsViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideNotificationsViewModel implements ProvisionFactory {
    public static NotificationsViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (NotificationsViewModel) ProvisionChecks.checkNotNull(instance.createNotificationsViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
