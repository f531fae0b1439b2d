/*
 * Static UI helpers: dp-to-pixel conversion with the system display density, mapping an int
 * setting to an AppCompat night mode, resolving a theme attribute to a colour, and measuring the
 * status bar so a placeholder view can be sized to match it.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import app.util.AppHelper;
import asd.payment.alerts.R;

public abstract class ThemeManager extends AppHelper {

    public static int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system density rather than a context's; e.g. 8 dp at density 2.75 gives
        // round(22.0) = 22 px.
        return Math.round(dp * metrics.density);
    }

    public static void setNightMode(int mode) {
        // Codes 0 to 4 pick dark, light, follow-system, time-based and battery-based; any other
        // value falls back to dark.
        if (mode == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (mode == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (mode == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (mode == 3) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
        } else if (mode == 4) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    public static int resolveThemeColor(Context context, int attr) {
        // A null context yields Color.GRAY; otherwise the attribute is resolved following
        // references and its raw data is returned.
        int color = Color.GRAY;
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attr, typedValue, true);
            color = typedValue.data;
        }

        return color;
    }

    public static int getStatusBarHeight(Activity activity) {
        int height = 0;
        try {
            Rect frame = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(frame);
            // The visible display frame's offset from the top of the window is taken as the bar
            // height.
            height = frame.top;
            window.findViewById(android.R.id.content).getTop();
            // Fall back to the system dimension when the visible frame has no top offset.
            if (height == 0) {
                int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    height = activity.getResources().getDimensionPixelSize(resourceId);
                }
            }
        } catch (Exception e) {
            // On any exception the height found so far, possibly 0, is returned.
            e.printStackTrace();
        }
        return height;
    }

    public static void applyStatusBarPadding(View view, Activity activity) {
        try {
            // Gives the statusBar view full width and the bar's height; a missing view or other
            // failure is silently ignored.
            view.findViewById(R.id.statusBar).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        } catch (Exception e) {
        }
    }
}
