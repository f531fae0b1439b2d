package storage;

import android.app.Activity;
import android.content.Intent;

import app.util.StoreUtils;

public abstract class PackageUtils {

    // Opens the app, or its store page when it has no launcher entry
    public static void openPackage(Activity activity, String packageName) {
        if (activity == null) return;
        final Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            StoreUtils.openUrl(activity, "market://details?id=" + packageName);
        }
    }
}
