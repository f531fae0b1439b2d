/*
 * Holds the views of a detail screen (title, subtitle and description text, an image, two action
 * buttons, a loading message and the scroll container) with a protected DetailViewModel slot.
 * DetailBindingImpl fills these and switches the content views and the loading views between
 * visible and gone according to the model's loading flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import detail.DetailViewModel;

public abstract class DetailBinding extends ViewDataBinding {
    /**
     * Written by DetailBindingImpl.setViewModel; while it is null the screen is shown as not
     * loading.
     */
    protected DetailViewModel viewModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView imageView;
    public final NestedScrollView scrollView;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView loadingText;
    public final TextView titleText;

    protected DetailBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton,
            MaterialButton secondaryButton, ImageView imageView, NestedScrollView scrollView, TextView descriptionText,
            TextView subtitleText, TextView loadingText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.loadingText = loadingText;
        this.titleText = titleText;
    }
}
