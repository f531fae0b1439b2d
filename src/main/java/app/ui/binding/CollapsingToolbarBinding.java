package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import collapsing.CollapsingViewModel;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    protected CollapsingViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView titleText;

    protected CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, LinearLayout contentLayout, RecyclerView recyclerView, MaterialToolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
    }
}
