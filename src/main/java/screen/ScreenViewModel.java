package screen;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a collapsing list screen.
public class ScreenViewModel extends BasePresenter {

    public ScreenViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
