package overview;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of an overview screen.
public class OverviewViewModel extends BasePresenter {

    public OverviewViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
