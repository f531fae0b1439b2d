/*
 * Returns the alerts NotificationAdapter from ViewModelModule, a new empty adapter on each call,
 * and throws NullPointerException if none comes back.
 */
package app.di;

import alerts.NotificationAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideAlertNotificationAdapter implements Factory {
    public static NotificationAdapter provide(ViewModelModule instance) {
        return Preconditions.checkNotNull(instance.createAlertNotificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
