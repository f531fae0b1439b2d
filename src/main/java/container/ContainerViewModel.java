package container;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of a frame container.
public class ContainerViewModel extends BasePresenter {

    public ContainerViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
