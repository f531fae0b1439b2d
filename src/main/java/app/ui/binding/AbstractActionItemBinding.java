/*
 * Declares the view holder for a row made of an icon, a title and a subtitle inside a
 * LinearLayout, plus an ActionItemModel slot, and inflates the item_events_empty_view layout into
 * it; ActionItemBinding fills the fields and implements setItem.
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

import actions.ActionItemModel;
import asd.payment.alerts.R;

public abstract class AbstractActionItemBinding extends ViewDataBinding {
   public final ImageView icon;
   public final LinearLayout item;
   /**
    * Written by the subclass's setItem; nothing in this class reads it.
    */
   protected ActionItemModel mItem;
   public final TextView subtitle;
   public final TextView title;

   protected AbstractActionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout item, TextView title, TextView subtitle) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.item = item;
      this.title = title;
      this.subtitle = subtitle;
   }

   public static AbstractActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      // The shorter overload passes a null binding component.
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * The cast throws ClassCastException if the layout is bound to a class that does not extend
    * this one; with attachToParent true the new view is also added to parent.
    */
   public static AbstractActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (AbstractActionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_events_empty_view, parent, attachToParent, bindingComponent);
   }

   public abstract void setItem(ActionItemModel item);
}
