/*
 * Holds the same card, image, title and subtitle views as AbstractCardBinding, but can build
 * itself from the item_app_picker layout; CardItemBinding decides which view lands in which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import asd.payment.alerts.R;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
   public final MaterialCardView card;
   public final ImageView image;
   public final TextView subtitle;
   public final TextView title;

   protected AbstractCardItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, ImageView image, TextView title, TextView subtitle) {
      super(bindingComponent, root, localFieldCount);
      this.card = card;
      this.image = image;
      this.title = title;
      this.subtitle = subtitle;
   }

   public static AbstractCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      // Delegates with a null binding component.
      return inflate(inflater, parent, attachToParent, null);
   }

   public static AbstractCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast fails if item_app_picker is bound to a class outside this hierarchy; with
      // attachToParent false the view gets layout params from parent but stays detached.
      return (AbstractCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_picker, parent, attachToParent, bindingComponent);
   }
}
