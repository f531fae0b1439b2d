package form;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a form screen.
public class FormViewModel extends BasePresenter {

    public FormViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
