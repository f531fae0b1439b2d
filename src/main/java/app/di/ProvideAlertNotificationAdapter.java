package app.di;

import alerts.NotificationAdapter;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideAlertNotificationAdapter implements ProvisionFactory {
    public static NotificationAdapter provide(ViewModelModule instance) {
        return (NotificationAdapter) ProvisionChecks.checkNotNull(instance.createAlertNotificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
