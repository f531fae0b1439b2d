package app.di;

import changelog.ChangeLogViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideChangeLogViewModel implements ProvisionFactory {
    public static ChangeLogViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (ChangeLogViewModel) ProvisionChecks.checkNotNull(instance.createChangeLogViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
