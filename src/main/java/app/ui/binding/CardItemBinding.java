/*
 * Maps the app picker card onto AbstractCardItemBinding, with the root MaterialCardView in slot 0,
 * the icon in slot 1, the app name in slot 2 and the package text in slot 3. With no variables or
 * observables, the dirty flag only records whether a binding pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import asd.payment.alerts.R;

public class CardItemBinding extends AbstractCardItemBinding {
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private long dirtyFlags;

   static {
      viewIndexes.put(R.id.icon, 1);
      viewIndexes.put(R.id.tv_app_name, 2);
      viewIndexes.put(R.id.tv_app_package, 3);
   }

   public CardItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
   }

   private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Unlike CardBinding, slot 2 (tv_app_name) goes to title and slot 3 (tv_app_package) goes to
      // subtitle.
      super(bindingComponent, root, 0, (MaterialCardView)bindings[0], (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      // Clears the root card's mapping tag once mapBindings has used it.
      this.card.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every id as handled and drops the value.
      return true;
   }

   public void invalidateAll() {
      synchronized(this) {
         // Value 1 is the single full-rebind bit.
         this.dirtyFlags = 1L;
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
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Nonzero, including the constructor's -1, means a pass is queued.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
