package asd.payment.alerts;

import ai.GenerateContentStandIn;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import adapter.MainPagerAdapter;

import asd.payment.alerts.ui.main.activity.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import queue.TaskQueueImpl;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test): does the host's part and no more. It starts the AI stand-in and points the
 * app's AI setting at it, lets Robolectric create {@link MyApplication} and {@link MainActivity} (create, start,
 * resume) with the real manifest and resources, and prints what the first screen shows.
 * Run (README, "Start"): mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=asd.payment.alerts.Start
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(FirstScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // The texts a user sees, in screen order
    static void printTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup && !(view instanceof BottomNavigationView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String describe(MainActivity activity) {
        StringBuilder out = new StringBuilder(activity.getString(R.string.app_name)).append("\n");
        Fragment screen = activity.getSupportFragmentManager().getFragments().get(0);
        out.append("Screen: ").append(screen.getClass().getSimpleName()).append('\n');
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav);
        if (tabs != null) {
            out.append("Tabs:");
            Menu menu = tabs.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                out.append(menu.getItem(i).isChecked() ? " [" : " ").append(menu.getItem(i).getTitle())
                        .append(menu.getItem(i).isChecked() ? "]" : "");
            }
            out.append('\n');
        }
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        View page = pager == null ? screen.getView() : ((MainPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
        out.append("Shown:\n");
        printTexts(page, out);
        return out.toString();
    }

    @RunWith(RobolectricTestRunner.class)
    public static class FirstScreen {
        @Test
        public void start() throws Exception {
            GenerateContentStandIn ai = GenerateContentStandIn.start();
            System.setProperty(TaskQueueImpl.AI_BASE_URL_PROPERTY, ai.getBaseUrl());
            try {
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("AI stand-in: " + ai.getBaseUrl());
                System.out.print(describe(activity));
            } finally {
                ai.stop();
            }
        }
    }
}
