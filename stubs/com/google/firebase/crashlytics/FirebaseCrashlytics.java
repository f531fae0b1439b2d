// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, a service not to be had here):
// logs and custom keys are kept in memory; nothing is sent.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logs.add(message);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, Boolean.toString(value));
    }

    /** Stand-in only: the custom keys set so far. */
    public Map<String, String> getCustomKeys() {
        return new LinkedHashMap<>(customKeys);
    }
}
