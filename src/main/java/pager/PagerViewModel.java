package pager;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a paged screen.
public class PagerViewModel extends BasePresenter {

    public PagerViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
