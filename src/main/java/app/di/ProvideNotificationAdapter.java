package app.di;

import app.notifications.NotificationAdapter;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideNotificationAdapter implements ProvisionFactory {
    public static NotificationAdapter provide(ViewModelModule instance) {
        return (NotificationAdapter) ProvisionChecks.checkNotNull(instance.createNotificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
