/*
 * Turns stored notifications into display items on a background executor and publishes them
 * through a LiveData for the fragment to observe. loadNotifications starts the work;
 * processNotifications drops hidden entries, resolves each app's icon, drops those whose app
 * cannot be found, sorts newest first and keeps at most fifty, then posts the list from the main
 * executor.
 */
package app.notifications;

import com.annimon.stream.Stream;

import presenter.PresenterDependencies;

import config.AppComponent;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.data.model.others.notifications.NotificationView;

import base.BasePresenter;

import java.util.Comparator;
import java.util.List;

public class NotificationsViewModel extends BasePresenter {
    private final MutableLiveData notifications = new MutableLiveData();

    public NotificationsViewModel(AppComponent appComponent, PresenterDependencies presenterDependencies) {
        super(appComponent, presenterDependencies);
    }

    /**
     * Returns null when the notification's package is not installed, as getApplicationInfo throws
     * NameNotFoundException; callers must filter these out.
     */
    public static NotificationView buildNotificationView(PackageManager packageManager, Notification notification) {
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(notification.getPackageName(), 0);
            return new NotificationView(packageManager.getApplicationIcon(applicationInfo), notification.getTitle(), notification.getText(), notification.getTransactionSummary(), notification.getTime(), notification);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    // Newest first
    private static int compareByTime(NotificationView notificationView, NotificationView notificationView2) {
        // Arguments are swapped to sort descending: times 1000 and 2000 give Long.compare(2000,
        // 1000) = 1, so the 2000 item comes first.
        return Long.compare(notificationView2.getTime().getTime(), notificationView.getTime().getTime());
    }

    private static boolean isShownToUser(Notification notification) {
        return !notification.isHideFromUser();
    }

    private static boolean isValid(NotificationView notificationView) {
        return notificationView != null;
    }

    private void postNotifications(List list) {
        getNotifications().postValue(list);
    }

    private void processNotifications(List list, PackageManager packageManager) {
        // The limit comes after the sort, so the fifty kept are the newest visible ones, not the
        // first fifty stored.
        List views = Stream.of(list)
                .filter(notification -> isShownToUser((Notification) notification))
                .map(notification -> toNotificationView(packageManager, (Notification) notification))
                .filter(view -> isValid((NotificationView) view))
                .sorted((Comparator<NotificationView>) (view, other) -> compareByTime(view, other))
                .limit(50L)
                .toList();
        getExecutors().main().execute(() -> postNotifications(views));
    }

    private static NotificationView toNotificationView(PackageManager packageManager, Notification notification) {
        return buildNotificationView(packageManager, notification);
    }

    public MutableLiveData getNotifications() {
        return this.notifications;
    }

    public void loadNotifications(List list, PackageManager packageManager) {
        // Returns at once; the result arrives later through getNotifications.
        getExecutors().background().execute(() -> processNotifications(list, packageManager));
    }
}
