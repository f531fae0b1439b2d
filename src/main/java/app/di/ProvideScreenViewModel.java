package app.di;

import config.AppComponent;
import presenter.PresenterDependencies;
import screen.ScreenViewModel;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideScreenViewModel implements ProvisionFactory {
    public static ScreenViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (ScreenViewModel) ProvisionChecks.checkNotNull(instance.createScreenViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
