package asd.payment.alerts.utils.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;

import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import ai.GenerateContentStandIn;
import app.ui.binding.AdContentBinding;
import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.ui.common.overlaypopup.OverlayPopupActivity;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;
import asd.payment.alerts.ui.main.activity.MainActivity;
import okhttp3.OkHttpClient;
import queue.TaskQueueImpl;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyNotificationListenerServiceTest.ShadowStackInstrumentation.class)
public class MyNotificationListenerServiceTest {
    private static final String PAY_APP = "com.phonepe.app";
    private static GenerateContentStandIn ai;

    private MyApplication app;
    private MyNotificationListenerService service;
    private int postId;
    private long dayStart;

    @BeforeClass
    public static void startAi() throws Exception {
        ai = GenerateContentStandIn.start();
        System.setProperty(TaskQueueImpl.AI_BASE_URL_PROPERTY, ai.getBaseUrl());
    }

    @AfterClass
    public static void stopAi() {
        System.clearProperty(TaskQueueImpl.AI_BASE_URL_PROPERTY);
        ai.stop();
    }

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PAY_APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PAY_APP;
        info.applicationInfo.nonLocalizedLabel = "PhonePe";
        shadowOf(app.getPackageManager()).installPackage(info);
        PreferenceData.SELECTED_APPS_FOR_NOTIFICATION_MONITORING.put(app, PAY_APP + ",com.other.bank");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        dayStart = day.getTimeInMillis();
        PreferenceData.START_ALERTS_AT.put(app, dayStart);
        PreferenceData.STOP_ALERTS_AT.put(app, dayStart + TimeUnit.MINUTES.toMillis(23 * 60 + 59));
        service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        service.onListenerConnected();
    }

    @Test
    public void paymentFromSelectedAppIsSavedAndSpoken() throws Exception {
        int asked = ai.getRequestCount();
        // a release build writes no request or reply to the log
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        StatusBarNotification sbn = post(PAY_APP, "Payment received", "Rs. 1,250.00 credited to your account by Ravi");

        Notification row = awaitRow(sbn.getKey());
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
        assertEquals(new ArrayList<String>(), logged);
        assertEquals(asked + 1, ai.getRequestCount());
        assertTrue(ai.getLastPrompt().contains("Rs. 1,250.00 credited")
                && ai.getLastPrompt().contains("amount,currency,type,isTransaction"));
        assertEquals("₹1250 credited via PhonePe", row.getTransactionSummary());
        assertEquals(1250L, row.getAmount());
        assertEquals(Notification.TYPE_CREDIT, row.getType());
        assertFalse(row.isHideFromUser());

        OverlayPopupActivity activity = awaitPopup();
        AdContentBinding shown = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("PhonePe", shown.titleText.getText().toString());
        assertEquals("Rs. 1,250.00 credited to your account by Ravi", shown.detailText.getText().toString());
        assertEquals("₹1250 credited via PhonePe", spoken());
        activity.finish();
    }

    // The Alerts tab's "Test alert" posts the app's own notification, which the listener speaks
    @Test
    public void testAlertFromTheAlertsTabIsSpokenInThePopup() throws Exception {
        MainActivity main = ScreenRunner.start();
        ScreenRunner.tab(main, 0).requireView().findViewById(R.id.test_alert_button).performClick();
        StatusBarNotification posted = app.getSystemService(NotificationManager.class).getActiveNotifications()[0];

        service.onNotificationPosted(posted);

        assertFalse(awaitRow(posted.getKey()).isHideFromUser());
        awaitPopup().finish();
        assertEquals("₹1 credited via Payment Alerts", spoken());
    }

    @Test
    public void ineligibleNotificationsAreNotHandled() throws Exception {
        int asked = ai.getRequestCount();
        StatusBarNotification unselected = post("com.unknown.wallet", "Paid", "₹90 debited");
        PreferenceData.PAYMENT_VOICE_ALERTS.put(app, Boolean.FALSE);
        StatusBarNotification voiceOff = post(PAY_APP, "Paid", "₹91 debited");
        PreferenceData.PAYMENT_VOICE_ALERTS.put(app, Boolean.TRUE);
        PreferenceData.START_ALERTS_AT.put(app, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2));
        StatusBarNotification outsideHours = post(PAY_APP, "Paid", "₹92 debited");
        PreferenceData.START_ALERTS_AT.put(app, dayStart);
        // a notification handled after them: by then the others would have been saved
        StatusBarNotification control = post(PAY_APP, "Paid", "₹93 paid to Shop");
        awaitRow(control.getKey());
        Thread.sleep(300);

        List<Notification> rows = rows();
        for (StatusBarNotification sbn : new StatusBarNotification[]{unselected, voiceOff, outsideHours}) {
            assertNull(find(rows, sbn.getKey()));
        }
        assertEquals(asked + 1, ai.getRequestCount());
    }

    // Once the first is removed, a new payment under the same notification id and tag is handled too
    @Test
    public void laterPaymentUnderTheSameKeyIsHandled() throws Exception {
        StatusBarNotification first = post(PAY_APP, "Paid", "₹94 paid to Shop");
        awaitRow(first.getKey());
        service.onNotificationRemoved(first);
        postId--;
        StatusBarNotification second = post(PAY_APP, "Paid", "₹95 paid to Shop");

        assertEquals(first.getKey(), second.getKey());
        ScreenRunner.waitFor(() -> ScreenRunner.inBackground(this::rows).stream()
                .filter(row -> second.getKey().equals(row.getRawNotificationData())).count() == 2);
    }

    @Test
    public void rejectedMessagesAreSavedAsInvalid() throws Exception {
        StatusBarNotification otp = post(PAY_APP, "OTP", "Your OTP is 482913, do not share it");
        StatusBarNotification offer = post(PAY_APP, "Offer", "Get ₹100 cashback on your next bill");

        Notification regexRow = awaitRow(otp.getKey());
        assertTrue(regexRow.isHideFromUser());
        assertEquals("Did not speak anything. Invalid transaction from TransactionExtractor", regexRow.getTransactionSummary());
        Notification aiRow = awaitRow(offer.getKey());
        assertTrue(aiRow.isHideFromUser());
        assertEquals("Did not speak anything. Invalid transaction from AI Response", aiRow.getTransactionSummary());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private StatusBarNotification post(String pkg, String title, String text) {
        android.app.Notification notification = new NotificationCompat.Builder(app, "OTHER")
                .setContentTitle(title)
                .setContentText(text)
                .build();
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, ++postId, "pay", 10001, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(sbn);
        return sbn;
    }

    private List<Notification> rows() throws Exception {
        // Room reads off the main thread
        return Executors.newSingleThreadExecutor().submit(() -> app.appComponent.getNotifications()).get();
    }

    private static Notification find(List<Notification> rows, String key) {
        for (Notification row : rows) {
            if (key.equals(row.getRawNotificationData())) {
                return row;
            }
        }
        return null;
    }

    private Notification awaitRow(String key) throws Exception {
        for (int i = 0; i < 100; i++) {
            Notification row = find(rows(), key);
            if (row != null) {
                return row;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no row saved for " + key);
    }

    // The popup the service started, created as the system would
    private OverlayPopupActivity awaitPopup() throws Exception {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                assertEquals(OverlayPopupActivity.class.getName(), intent.getComponent().getClassName());
                return Robolectric.buildActivity(OverlayPopupActivity.class, intent).setup().get();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no activity started");
    }

    private static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    /** TaskStackBuilder reaches execStartActivitiesAsUser, which Robolectric does not record. */
    @Implements(Instrumentation.class)
    public static class ShadowStackInstrumentation extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token, Activity target,
                                                Intent[] intents, Bundle options, int userId) {
            execStartActivities(who, contextThread, token, target, intents, options);
            return 0;
        }
    }
}
