package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import appstate.FeatureFlags;

public class PreferenceStoreImpl implements PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStoreImpl(Context context, String prefFileName) {
        preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public LiveData<Boolean> observeBoolean(String key, boolean defaultValue) {
        return new PreferenceLiveData<>(key, () -> preferences.getBoolean(key, defaultValue));
    }

    @Override
    public LiveData<Long> observeLong(String key, long defaultValue) {
        return new PreferenceLiveData<>(key, () -> preferences.getLong(key, defaultValue));
    }

    @Override
    public boolean hasSubscription() {
        return FeatureFlags.isEnabled();
    }

    private interface Reader<T> {
        T read();
    }

    // Follows one key while it has active observers; the listener is held here,
    // as SharedPreferences keeps only weak references to its listeners.
    private class PreferenceLiveData<T> extends LiveData<T> {
        private final String key;
        private final Reader<T> reader;
        private final SharedPreferences.OnSharedPreferenceChangeListener listener;

        PreferenceLiveData(String key, Reader<T> reader) {
            this.key = key;
            this.reader = reader;
            this.listener = (prefs, changedKey) -> {
                if (changedKey == null || this.key.equals(changedKey)) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        setValue(this.reader.read());
                    } else {
                        postValue(this.reader.read());
                    }
                }
            };
        }

        @Override
        protected void onActive() {
            setValue(reader.read());
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        protected void onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
