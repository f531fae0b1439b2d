/*
 * Holds a LinearLayout and a label TextView, plus the LoadingViewModel whose loading flag
 * LoadingStateBinding turns into progress bar visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listing.LoadingViewModel;

public abstract class AbstractLinearTextBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final TextView label;
   /**
    * Written by LoadingStateBinding.setState and read in its executeBindings.
    */
   protected LoadingViewModel state;

   protected AbstractLinearTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView label) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.label = label;
   }
}
