/*
 * Binds a toolbar-over-scroll-view screen to AbstractToolbarScrollBinding. Tagged views take slots
 * 0 to 2 (a root FrameLayout, an inner LinearLayout and an included layout), and the ids in
 * viewIndexes take slots 3 to 6. The constructor casts the slots into fields, a ToolbarViewModel
 * arrives through setVariable id 1, and binding passes only clear the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import toolbar.ToolbarViewModel;
import asd.payment.alerts.R;

public class ToolbarScrollBinding extends AbstractToolbarScrollBinding {
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private long dirtyFlags;
   private final FrameLayout mboundView0;
   private final LinearLayout mboundView01;
   /**
    * Binding of the included layout from slot 2, or null when that slot held no view.
    */
   private final IncludedLayoutBinding mboundView02;

   static {
      viewIndexes.put(R.id.view_scroll, 3);
      viewIndexes.put(R.id.toolbar, 4);
      viewIndexes.put(R.id.tv_toolbar_title, 5);
      viewIndexes.put(R.id.btn_close, 6);
   }

   public ToolbarScrollBinding(DataBindingComponent bindingComponent, View root) {
      // Seven slots: three tagged views and four mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
   }

   private ToolbarScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 6 (btn_close) becomes button, slot 4 the toolbar, slot 5 (tv_toolbar_title) the title
      // and slot 3 (view_scroll) the scroll view.
      super(bindingComponent, root, 0, (MaterialButton)bindings[6], (MaterialToolbar)bindings[4], (MaterialTextView)bindings[5], (NestedScrollView)bindings[3]);
      this.dirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      // The root's tag is replaced with a string resource rather than cleared.
      this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_root_toolbar));
      this.mboundView01 = (LinearLayout)bindings[1];
      // Clears the inner layout's mapping tag after lookup.
      this.mboundView01.setTag(null);
      IncludedLayoutBinding includedLayout;
      // bind is called only when the included view was found.
      if(bindings[2] != null) {
         includedLayout = IncludedLayoutBinding.bind((View)bindings[2]);
      } else {
         includedLayout = null;
      }

      this.mboundView02 = includedLayout;
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(1 == variableId) {
         this.setViewModel((ToolbarViewModel)variable);
         handled = true;
      } else {
         // Other ids return false; a value for id 1 that is not a ToolbarViewModel throws
         // ClassCastException.
         handled = false;
      }

      return handled;
   }

   public void invalidateAll() {
      synchronized(this) {
         // Value 2 marks a full rebind and replaces any pending bits.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public void setViewModel(ToolbarViewModel viewModel) {
      // Only stores the model; it sets no dirty bit and requests no rebind.
      this.viewModel = viewModel;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Cleared under the lock so hasPendingBindings sees a consistent value.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Nonzero flags mean a pass is due, including the constructor's -1 before invalidateAll
         // runs.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
