package app.di;

import collapsing.CollapsingViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideCollapsingViewModel implements ProvisionFactory {
    public static CollapsingViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (CollapsingViewModel) ProvisionChecks.checkNotNull(instance.createCollapsingViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
