package asd.payment.alerts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapter.MainPagerAdapter;
import app.alerts.dashboard.MainFragment;
import asd.payment.alerts.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;

// Starts the main activity as the launcher does and waits for the screens' background work (test helper)
public final class ScreenRunner {

    public static MainActivity start() {
        forgetFileProviderRoots();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Starts the main activity, saves its state and builds a new one from it, as after process death
    public static MainActivity restoreAfterProcessDeath() {
        android.os.Bundle saved = new android.os.Bundle();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().saveInstanceState(saved);
        return Robolectric.buildActivity(MainActivity.class).setup(saved).get();
    }

    // FileProvider keeps the folders it found in a static cache, which would point at an earlier test's folders
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Runs the main looper until the condition holds, while the background executors work
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    // The intent the activity shares through the chooser, once it is started (other starts are passed over)
    public static android.content.Intent shared(android.app.Activity activity) {
        android.content.Intent[] started = new android.content.Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && android.content.Intent.ACTION_CHOOSER.equals(started[0].getAction()));
        return started[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
    }

    // Runs database work off the main thread, as the app does, and returns its result
    public static <T> T inBackground(java.util.concurrent.Callable<T> work) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // The texts a view shows, one a line
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        Start.printTexts(view, out);
        return out.toString();
    }

    // The screen on top of the activity's back stack
    public static Fragment top(MainActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.executePendingTransactions();
        List<Fragment> fragments = manager.getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    // The main screen's tab at the given position (Alerts, Payments, Summary, Tools)
    public static Fragment tab(MainActivity activity, int position) {
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        androidx.viewpager2.widget.ViewPager2 pager = main.requireView().findViewById(R.id.view_pager);
        return ((MainPagerAdapter) pager.getAdapter()).getFragment(position);
    }
}
