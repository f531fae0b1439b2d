/*
 * Decides off the main thread whether the dashboard should start an in-app update, and answers
 * small queries for the fragment. scheduleUpdateCheck first compares a remote-config value with
 * 126 and, if that value is higher, sends the view to the subscription screen. Otherwise it
 * fetches update info and maps the update's priority and staleness to an immediate update, a
 * flexible update or none, calling MainView.startUpdate. It also marks stored notifications hidden
 * from the dashboard and maps menu item ids to indexes.
 */
package app.alerts.dashboard;

import base.BasePresenter;
import presenter.PresenterDependencies;
import config.AppComponent;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import app.storage.RemoteConfigHelper;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BasePresenter {

    /**
     * Remote-config key looked up by isUpdateRequired.
     */
    public static String minAppVersionCodeRequired = "MIN_APP_VERSION_CODE_REQUIRED";

    private long lastScheduleScreenVisitTime;

    private long focusModeSessionDuration;

    /**
     * Reads two stored values into fields, each 0 when absent.
     */
    public MainPresenter(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
        lastScheduleScreenVisitTime = getStore().getLong(PreferenceData.LAST_SCHEDULE_SCREEN_VISIT_TIME.toString(), 0L);
        focusModeSessionDuration = getStore().getLong(PreferenceData.FOCUS_MODE_SESSION_DURATION.toString(), 0L);
    }

    /**
     * clientVersionStalenessDays is null when the age is unknown. The caller passes the flexible
     * threshold, so an unknown age still qualifies for a flexible update, or an immediate one for
     * priority 5.
     */
    private Integer getStalenessDaysOrDefault(AppUpdateInfo info, int defaultValue) {
        Integer staleness = info.clientVersionStalenessDays();
        return staleness == null ? defaultValue : staleness;
    }

    /** Returns days threshold based on update priority. */
    private int daysForPriority(int priority) {
        // Priorities 1 to 5 wait 15, 7, 3, 1 and 0 days before a flexible update. Any other value,
        // including the default priority 0, gives MAX_VALUE, which onUpdateInfoReceived treats as
        // no update.
        if (priority == 5) {
            return 0;
        } else if (priority == 4) {
            return 1;
        } else if (priority == 3) {
            return 3;
        } else if (priority == 2) {
            return 7;
        } else if (priority == 1) {
            return 15;
        }
        return Integer.MAX_VALUE;
    }

    /** Returns maximum staleness days allowed for immediate update decision. */
    private int maxDaysForPriority(int priority) {
        // Staleness at which the update becomes immediate: 60, 30, 15, 7 and 0 days for priorities
        // 1 to 5. Each value is at least the flexible threshold, so for priority 3 the flexible
        // window is 3 to 14 days.
        if (priority == 5) {
            return 0;
        } else if (priority == 4) {
            return 7;
        } else if (priority == 3) {
            return 15;
        } else if (priority == 2) {
            return 30;
        } else if (priority == 1) {
            return 60;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Reads remote config on each call; true only when the value exceeds 126, the version code
     * this build writes into its debug info.
     */
    private boolean isUpdateRequired() {
        String updateVersionRequired = minAppVersionCodeRequired;
        long aLong = RemoteConfigHelper.initRemoteConfig().getLong(updateVersionRequired);

        return aLong > 126L;
    }

    /**
     * Runs on the background executor. When isUpdateRequired is true, the check ends after opening
     * the subscription screen, so no store update is requested. A null manager skips the update
     * request, and any exception goes to the view's showError.
     */
    private void checkForUpdate(@Nullable AppUpdateManager appUpdateManager) {
        try {
            // Enforce update first
            if (isUpdateRequired()) {
                ((MainView) getView()).openSubscriptionScreen();
                return;
            }
            if (appUpdateManager != null) {
                requestUpdateInfo(appUpdateManager);
            }
        } catch (Exception e) {
            ((MainView) getView()).showError(e);
        }
    }

    /**
     * Marks every stored notification hidden from the dashboard and writes back only those that
     * change, so already hidden ones cost no writes.
     */
    private void hideNotificationsFromDashboard() {
        List<Notification> notifications = getStore().getNotifications();
        for (Notification notification : notifications) {
            if (!notification.isHideFromDashboard()) {
                notification.setHideFromDashboard(true);
                getStore().updateNotification(notification);
            }
        }
    }

    private void onUpdateInfoReceived(AppUpdateInfo appUpdateInfo) {
        // Only act when an update is available
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return;
        }
        // Get update priority
        int updatePriority = appUpdateInfo.updatePriority();
        int minimumDays = daysForPriority(updatePriority);
        int immediateDays = maxDaysForPriority(updatePriority);
        if (minimumDays == Integer.MAX_VALUE) {
            // No priority set: the update is never pushed
            return;
        }

        // Get staleness days
        int staleness = getStalenessDaysOrDefault(appUpdateInfo, minimumDays);

        // Example: priority 3 with 5 stale days gives thresholds 3 and 15, so a flexible update
        // starts; at 20 days the update is immediate, and at 2 days nothing starts.
        if (staleness >= immediateDays) {
            // Immediate update
            ((MainView) getView()).startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
        } else if (staleness >= minimumDays) {
            // Flexible update
            ((MainView) getView()).startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE);
        }

    }

    /**
     * Only a success listener is attached; the info arrives asynchronously and is passed to
     * onUpdateInfoReceived.
     */
    private void requestUpdateInfo(@NonNull AppUpdateManager appUpdateManager) {
        // Request the current update info
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            onUpdateInfoReceived(appUpdateInfo);
        });
    }

    public void scheduleUpdateCheck(@Nullable AppUpdateManager appUpdateManager) {
        getExecutors().background().execute(() -> checkForUpdate(appUpdateManager));
    }

    /**
     * Linear search for the item's index; returns 0, the first item, when the id is absent.
     */
    public int findMenuItemPosition(Menu menu, int itemId) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (itemId == item.getItemId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Each call schedules one more run, one second later, on the background executor.
     */
    public void scheduleHideNotifications() {
        getExecutors().background().schedule(() -> hideNotificationsFromDashboard(), 1000L, TimeUnit.MILLISECONDS);
    }
}
