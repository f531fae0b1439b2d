package app.injection;

import alerts.AlertsFragment;
import alerts.AlertsFragmentInjector;

import app.alerts.dashboard.MainFragment;
import app.di.AdapterProvider;
import app.di.LayoutManagerProvider;
import app.di.ProvideAlertNotificationAdapter;
import app.di.ProvideAlertsViewModel;
import app.di.ProvideMainPresenter;
import app.di.ProvideNotificationAdapter;
import app.di.ProvideNotificationsViewModel;
import app.di.ViewModelModule;
import app.notifications.FragmentFieldSetter;
import app.notifications.NotificationsFragment;

import config.AppComponent;
import presenter.PresenterDependencies;

// Injects the fragments: each one's view model (scoped to the fragment) and its adapters.
public class UiInjector {

    private final AppComponent appComponent;
    private final PresenterDependencies dependencies;

    public UiInjector(AppComponent appComponent, PresenterDependencies dependencies) {
        this.appComponent = appComponent;
        this.dependencies = dependencies;
    }

    public void injectMainView(MainFragment fragment) {
        ViewModelModule module = new ViewModelModule(fragment);
        fragment.setViewModel(ProvideMainPresenter.provide(module, appComponent, dependencies));
    }

    public void injectAlertsView(AlertsFragment fragment) {
        ViewModelModule module = new ViewModelModule(fragment);
        fragment.setViewModel(ProvideAlertsViewModel.provide(module, appComponent, dependencies));
        AlertsFragmentInjector.setAppAdapter(fragment, AdapterProvider.provide(module));
        AlertsFragmentInjector.setLayoutManager(fragment, LayoutManagerProvider.provide(module));
        AlertsFragmentInjector.setNotificationAdapter(fragment, ProvideAlertNotificationAdapter.provide(module));
    }

    public void injectNotificationsView(NotificationsFragment fragment) {
        ViewModelModule module = new ViewModelModule(fragment);
        fragment.setViewModel(ProvideNotificationsViewModel.provide(module, appComponent, dependencies));
        FragmentFieldSetter.setAdapter(fragment, ProvideNotificationAdapter.provide(module));
        FragmentFieldSetter.setLayoutManager(fragment, LayoutManagerProvider.provide(module));
    }

    // The screens the main screen's tabs and drawer open (app picker, settings, summary, tools, export, update)
    public void injectAppPickerView(apppicker.AppPickerFragment fragment) {
        ViewModelModule module = new ViewModelModule(fragment);
        fragment.setViewModel(app.di.ProvideAppPickerViewModel.provide(module, appComponent, dependencies));
        apppicker.AppPickerFragmentInjector.setAdapter(fragment, app.di.ProvideAppPickerAdapter.provide(module));
    }

    public void injectSettingsView(settings.SettingsFragment fragment) {
        fragment.setViewModel(app.di.ProvideScreenViewModel.provide(new ViewModelModule(fragment), appComponent, dependencies));
    }

    public void injectSummaryView(summary.SummaryFragment fragment) {
        fragment.setViewModel(app.di.ProvideOverviewViewModel.provide(new ViewModelModule(fragment), appComponent, dependencies));
    }

    public void injectToolsView(tools.ToolsFragment fragment) {
        fragment.setViewModel(app.di.ProvideCollapsingViewModel.provide(new ViewModelModule(fragment), appComponent, dependencies));
    }

    public void injectExportView(export.ExportFragment fragment) {
        fragment.setViewModel(new androidx.lifecycle.ViewModelProvider(fragment, new viewmodel.ViewModelFactory(detail.DetailViewModel.class,
                () -> new detail.DetailViewModel(appComponent, dependencies))).get(detail.DetailViewModel.class));
    }

    public void injectSubscriptionView(subscription.SubscriptionFragment fragment) {
        fragment.setViewModel(app.di.ProvideToolbarViewModel.provide(new ViewModelModule(fragment), appComponent, dependencies));
    }
}
