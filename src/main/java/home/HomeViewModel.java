package home;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of the home screen.
public class HomeViewModel extends BasePresenter {

    public HomeViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
