/*
 * Static helpers shared across screens: adding spacing to a RecyclerView once, starting animatable
 * drawables, converting dp to pixels, reading a themed color and installing crash reporting. A
 * palette index from the caller becomes a theme attribute through ATTR_IDS and getAttrId.
 * initCrashReporting puts that attribute into the crash reporter's config, and an index of 0
 * selects the reporter's default setup instead. No state is kept between calls apart from the
 * constant table.
 */
package app.util;

import crash.CrashReportConfig;
import crash.CrashReporter;

import res.ResIds;

import decoration.SpaceItemDecoration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppHelper {

    /**
     * The fully qualified class name serves as the log tag for the verbose message in
     * startDrawableAnimation.
     */
    public static final String TAG = AppHelper.class.getName();

    /**
     * Palette attributes indexed by palette number. Entries 0 and 1 both hold palette_default, and
     * from index 2 onward index n holds palette_n, up to palette_94 at index 94.
     */
    public static final int[] ATTR_IDS = {
            ResIds.palette_default,
            ResIds.palette_default,
            ResIds.palette_2,
            ResIds.palette_3,
            ResIds.palette_4,
            ResIds.palette_5,
            ResIds.palette_6,
            ResIds.palette_7,
            ResIds.palette_8,
            ResIds.palette_9,
            ResIds.palette_10,
            ResIds.palette_11,
            ResIds.palette_12,
            ResIds.palette_13,
            ResIds.palette_14,
            ResIds.palette_15,
            ResIds.palette_16,
            ResIds.palette_17,
            ResIds.palette_18,
            ResIds.palette_19,
            ResIds.palette_20,
            ResIds.palette_21,
            ResIds.palette_22,
            ResIds.palette_23,
            ResIds.palette_24,
            ResIds.palette_25,
            ResIds.palette_26,
            ResIds.palette_27,
            ResIds.palette_28,
            ResIds.palette_29,
            ResIds.palette_30,
            ResIds.palette_31,
            ResIds.palette_32,
            ResIds.palette_33,
            ResIds.palette_34,
            ResIds.palette_35,
            ResIds.palette_36,
            ResIds.palette_37,
            ResIds.palette_38,
            ResIds.palette_39,
            ResIds.palette_40,
            ResIds.palette_41,
            ResIds.palette_42,
            ResIds.palette_43,
            ResIds.palette_44,
            ResIds.palette_45,
            ResIds.palette_46,
            ResIds.palette_47,
            ResIds.palette_48,
            ResIds.palette_49,
            ResIds.palette_50,
            ResIds.palette_51,
            ResIds.palette_52,
            ResIds.palette_53,
            ResIds.palette_54,
            ResIds.palette_55,
            ResIds.palette_56,
            ResIds.palette_57,
            ResIds.palette_58,
            ResIds.palette_59,
            ResIds.palette_60,
            ResIds.palette_61,
            ResIds.palette_62,
            ResIds.palette_63,
            ResIds.palette_64,
            ResIds.palette_65,
            ResIds.palette_66,
            ResIds.palette_67,
            ResIds.palette_68,
            ResIds.palette_69,
            ResIds.palette_70,
            ResIds.palette_71,
            ResIds.palette_72,
            ResIds.palette_73,
            ResIds.palette_74,
            ResIds.palette_75,
            ResIds.palette_76,
            ResIds.palette_77,
            ResIds.palette_78,
            ResIds.palette_79,
            ResIds.palette_80,
            ResIds.palette_81,
            ResIds.palette_82,
            ResIds.palette_83,
            ResIds.palette_84,
            ResIds.palette_85,
            ResIds.palette_86,
            ResIds.palette_87,
            ResIds.palette_88,
            ResIds.palette_89,
            ResIds.palette_90,
            ResIds.palette_91,
            ResIds.palette_92,
            ResIds.palette_93,
            ResIds.palette_94,
    };

    public static void addSpaceDecoration(
            @NonNull RecyclerView rv, int dimenId) {
        // Spacing is added only to a list with no decorations yet, so repeated calls do not stack
        // extra space; a list that already has any other decoration gets none.
        if (rv.getItemDecorationCount() == 0) {
            int spacePx = rv.getContext().getResources().getDimensionPixelSize(dimenId);
            rv.addItemDecoration(new SpaceItemDecoration(spacePx));
        }
    }

    public static void startDrawableAnimation(Drawable drawable) {
        if (drawable == null)
            return;
        try {
            // A drawable that is not Animatable fails this cast, and the exception is only logged
            // at verbose level, so static icons are skipped quietly.
            Animatable animatable = (Animatable) drawable;
            animatable.start();
        } catch (ClassCastException e) {
            Log.v(TAG, "icon animation requires AnimVectorDrawable");
        }
    }

    public static void startImageAnimation(ImageView img) {
        if (img == null)
            return;
        // This animates whatever drawable the ImageView holds now; a null view or a null drawable
        // does nothing.
        startDrawableAnimation(img.getDrawable());
    }

    public static void initCrashReporting(int attr, Application app) {
        // A non-zero palette index installs a custom config, while 0 falls back to the reporter's
        // defaults.
        if (attr  != 0)
        {
            // The index goes through getAttrId, so an out-of-range value still yields
            // palette_default instead of failing.
            int attrId = getAttrId(attr);
            CrashReporter.install(app, new CrashReportConfig.CrashReportConfigBuilder()
                    .setAttrId(attrId)
                    .setActivityFilter(AppHelper::acceptAll)
                    .build());
        }
        else
            CrashReporter.installDefault(app);
    }

    /**
     * Passed as the activity filter; it returns true for every activity and attribute.
     */
    private static boolean acceptAll(Activity activity, int attrId) {
        return true;
    }

    public static int dpToPx(float dp) {
        // Uses the system display density rather than a context's, and rounds to the nearest
        // pixel: at density 2.75, 16dp gives 44px, and 10dp gives 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getThemeColor(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        // Reads the one requested attribute; getColor then falls back to 0 when it holds no color.
        TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[]{attrId});
        int color = typedArray.getColor(0, 0);
        // Recycling returns the TypedArray for reuse, so it must come after the color has been
        // read.
        typedArray.recycle();
        return color;
    }

    public static int getAttrId(int c) {
        int attrId;
        try {
            // Any index outside 0..94 throws ArrayIndexOutOfBoundsException here. For example,
            // getAttrId(7) returns palette_7, while getAttrId(95) and getAttrId(-1) both return
            // palette_default.
            attrId = ATTR_IDS[c];
        } catch (Exception e) {
            attrId = ResIds.palette_default;
        }
        return attrId;
    }
}
