package asd.payment.alerts.data.local.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.data.model.db.WakeLock;

import java.util.List;

@Dao
public interface AppDao {

    @Insert
    long insertNotification(Notification notification);

    @Update
    void updateNotification(Notification notification);

    @Query("SELECT * FROM notification")
    List<Notification> getNotifications();

    @Query("SELECT * FROM notification")
    LiveData<List<Notification>> getAllNotifications();

    @Query("SELECT * FROM wake_lock")
    List<WakeLock> getWakeLocks();
}
