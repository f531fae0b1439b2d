package app.di;

import config.AppComponent;
import pager.PagerViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvidePagerViewModel implements Factory {
    public static PagerViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return Preconditions.checkNotNull(instance.createPagerViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
