package toolbar;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a screen with a scrolling toolbar.
public class ToolbarViewModel extends BasePresenter {

    public ToolbarViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
