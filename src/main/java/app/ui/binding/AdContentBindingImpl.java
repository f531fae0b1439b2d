/*
 * Locates every view of the ad content layout and hands them to AdContentBinding, but binds no
 * data: there are no variables and nothing is observed, so each binding pass only clears the dirty
 * flags. The public constructor maps the inflated hierarchy into a 20-slot array with
 * ViewDataBinding.mapBindings, and the private constructor casts each slot into place, clears the
 * root's tag, stores this binding on the root and schedules a pass. Dirty state is one long
 * guarded by synchronizing on this binding: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import asd.payment.alerts.R;

public class AdContentBindingImpl extends AdContentBinding {
    /**
     * Maps layout ids to array slots for views found by id; slots 1 to 19 are assigned here, and
     * slot 0 holds the root scroll view.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true until the first pass runs.
     */
    private long dirtyFlags = -1L;
    private final NestedScrollView rootScrollView;

    static {
        VIEWS_WITH_IDS.put(R.id.btn_back, 1);
        VIEWS_WITH_IDS.put(R.id.card_outer, 2);
        VIEWS_WITH_IDS.put(R.id.icon, 3);
        VIEWS_WITH_IDS.put(R.id.time, 4);
        VIEWS_WITH_IDS.put(R.id.tv_subtitle, 5);
        VIEWS_WITH_IDS.put(R.id.card_summary, 6);
        VIEWS_WITH_IDS.put(R.id.tv_app_name, 7);
        VIEWS_WITH_IDS.put(R.id.title, 8);
        VIEWS_WITH_IDS.put(R.id.text, 9);
        VIEWS_WITH_IDS.put(R.id.card_ad, 10);
        VIEWS_WITH_IDS.put(R.id.layout_ad, 11);
        VIEWS_WITH_IDS.put(R.id.native_ad_view, 12);
        VIEWS_WITH_IDS.put(R.id.ad_label, 13);
        VIEWS_WITH_IDS.put(R.id.ad_header, 14);
        VIEWS_WITH_IDS.put(R.id.ad_icon, 15);
        VIEWS_WITH_IDS.put(R.id.ad_headline, 16);
        VIEWS_WITH_IDS.put(R.id.ad_body, 17);
        VIEWS_WITH_IDS.put(R.id.ad_media, 18);
        VIEWS_WITH_IDS.put(R.id.ad_call_to_action, 19);
    }

    public AdContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 20 must exceed the largest slot in VIEWS_WITH_IDS, which is 19; a larger
        // slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private AdContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the superclass parameter order, not the id table's order; for
        // example titleText receives the view with id time (slot 4) and detailText the view with
        // id title (slot 8).
        super(bindingComponent, root, 0, (ImageView) bindings[15], (TextView) bindings[17], (Button) bindings[19],
                (TextView) bindings[16], (LinearLayout) bindings[14], (MediaView) bindings[18],
                (TextView) bindings[13], (ImageButton) bindings[1], (MaterialCardView) bindings[10],
                (CardView) bindings[2], (MaterialCardView) bindings[6], (ImageView) bindings[3],
                (LinearLayout) bindings[11], (NativeAdView) bindings[12], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8]);
        rootScrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to place the root in slot 0.
        rootScrollView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }
}
