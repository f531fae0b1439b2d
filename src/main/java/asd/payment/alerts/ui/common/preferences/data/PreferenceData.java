package asd.payment.alerts.ui.common.preferences.data;

import android.content.Context;
import android.content.SharedPreferences;

import asd.framework.core.prefs.PreferenceDataInterface;

/**
 * The app's preferences. Each key is the constant's name; all live in the
 * "asd_pref" file that the data manager's preference store reads too.
 */
public enum PreferenceData implements PreferenceDataInterface {
    AUTO_BACKUP_NOTIFICATION(Boolean.TRUE),
    DEFAULT_LAUNCH_TAB_INDEX(0),
    DUAL_NOTIFICATION(Boolean.FALSE),
    EVENT_NOTIFICATION_TYPE(0),
    REMINDER_NOTIFICATION_TYPE(0),
    TASK_NOTIFICATION_TYPE(0),
    FOCUS_MODE_SESSION_DURATION(0L),
    LAST_SCHEDULE_SCREEN_VISIT_TIME(0L),
    HAPTIC_FEEDBACK(Boolean.FALSE),
    LAST_CALENDAR_EXPORT_TIME(0L),
    LAST_SERVER_BACKUP(0L),
    PAYMENT_VOICE_ALERTS(Boolean.TRUE),
    SELECTED_APPS_FOR_NOTIFICATION_MONITORING(""),
    SHOW_APP_PICKER(Boolean.FALSE),
    SHOW_SLEEP_NOTIFICATION(Boolean.FALSE),
    START_ALERTS_AT(1699158600000L),
    STOP_ALERTS_AT(1699194600000L),
    IS_MIGRATED_TO_REVENUE_CAT(Boolean.FALSE);

    public static final String PREF_FILE_NAME = "asd_pref";

    private final Object defaultValue;

    PreferenceData(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getKey() {
        return name();
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public Object getExpectedValue() {
        return defaultValue;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    // The key, with the arguments appended for per-item preferences.
    @Override
    public String formatKey(Object... args) {
        StringBuilder key = new StringBuilder(getKey());
        if (args != null) {
            for (Object arg : args) {
                key.append('_').append(arg);
            }
        }
        return key.toString();
    }

    @Override
    public Object readDefault(Context context) {
        return fetch(context, defaultValue);
    }

    @Override
    public Object fetch(Context context, Object def, Object... args) {
        SharedPreferences preferences = getPreferences(context);
        String key = formatKey(args);
        try {
            if (def instanceof Boolean) {
                return preferences.getBoolean(key, (Boolean) def);
            } else if (def instanceof Long) {
                return preferences.getLong(key, (Long) def);
            } else if (def instanceof Integer) {
                return preferences.getInt(key, (Integer) def);
            } else if (def instanceof String) {
                return preferences.getString(key, (String) def);
            }
        } catch (ClassCastException e) {
            throw new TypeMismatchException(this, def.getClass());
        }
        throw new TypeMismatchException(this, def == null ? null : def.getClass());
    }

    @Override
    public Object get(Context context, Object def) {
        return fetch(context, def);
    }

    @Override
    public void put(Context context, Object value, Object... args) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        String key = formatKey(args);
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            throw new TypeMismatchException(this, value == null ? null : value.getClass());
        }
        editor.apply();
    }

    @Override
    public void set(Context context, Object value) {
        put(context, value);
    }
}
