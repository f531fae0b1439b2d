/*
 * Returns the apppicker AppListAdapter from ViewModelModule, new and empty on each call, and
 * throws NullPointerException on null.
 */
package app.di;

import apppicker.AppListAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideAppPickerAdapter implements Factory {
    public static AppListAdapter provide(ViewModelModule instance) {
        return Preconditions.checkNotNull(instance.createAppPickerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
