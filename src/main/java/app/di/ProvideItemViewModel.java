package app.di;

import config.AppComponent;
import item.ItemViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideItemViewModel implements ProvisionFactory {
    public static ItemViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (ItemViewModel) ProvisionChecks.checkNotNull(instance.createItemViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
