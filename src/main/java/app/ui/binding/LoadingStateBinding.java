/*
 * Shows or hides a progress bar according to a LoadingViewModel's loading flag. setState stores
 * the model and sets bit 1. executeBindings then reads the model's ObservableBoolean, registers a
 * listener on it in local field slot 0 and sets the bar to VISIBLE or GONE. When that observable
 * changes, onFieldChange sets bit 0 so the next pass reapplies the visibility. Tagged views take
 * slots 0 to 3, and the ids in viewIndexes take slots 4 and 5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import listing.LoadingViewModel;
import base.BasePresenter;
import asd.payment.alerts.R;

public class LoadingStateBinding extends AbstractLinearTextBinding {
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private long dirtyFlags;
   /**
    * Root FrameLayout from slot 0.
    */
   private final FrameLayout mboundView0;
   private final LinearLayout mboundView01;
   /**
    * Binding of the included layout found in slot 3, or null when that slot was empty.
    */
   private final IncludedLayoutBinding mboundView02;
   private final ProgressBar progressBar;

   static {
      viewIndexes.put(R.id.layout_content, 4);
      viewIndexes.put(R.id.tv_label, 5);
   }

   public LoadingStateBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots: four tagged views plus layout_content and tv_label.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
   }

   private LoadingStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A localFieldCount of 1 reserves the single observable slot used for the loading flag.
      super(bindingComponent, root, 1, (LinearLayout)bindings[4], (TextView)bindings[5]);
      this.dirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      // The root's tag is replaced with a string resource rather than cleared like the other
      // tagged views.
      this.mboundView0.setTag(this.mboundView0.getResources().getString(R.string.tag_root_loading));
      this.mboundView01 = (LinearLayout)bindings[1];
      this.mboundView01.setTag(null);
      IncludedLayoutBinding includedLayout;
      // The included layout is bound only when mapBindings found a view for slot 3.
      if(bindings[3] != null) {
         includedLayout = IncludedLayoutBinding.bind((View)bindings[3]);
      } else {
         includedLayout = null;
      }

      this.mboundView02 = includedLayout;
      this.progressBar = (ProgressBar)bindings[2];
      this.progressBar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onStateChange(ObservableBoolean loading, int fieldId) {
      boolean changed = true;
      // Field id 0 means the whole observable changed. Any other property id is ignored and
      // returns false, so no rebind is scheduled.
      if(fieldId != 0) {
         changed = false;
      } else {
         synchronized(this) {
            // OR-ing keeps any bits that are already pending.
            this.dirtyFlags |= 1L;
         }
      }

      return changed;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         // Slot 0 holds the ObservableBoolean registered in executeBindings.
         changed = this.onStateChange((ObservableBoolean)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(1 == variableId) {
         this.setState((LoadingViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 (value 4) asks for a full rebind and replaces any pending bits.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   public void setState(LoadingViewModel state) {
      this.state = state;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Notifies property listeners of id 1, then requests the pass that applies the new state.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized(this) {
         // Takes a snapshot and clears it under the lock, so a change arriving during the pass
         // sets fresh bits and triggers another pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int visibility = View.VISIBLE;
      // LoadingViewModel is used through its BasePresenter type to reach getLoading.
      BasePresenter presenter = this.state;
      ObservableBoolean loading = null;
      // Bit 0: loading flag changed, bit 1: state replaced, bit 2: full rebind.
      if((dirty & 7L) != 0L) {
         if(presenter != null) {
            loading = presenter.getLoading();
         }

         // Moves the slot 0 listener to the current observable and drops the one from any previous
         // state; with null it only unregisters.
         this.updateRegistration(0, loading);
         boolean isLoading = false;
         if(loading != null) {
            // A null state or a null flag leaves isLoading false, which hides the bar.
            isLoading = loading.get();
         }

         if((dirty & 7L) != 0L) {
            if(isLoading) {
               dirty |= 16L;
            } else {
               dirty |= 8L;
            }
         }

         if(isLoading) {
            visibility = View.VISIBLE;
         } else {
            // For example, after setState the dirty value is 2: if loading.get() is true the bar
            // becomes VISIBLE, otherwise GONE, which also removes it from layout.
            visibility = View.GONE;
         }
      }

      if((dirty & 7L) != 0L) {
         // Skipped when none of the three bits is set, so the bar keeps its current visibility.
         this.progressBar.setVisibility(visibility);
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
