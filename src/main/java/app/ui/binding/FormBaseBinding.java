/*
 * Declares the views of a form layout as public final fields: email and password inputs, a submit
 * button, the containing linear layout, an error text and the root coordinator. It also keeps a
 * protected form model for subclasses. Subclasses find the views and hand them to the constructor,
 * which stores each one once.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import form.FormViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final android.widget.LinearLayout formLayout;
    public final android.widget.TextView errorView;
    public final CoordinatorLayout rootLayout;

    /**
     * Filled by subclass setters; this class never reads it.
     */
    protected FormViewModel formModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and keeps each view as given, without
     * null checks.
     */
    protected FormBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.google.android.material.button.MaterialButton submitButton,
            com.google.android.material.textfield.TextInputEditText emailInput,
            com.google.android.material.textfield.TextInputEditText passwordInput,
            android.widget.LinearLayout formLayout, android.widget.TextView errorView,
            CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.formLayout = formLayout;
        this.errorView = errorView;
        this.rootLayout = rootLayout;
    }
}
