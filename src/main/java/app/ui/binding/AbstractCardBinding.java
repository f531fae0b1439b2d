/*
 * Holds the card, image, title and subtitle views of a card layout; it has no inflate method, so
 * CardBinding is built from a root view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardBinding extends ViewDataBinding {
   public final MaterialCardView card;
   public final ImageView image;
   public final TextView subtitle;
   public final TextView title;

   protected AbstractCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, ImageView image, TextView title, TextView subtitle) {
      super(bindingComponent, root, localFieldCount);
      this.card = card;
      this.image = image;
      this.title = title;
      this.subtitle = subtitle;
   }
}
