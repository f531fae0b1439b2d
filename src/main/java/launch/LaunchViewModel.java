package launch;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of the launch screen.
public class LaunchViewModel extends BasePresenter {

    public LaunchViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
