package config;

import prefs.PreferenceStore;
import queue.TaskQueue;
import tasks.DbTaskSource;

// The app's data manager: preferences, database and remote calls in one place.
public interface AppComponent extends PreferenceStore, DbTaskSource, TaskQueue {
}
