package selbetra;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;

import resourceids.LayoutIds;
import resourceids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the progress card layout. It holds a button, a content layout and a progress
 * bar.
 */
public final class CardProgressBinding {

    // rootView
    private final MaterialCardView rootView;

    // Custom field
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progress;

    private CardProgressBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton button,
            @NonNull MaterialCardView cardView,
            @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.progress = progress;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardProgressBinding bind(@NonNull View rootView) {
        int id = ViewIds.progressButton;
        // Lookups run in a fixed order, and the first missing child ends the chain. id keeps that
        // child's ID for the error message.
        @SuppressLint("ResourceType") AppCompatButton button = ViewBindings.findChildViewById(rootView,id);
        if (button != null) {
            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = ViewIds.content;
            @SuppressLint("ResourceType") LinearLayout contentLayout = ViewBindings.findChildViewById(rootView,id);
            if (contentLayout != null) {
                id = ViewIds.progress;
                @SuppressLint("ResourceType") ProgressBar progress = ViewBindings.findChildViewById(rootView,id);
                if (progress != null) {
                    // rootView and cardView are the same object.
                    return new CardProgressBinding(
                            (MaterialCardView) rootView,
                            button, cardView, contentLayout, progress);
                }
            }
        }

        // error handling
        String name = rootView.getResources().getResourceName(id);
        // A NullPointerException names the resource of the first lookup that returned null.
        String message = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(message);
    }

    public static CardProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself. It then needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.cardProgress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
