/*
 * Holds a grid screen's CoordinatorLayout root and its AutoFitStaggeredGrid. GridScreenBinding
 * casts slot 0 to the coordinator and slot 1 to the grid before it calls this constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import asd.payment.alerts.ui.common.customviews.AutoFitStaggeredGrid;

public abstract class AbstractGridScreenBinding extends ViewDataBinding {
   public final CoordinatorLayout coordinatorLayout;
   public final AutoFitStaggeredGrid gridView;

   protected AbstractGridScreenBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, AutoFitStaggeredGrid gridView) {
      super(bindingComponent, root, localFieldCount);
      this.coordinatorLayout = coordinatorLayout;
      this.gridView = gridView;
   }
}
