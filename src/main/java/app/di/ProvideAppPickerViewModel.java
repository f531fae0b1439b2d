package app.di;

import apppicker.AppPickerViewModel;
import config.AppComponent;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideAppPickerViewModel implements ProvisionFactory {
    public static AppPickerViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (AppPickerViewModel) ProvisionChecks.checkNotNull(instance.createAppPickerViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
