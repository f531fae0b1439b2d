package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class IncludedLayoutBinding {
    private final LinearLayout rootView;
    public final View childView;

    private IncludedLayoutBinding(LinearLayout rootView, View childView) {
        this.rootView = rootView;
        this.childView = childView;
    }

    public static IncludedLayoutBinding bind(View view) {
        View childView = ViewBindings.findChildViewById(view, 2131362063);
        if (childView == null) {
            String resourceName = view.getResources().getResourceName(2131362063);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new IncludedLayoutBinding((LinearLayout) view, childView);
    }
}
