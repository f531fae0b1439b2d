/*
 * Exposes the views of a history card: an outer CardView around a MaterialCardView, two image
 * views, a LinearLayout, four text views and an action button. inflate builds it from
 * item_payment_history, and DetailCardBinding decides which layout view goes into which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import asd.payment.alerts.R;

public abstract class AbstractDetailCardBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final MaterialCardView card;
   public final LinearLayout container;
   public final TextView detail;
   public final TextView footer;
   public final ImageView icon;
   public final CardView outerCard;
   public final TextView subtitle;
   public final ImageView thumbnail;
   public final TextView title;

   /**
    * The content argument is stored as container. Parameters come in a different order from the
    * field declarations, so callers must follow this parameter list.
    */
   protected AbstractDetailCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, CardView outerCard, MaterialCardView card, ImageView thumbnail, ImageView icon, LinearLayout content, TextView title, TextView subtitle, TextView detail, TextView footer) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.outerCard = outerCard;
      this.card = card;
      this.thumbnail = thumbnail;
      this.icon = icon;
      this.container = content;
      this.title = title;
      this.subtitle = subtitle;
      this.detail = detail;
      this.footer = footer;
   }

   public static AbstractDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * This overload lets a caller pass its own binding component; the three-argument one passes
    * null.
    */
   public static AbstractDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (AbstractDetailCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_history, parent, attachToParent, bindingComponent);
   }
}
