/*
 * Gives a RecyclerView a grid whose column count fits the screen width for a given item width in
 * dp, and logs that count under a debug tag.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

public abstract class GridUtils {

  public static void setupGridLayout(@NonNull Context context, @NonNull RecyclerView rv, int itemWidthDp) {
    final int spanCount = calculateSpanCount(context, itemWidthDp);
    Logger.forTag("spanCountTest")
            .debug(("spanCount:" + spanCount + "|itemWidthDp:" + itemWidthDp));
    rv.setLayoutManager(new GridLayoutManager(context, spanCount));
  }

    public static int calculateSpanCount(@NonNull Context context,  final int itemWidthDp) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Screen width in dp divided by item width, rounded to the nearest whole number. For
        // example, 1080px at density 2.75 is about 392.7dp, so 120dp items give 3.27, and adding
        // 0.5 then truncating gives 3.
        return (int) ((displayMetrics.widthPixels / displayMetrics.density) / itemWidthDp + 0.5);
    }

}
