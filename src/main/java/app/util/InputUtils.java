/*
 * Small input helpers: converting lists into dialog item arrays, turning an ISO 8601-style period
 * string into labelled text, hiding or toggling the soft keyboard, and haptic feedback gated by a
 * stored preference.
 */
package app.util;

import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import res.LabelIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.Map;

public abstract class InputUtils {

    private static long startTime;

    static {
        // Set once, when the class is first loaded.
        InputUtils.startTime = System.currentTimeMillis();
    }

    public static CharSequence[] toCharSequences( List list)
    {
        CharSequence[] charSequences=new CharSequence[list.size()];
        for(int a=0;a<list.size();++a) {
            // Each element must be a CharSequence, otherwise this cast throws ClassCastException.
            charSequences[a] = (CharSequence) list.get(a);
        }
        return charSequences;
    }

    public static String formatPeriod(String data,  Map labels) {
        String formatted = "";
        if (!TextUtils.isEmpty(data)) {
            // Drops the P and T markers, then replaces each unit letter with a space, its label
            // and a comma, and removes a trailing comma. "P1Y2M" becomes "1Y2M", then "1 <year
            // label>,2M", then "1 <year label>,2 <month label>," and finally loses the last comma.
            // Empty or null input returns an empty string.
            data = data.replaceAll("P","");
            data = data.replaceAll("T","");
            data = data.replaceAll("Y", " " + labels.get(LabelIds.year) + ",");
            data = data.replaceAll("M", " " + labels.get(LabelIds.month) + ",");
            data = data.replaceAll("W", " " + labels.get(LabelIds.week) + ",");
            data = data.replaceAll("D", " " + labels.get(LabelIds.day) + ",");
            if (data.endsWith(",")) {
                data = data.substring(0, data.length()-1);
            }
            formatted = data;
        }
        return formatted;
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the keyboard closes only when the view is attached to a
        // window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void performHaptic(View v) {

        // The preference defaults to false, so haptics stay off until they are enabled.
        Object isHaptic = PreferenceData.HAPTIC_FEEDBACK.get(v.getContext(), false);
        if ( (Boolean) isHaptic) {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }

    /**
     * Returns the text "null", not a null reference, for null input.
     */
    public static String toStringOrNull(Object val) {  return val != null ? val.toString() : "null"; }

    public static void toggleKeyboard(Context context) {
        InputMethodManager manager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
