/*
 * Holds the views of a card layout as public final fields: time, alert and settings buttons, an
 * app list and a warning card with its text. It also keeps a view model reference for subclasses.
 * A subclass finds each view and passes it up through the protected constructor, which stores it
 * once, so the fields never change afterwards.
 */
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

    /**
     * Written by subclass setters; this class itself never reads it.
     */
    protected AlertsViewModel viewModel;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding, then
     * keeps each supplied view exactly as given, null included.
     */
    protected CardButtonsBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton appPickerButton, MaterialButton startTime,
            MaterialButton stopTime, MaterialButton testAlertButton, MaterialButton ttsSettingsButton,
            MaterialButton voiceAlertsButton, MaterialCardView warningLayout, RecyclerView appsRecyclerView,
            TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPickerButton = appPickerButton;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.testAlertButton = testAlertButton;
        this.ttsSettingsButton = ttsSettingsButton;
        this.voiceAlertsButton = voiceAlertsButton;
        this.warningLayout = warningLayout;
        this.appsRecyclerView = appsRecyclerView;
        this.warningText = warningText;
    }
}
