package app.di;

import adapters.DependencyAdapter;
import config.AppComponent;
import presenter.PresenterDependencies;

public class DependencyAdapterModule {
    DependencyAdapter createDependencyAdapter(AppComponent config,
                                     PresenterDependencies clock) {
            return new DependencyAdapter(config, clock);
           }
}
