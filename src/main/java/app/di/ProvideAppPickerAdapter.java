package app.di;

import apppicker.AppListAdapter;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideAppPickerAdapter implements ProvisionFactory {
    public static AppListAdapter provide(ViewModelModule instance) {
        return (AppListAdapter) ProvisionChecks.checkNotNull(instance.createAppPickerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
