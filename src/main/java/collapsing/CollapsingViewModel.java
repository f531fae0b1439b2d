package collapsing;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a collapsing toolbar screen.
public class CollapsingViewModel extends BasePresenter {

    public CollapsingViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
