package tasks;

import androidx.lifecycle.LiveData;

import asd.payment.alerts.data.model.db.Notification;

import java.util.List;

// The app's database: the handled notifications. Blocking calls run on a background executor.
public interface DbTaskSource {

    List<Notification> getNotifications();

    LiveData<List<Notification>> getAllNotifications();

    void saveNotification(Notification notification);

    void updateNotification(Notification notification);
}
