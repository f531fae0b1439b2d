package navigation;

import androidx.fragment.app.Fragment;

import subscription.SubscriptionFragment;

// Screens the app navigates to by action
public abstract class NavigationActions {

    // The upgrade screen
    public static Fragment actionUpgrade() {
        return SubscriptionFragment.newInstance();
    }
}
