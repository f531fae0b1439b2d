package mainscreen;

import androidx.databinding.ObservableBoolean;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// The main activity's frame: its start-up and the permission state it reports.
public class FrameViewModel extends BasePresenter {

    private final ObservableBoolean serviceRunning = new ObservableBoolean(false);
    private final ObservableBoolean canDrawOverlays = new ObservableBoolean(false);

    public FrameViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }

    // The frame is loading until loadData() has run its start-up steps.
    public void observeState() {
        getLoading().set(true);
    }

    public void loadData() {
        FrameViewNavigator navigator = (FrameViewNavigator) getView();
        if (navigator != null) {
            navigator.onStartupSteps();
        }
        getLoading().set(false);
    }

    public void updatePermissions(boolean isServiceRunning, boolean hasDrawOverlays) {
        serviceRunning.set(isServiceRunning);
        canDrawOverlays.set(hasDrawOverlays);
    }
}
