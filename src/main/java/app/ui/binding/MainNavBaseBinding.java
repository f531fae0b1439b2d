/*
 * Exposes the main navigation screen as public final fields: a bottom bar, coordinator, drawer,
 * navigation rail, navigation view, view pager and the binding of an included navigation layout.
 * It also keeps a protected presenter for subclasses. Subclasses pass these through the
 * constructor, which stores each one once without checking for null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.alerts.dashboard.MainPresenter;

public abstract class MainNavBaseBinding extends ViewDataBinding {

    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    /**
     * A nested binding for an included layout rather than a view; the included views are reached
     * through it.
     */
    public final app.ui.binding.NavigationBinding contentInclude;
    public final com.google.android.material.navigationrail.NavigationRailView navRail;
    public final com.google.android.material.navigation.NavigationView navView;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Set by subclass setters; this class never reads it.
     */
    protected MainPresenter navModel;

    protected MainNavBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            androidx.drawerlayout.widget.DrawerLayout drawer, app.ui.binding.NavigationBinding contentInclude,
            com.google.android.material.navigationrail.NavigationRailView navRail,
            com.google.android.material.navigation.NavigationView navView,
            androidx.viewpager2.widget.ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.coordinator = coordinator;
        this.drawer = drawer;
        this.contentInclude = contentInclude;
        this.navRail = navRail;
        this.navView = navView;
        this.pager = pager;
    }
}
