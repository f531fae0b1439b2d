/*
 * Callbacks the presenter uses to start updates, report errors and redirect.
 */
package app.alerts.dashboard;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public interface MainView {
    void startUpdate(AppUpdateInfo appUpdateInfo, int appUpdateType);

    void showError(Throwable e);
    void openSubscriptionScreen();
}
