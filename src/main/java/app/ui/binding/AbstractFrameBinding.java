/*
 * Holds one FrameLayout container of a screen and a FrameViewModel slot for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import mainscreen.FrameViewModel;

public abstract class AbstractFrameBinding extends ViewDataBinding {
   public final FrameLayout container;
   /**
    * Nothing in this class assigns it.
    */
   protected FrameViewModel viewModel;

   protected AbstractFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
   }
}
