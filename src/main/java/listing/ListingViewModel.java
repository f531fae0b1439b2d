package listing;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of an item list.
public class ListingViewModel extends BasePresenter {

    public ListingViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
