package apppicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;
import asd.payment.alerts.ui.main.activity.MainActivity;
import config.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPickerFragmentTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final AppComponent store = app.appComponent;

    // An installed app with a launcher activity
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        launcher.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    private static String text(RecyclerView list, int position, int viewId) {
        return ((TextView) list.getChildAt(position).findViewById(viewId)).getText().toString();
    }

    @Test
    public void chosenAppsAreSavedAndShownOnTheAlertsTab() {
        install("com.wallet", "Wallet");
        install("com.bank", "Bank");
        store.putBoolean(PreferenceData.SHOW_APP_PICKER.toString(), true);
        MainActivity activity = ScreenRunner.start();
        AppPickerFragment picker = (AppPickerFragment) ScreenRunner.top(activity);
        RecyclerView list = picker.binding.recyclerView;
        ScreenRunner.waitFor(() -> list.getChildCount() == 3);

        // every launchable app (this one too), sorted by name; a click selects
        assertEquals("Bank", text(list, 0, R.id.tv_app_name));
        assertEquals(app.getString(R.string.app_name), text(list, 1, R.id.tv_app_name));
        assertEquals("Wallet", text(list, 2, R.id.tv_app_name));
        list.getChildAt(0).performClick();
        picker.binding.actionButton.performClick();

        assertEquals("com.bank", store.getString(PreferenceData.SELECTED_APPS_FOR_NOTIFICATION_MONITORING.toString(), ""));
        assertFalse(store.getBoolean(PreferenceData.SHOW_APP_PICKER.toString(), true));
        assertTrue(activity.isFinishing());

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView apps = ScreenRunner.tab(restarted, 0).requireView().findViewById(R.id.recycler_view_apps);
        ScreenRunner.waitFor(() -> apps.getChildCount() == 1);
        assertEquals("Bank", text(apps, 0, R.id.tv_app_name));
    }

    // Restored after process death, the picker lists the apps again
    @Test
    public void restoredPickerListsTheAppsAgain() {
        install("com.wallet", "Wallet");
        store.putBoolean(PreferenceData.SHOW_APP_PICKER.toString(), true);
        MainActivity restored = ScreenRunner.restoreAfterProcessDeath();

        RecyclerView list = ((AppPickerFragment) ScreenRunner.top(restored)).binding.recyclerView;
        ScreenRunner.waitFor(() -> list.getChildCount() == 2);
    }
}
