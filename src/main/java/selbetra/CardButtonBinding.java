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
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;

import resourceids.LayoutIds;
import resourceids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the card button layout. It holds the root card and its required child views.
 */
public final class CardButtonBinding {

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
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private CardButtonBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton button,
            @NonNull MaterialCardView cardView,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardButtonBinding bind(@NonNull View rootView) {
        int id = ViewIds.cardButton;
        // Children are looked up in a fixed order, and the first one missing ends the chain. id
        // keeps that child's ID for the error message.
        @SuppressLint("ResourceType") AppCompatButton button = ViewBindings.findChildViewById(rootView,id);

        if (button != null) {
            // The root must itself be a MaterialCardView. Any other type fails this cast with
            // ClassCastException instead of the missing-view error.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = ViewIds.content;
            @SuppressLint("ResourceType") LinearLayout contentLayout = ViewBindings.findChildViewById(rootView,id);
            if (contentLayout != null) {
                id = ViewIds.image;
                @SuppressLint("ResourceType") ImageView image = ViewBindings.findChildViewById(rootView,id);
                if (image != null) {
                    id = ViewIds.headline;
                    @SuppressLint("ResourceType") TextView title = ViewBindings.findChildViewById(rootView,id);
                    if (title != null) {
                        id = ViewIds.buttonSubtitle;
                        @SuppressLint("ResourceType") TextView subtitle = ViewBindings.findChildViewById(rootView,id);
                        if (subtitle != null) {
                            // rootView and cardView are the same object.
                            return new CardButtonBinding(
                                    (MaterialCardView) rootView, button, cardView,
                                    contentLayout, image, title, subtitle);
                        }
                    }
                }
            }
        }

        // error handling
        String name = rootView.getResources().getResourceName(id);
        // A NullPointerException names the resource of the first lookup that returned null.
        String message = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(message);
    }

    public static CardButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself. It is then attached by
        // hand only when asked.
        View view = inflater.inflate(LayoutIds.cardButton, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent.addView(view);
        }
        return bind(view);
    }
}
