/*
 * Binds a grid screen whose CoordinatorLayout root sits in slot 0 and whose AutoFitStaggeredGrid
 * (id recycler_view_apps) sits in slot 1. setVariable routes id 1 to setContentModel.
 * invalidateAll sets the dirty flags and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import asd.payment.alerts.ui.common.customviews.AutoFitStaggeredGrid;

import content.ContentModel;
import asd.payment.alerts.R;

public class GridScreenBinding extends AbstractGridScreenBinding {
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private long dirtyFlags;

   static {
      viewIndexes.put(R.id.recycler_view_apps, 1);
   }

   public GridScreenBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots: the root and the grid.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
   }

   private GridScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CoordinatorLayout)bindings[0], (AutoFitStaggeredGrid)bindings[1]);
      this.dirtyFlags = -1L;
      // Clears the root's mapping tag after lookup.
      this.coordinatorLayout.setTag(null);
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
         this.setContentModel((ContentModel) variable);
         handled = true;
      } else {
         // Other ids return false; a value for id 1 that is not a ContentModel throws
         // ClassCastException.
         handled = false;
      }

      return handled;
   }

   public void invalidateAll() {
      synchronized(this) {
         // Value 2 marks a full rebind and overwrites earlier bits.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public void setContentModel(ContentModel contentModel) {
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
         // Nonzero means a pass is queued.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
