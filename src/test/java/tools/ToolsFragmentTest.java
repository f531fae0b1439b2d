package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.ui.main.activity.MainActivity;
import export.ExportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    @Test
    public void toolsOpenVoiceSettingsNotificationAccessAndExport() {
        MainActivity activity = ScreenRunner.start();
        RecyclerView tools = ScreenRunner.tab(activity, 3).requireView().findViewById(R.id.recycler_view);
        ScreenRunner.waitFor(() -> tools.getChildCount() == 3);

        tools.getChildAt(0).performClick();
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        tools.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        tools.getChildAt(2).performClick();
        assertTrue(ScreenRunner.top(activity) instanceof ExportFragment);
    }
}
