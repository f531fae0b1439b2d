package detail;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a detail screen.
public class DetailViewModel extends BasePresenter {

    public DetailViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
