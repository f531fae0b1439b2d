package tasks;

import androidx.lifecycle.LiveData;

import asd.payment.alerts.data.local.db.AppDatabase;
import asd.payment.alerts.data.model.db.Notification;

import java.util.List;

public class DbTaskSourceImpl implements DbTaskSource {

    private final AppDatabase database;

    public DbTaskSourceImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public List<Notification> getNotifications() {
        return database.dao().getNotifications();
    }

    @Override
    public LiveData<List<Notification>> getAllNotifications() {
        return database.dao().getAllNotifications();
    }

    @Override
    public void saveNotification(Notification notification) {
        notification.setId((int) database.dao().insertNotification(notification));
    }

    @Override
    public void updateNotification(Notification notification) {
        database.dao().updateNotification(notification);
    }
}
