/*
 * Declares the view references for a screen with a collapsing toolbar above a list: an
 * AppBarLayout, the CollapsingToolbarLayout and MaterialToolbar inside it, and a RecyclerView. A
 * protected ScreenViewModel field is provided for subclasses to store a model in; the constructor
 * sets only the four views and forwards localFieldCount to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import screen.ScreenViewModel;

public abstract class CollapsingListBindingBase extends ViewDataBinding {
    protected ScreenViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    protected CollapsingListBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, RecyclerView recyclerView, MaterialToolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }
}
