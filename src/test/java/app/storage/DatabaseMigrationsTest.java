package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.di.AppModule;
import app.di.ProvideAppDatabase;
import app.di.ProvidePrefName;

import asd.payment.alerts.data.local.db.AppDatabase;
import asd.payment.alerts.data.model.db.WakeLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

// An older database file, upgraded when the app's database (as AppModule builds it) first opens.
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // The tables as versions 1 and 2 had them (no schema change up to version 3).
    private void writeOldDatabase(int version) {
        String name = ProvidePrefName.provide(new AppModule());
        context.getDatabasePath(name).getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`packageName` TEXT, `title` TEXT, `text` TEXT, `channelId` TEXT, `time` INTEGER, "
                + "`type` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `hideFromUser` INTEGER NOT NULL, "
                + "`hideFromDashboard` INTEGER NOT NULL, `rawNotificationData` TEXT, `transactionSummary` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wake_lock` (`id` INTEGER NOT NULL, `type` TEXT, `name` TEXT, "
                + "`data` TEXT, `time` INTEGER, `repeatFrequency` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ContentValues row = new ContentValues();
        row.put("packageName", "com.bank.app");
        row.put("type", 1);
        row.put("amount", 100);
        row.put("hideFromUser", 0);
        row.put("hideFromDashboard", 0);
        db.insert("notification", null, row);
        ContentValues alarm = new ContentValues();
        alarm.put("id", 7);
        alarm.put("type", "wake_lock_type_task_notification");
        alarm.put("time", 1700000000000L);
        alarm.put("repeatFrequency", 0);
        db.insert("wake_lock", null, alarm);
        db.setVersion(version);
        db.close();
    }

    private static <T> T inBackground(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void version2ClearsTheNotificationsAndKeepsTheAlarms() throws Exception {
        writeOldDatabase(2);
        AppModule module = new AppModule();
        AppDatabase database = ProvideAppDatabase.provide(module, ProvidePrefName.create(module), () -> context);
        try {
            assertTrue(inBackground(() -> database.dao().getNotifications()).isEmpty());
            List<WakeLock> alarms = inBackground(() -> database.dao().getWakeLocks());
            assertEquals(1, alarms.size());
            assertEquals("wake_lock_type_task_notification", alarms.get(0).getType());
            assertEquals(1700000000000L, alarms.get(0).getTime().getTime());
            assertEquals(3, database.getOpenHelper().getReadableDatabase().getVersion());
        } finally {
            database.close();
        }
    }
}
