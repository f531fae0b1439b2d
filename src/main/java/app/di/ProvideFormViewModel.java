package app.di;

import config.AppComponent;
import form.FormViewModel;
import presenter.PresenterDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideFormViewModel implements Factory {
    public static FormViewModel provide(ViewModelModule instance, AppComponent appComponent,
            PresenterDependencies clock) {
        return Preconditions.checkNotNull(instance.createFormViewModel(appComponent, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
