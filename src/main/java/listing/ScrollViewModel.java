package listing;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a scrolling list.
public class ScrollViewModel extends BasePresenter {

    public ScrollViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
