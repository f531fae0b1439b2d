/*
 * Holds the views of a changelog screen (a toolbar with header text, the changelog list, a close
 * button and the layout around them) as public final fields, plus a protected ChangeLogViewModel
 * slot that a subclass fills through its setter. The constructor only copies the references it
 * receives and forwards localFieldCount to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import changelog.ChangeLogViewModel;
import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView;

public abstract class ChangelogBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a view model; ChangelogBindingImpl keeps it here without
     * reading it during a binding pass.
     */
    protected ChangeLogViewModel viewModel;
    public final MaterialButton closeButton;
    public final MaterialToolbar toolbar;
    public final MaterialTextView headerText;
    public final ChangeLogRecyclerView changeLogView;
    public final LinearLayout contentLayout;

    protected ChangelogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton closeButton,
            MaterialToolbar toolbar, MaterialTextView headerText, ChangeLogRecyclerView changeLogView,
            LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.changeLogView = changeLogView;
        this.contentLayout = contentLayout;
    }
}
