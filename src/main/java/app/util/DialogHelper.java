/*
 * Builds Material dialogs and routes each button press or selection through a small private
 * handler to a callback the caller supplies. The multi-choice dialog reports a joined string of
 * names, the single-choice dialog an index, and the text-input dialog trimmed non-empty text. The
 * time picker reports today's date at the picked hour and minute in epoch milliseconds, and alerts
 * report true or false. The share flow collects optional text and hands a send intent, with or
 * without a zip attachment, to the system chooser. The last two methods query installed packages
 * through the PackageManager.
 */
package app.util;

import res.LabelIds;
import resourceids.LayoutIds;
import resourceids.ViewIds;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import callbacks.ValueCallback;
import callbacks.VoidCallback;

import function.BooleanConsumer;

import app.resources.ThemeAttrs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public abstract class DialogHelper {

    /**
     * Adapts a VoidCallback to the dismiss listener; the dialog argument is ignored.
     */
    private static void runDismissCallback(VoidCallback cb, DialogInterface dialogInterface)
    {
        cb.run();
    }

    private static void onTextInputConfirmed(TextInputEditText input, ValueCallback callback, DialogInterface dialog, int which) {
        // The text is trimmed, so input made only of whitespace counts as empty and skips the
        // callback. The keyboard is hidden either way.
        String value = Objects.requireNonNull(input.getText()).toString().trim();
        if(!TextUtils.isEmpty(value))
            callback.onValue(value);
        InputUtils.hideKeyboard(input);
    }
    private static void onTextInputCancelled(TextInputEditText input, DialogInterface dialog, int which)
    {
        InputUtils.hideKeyboard(input);
    }

    private static void onTimePicked(MaterialTimePicker picker, ValueCallback callback, View view)
    {
        // Starting from the current date makes the result today at the picked time in the default
        // time zone. Zeroing seconds and milliseconds means picking 7:30 yields exactly
        // 07:30:00.000 today.
        final Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, picker.getMinute());
        calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
        callback.onValue(calendar.getTimeInMillis());
        picker.dismiss();
    }
    private static void onTimePickerCancelled(MaterialTimePicker picker, View view)
    {
        picker.dismiss();
    }

    private static void onAcceptClick(BooleanConsumer callback, DialogInterface dialog, int which)
    {
        callback.accept(true);
    }

    private static void onRejectClick(BooleanConsumer callback, DialogInterface dialog, int which)
    {
        // Reports rejection, then dismisses the dialog explicitly.
        callback.accept(false);
        dialog.dismiss();
    }

    public static void showMultiChoiceDialog(Context context,
                                             @StringRes int dialogTitle, final List items, String itemNames, final ValueCallback<String> cb)
    {
        // Items must be CharSequence values for this conversion, and also Strings for the cast
        // made on confirm.
        CharSequence[] itemStrs = InputUtils.toCharSequences(items);
        // One flag per item, shared by the toggle listener and the confirm handler, so the
        // confirmed result reflects every toggle made while the dialog was open.
        final boolean[] checkedItems = new boolean[(items.size())];

        for(int a = 0; a< items.size(); a++) {
            // itemNames holds the preselected names separated by ", ", and an item is checked only
            // on an exact match. With items [Red, Green, Blue] and itemNames "Red, Blue", the
            // flags start as [true, false, true].
            if (Arrays.asList(itemNames.split(", ")).contains(items.get(a))) {
                checkedItems[a] = true;
            }
        }

        new MaterialAlertDialogBuilder(context)
                .setTitle(dialogTitle)
                .setMultiChoiceItems(itemStrs, checkedItems, (dialog, which, isChecked) -> setCheckedAt(checkedItems, dialog, which, isChecked))
                .setPositiveButton(LabelIds.confirm, (dialog, which) -> onMultiChoiceConfirmed(items, checkedItems, cb, dialog, which))
                .setNegativeButton(LabelIds.cancel, DialogHelper::dismissDialog)
                .show();
    }

    public static void showSingleChoiceDialog(Context context, int dialogTitle, CharSequence[] items,
                                              int selectedIndex, ValueCallback<Integer> callback) {
        // Delegates with a no-op dismiss callback.
        showSingleChoiceDialogWithDismiss(context, dialogTitle, items, selectedIndex, callback, DialogHelper::doNothing);
    }

    public static void showSingleChoiceDialogWithDismiss(Context context, int dialogTitle, CharSequence[] items,
                                              int selectedIndex, ValueCallback<Integer> callback, VoidCallback dismissCallback) {
        // Choosing an item reports its index and closes the dialog. The dismiss listener then runs
        // dismissCallback, and it also runs on any other dismissal, such as a back press or a tap
        // outside.
        new MaterialAlertDialogBuilder(context)
                .setTitle(dialogTitle)
                .setSingleChoiceItems(items, selectedIndex, (dialog, which) -> onSingleChoiceSelected(callback, dialog, which))
                .setOnDismissListener((dialog) -> runDismissCallback(dismissCallback, dialog))
                .show();
    }

    public static void showTextInputDialog(Context context, String text,  @StringRes int hint,
                                           @DrawableRes int icon, ValueCallback callback)
    {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated without a parent because the dialog attaches the view itself through setView.
        View dialogView = li.inflate(LayoutIds.dialog_text_input, null);
        TextInputLayout layout = dialogView.findViewById(ViewIds.text_input_layout);
        TextInputEditText input = dialogView.findViewById(ViewIds.text_input);
        layout.setHint(hint);
        input.setText(text);
        layout.setStartIconDrawable(icon);
        // Focus is requested and the keyboard toggled before the dialog is shown, so typing can
        // start at once.
        input.requestFocus();
        InputUtils.toggleKeyboard(context);
        new MaterialAlertDialogBuilder(context)
                .setView(dialogView)
                .setPositiveButton("OK",
                        (dialog, which) -> onTextInputConfirmed(input, callback, dialog, which))
                .setNegativeButton(LabelIds.cancel, (dialog, which) -> onTextInputCancelled(input, dialog, which))
                .show();
    }

    public static void showTimePickerDialog(Fragment fragment,
                                            @StringRes int titleResId,
                                            int currentHour,
                                            int currentMinute, final ValueCallback callback) {
        // A null fragment, or a detached one with no context, makes this a silent no-op.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }

        // The clock format follows the device's 24-hour setting, and the picker opens in clock
        // mode at the given hour and minute.
        final MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(DateFormat.is24HourFormat(fragment.getContext()) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(currentHour)
                .setTitleText(titleResId)
                .setMinute(currentMinute)
                .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                .build();
        picker.addOnPositiveButtonClickListener((view) -> onTimePicked(picker, callback, view));
        picker.addOnNegativeButtonClickListener((view) -> onTimePickerCancelled(picker, view));

        // Shown through the parent fragment manager under the tag "timePicker".
        picker.show(fragment.getParentFragmentManager(), "timePicker");
    }

    public static void showTimePickerWithDefaultTitle(Fragment fragment,
                                                      int startHour,
                                                      int startMinute, final ValueCallback callback) {
        // Same as showTimePickerDialog, using the shared time picker title label.
        showTimePickerDialog(
                fragment,
                LabelIds.time_picker_title,
                startHour,
                startMinute,
                callback);
    }

    public static void showResourceAlert(Activity a,
                                         @StringRes int title,
                                         @StringRes int message,
                                         @StringRes int accept,
                                         @StringRes int reject,
                                         @DrawableRes int icon,
                                         BooleanConsumer callback
                                         )
    {
        // A null activity is ignored. The four string resources are resolved to text before
        // delegating.
        if(a!=null) {
            showAlert(a, a.getResources().getString(title), a.getResources().getString(message),
                    a.getResources().getString(accept), a.getResources().getString(reject), icon, callback);
        }
    }

    public static void showResourceAlertDefault(Activity a,
                                         @StringRes int title,
                                         @StringRes int message,
                                         @StringRes int accept,
                                         @StringRes int reject,
                                         BooleanConsumer callback
    )
    {
        // Passes icon 0, so no icon is set or tinted. This variant needs a non-null activity
        // because it resolves the strings straight away.
        showAlert(a, a.getResources().getString(title), a.getResources().getString(message),
                a.getResources().getString(accept), a.getResources().getString(reject), 0, callback);
    }
    
    public static void showAlert(Activity a,
                                 String title,
                                 String message,
                                 String accept,
                                 String reject,
                                 @DrawableRes int icon,
                                 BooleanConsumer callback)
    {
        // The dialog is shown first with the raw icon. The callback gets true from the accept
        // button and false from the reject button.
        AlertDialog alert = new MaterialAlertDialogBuilder(a)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setNegativeButton(reject, (dialog, which) -> onRejectClick(callback, dialog, which))
                .setPositiveButton(accept, (dialog, which) -> onAcceptClick(callback, dialog, which))
                .show();
        // For a non-zero icon, the drawable is loaded again, tinted with the theme's iconColor
        // attribute in SRC_IN mode so only its shape takes the color, and set on the dialog that
        // is already visible.
        if(icon!=0) {
            try {
                Drawable drawable = a.getResources().getDrawable(icon);
                drawable.setColorFilter(AppHelper.getThemeColor(a, ThemeAttrs.iconColor), PorterDuff.Mode.SRC_IN);
                alert.setIcon(drawable);
            } catch (Exception exc) {
                // the icon stays untinted if the drawable can't be loaded
            }
        }
    }

    private static void setCheckedAt( boolean[] checkedItems, DialogInterface dialog, int which, boolean isChecked) {
        // which is the index of the toggled item, matching its position in items.
        checkedItems[which] = isChecked;
    }

    private static void onMultiChoiceConfirmed(List listData, boolean[] checkedList, ValueCallback cb, DialogInterface dialog, int which) {
        // Joins the checked names in list order with ", " and strips the final separator, so
        // checking Red and Blue gives "Red, Blue, ", cut to "Red, Blue". With nothing checked the
        // callback receives an empty string.
        StringBuilder value = new StringBuilder();
        for(int a = 0; a< listData.size(); a++) {
            if (checkedList[a])  {
                value.append((String) listData.get(a));
                value.append(", ");
            }
        }
        StringBuilder query = new StringBuilder(
                value.toString().contains(", ")
                        ? value.substring(0, value.length() - 2) : value.toString()
        );

        cb.onValue(query.toString());

        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void doNothing() {
    }

    private static void onSingleChoiceSelected(ValueCallback callback, DialogInterface dialog, int which) {
        // Reports the position of the chosen item, then closes the dialog, which fires the dismiss
        // listener.
        callback.onValue(which);
        dialog.dismiss();
    }

    private static void onShareConfirmed(Activity a, String title, String message, TextInputEditText input, Uri attachment) {
        // The trimmed input is appended after a blank line only when it is non-empty. Entering
        // "abc" with message "Log" gives "Log", a blank line, then "abc".
        String name = Objects.requireNonNull(input.getText()).toString().trim();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(name) ? message : message + "\n\n" + name);
        // With an attachment the intent is typed as a zip, carries the URI as a stream and grants
        // the receiving app read access to it. Without one it is plain text.
        if (attachment != null) {
            intent.setType("application/zip");
            intent.putExtra(Intent.EXTRA_STREAM, attachment);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        InputUtils.hideKeyboard(input);
        // The chooser lets the user pick the target app, with the title as its heading.
        a.startActivity(Intent.createChooser(intent, title));
    }

    private static void showShareInputDialog(Activity a, String title, String message, String hint, Uri attachment) {
        if (a == null) return;
        // Reuses the text-input layout; the entered text is read only when OK is pressed.
        View dialogView = LayoutInflater.from(a).inflate(LayoutIds.dialog_text_input, null);
        TextInputLayout layout = dialogView.findViewById(ViewIds.text_input_layout);
        TextInputEditText input = dialogView.findViewById(ViewIds.text_input);
        layout.setHint(hint);
        new MaterialAlertDialogBuilder(a)
                .setTitle(title)
                .setMessage(message)
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> onShareConfirmed(a, title, message, input, attachment))
                .setNegativeButton(LabelIds.cancel, (dialog, which) -> onTextInputCancelled(input, dialog, which))
                .show();
    }

    // Asks for the user's name, then shares the message through the chooser
    public static void showAlertDialog(Activity a, String title, String message, String hint) {
        showShareInputDialog(a, title, message, hint, null);
    }

    // Same as showAlertDialog, with a zip file attached; callers may be on a background thread
    public static void showAlertDialogWithAttachment(Activity a, String title, String message, String hint, Uri attachment) {
        // A null activity is skipped before anything is posted.
        if (a != null) a.runOnUiThread(() -> showShareInputDialog(a, title, message, hint, attachment));
    }

    public static void showMessage(Context context, String message) {
        // A single OK button that dismisses the dialog.
        new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, DialogHelper::dismissDialog)
                .show();
    }

    // The label of an installed app, or its package name when it can't be found
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * True only when the package is installed and visible to this PackageManager. A missing
     * package raises NameNotFoundException, which yields false.
     */
    public static boolean isAppAvailable(PackageManager pm, String packageName) {
        try {
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
