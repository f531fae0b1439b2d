/*
 * Supplies activity-scoped view models. Each create method asks a ViewModelProvider on the stored
 * owner for the class, and returns the instance already in the owner's store if there is one. The
 * ViewModelFactory, which wraps a constructor lambda over the app component and presenter
 * dependencies, is consulted only when the store has no instance yet.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;
import config.AppComponent;
import home.HomeViewModel;
import launch.LaunchViewModel;
import presenter.PresenterDependencies;
import viewmodel.ViewModelFactory;

public class ActivityViewModelModule {
    /**
     * The store of this owner is what keeps a view model alive between calls, so repeat requests
     * return the same object.
     */
    private final ViewModelStoreOwner owner;

    public ActivityViewModelModule(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    HomeViewModel createHomeViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(HomeViewModel.class,
                () -> new HomeViewModel(appComponent, dependencies))).get(HomeViewModel.class);
    }

    LaunchViewModel createLaunchViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(LaunchViewModel.class,
                () -> new LaunchViewModel(appComponent, dependencies))).get(LaunchViewModel.class);
    }
}
