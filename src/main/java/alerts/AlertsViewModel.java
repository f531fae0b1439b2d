/*
 * Loads the apps chosen for monitoring and hides dismissed notifications, keeping this work off
 * the main thread. refreshSelectedApps reads the stored package list on a background executor and
 * turns each name into an AppViewInfo through the PackageManager. It then hands the finished list
 * to the main executor, which posts it to the appList LiveData that the fragment observes.
 * dismissNotification likewise marks a notification hidden and saves it in the background.
 */
package alerts;

import presenter.PresenterDependencies;

import config.AppComponent;

import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.data.model.others.shop.AppViewInfo;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AlertsViewModel extends BasePresenter {
    private final MutableLiveData pendingStatus = new MutableLiveData();
    /**
     * Holds the selected apps for the fragment's grid; filled by refreshSelectedApps.
     */
    private final MutableLiveData appList = new MutableLiveData();

    public AlertsViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }

    public static AppViewInfo loadAppInfo(PackageManager pm, String pkgName) {
        try {
            // An unknown package throws NameNotFoundException, which is caught below so the method
            // returns null; callers must check for that.
            PackageItemInfo info = pm.getApplicationInfo(pkgName, 0);
            Drawable icon = info.loadIcon(pm);
            String name = info.loadLabel(pm).toString();
            return new AppViewInfo(icon, name, pkgName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void markHiddenAndSave(Notification notification) {
        // Hides the notification by setting a flag and saving it, rather than deleting the record.
        notification.setHideFromDashboard(true);
        getStore().updateNotification(notification);
    }

    private void postAppList(List list) {
        getAppList().postValue(list);
    }

    private void loadSelectedApps(PackageManager pm) {
        List apps = new ArrayList();
        // The stored value is a comma-separated list of package names; an empty or missing value
        // yields an empty list that is still posted.
        String pkgString = getStore().getString(PreferenceData.SELECTED_APPS_FOR_NOTIFICATION_MONITORING.toString(), "");
        if (!TextUtils.isEmpty(pkgString)) {
            // Example: "a.one,b.two" splits into two names; if one of them is not installed it is
            // skipped, so a single app is posted.
            String[] pkgs = pkgString.split(",");
            for (String pkg : pkgs) {
                AppViewInfo appInfo = loadAppInfo(pm, pkg);
                if (appInfo != null) {
                    apps.add(appInfo);
                }
            }
        }
        // The list is built on the background thread and then posted through the main executor.
        getExecutors().main().execute(() -> postAppList(apps));
    }

    public MutableLiveData getAppList() {
        return appList;
    }

    public void dismissNotification(Notification notification) {
        getExecutors().background().execute(() -> markHiddenAndSave(notification));
    }

    public void refreshSelectedApps(PackageManager pm) {
        getExecutors().background().execute(() -> loadSelectedApps(pm));
    }
}
