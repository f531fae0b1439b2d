/*
 * Binds a prompt dialog layout: views are mapped into an 8-slot array, the two buttons found by
 * tag and the header views by id, and two click listeners built in the constructor are attached to
 * the buttons during a binding pass. Each listener is an OnClickCallback holding this binding and
 * a source id, 1 for the primary button and 2 for the secondary. Dirty bits sit in one
 * synchronized long: bit 1 for a new view model, bit 2 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.OnClickCallback;
import prompt.PromptViewModel;
import asd.payment.alerts.R;

public class PromptBindingImpl extends PromptBinding implements OnClickCallback.Listener {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_prompt_header, 3);
        VIEWS_WITH_IDS.put(R.id.header_content, 4);
        VIEWS_WITH_IDS.put(R.id.icon_prompt, 5);
        VIEWS_WITH_IDS.put(R.id.dialog_title, 6);
        VIEWS_WITH_IDS.put(R.id.dialog_message, 7);
    }

    public PromptBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            setViewModel((PromptViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setViewModel(PromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the new model; listeners on this binding are then told of variable 1 and
            // a pass is scheduled.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {}

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 2, set by invalidateAll, attaches the listeners; a pass caused only by
        // setViewModel (bit 1) changes no view. Example: after construction flags is 2, so both
        // buttons get their listeners on the first pass.
        if ((flags & 2L) != 0L) {
            primaryButton.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private PromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the buttons, 7 the message, 6 the title, 4 the content layout, 5 the
        // icon and 3 the header.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
                (TextView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[4], (ImageView) bindings[5],
                (RelativeLayout) bindings[3]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the pass it schedules attaches non-null listeners; the
        // source ids 1 and 2 tell the two buttons apart.
        primaryClickListener = new OnClickCallback(this, 1);
        secondaryClickListener = new OnClickCallback(this, 2);
        invalidateAll();
    }
}
