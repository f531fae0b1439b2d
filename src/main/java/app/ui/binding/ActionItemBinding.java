/*
 * Wires the empty-events row into AbstractActionItemBinding. A static table maps view ids to
 * binding slots, the constructor casts each slot into a field, and a dirty-flag word tracks
 * whether a pass is pending. setVariable routes id 1 to setItem, and executeBindings only clears
 * the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionItemModel;
import asd.payment.alerts.R;

public class ActionItemBinding extends AbstractActionItemBinding {
   /**
    * Maps view ids to slots; slot 0 is the root LinearLayout, which is found through its tag
    * rather than this table.
    */
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private long dirtyFlags;

   static {
      viewIndexes.put(R.id.icon_empty, 1);
      viewIndexes.put(R.id.tv_empty_subtitle, 2);
      viewIndexes.put(R.id.tv_empty_title, 3);
   }

   public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root plus the three mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
   }

   private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 (tv_empty_title) becomes title and slot 2 (tv_empty_subtitle) becomes subtitle,
      // matching the parent's title-then-subtitle order.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      // Clears the mapping tag on the root once it has been found.
      this.item.setTag(null);
      // Stores this binding on the root so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, since localFieldCount is 0.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(1 == variableId) {
         this.setItem((ActionItemModel)variable);
         handled = true;
      } else {
         // Other ids return false so the caller knows the variable is not handled here; a
         // non-ActionItemModel value for id 1 throws ClassCastException.
         handled = false;
      }

      return handled;
   }

   public void invalidateAll() {
      synchronized(this) {
         // Overwrites any pending bits with the full-rebind bit (value 2).
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public void setItem(ActionItemModel item) {
      // Only stores the model; it sets no dirty bit and requests no rebind.
      this.mItem = item;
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
