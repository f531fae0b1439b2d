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
 * View binding for the detail card layout. The root card and eight required children must all be
 * present.
 */
public final class CardDetailBinding {

    // rootView
    private final MaterialCardView rootView;

    // Custom field
    @NonNull
    public final AppCompatButton primaryButton;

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

    @NonNull
    public final TextView detailOne;

    @NonNull
    public final TextView detailTwo;

    @NonNull
    public final TextView footer;

    private CardDetailBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton primaryButton,
            @NonNull MaterialCardView cardView,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView detailOne,
            @NonNull TextView detailTwo,
            @NonNull TextView footer) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.footer = footer;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardDetailBinding bind(@NonNull View rootView) {
        int id = ViewIds.detailButton;
        // Lookups run in a fixed order, and the first missing child ends the chain. id keeps that
        // child's ID for the error message.
        @SuppressLint("ResourceType") AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView,id);
        if (primaryButton != null) {
            // The root must be a MaterialCardView. Any other type fails this cast before the
            // remaining lookups run.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = ViewIds.content;
            @SuppressLint("ResourceType") LinearLayout contentLayout = ViewBindings.findChildViewById(rootView,id);
            if (contentLayout != null) {
                id = ViewIds.image;
                @SuppressLint("ResourceType") ImageView image = ViewBindings.findChildViewById(rootView,id);
                if (image != null) {
                    id = ViewIds.detailTitle;
                    // title comes from ViewIds.detailTitle, while subtitle on the next lookup
                    // comes from ViewIds.headline.
                    @SuppressLint("ResourceType") TextView title = ViewBindings.findChildViewById(rootView,id);
                    if (title != null) {
                        id = ViewIds.headline;
                        @SuppressLint("ResourceType") TextView subtitle = ViewBindings.findChildViewById(rootView,id);
                        if (subtitle != null) {
                            id = ViewIds.detailOne;
                            @SuppressLint("ResourceType") TextView detailOne = ViewBindings.findChildViewById(rootView,id);
                            if (detailOne != null) {
                                id = ViewIds.detailTwo;
                                @SuppressLint("ResourceType") TextView detailTwo = ViewBindings.findChildViewById(rootView,id);
                                if (detailTwo != null) {
                                    id = ViewIds.footer;
                                    @SuppressLint("ResourceType") TextView footer = ViewBindings.findChildViewById(rootView,id);
                                    if (footer != null) {
                                        // rootView and cardView are the same object.
                                        return new CardDetailBinding(
                                                (MaterialCardView) rootView, primaryButton, cardView,
                                                contentLayout, image, title, subtitle, detailOne,
                                                detailTwo, footer);
                                    }
                                }
                            }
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

    public static CardDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself. It is then attached by
        // hand only when asked.
        View view = inflater.inflate(LayoutIds.cardDetail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent.addView(view);
        }
        return bind(view);
    }
}
