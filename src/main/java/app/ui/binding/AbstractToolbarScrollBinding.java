/*
 * Holds a screen made of a toolbar with a title and a button above a NestedScrollView, plus a
 * ToolbarViewModel slot. The constructor takes the button first and the scroll view last, and
 * ToolbarScrollBinding follows that order when it casts its slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import toolbar.ToolbarViewModel;

public abstract class AbstractToolbarScrollBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final NestedScrollView scrollView;
   public final MaterialToolbar toolbar;
   public final MaterialTextView title;
   /**
    * Set through ToolbarScrollBinding.setViewModel; this class updates no view from it.
    */
   protected ToolbarViewModel viewModel;

   protected AbstractToolbarScrollBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, MaterialToolbar toolbar, MaterialTextView title, NestedScrollView scrollView) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.toolbar = toolbar;
      this.title = title;
      this.scrollView = scrollView;
   }
}
