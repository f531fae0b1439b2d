package selbetra;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import resourceids.LayoutIds;
import resourceids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the image card layout. It holds the root card, its image, a content layout and
 * two texts.
 */
public final class CardImageBinding {

    // rootView
    private final MaterialCardView rootView;

    // Custom field
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private CardImageBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull ImageView image,
            @NonNull RelativeLayout layout,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardImageBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a MaterialCardView fails at once
        // with ClassCastException.
        MaterialCardView cardView = (MaterialCardView) rootView;
        int id = ViewIds.cardImage;
        @SuppressLint("ResourceType") ImageView image = ViewBindings.findChildViewById(rootView,id);
        if (image != null) {
            id = ViewIds.content;
            // In this layout ViewIds.content must be a RelativeLayout, not the LinearLayout the
            // other cards expect.
            @SuppressLint("ResourceType") RelativeLayout layout = ViewBindings.findChildViewById(rootView,id);
            if (layout != null) {
                id = ViewIds.imageTitle;
                @SuppressLint("ResourceType") TextView title = ViewBindings.findChildViewById(rootView,id);
                if (title != null) {
                    id = ViewIds.imageSubtitle;
                    @SuppressLint("ResourceType") TextView subtitle = ViewBindings.findChildViewById(rootView,id);
                    if (subtitle != null) {
                        // rootView and cardView are the same object.
                        return new CardImageBinding(
                                (MaterialCardView) rootView, cardView, image, layout, title,
                                subtitle);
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

    public static CardImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself. It then needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.cardImage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
