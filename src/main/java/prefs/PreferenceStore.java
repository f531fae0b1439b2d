package prefs;

import androidx.lifecycle.LiveData;

// The app's preferences, keyed by the names of PreferenceData.
public interface PreferenceStore {

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    // Emits the current value, then again on every change of the key.
    LiveData<Boolean> observeBoolean(String key, boolean defaultValue);

    LiveData<Long> observeLong(String key, long defaultValue);

    boolean hasSubscription();
}
