/*
 * Connects a collapsing-toolbar list screen to its base binding. The CoordinatorLayout root sits
 * in slot 0, and the app bar, collapsing toolbar layout, toolbar and RecyclerView sit in slots 1
 * to 4. A ScreenViewModel arrives through setVariable id 1 and is stored, and binding passes only
 * reset the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import screen.ScreenViewModel;
import asd.payment.alerts.R;

public class CollapsingListBinding extends CollapsingListBindingBase {
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private long dirtyFlags;
   /**
    * The base constructor takes only the four inner views, so the root is held here.
    */
   private final CoordinatorLayout rootLayout;

   static {
      viewIndexes.put(R.id.app_bar, 1);
      viewIndexes.put(R.id.toolbar_layout, 2);
      viewIndexes.put(R.id.toolbar, 3);
      viewIndexes.put(R.id.recycler_view, 4);
   }

   public CollapsingListBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots: the root plus the four ids in viewIndexes.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
   }

   private CollapsingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the base order (app bar, recycler, toolbar, collapsing layout), which
      // differs from the slot numbering.
      super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (RecyclerView)bindings[4], (MaterialToolbar)bindings[3], (CollapsingToolbarLayout)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (CoordinatorLayout)bindings[0];
      // Clears the root's mapping tag after lookup.
      this.rootLayout.setTag(null);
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
         this.setViewModel((ScreenViewModel)variable);
         handled = true;
      } else {
         // Other ids return false so the caller knows the variable belongs elsewhere; a value for
         // id 1 that is not a ScreenViewModel throws ClassCastException.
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

   public void setViewModel(ScreenViewModel viewModel) {
      // Only stores the model in the inherited field; it sets no dirty bit and requests no rebind.
      this.viewModel = viewModel;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
         // invalidateAll.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
