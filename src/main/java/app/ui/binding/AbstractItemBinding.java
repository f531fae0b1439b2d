/*
 * Holds an icon and a single text view inside a LinearLayout row, and inflates the item_app layout
 * into that shape; ItemBinding supplies the concrete view mapping.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import asd.payment.alerts.R;

public abstract class AbstractItemBinding extends ViewDataBinding {
   public final ImageView icon;
   public final LinearLayout item;
   /**
    * This is the only text view in this binding; ItemBinding fills it from tv_app_name.
    */
   public final TextView subtitle;

   protected AbstractItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout item, TextView subtitle) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.item = item;
      this.subtitle = subtitle;
   }

   public static AbstractItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Throws ClassCastException if item_app is bound to a class that does not extend this one.
    */
   public static AbstractItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (AbstractItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app, parent, attachToParent, bindingComponent);
   }
}
