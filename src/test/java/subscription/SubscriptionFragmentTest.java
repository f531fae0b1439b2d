package subscription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {

    @Test
    public void updateButtonOpensTheAppsStorePage() {
        MainActivity activity = ScreenRunner.start();
        activity.showFragment(SubscriptionFragment.newInstance());
        SubscriptionFragment screen = (SubscriptionFragment) ScreenRunner.top(activity);

        screen.binding.button.performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=asd.payment.alerts", store.getDataString());
    }
}
