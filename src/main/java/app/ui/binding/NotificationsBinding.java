package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationsViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected NotificationsViewModel viewModel;

    protected NotificationsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
