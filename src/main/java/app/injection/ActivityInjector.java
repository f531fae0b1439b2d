package app.injection;

import androidx.lifecycle.ViewModelProvider;

import asd.payment.alerts.ui.main.activity.MainActivity;
import asd.payment.alerts.ui.main.activity.MainActivityInjector;

import config.AppComponent;
import mainscreen.FrameViewModel;
import presenter.PresenterDependencies;
import viewmodel.ViewModelFactory;

// Injects the main activity: the data manager and its frame view model (scoped to the activity).
public class ActivityInjector {

    private final AppComponent appComponent;
    private final PresenterDependencies dependencies;

    public ActivityInjector(AppComponent appComponent, PresenterDependencies dependencies) {
        this.appComponent = appComponent;
        this.dependencies = dependencies;
    }

    public void injectMainActivity(MainActivity activity) {
        MainActivityInjector.injectAppComponent(activity, appComponent);
        activity.setViewModel(new ViewModelProvider(activity, new ViewModelFactory(FrameViewModel.class,
                () -> new FrameViewModel(appComponent, dependencies))).get(FrameViewModel.class));
    }
}
