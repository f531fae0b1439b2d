package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.alerts.dashboard.MainPresenter;
import asd.payment.alerts.R;

public class FragmentMainW600dpBinding extends MainNavBaseBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.nav_include, 1);
        viewIdIndex.put(R.id.coordinator, 2);
        viewIdIndex.put(R.id.view_pager, 3);
        viewIdIndex.put(R.id.bottom_nav, 4);
        viewIdIndex.put(R.id.nav_rail, 5);
    }

    public FragmentMainW600dpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private FragmentMainW600dpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2], (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                bindings[1] != null ? app.ui.binding.NavigationBinding.bind((View) bindings[1]) : null,
                (com.google.android.material.navigationrail.NavigationRailView) bindings[5],
                (com.google.android.material.navigation.NavigationView) null,
                (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.drawer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 1 is the binding variable id of the presenter
        if (1 == variableId) {
            setNavModel((MainPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public void setNavModel(MainPresenter navModel) {
        this.navModel = navModel;
    }

}
