package onboarding;

import base.BasePresenter;
import config.AppComponent;
import presenter.PresenterDependencies;

// View model of the onboarding screen.
public class OnboardingViewModel extends BasePresenter {

    public OnboardingViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }
}
