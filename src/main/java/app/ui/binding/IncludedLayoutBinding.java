/*
 * Wraps an included layout whose root must be a LinearLayout containing a child with the id
 * statusBar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import asd.payment.alerts.R;

public final class IncludedLayoutBinding {
    private final LinearLayout rootView;
    public final View childView;

    private IncludedLayoutBinding(LinearLayout rootView, View childView) {
        this.rootView = rootView;
        this.childView = childView;
    }

    /**
     * A missing statusBar child throws NullPointerException naming the resource id, and a root
     * that is not a LinearLayout throws ClassCastException at the cast.
     */
    public static IncludedLayoutBinding bind(View view) {
        View childView = ViewBindings.findChildViewById(view, R.id.statusBar);
        if (childView == null) {
            String resourceName = view.getResources().getResourceName(R.id.statusBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new IncludedLayoutBinding((LinearLayout) view, childView);
    }
}
