package navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

// Prepares the activity's fragment stack before the main screen with its tabs is shown
public class TabsHelper {
    private final FragmentManager fragmentManager;

    public TabsHelper(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
    }

    // Clears the back stack, so the main screen is the first one
    public void setup() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
