package app.di;

import config.AppComponent;
import presenter.PresenterDependencies;
import toolbar.ToolbarViewModel;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvideToolbarViewModel implements ProvisionFactory {
    public static ToolbarViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (ToolbarViewModel) ProvisionChecks.checkNotNull(instance.createToolbarViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
