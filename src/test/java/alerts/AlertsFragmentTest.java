package alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.dashboard.MainFragment;
import apppicker.AppPickerFragment;
import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;
import asd.payment.alerts.ui.main.activity.MainActivity;
import asd.payment.alerts.utils.services.MyNotificationListenerService;
import config.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlertsFragmentTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final AppComponent store = app.appComponent;
    private final String voiceKey = PreferenceData.PAYMENT_VOICE_ALERTS.toString();

    private MainActivity activity;

    private AlertsFragment open() {
        activity = ScreenRunner.start();
        return (AlertsFragment) ScreenRunner.tab(activity, 0);
    }

    private void grantListenerAccess() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MyNotificationListenerService.class).flattenToString());
    }

    @Test
    public void voiceAlertsToggleWritesThePreferenceAndTheButtonText() {
        grantListenerAccess();
        AlertsFragment alerts = open();
        assertEquals(app.getString(R.string.voice_alerts_on), alerts.binding.voiceAlertsButton.getText().toString());

        alerts.binding.voiceAlertsButton.performClick();
        ScreenRunner.waitFor(() -> true);

        assertFalse(store.getBoolean(voiceKey, true));
        assertEquals(app.getString(R.string.voice_alerts_off), alerts.binding.voiceAlertsButton.getText().toString());
        assertEquals(View.VISIBLE, alerts.binding.warningLayout.getVisibility());
        assertEquals(app.getString(R.string.voice_alerts_off_warning), alerts.binding.warningText.getText().toString());
    }

    @Test
    public void voiceAlertsAskForListenerAccessWhenItIsMissing() {
        store.putBoolean(voiceKey, false);
        AlertsFragment alerts = open();

        alerts.binding.voiceAlertsButton.performClick();

        assertTrue(store.getBoolean(voiceKey, false));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(app.getString(R.string.voice_alerts_off), alerts.binding.voiceAlertsButton.getText().toString());
    }

    // 8dp between the apps is 16 pixels on a screen of density 2
    @Test
    @Config(qualifiers = "xhdpi")
    public void appSpacingIsScaledOnceForTheScreenDensity() {
        AlertsFragment alerts = open();
        Rect offsets = new Rect();
        alerts.binding.appsRecyclerView.getItemDecorationAt(0).getItemOffsets(offsets, new View(app),
                alerts.binding.appsRecyclerView, new RecyclerView.State());
        assertEquals(16, offsets.left);
    }

    @Test
    public void startTimeIsPickedSavedAndShown() {
        AlertsFragment alerts = open();

        alerts.binding.startTime.performClick();
        // the picker's views are made without drawing them (drawing its shapes is slow here)
        alerts.getParentFragmentManager().executePendingTransactions();
        DialogFragment picker = (DialogFragment) alerts.getParentFragmentManager().findFragmentByTag("timePicker");
        picker.requireDialog().findViewById(R.id.material_timepicker_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(store.getLong(PreferenceData.START_ALERTS_AT.toString(), 0));
        Calendar before = Calendar.getInstance();
        before.setTimeInMillis(1699158600000L);
        assertEquals(before.get(Calendar.HOUR_OF_DAY), saved.get(Calendar.HOUR_OF_DAY));
        assertTrue(alerts.binding.startTime.getText().toString().startsWith("Start: "));
    }

    @Test
    public void testAlertIsPostedOnlyWithinAlertHours() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        store.putLong(PreferenceData.START_ALERTS_AT.toString(), day.getTimeInMillis());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AlertsFragment alerts = open();

        // outside the hours (the stop time is before now): nothing is posted
        store.putLong(PreferenceData.STOP_ALERTS_AT.toString(), day.getTimeInMillis());
        alerts.binding.testAlertButton.performClick();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        store.putLong(PreferenceData.STOP_ALERTS_AT.toString(), day.getTimeInMillis());
        alerts.binding.testAlertButton.performClick();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void appPickerButtonRestartsTheAppOnThePickerAndBackReturns() {
        AlertsFragment alerts = open();

        alerts.binding.appPickerButton.performClick();

        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity next = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(ScreenRunner.top(next) instanceof AppPickerFragment);
        assertFalse(store.getBoolean(PreferenceData.SHOW_APP_PICKER.toString(), true));

        // Back leaves the picker for the main screen
        next.onBackPressed();
        assertTrue(ScreenRunner.top(next) instanceof MainFragment);
        assertFalse(next.isFinishing());
    }
}
