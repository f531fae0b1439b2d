package app.di;

import config.AppComponent;
import pager.PagerViewModel;
import presenter.PresenterDependencies;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

public abstract class ProvidePagerViewModel implements ProvisionFactory {
    public static PagerViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return (PagerViewModel) ProvisionChecks.checkNotNull(instance.createPagerViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
