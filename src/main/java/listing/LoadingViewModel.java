package listing;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a loading state view.
public class LoadingViewModel extends BasePresenter {

    public LoadingViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
