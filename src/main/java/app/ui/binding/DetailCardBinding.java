/*
 * Maps the payment history card onto AbstractDetailCardBinding's ten fields: the root
 * MaterialCardView sits in slot 0 and nine views found by id sit in slots 1 to 9. It has no
 * variables or observables, so its flag only records that a binding pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import asd.payment.alerts.R;

public class DetailCardBinding extends AbstractDetailCardBinding {
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private long dirtyFlags;

   static {
      // Field names do not follow these ids: summary becomes title, text becomes subtitle, time
      // becomes detail, the view with id title becomes footer, icon becomes thumbnail and
      // icon_expand becomes icon.
      viewIndexes.put(R.id.card_outer, 1);
      viewIndexes.put(R.id.icon, 2);
      viewIndexes.put(R.id.summary, 3);
      viewIndexes.put(R.id.time, 4);
      viewIndexes.put(R.id.icon_expand, 5);
      viewIndexes.put(R.id.layout_details, 6);
      viewIndexes.put(R.id.title, 7);
      viewIndexes.put(R.id.text, 8);
      viewIndexes.put(R.id.action_button, 9);
   }

   public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots: the root plus the nine mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
   }

   private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the parent's parameter order. For example, slot 9 comes first as
      // actionButton, and slot 6 (layout_details) is stored as container.
      super(bindingComponent, root, 0, (MaterialButton)bindings[9], (CardView)bindings[1], (MaterialCardView)bindings[0], (ImageView)bindings[2], (ImageView)bindings[5], (LinearLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[7]);
      this.dirtyFlags = -1L;
      // Only the root card carried a mapping tag; the other views were found by id.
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
      // Accepts any variable id as handled without keeping the value.
      return true;
   }

   public void invalidateAll() {
      synchronized(this) {
         // Value 1 is this binding's only flag.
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
         // A nonzero value means a pass is still due.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
