/*
 * Sets up the Firebase Remote Config singleton with a one-hour minimum fetch interval and local
 * XML defaults, starts a fetch-and-activate, and returns it.
 */
package app.storage;

import asd.payment.alerts.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public abstract class RemoteConfigHelper {
    public static FirebaseRemoteConfig initRemoteConfig() {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // None of these calls is awaited, so until the fetch completes, reads may return defaults
        // or earlier activated values.
        firebaseRemoteConfig.fetchAndActivate();
      return firebaseRemoteConfig;
    }
}
