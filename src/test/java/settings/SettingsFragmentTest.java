package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;
import asd.payment.alerts.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void settingsToggleVoiceAlertsAndChooseTheTabShownAtStart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = ScreenRunner.start();
        activity.showSettingsScreen();
        RecyclerView list = ScreenRunner.top(activity).requireView().findViewById(R.id.recycler_view);
        ScreenRunner.waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        ScreenRunner.waitFor(() -> true);

        assertFalse(app.appComponent.getBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), true));
        assertTrue(ScreenRunner.texts(list.getChildAt(0)).contains(app.getString(R.string.voice_alerts_off)));
        assertTrue(ScreenRunner.texts(list.getChildAt(1)).contains(app.getString(R.string.tab_notifications)));
        ViewPager2 pager = ScreenRunner.start().findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
    }
}
