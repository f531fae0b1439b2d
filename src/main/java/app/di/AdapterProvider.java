package app.di;

import alerts.AppListAdapter;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class AdapterProvider implements ProvisionFactory {
    public static AppListAdapter provide(ViewModelModule instance) {
        return (AppListAdapter) ProvisionChecks.checkNotNull(instance.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
