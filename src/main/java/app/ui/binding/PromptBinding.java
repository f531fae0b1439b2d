/*
 * Holds the views of a prompt dialog (a header with icon, title and message, a content layout and
 * two action buttons) with a protected PromptViewModel slot for subclasses. PromptBindingImpl
 * attaches click listeners to both buttons and binds no other data to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import prompt.PromptViewModel;

public abstract class PromptBinding extends ViewDataBinding {
    /**
     * Set by PromptBindingImpl.setViewModel; no binding pass reads it.
     */
    protected PromptViewModel viewModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView messageText;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final RelativeLayout headerLayout;

    protected PromptBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView messageText, TextView titleText, LinearLayout contentLayout,
            ImageView iconImage, RelativeLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
    }
}
