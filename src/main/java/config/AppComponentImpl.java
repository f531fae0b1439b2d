package config;

import android.content.Context;

import androidx.lifecycle.LiveData;

import asd.payment.alerts.data.model.db.Notification;

import prefs.PreferenceStore;
import queue.TaskQueue;
import queue.TaskResult;
import tasks.DbTaskSource;

import java.util.List;

public class AppComponentImpl implements AppComponent {

    private final DbTaskSource dbTaskSource;
    private final PreferenceStore preferenceStore;
    private final TaskQueue taskQueue;

    public AppComponentImpl(Context context, DbTaskSource dbTaskSource,
                            PreferenceStore preferenceStore, TaskQueue taskQueue) {
        this.dbTaskSource = dbTaskSource;
        this.preferenceStore = preferenceStore;
        this.taskQueue = taskQueue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferenceStore.getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferenceStore.putLong(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferenceStore.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferenceStore.putBoolean(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferenceStore.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        preferenceStore.putString(key, value);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferenceStore.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferenceStore.putInt(key, value);
    }

    @Override
    public LiveData<Boolean> observeBoolean(String key, boolean defaultValue) {
        return preferenceStore.observeBoolean(key, defaultValue);
    }

    @Override
    public LiveData<Long> observeLong(String key, long defaultValue) {
        return preferenceStore.observeLong(key, defaultValue);
    }

    @Override
    public boolean hasSubscription() {
        return preferenceStore.hasSubscription();
    }

    @Override
    public List<Notification> getNotifications() {
        return dbTaskSource.getNotifications();
    }

    @Override
    public LiveData<List<Notification>> getAllNotifications() {
        return dbTaskSource.getAllNotifications();
    }

    @Override
    public void saveNotification(Notification notification) {
        dbTaskSource.saveNotification(notification);
    }

    @Override
    public void updateNotification(Notification notification) {
        dbTaskSource.updateNotification(notification);
    }

    @Override
    public TaskResult askAi(String question) {
        return taskQueue.askAi(question);
    }
}
