package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import alerts.AlertsViewModel;

public abstract class CardButtonsBaseBinding extends ViewDataBinding {

    public final MaterialButton appPickerButton;
    public final MaterialButton startTime;
    public final MaterialButton stopTime;
    public final MaterialButton testAlertButton;
    public final MaterialButton ttsSettingsButton;
    public final MaterialButton voiceAlertsButton;
    public final MaterialCardView warningLayout;
    public final RecyclerView appsRecyclerView;
    public final TextView warningText;

    protected AlertsViewModel viewModel;

    protected CardButtonsBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton,
            MaterialButton sixthButton, MaterialCardView cardView, RecyclerView recyclerView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPickerButton = firstButton;
        this.startTime = secondButton;
        this.stopTime = thirdButton;
        this.testAlertButton = fourthButton;
        this.ttsSettingsButton = fifthButton;
        this.voiceAlertsButton = sixthButton;
        this.warningLayout = cardView;
        this.appsRecyclerView = recyclerView;
        this.warningText = titleView;
    }
}
