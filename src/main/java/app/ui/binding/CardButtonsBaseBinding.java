package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import alerts.AlertsViewModel;

public abstract class CardButtonsBaseBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected AlertsViewModel viewModel;

    protected CardButtonsBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton,
            MaterialButton sixthButton, MaterialCardView cardView, RecyclerView recyclerView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
