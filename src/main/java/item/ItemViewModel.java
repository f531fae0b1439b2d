package item;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of an icon and text item.
public class ItemViewModel extends BasePresenter {

    public ItemViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
