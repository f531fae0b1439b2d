package constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {

    private final List<List> met = new ArrayList<>();
    private final List<List> unmet = new ArrayList<>();

    private final ConstraintsCallback callback = new ConstraintsCallback() {
        @Override
        public void onConstraintsUnmet(List workSpecIds) {
            unmet.add(new ArrayList(workSpecIds));
        }

        @Override
        public void onConstraintsMet(List workSpecIds) {
            met.add(new ArrayList(workSpecIds));
        }
    };

    @Test
    public void reportsOnlyWorkWhoseConstraintsAreMet() {
        Context context = RuntimeEnvironment.getApplication();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        context.sendStickyBroadcast(battery);

        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context,
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), callback);
        WorkSpec charging = new WorkSpec("charging", "Worker");
        charging.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        tracker.replace(Collections.singletonList(charging));
        assertEquals(Collections.singletonList(Collections.singletonList("charging")), unmet);

        // Work nobody constrains passes; the charging work is held back while discharging.
        tracker.onConstraintMet(Arrays.asList("charging", "free"));
        assertEquals(Collections.singletonList(Collections.singletonList("free")), met);

        // Plugging in releases it.
        context.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Collections.singletonList("free"), Collections.singletonList("charging")), met);

        tracker.replace(Collections.emptyList());
        tracker.reset();
    }
}
