package selbetra;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for the two-button card layout. It holds two buttons, a content layout and a title.
 */
public final class CardTwoButtonBinding {

    // rootView
    private final MaterialCardView rootView;

    // Custom field
    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView title;


    private CardTwoButtonBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull MaterialCardView cardView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.title = title;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardTwoButtonBinding bind(@NonNull View rootView) {
        int id = ViewIds.primaryButton;
        // Both buttons are looked up before the root cast, so a missing button is reported even
        // when the root type is wrong.
        @SuppressLint("ResourceType") AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView,id);
        if (primaryButton != null) {
            id = ViewIds.secondaryButton;
            @SuppressLint("ResourceType") AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView,id);
            if (secondaryButton != null) {
                // The root must be a MaterialCardView, or this cast throws ClassCastException.
                MaterialCardView cardView = (MaterialCardView) rootView;
                id = ViewIds.content;
                @SuppressLint("ResourceType") LinearLayout contentLayout = ViewBindings.findChildViewById(rootView,id);
                if (contentLayout != null) {
                    id = ViewIds.headline;
                    // title comes from ViewIds.headline.
                    @SuppressLint("ResourceType") TextView title = ViewBindings.findChildViewById(rootView,id);
                    if (title != null) {
                        // rootView and cardView are the same object.
                        return new CardTwoButtonBinding(
                                (MaterialCardView) rootView, primaryButton, secondaryButton,
                                cardView, contentLayout, title);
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

    public static CardTwoButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself. It then needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.cardTwoButton, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
