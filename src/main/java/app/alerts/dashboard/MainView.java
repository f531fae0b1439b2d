package app.alerts.dashboard;

import update.AppUpdateInfo;

public interface MainView {
    void startUpdate(AppUpdateInfo appUpdateInfo, int appUpdateType);

    void showError(Throwable e);
    void openSubscriptionScreen();
}
