/*
 * Static entry that gets the alerts AppListAdapter from a ViewModelModule and throws
 * NullPointerException if the module returns null.
 */
package app.di;

import alerts.AppListAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AdapterProvider implements Factory {
    public static AppListAdapter provide(ViewModelModule instance) {
        return Preconditions.checkNotNull(instance.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
