package crash;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Despite its name this is Material's DynamicColors.applyToActivitiesIfAvailable (material 1.5+; the
 * app builds with material 1.4.0, which lacks it): where dynamic colors exist (Android 12+), each
 * activity gets the chosen theme overlay before it is created, if the config's filter accepts it.
 */
public abstract class CrashReporter {

    public static void install(Application app, CrashReportConfig config) {
        app.registerActivityLifecycleCallbacks(new OverlayCallbacks(config));
    }

    // Without an overlay of its own the app keeps its theme: material 1.4.0 has no default dynamic overlay
    public static void installDefault(Application app) {
        install(app, new CrashReportConfig.CrashReportConfigBuilder().build());
    }

    private static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private static class OverlayCallbacks implements Application.ActivityLifecycleCallbacks {
        private final CrashReportConfig config;

        OverlayCallbacks(CrashReportConfig config) {
            this.config = config;
        }

        @Override
        public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            final int overlay = config.getAttrId();
            if (isAvailable() && overlay != 0 && config.getActivityFilter().shouldApply(activity, overlay)) {
                activity.getTheme().applyStyle(overlay, true);
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
