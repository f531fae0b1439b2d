package app.storage;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.InputUtils;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;
import asd.payment.alerts.ui.main.activity.MainActivity;

import base.BaseActivity;
import base.BaseFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import appstate.FeatureFlags;
import logging.Logger;
import navigation.NavigationActions;
import presenter.PresenterDependencies;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class UiUtils extends InputUtils {
    /**
     * Every element must be a CharSequence, or a ClassCastException is thrown.
     */
    public static CharSequence[] toCharSequences(List options) {
        CharSequence[] arr = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++) {
            arr[i] = (CharSequence) options.get(i);
        }
        return arr;
    }

    public static void performHaptic(View view) {
        // Haptic feedback is off unless the stored preference is true.
        if ((Boolean) PreferenceData.HAPTIC_FEEDBACK.get(view.getContext(), Boolean.FALSE))
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }

    /**
     * Any exception thrown while scheduling is printed and swallowed, and cb then never runs.
     */
    public static void scheduleDelayed(
        final PresenterDependencies base,
        final long delayMillis,
        final Runnable cb) {
        try {
            base.background().schedule(cb, delayMillis, TimeUnit.MILLISECONDS);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure is swallowed, and no toast is shown in that case.
     */
    public static void copyToClipboard(
        final Context context,
        final String label,
        final String value) {
        try {
            final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label, value);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, label + " copied to clipboard!", Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Tracks the time of the last allowed call
     */
    private static long lastCallTime = 0;

    /**
     * Allows a call only if more than one second has passed since the last allowed call.
     *
     * @return true if the call is allowed, false otherwise
     */
    public static boolean allowSingleCall() {
        Logger.forTag("loginBugTest").debug("ensureSingleCallWithinOneSecond: ");
        // The gap must be strictly more than 1000 ms, so a call exactly 1000 ms later is refused.
        // Since lastCallTime starts at 0, the first call always passes.
        if (System.currentTimeMillis() - lastCallTime > TimeUnit.SECONDS.toMillis(1)) {
            lastCallTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Selection 1 gives one day (86,400,000 ms), 2 gives seven days, and 3 gives thirty days. Any
     * other selection, or a disabled flag, gives 0.
     */
    public static long getIntervalMillis(int selection, boolean isEnabled) {
        if (!isEnabled) return 0;
        if (selection == 1) return TimeUnit.DAYS.toMillis(1);
        if (selection == 2) return TimeUnit.DAYS.toMillis(7);
        if (selection == 3) return TimeUnit.DAYS.toMillis(30);
        return 0;
    }

    /**
     * Returns a comma-separated string of all non-final field names of the given class.
     *
     * <p>This method uses reflection to inspect all declared fields in the specified class
     * and collects their names if they are not declared as {@code final}.</p>
     *
     * @param cls the class to inspect
     * @return a comma-separated string of non-final field names,
     *         or an empty string if no such fields are found
     */
    public static String getNonFinalFieldNames(Class<?> cls) {
        // getDeclaredFields has no guaranteed order and includes static and synthetic fields, so
        // the output order may vary.
        Field[] fields = cls.getDeclaredFields(); // Get all declared fields in the class
        StringBuilder fieldNames = new StringBuilder(); // To store field names

        for (Field field : fields) {
            // Check if the field is not final
            if (!Modifier.isFinal(field.getModifiers())) {
                fieldNames.append(",").append(field.getName()); // Append the field's name
            }
        }

        // Remove the leading comma if the result is not empty
        return fieldNames.length() > 0 ? fieldNames.substring(1) : "";
    }

    /**
     * System.exit never returns, so the alarm must be set before it. RTC does not wake a sleeping
     * device, so the restart can wait until the device wakes.
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);

        // Calculate the restart time (2 seconds from now)
        long delayInMillis = System.currentTimeMillis() + 2000;

        // Set the alarm to restart the app
        PendingIntent pendingIntent = PendingIntent.getActivity(
            activity,
            123456, // Unique request code
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, delayInMillis, pendingIntent);

        // Kill the current process to ensure a full restart
        System.exit(0);
    }

    /**
     * Checks if a given timestamp is within the last 5 minutes
     * and not in the future.
     *
     * @param timestamp The timestamp to check.
     * @return true if the timestamp is valid (within the last 5 minutes and not in the future),
     *         false otherwise.
     */
    public static boolean isRecent(long timestamp) {
        // A timestamp exactly five minutes old is rejected, and one equal to now is accepted.
        final long now = System.currentTimeMillis();
        final long fiveMinutesMillis = TimeUnit.MINUTES.toMillis(5); // or 5 * 60 * 1000

        // Check if timestamp is not in the future and is within the last 5 minutes
        return timestamp <= now && (now - fiveMinutesMillis) < timestamp;
    }

    /**
     * The window is open at its old end and closed at now. With milliseconds of 0, no timestamp
     * passes.
     */
    public static boolean isWithinWindow(long timestamp, long milliseconds) {
        final long now = System.currentTimeMillis();

        // timestamp must not be in the future and must be within the last `milliseconds`
        return timestamp <= now && (now - milliseconds) < timestamp;
    }

    private static void onSheetAction(BottomSheetDialog bottomSheetDialog, BaseFragment baseFragment, View view) {
        bottomSheetDialog.dismiss();
        baseFragment.navigateTo(NavigationActions.actionUpgrade());
    }

    /**
     * "+ " is removed everywhere, including inside string values. Because trim runs before the
     * prefix is stripped, "```json\n{}```" gives "\n{}", with the newline kept.
     */
    public static String cleanJsonText(final String json) {
        final String temp = json
            .replace("```", "")
            .replaceAll("\\+ ", "")
            .replaceAll("\" \n \"", " ")
            .trim();
        // Remove the string "```" from the JSON text
        // Remove the string "+ " from the JSON text
        // Replace the sequence "\" \n \"" with a space
        // Strip a leading "json" marker
        return temp.toLowerCase().startsWith("json")
            ? temp.substring(4, temp.length())
            : temp;
    }

    /**
     * The button always shows the upgrade string, while buttonName goes to txt_action. view has a
     * parent only after setContentView, so the behavior lookup must come after it.
     */
    public static void showBottomSheet(
        final BaseFragment f,
        final String title,
        final String buttonName) {
        final BottomSheetDialog bottomSheetDialog
            = new BottomSheetDialog(f.getContext());
        final View view
            = LayoutInflater
            .from(f.getContext())
            .inflate(R.layout.bottom_sheet_layout, null);
        bottomSheetDialog.setContentView(view);
        final AppCompatButton button = bottomSheetDialog.findViewById(R.id.btn_action);
        final BottomSheetBehavior behavior =
            BottomSheetBehavior.from((View) view.getParent());

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (button != null) {
            button.setText(f.getString(R.string.upgrade));
            button.setOnClickListener(view1 -> onSheetAction(bottomSheetDialog, f, view1));
        }
        final TextView titleTextView = bottomSheetDialog.findViewById(R.id.txt_title);
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        final TextView actionTextView = bottomSheetDialog.findViewById(R.id.txt_action);
        if (actionTextView != null) {
            actionTextView.setText(buttonName);
        }
        bottomSheetDialog.show();
    }

    /**
     * Returns the FeatureFlags value. The sheet appears only when that value is false, with
     * wording chosen by limitReached.
     */
    public static boolean checkAndShowSheet(
        final BaseFragment baseFragment,
        final boolean limitReached) {
        final boolean allowed = FeatureFlags.isEnabled();
        if (!allowed) {
            showBottomSheet(
                baseFragment,
                baseFragment.getString(
                    limitReached
                        ? R.string.req_upgrade_plan
                        : R.string.upgrade_plan
                ),
                baseFragment.getString(
                    limitReached
                        ? R.string.btn_upgrade_alerts
                        : R.string.btn_upgrade_pro
                )
            );
        }
        return allowed;
    }

    public static Snackbar showSnackbar(
        final FragmentActivity activity,
        final String message,
        @BaseTransientBottomBar.Duration final int duration) {
        // Shows at the top with no action. The zero top margin triggers the status-bar offset
        // below.
        return showSnackbarWithOptions(
            activity,
            message,
            duration,
            Gravity.TOP,
            0,
            0,
            0,
            0,
            "",
            null
        );
    }

    /**
     * The cast to FrameLayout.LayoutParams holds only when the snackbar attaches to a FrameLayout
     * parent and not to a CoordinatorLayout.
     */
    public static Snackbar showSnackbarWithOptions(
        final FragmentActivity activity,
        final String message,
        @BaseTransientBottomBar.Duration final int duration,
        final int gravity,
        final int topMargin,
        final int bottomMargin,
        final int startMargin,
        final int endMargin,
        final String actionButtonText,
        final View.OnClickListener actionButtonListener
    ) {
        final View rootView = activity.findViewById(android.R.id.content);
        final Snackbar snackbar = Snackbar.make(
            rootView,
            message,
            duration
        );
        final View snackbarView = snackbar.getView();
        final TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextAlignment(
            View.TEXT_ALIGNMENT_CENTER
        );
        textView.setTypeface(
            ResourcesCompat.getFont(
                rootView.getContext(),
                R.font.panton_bold
            )
        );
        textView.setTextColor(
            ThemeManager.resolveThemeColor(
                rootView.getContext(),
                R.attr.snackbar_title
            )
        );
        snackbarView.setBackgroundTintList(
            ColorStateList.valueOf(
                ThemeManager.resolveThemeColor(
                    rootView.getContext(),
                    R.attr.grey
                )
            )
        );

        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = gravity;
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        // Start and end margins are applied as left and right, so they do not flip in
        // right-to-left layouts.
        params.leftMargin = startMargin;
        params.rightMargin = endMargin;
        // Keep a top snackbar below the status bar
        if (topMargin == 0 && gravity == Gravity.TOP)
            params.topMargin = ThemeManager.getStatusBarHeight(
                activity
            ) + 10;
        snackbarView.setLayoutParams(params);

        // Without a listener, actionButtonText is ignored.
        if (actionButtonListener != null) {
            snackbar.setAction(
                actionButtonText,
                actionButtonListener
            );
        }
        snackbar.setActionTextColor(
            activity.getResources().getColor(R.color.white)
        );
        snackbar.show();
        return snackbar;
    }

    /**
     * Does nothing for a null activity. The component is rebuilt before recreate, so the new
     * activity instance is created after the rebuild.
     */
    public static void recreateApp(final BaseActivity activity) {
        if (activity != null) {
            ((MyApplication) activity.getApplication()).rebuildComponent();
            activity.recreate();
        }
    }
}
