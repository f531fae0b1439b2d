package asd.payment.alerts.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.data.model.db.WakeLock;

@Database(entities = {Notification.class, WakeLock.class}, version = 3, exportSchema = false)
@TypeConverters(DateConverters.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract AppDao dao();
}
