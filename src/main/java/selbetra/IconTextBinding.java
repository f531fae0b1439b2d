package selbetra;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resourceids.LayoutIds;
import resourceids.ViewIds;
import androidx.viewbinding.ViewBindings;

/*
 * layout resource binding
 * - root view Type
 * - custom field...
 * */
public final class IconTextBinding {

    // custom field
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private IconTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull LinearLayout container,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The icon is looked up first, and the first missing child ends the chain with its ID kept in
     * id.
     */
    public static IconTextBinding bind(@NonNull View rootView) {
        int id = ViewIds.icon;
        @SuppressLint("ResourceType") ImageView icon = ViewBindings.findChildViewById(rootView,id);
        if (icon != null) {
            // container is the root itself cast to LinearLayout, not a child found by ID. The same
            // object is passed as rootView.
            LinearLayout container = (LinearLayout) rootView;
            id = ViewIds.title;
            @SuppressLint("ResourceType") TextView title = ViewBindings.findChildViewById(rootView,id);
            if (title != null) {
                id = ViewIds.subtitle;
                @SuppressLint("ResourceType") TextView subtitle = ViewBindings.findChildViewById(rootView,id);
                if (subtitle != null) {
                    return new IconTextBinding((LinearLayout) rootView, icon, container, title, subtitle);
                }
            }
        }

        // error handling
        String name = rootView.getResources().getResourceName(id);
        // A NullPointerException names the resource of the first lookup that returned null.
        String message = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(message);
    }

    public static IconTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself. It then needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.iconText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
