package changelog;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of the change log.
public class ChangeLogViewModel extends BasePresenter {

    public ChangeLogViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
