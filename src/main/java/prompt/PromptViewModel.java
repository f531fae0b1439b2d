package prompt;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a prompt.
public class PromptViewModel extends BasePresenter {

    public PromptViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
