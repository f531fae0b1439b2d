package asd.payment.alerts.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import alerts.AlertsFragment;
import app.alerts.dashboard.MainFragment;
import app.notifications.NotificationsFragment;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.utils.services.KeepAliveService;
import mainscreen.FrameViewModel;
import settings.SettingsFragment;
import summary.SummaryFragment;
import tools.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startupStartsKeepAliveServiceAndShowsTheTabs() {
        MainActivity activity = ScreenRunner.start();

        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), service.getComponent().getClassName());
        assertTrue(ScreenRunner.top(activity) instanceof MainFragment);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(ScreenRunner.tab(activity, 0) instanceof AlertsFragment);
        assertTrue(ScreenRunner.tab(activity, 1) instanceof NotificationsFragment);
        assertTrue(ScreenRunner.tab(activity, 2) instanceof SummaryFragment);
        assertTrue(ScreenRunner.tab(activity, 3) instanceof ToolsFragment);
    }

    // Rotation recreates the activity: the frame's view model reaches the new one, the tabs are its pages
    @Test
    public void recreatedActivityIsAttachedAndShowsItsTabs() {
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();

        assertSame(recreated, new ViewModelProvider(recreated).get(FrameViewModel.class).getView());
        assertTrue(ScreenRunner.tab(recreated, 0).isAdded());
    }

    @Test
    public void screensGoOnTheBackStackAndBackReturnsThenFinishes() {
        MainActivity activity = ScreenRunner.start();

        activity.showSettingsScreen();
        assertTrue(ScreenRunner.top(activity) instanceof SettingsFragment);
        activity.showHistoryScreen();
        assertTrue(ScreenRunner.top(activity) instanceof NotificationsFragment);

        activity.onBackPressed();
        assertTrue(ScreenRunner.top(activity) instanceof SettingsFragment);
        activity.onBackPressed();
        assertTrue(ScreenRunner.top(activity) instanceof MainFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
