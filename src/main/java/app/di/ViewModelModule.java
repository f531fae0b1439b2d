/*
 * Builds the per-fragment objects that the Provide* factory classes hand out. The view model
 * methods all share one shape: a ViewModelProvider over the stored fragment looks up the class in
 * that fragment's store. A ViewModelFactory wrapping a constructor lambda over the app component
 * and presenter dependencies is used only when no instance is stored yet. The adapter and layout
 * manager methods bypass the store and build a new object on every call. The module holds no state
 * beyond the fragment it was given.
 */
package app.di;

import alerts.AlertsViewModel;
import alerts.AppListAdapter;
import alerts.NotificationAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import apppicker.AppPickerViewModel;
import base.BaseFragment;
import changelog.ChangeLogViewModel;
import collapsing.CollapsingViewModel;
import config.AppComponent;
import app.alerts.dashboard.MainPresenter;
import form.FormViewModel;
import item.ItemViewModel;
import listing.ListingViewModel;
import listing.LoadingViewModel;
import listing.ScrollViewModel;
import app.notifications.NotificationsViewModel;
import overview.OverviewViewModel;
import pager.PagerViewModel;
import presenter.PresenterDependencies;
import screen.ScreenViewModel;
import toolbar.ToolbarViewModel;
import viewmodel.ViewModelFactory;

import java.util.ArrayList;

// View models created here are scoped to the owning fragment.
public class ViewModelModule {

    /**
     * Serves both as the ViewModelStoreOwner for every provider below and as the source of the
     * activity for the layout manager.
     */
    private final BaseFragment owner;

    public ViewModelModule(BaseFragment owner) {
        this.owner = owner;
    }

    /**
     * A repeat call returns the FormViewModel already stored, so the appComponent and dependencies
     * passed then go unused. New arguments take effect only after the fragment's store has been
     * cleared and the view model is rebuilt.
     */
    FormViewModel createFormViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(FormViewModel.class,
                () -> new FormViewModel(appComponent, dependencies))).get(FormViewModel.class);
    }

    /**
     * This is the alerts NotificationAdapter; createNotificationAdapter builds a different class
     * from app.notifications. Each call gives a separate adapter over its own new empty list.
     */
    NotificationAdapter createAlertNotificationAdapter() {
        return new NotificationAdapter(new ArrayList<>());
    }

    ToolbarViewModel createToolbarViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(ToolbarViewModel.class,
                () -> new ToolbarViewModel(appComponent, dependencies))).get(ToolbarViewModel.class);
    }

    ScreenViewModel createScreenViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(ScreenViewModel.class,
                () -> new ScreenViewModel(appComponent, dependencies))).get(ScreenViewModel.class);
    }

    /**
     * Returns the alerts AppListAdapter, imported by its simple name. createAppPickerAdapter
     * builds the apppicker class that shares the same simple name.
     */
    AppListAdapter createAdapter() {
        return new AppListAdapter(new ArrayList<>());
    }

    PagerViewModel createPagerViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(PagerViewModel.class,
                () -> new PagerViewModel(appComponent, dependencies))).get(PagerViewModel.class);
    }

    CollapsingViewModel createCollapsingViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(CollapsingViewModel.class,
                () -> new CollapsingViewModel(appComponent, dependencies))).get(CollapsingViewModel.class);
    }

    /**
     * MainPresenter goes through the same store lookup as the view models, so every request from
     * this fragment gets one shared instance until the store is cleared.
     */
    MainPresenter createMainPresenter(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(MainPresenter.class,
                () -> new MainPresenter(appComponent, dependencies))).get(MainPresenter.class);
    }

    /**
     * getActivity() is read at call time and returns null when the fragment is not attached, so
     * call this while it is attached. A new manager is made each time, which matters because one
     * LinearLayoutManager cannot serve two RecyclerViews at once.
     */
    LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(owner.getActivity());
    }

    /**
     * Fully qualified because the simple name NotificationAdapter is already taken by the alerts
     * import. This builds the app.notifications adapter over a new empty list.
     */
    app.notifications.NotificationAdapter createNotificationAdapter() {
        return new app.notifications.NotificationAdapter(new ArrayList<>());
    }

    NotificationsViewModel createNotificationsViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(NotificationsViewModel.class,
                () -> new NotificationsViewModel(appComponent, dependencies))).get(NotificationsViewModel.class);
    }

    OverviewViewModel createOverviewViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(OverviewViewModel.class,
                () -> new OverviewViewModel(appComponent, dependencies))).get(OverviewViewModel.class);
    }

    LoadingViewModel createLoadingViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(LoadingViewModel.class,
                () -> new LoadingViewModel(appComponent, dependencies))).get(LoadingViewModel.class);
    }

    ListingViewModel createListingViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(ListingViewModel.class,
                () -> new ListingViewModel(appComponent, dependencies))).get(ListingViewModel.class);
    }

    ItemViewModel createItemViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(ItemViewModel.class,
                () -> new ItemViewModel(appComponent, dependencies))).get(ItemViewModel.class);
    }

    ScrollViewModel createScrollViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(ScrollViewModel.class,
                () -> new ScrollViewModel(appComponent, dependencies))).get(ScrollViewModel.class);
    }

    ChangeLogViewModel createChangeLogViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(ChangeLogViewModel.class,
                () -> new ChangeLogViewModel(appComponent, dependencies))).get(ChangeLogViewModel.class);
    }

    AppPickerViewModel createAppPickerViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(AppPickerViewModel.class,
                () -> new AppPickerViewModel(appComponent, dependencies))).get(AppPickerViewModel.class);
    }

    /**
     * Fully qualified to avoid a clash with the imported alerts AppListAdapter. The list starts
     * empty and is not shared between calls.
     */
    apppicker.AppListAdapter createAppPickerAdapter() {
        return new apppicker.AppListAdapter(new ArrayList<>());
    }

    AlertsViewModel createAlertsViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        return new ViewModelProvider(owner, new ViewModelFactory(AlertsViewModel.class,
                () -> new AlertsViewModel(appComponent, dependencies))).get(AlertsViewModel.class);
    }
}
