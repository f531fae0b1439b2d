/*
 * Queries the PackageManager for a package's launcher icon and for the package that installed this
 * app, maps that installer to a readable name, and opens URLs in whichever app handles them.
 * getInstallerName relies on getInstallerPackage, which picks the install-source API by SDK level.
 * Empty, unknown or failed lookups all end in "Unknown Store".
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

public abstract class StoreUtils {

    public static Drawable getLauncherIcon(Context context, String packageName) {
        Drawable icon = null;
        PackageManager pm = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Lists every launcher activity visible to this app and returns the icon of the first one
        // whose package matches. A package without a launcher activity gives null.
        List<ResolveInfo> pkgAppsList = pm.queryIntentActivities(mainIntent, 0);

        for (ResolveInfo app : pkgAppsList) {
            if (packageName.equals(app.activityInfo.packageName)) {
                icon = app.loadIcon(pm);
                break;
            }
        }
        return icon;
    }

    public static String getInstallerName(Context context) {
        String installerPackageName = getInstallerPackage(context, context.getPackageName());

        // TextUtils.isEmpty covers both null and "", so a missing installer or a failed lookup
        // maps to "Unknown Store".
        if (TextUtils.isEmpty(installerPackageName)) {
           return "Unknown Store";
        }

        // Exact matches against a fixed list of store package names; anything else also falls
        // through to "Unknown Store".
        if (installerPackageName.equals("com.android.vending")) {
            return "Play Store";
        } else if (installerPackageName.equals("com.indus.appstore")) {
            return "Indus App Store";
        } else if (installerPackageName.equals("com.amazon.venezia")) {
            return "Amazon Appstore";
        } else if (installerPackageName.equals("com.sec.android.app.samsungapps")) {
            return "Samsung Galaxy Store";
        } else if (installerPackageName.equals("com.huawei.appmarket")) {
            return "Huawei AppGallery";
        } else if (installerPackageName.equals("com.oppo.market")) {
            return "Oppo App Market";
        } else if (installerPackageName.equals("com.xiaomi.market")) {
            return "Xiaomi App Store";
        } else if (installerPackageName.equals("com.apple.appstore")) {
            return "Apple App Store";
        } else if (installerPackageName.equals("cm.aptoide.pt")) {
            return "Aptoide";
        } else if (installerPackageName.equals("com.apkpure.aegon")) {
            return "APKPure";
        } else if (installerPackageName.equals("org.fdroid.fdroid")) {
            return "F-Droid";
        } else if (installerPackageName.equals("com.getjar.rewards")) {
            return "GetJar";
        } else if (installerPackageName.equals("com.slideme.sam.manager")) {
            return "SlideME";
        } else {
            return "Unknown Store";
        }


    }

    public static String getInstallerPackage(Context context, String packageName) {
        String installerPackageName = "";
        PackageManager pm = context.getPackageManager();
        try {
            // From API 30 the initiating package from the install source info is used, and older
            // releases use getInstallerPackageName. Either may return null, and any exception
            // leaves the empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installerPackageName = pm.getInstallSourceInfo(packageName).getInitiatingPackageName();
            } else {
                installerPackageName = pm.getInstallerPackageName(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installerPackageName;
    }

    public static void openUrl( Context c, String url) {
        try {
            // If no app can handle the URI, or the start fails in any other way, the exception
            // message is shown in a long toast instead of crashing.
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(c, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
