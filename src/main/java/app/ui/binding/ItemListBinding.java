/*
 * Holds the views of a list screen (a RecyclerView inside a content layout, an info card and an
 * action button) plus a protected ListingViewModel slot. ItemListBindingImpl fills the views and
 * uses the model only to show or hide a progress bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import listing.ListingViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; a null model leaves the progress bar hidden.
     */
    protected ListingViewModel viewModel;
    public final MaterialCardView infoCard;
    public final MaterialButton actionButton;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView infoCard,
            MaterialButton actionButton, LinearLayout contentLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.infoCard = infoCard;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
