/*
 * Abstract ConstraintLayout base that declares nested-scrolling-parent support for subclasses,
 * plus a shared static flag that starts false.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintView extends ConstraintLayout implements NestedScrollingParent3 {
    public static boolean enabled = false;

    protected BaseConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
