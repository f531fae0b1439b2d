package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    private static int navigationAt(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return SystemSettingsHelper.getNavigationType(Robolectric.buildActivity(Activity.class).get());
    }

    // bottom navigation, rail from 600dp, drawer list from 800dp (the fragment_main variants)
    @Test
    public void navigationTypeFollowsScreenWidth() {
        assertEquals(1, navigationAt("w599dp"));
        assertEquals(2, navigationAt("w600dp"));
        assertEquals(2, navigationAt("w799dp"));
        assertEquals(3, navigationAt("w800dp"));
    }

    // the payments history shows each row's age
    @Test
    public void timeAgoPicksTheLargestUnit() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        assertEquals("Just now", TimeFormatter.getTimeAgo(context, new Date(now - 30_000)));
        assertEquals("5 min ago", TimeFormatter.getTimeAgo(context, new Date(now - TimeUnit.MINUTES.toMillis(5) - 1000)));
        assertEquals("2 h ago", TimeFormatter.getTimeAgo(context, new Date(now - TimeUnit.MINUTES.toMillis(150))));
        assertEquals("3 d ago", TimeFormatter.getTimeAgo(context, new Date(now - TimeUnit.HOURS.toMillis(80))));
    }

    // the update-downloaded snackbar: shown on top, with its white action
    @Test
    public void snackbarWithOptionsIsShownWithItsAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Snackbar snackbar = UiUtils.showSnackbarWithOptions(activity, "Update downloaded", Snackbar.LENGTH_INDEFINITE,
                Gravity.TOP, 0, 0, 0, 0, "Restart", v -> { });
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) snackbar.getView().getLayoutParams()).gravity);
        TextView action = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Restart", action.getText().toString());
        assertEquals(0xFFFFFFFF, action.getCurrentTextColor());
        assertTrue(snackbar.isShownOrQueued());
    }
}
