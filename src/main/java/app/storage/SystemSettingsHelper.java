package app.storage;

import android.app.Activity;

public abstract class SystemSettingsHelper {

    /**
     * The navigation the main screen shows for the current width, as the fragment_main layouts do:
     * 1 = bottom navigation, 2 = navigation rail (w600dp), 3 = drawer list (w800dp).
     */
    public static int getNavigationType(Activity activity) {
        final int widthDp = activity.getResources().getConfiguration().screenWidthDp;
        if (widthDp >= 800) return 3;
        if (widthDp >= 600) return 2;
        return 1;
    }
}
