package app.di;

import config.AppComponent;
import form.FormViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideFormViewModel implements ProvisionFactory {
    public static FormViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (FormViewModel) ProvisionChecks.checkNotNull(instance.createFormViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
