package selbetra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resourceids.LayoutIds;

public final class TextItemBinding {

    // custom field
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    private TextItemBinding(
            @NonNull TextView rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    public static TextItemBinding bind(@NonNull View rootView) {

        // The explicit check still fires for callers that ignore the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root is the TextView itself, so title and rootView are the same object. Any
        // other root type fails this cast.
        TextView tv = (TextView) rootView;
        return new TextItemBinding(tv, tv);
    }

    public static TextItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and attached by hand. parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(LayoutIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
