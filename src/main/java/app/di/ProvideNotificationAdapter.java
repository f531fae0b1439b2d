/*
 * Returns the app.notifications NotificationAdapter from ViewModelModule, a new empty one per
 * call, and throws NullPointerException if none is returned.
 */
package app.di;

import app.notifications.NotificationAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideNotificationAdapter implements Factory {
    public static NotificationAdapter provide(ViewModelModule instance) {
        return Preconditions.checkNotNull(instance.createNotificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
