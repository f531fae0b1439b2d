/*
 * Shows the voice-alert settings screen: a toggle for spoken payment alerts, start and stop times
 * for an alert window, a grid of monitored apps, a test-alert button and a shortcut to
 * text-to-speech settings. Settings live in the view model's PreferenceStore. Click handlers write
 * to it, and LiveData observers registered in onViewCreated redraw the button labels and the
 * warning banner whenever a stored value changes. onCreate wires the injected adapters to this
 * fragment and asks the view model to load the selected apps. That list arrives through an
 * observer and replaces the grid contents. The adapters must be injected before onCreate, and the
 * binding must be set before any setup method runs.
 */
package alerts;

import app.injection.UiInjector;

import app.ui.binding.CardButtonsBaseBinding;

import app.storage.NotificationHelper;
import storage.PackageUtils;
import app.storage.UiUtils;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.DialogHelper;
import app.util.GridUtils;
import util.PermissionUtils;

import logging.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.data.model.others.shop.AppViewInfo;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;
import asd.payment.alerts.utils.services.MyNotificationListenerService;

import base.BaseFragment;

import prefs.PreferenceStore;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import asd.payment.alerts.R;

public class AlertsFragment extends BaseFragment<CardButtonsBaseBinding, AlertsViewModel>
        implements NotificationAdapter.NotificationClickListener, AppListAdapter.AppSelectListener {
    /**
     * Package-private so AlertsFragmentInjector can assign it; it must be set before onCreate,
     * which calls setListener on it.
     */
    NotificationAdapter notificationAdapter;
    /**
     * Injected the same way; it backs the app grid, and updateApps replaces its contents on every
     * emission of the app list.
     */
    AppListAdapter appAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Null until onViewCreated casts the base class binding into it, so every method that touches
     * views relies on that having run.
     */
    CardButtonsBaseBinding binding;

    // Called when voice alerts preference changes
    private void onVoiceAlertsToggled(Boolean enabled) {
        // The emitted value is not used directly; updateVoiceStatus rereads the store and also
        // checks the listener permission.
        updateVoiceStatus();
    }

    // Snackbar action - does nothing
    private static void onSnackbarAction(View view) {
    }

    // Handle stop time set
    private void onStopTimeSet(Long stopTime) {
        // The new stop time is stored first, so the store holds both ends of the window before the
        // message is built.
        viewModel.getStore().putLong(PreferenceData.STOP_ALERTS_AT.toString(), stopTime);
        // Same fallback start value as pickStartTime and both observer sets; all copies must
        // match, or the label and this message could show different default times.
        long startTime = viewModel.getStore().getLong(PreferenceData.START_ALERTS_AT.toString(), 1699158600000L);
        String startStr = DateUtils.formatTime(getContext(), new Date(startTime));
        String stopStr = DateUtils.formatTime(getContext(), new Date(stopTime));
        // The snackbar is anchored on the root of the fragment's view, so it needs getView to be
        // non-null when the picker result arrives.
        Snackbar.make(getView().getRootView(), getString(R.string.alert_hours_message, startStr, stopStr), Snackbar.LENGTH_LONG)
                .setAction(R.string.ok, AlertsFragment::onSnackbarAction).show();
    }

    // Pick stop time from a dialog
    private void pickStopTime(View view) {
        // Falls back to the same default stop value used in onStartTimeSet and the observers when
        // nothing is stored.
        long currentStop = viewModel.getStore().getLong(PreferenceData.STOP_ALERTS_AT.toString(), 1699194600000L);
        // Calendar turns the stored millis into the device's local hour and minute; a value whose
        // local time is 18:30 opens the picker at hour 18, minute 30.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentStop);
        // The cast assumes the picker reports a Long timestamp; any other type throws
        // ClassCastException.
        DialogHelper.showTimePickerWithDefaultTitle(this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), value -> onStopTimeSet((Long) value));
    }

    // Show the start time on its button
    private void showStartTime(Long time) {
        binding.startTime.setText(getString(R.string.start_time_label, DateUtils.formatTime(getContext(), new Date(time))));
    }

    // Show the stop time on its button
    private void showStopTime(Long time) {
        binding.stopTime.setText(getString(R.string.stop_time_label, DateUtils.formatTime(getContext(), new Date(time))));
    }

    // Snackbar action - does nothing
    private static void onVoiceAlertsOffAction(View view) {
    }

    // Snackbar action - does nothing
    private static void onVoiceAlertsOnAction(View view) {
    }

    // Toggle voice alerts, asking for listener access when it is missing
    private void onVoiceAlertsClicked(View view) {
        // The toggle turns alerts off only when they are stored as on and the listener permission
        // is granted; every other case turns them on.
        boolean listenerEnabled = PermissionUtils.isNotificationListenerPermissionGranted(getContext(), MyNotificationListenerService.class);
        PreferenceStore store = viewModel.getStore();
        PreferenceData pref = PreferenceData.PAYMENT_VOICE_ALERTS;
        String key = pref.toString();
        // TRUE serves both as the default when the key is missing and as the value written in the
        // enable branch.
        Boolean enabled = Boolean.TRUE;
        // Example: stored true but permission missing fails this test, so the else branch writes
        // true again and sends the user to grant listener access instead of turning alerts off.
        if (store.getBoolean(key, enabled) && listenerEnabled) {
            viewModel.getStore().putBoolean(pref.toString(), Boolean.FALSE);
            Snackbar.make(getView().getRootView(), getString(R.string.voice_alerts_turned_off), Snackbar.LENGTH_LONG)
                    .setAction(R.string.ok, AlertsFragment::onVoiceAlertsOffAction).show();
        } else {
            viewModel.getStore().putBoolean(pref.toString(), enabled);
            if (!listenerEnabled) {
                // No confirmation is shown on this path; onResume later calls updateVoiceStatus,
                // which refreshes the button label.
                PermissionUtils.requestNotificationListenerPermission(getActivity());
            } else {
                Snackbar.make(getView().getRootView(), getString(R.string.voice_alerts_turned_on), Snackbar.LENGTH_LONG)
                        .setAction(R.string.ok, AlertsFragment::onVoiceAlertsOnAction).show();
            }
        }
    }

    // Snackbar action - does nothing
    private static void onStartTimeAction(View view) {
    }

    // Handle start time set
    private void onStartTimeSet(Long startTime) {
        // Mirrors onStopTimeSet: stores the start, then reads the stop with its shared default to
        // show the full window.
        viewModel.getStore().putLong(PreferenceData.START_ALERTS_AT.toString(), startTime);
        long stopTime = viewModel.getStore().getLong(PreferenceData.STOP_ALERTS_AT.toString(), 1699194600000L);
        String startStr = DateUtils.formatTime(getContext(), new Date(startTime));
        String stopStr = DateUtils.formatTime(getContext(), new Date(stopTime));
        Snackbar.make(getView().getRootView(), getString(R.string.alert_hours_message, startStr, stopStr), Snackbar.LENGTH_LONG)
                .setAction(R.string.ok, AlertsFragment::onStartTimeAction).show();
    }

    // Pick start time from a dialog
    private void pickStartTime(View view) {
        // Same default start value as the observers; the calendar steps match pickStopTime.
        long currentStart = viewModel.getStore().getLong(PreferenceData.START_ALERTS_AT.toString(), 1699158600000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentStart);
        DialogHelper.showTimePickerWithDefaultTitle(this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), value -> onStartTimeSet((Long) value));
    }

    // Update UI with list of apps
    private void updateApps(List apps) {
        // Clearing first makes each emission replace the grid rather than append to it; an empty
        // list leaves the grid empty.
        appAdapter.clear();
        appAdapter.addApps(apps);
    }

    // Open app picker
    private void openAppPicker(View view) {
        // The flag is written before the recreate call, so it is already stored when the host
        // activity is rebuilt.
        viewModel.getStore().putBoolean(PreferenceData.SHOW_APP_PICKER.toString(), true);
        UiUtils.recreateApp(getHostActivity());
    }

    // Update UI when voice pref changes
    private void onVoicePrefChanged(Boolean enabled) {
        // All three observers in observeTimes share this path: any change to voice, start or stop
        // rereads every setting instead of using the emitted value.
        updateStatusText();
    }

    // Called when start time changes
    private void onStartTimeChanged(Long time) {
        updateStatusText();
    }

    // Called when stop time changes
    private void onStopTimeChanged(Long time) {
        updateStatusText();
    }

    // Snackbar action - does nothing
    private static void onListenerUndoAction(View view) {
    }

    // Snackbar action - does nothing
    private static void onListenerSettingsAction(View view) {
    }

    // Listener action
    private void onTestAlertClicked(View view) {
        // Defaults to true, like every other read of this key.
        boolean voiceEnabled = viewModel.getStore().getBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), true);
        boolean withinHours = MyNotificationListenerService.isWithinAlertHours(viewModel.getStore());

        // Hours are checked first, so outside the window the hours message wins even when voice
        // alerts are also off.
        if (!withinHours) {
            Snackbar.make(getView().getRootView(), getString(R.string.test_outside_hours), Snackbar.LENGTH_LONG)
                    .setAction(R.string.ok, AlertsFragment::onListenerUndoAction).show();
        } else if (!voiceEnabled) {
            Snackbar.make(getView().getRootView(), getString(R.string.turn_on_voice_alerts_first), Snackbar.LENGTH_LONG)
                    .setAction(R.string.ok, AlertsFragment::onListenerSettingsAction).show();
        } else {
            String title = getString(R.string.alerts_title);
            String message = getString(R.string.test_alert_message);
            // Only reached when both checks pass; it posts a sample notification through
            // NotificationHelper.
            NotificationHelper.notifyWithRandomId(getContext(),
                    NotificationHelper.buildOtherNotification(getContext(), title, message));
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    // Factory method
    public static AlertsFragment newInstance() {
        // An empty Bundle is attached, so getArguments is non-null even though no arguments are
        // passed.
        Bundle args = new Bundle();
        AlertsFragment fragment = new AlertsFragment();
        fragment.setArguments(args);
        // Records each creation of the fragment in the Crashlytics log, so it appears in crash
        // reports.
        FirebaseCrashlytics.getInstance().log(AlertsFragment.class.getSimpleName());
        return fragment;
    }

    // Observe UI changes
    private void bindObservers() {
        // These observers update the button labels; observeTimes registers a second set on the
        // same keys for the warning banner, so each change runs both.
        viewModel.getStore().observeBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), true)
                .observe(getViewLifecycleOwner(), val -> onVoiceAlertsToggled(val));

        viewModel.getStore().observeLong(PreferenceData.START_ALERTS_AT.toString(), 1699158600000L)
                .observe(getViewLifecycleOwner(), val -> showStartTime(val));

        viewModel.getStore().observeLong(PreferenceData.STOP_ALERTS_AT.toString(), 1699194600000L)
                .observe(getViewLifecycleOwner(), val -> showStopTime(val));

        binding.voiceAlertsButton.setOnClickListener(this::onVoiceAlertsClicked);
        binding.startTime.setOnClickListener(this::pickStartTime);
        binding.stopTime.setOnClickListener(this::pickStopTime);
    }

    // Set up RecyclerView
    private void setupRecyclerView() {
        binding.appsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        AppHelper.addSpaceDecoration(binding.appsRecyclerView, R.dimen.list_item_spacing);
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.app_grid_item_width);
        // GridUtils derives the grid layout from the fixed item width before the adapter is
        // attached.
        GridUtils.setupGridLayout(getContext(), binding.appsRecyclerView, itemWidth);
        binding.appsRecyclerView.setAdapter(appAdapter);

        // The raw cast assumes the view model posts a List; updateApps then replaces the grid
        // contents.
        viewModel.getAppList().observe(getViewLifecycleOwner(),
                val -> updateApps((List) val));

        binding.appPickerButton.setOnClickListener(this::openAppPicker);
    }

    // Time observers
    private void observeTimes() {
        viewModel.getStore().observeBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), true)
                .observe(getViewLifecycleOwner(), val -> onVoicePrefChanged(val));

        viewModel.getStore().observeLong(PreferenceData.START_ALERTS_AT.toString(), 1699158600000L)
                .observe(getViewLifecycleOwner(), val -> onStartTimeChanged(val));

        viewModel.getStore().observeLong(PreferenceData.STOP_ALERTS_AT.toString(), 1699194600000L)
                .observe(getViewLifecycleOwner(), val -> onStopTimeChanged(val));
    }

    // Listeners
    private void setupClickListeners() {
        binding.testAlertButton.setOnClickListener(this::onTestAlertClicked);
        binding.ttsSettingsButton.setOnClickListener(this::openTtsSettings);
    }

    // Show status text based on settings
    private void updateStatusText() {
        boolean voiceEnabled = viewModel.getStore().getBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), true);
        boolean withinHours = MyNotificationListenerService.isWithinAlertHours(viewModel.getStore());

        // The banner is shown by default and hidden only in the final branch, when voice alerts
        // are on and the time is inside the window.
        binding.warningLayout.setVisibility(View.VISIBLE);

        // Voice-off is checked first, so its warning wins over the paused warning when both apply.
        if (!voiceEnabled) {
            binding.warningText.setText(R.string.voice_alerts_off_warning);
        } else if (!withinHours) {
            binding.warningText.setText(R.string.alerts_paused_warning);
        } else {
            binding.warningLayout.setVisibility(View.GONE);
        }
    }

    // Update voice status and button
    private void updateVoiceStatus() {
        boolean listenerEnabled = PermissionUtils.isNotificationListenerPermissionGranted(getContext(), MyNotificationListenerService.class);
        boolean prefEnabled = viewModel.getStore().getBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), true);
        // The button reads on only when both the preference and the permission allow it; for
        // example, preference true with the permission missing shows off.
        boolean canUse = prefEnabled && listenerEnabled;

        Logger.forTag("paymentVoiceAlerts").debug("isNotificationListenerPermissionGranted: " + listenerEnabled);
        Logger.forTag("paymentVoiceAlerts").debug("paymentVoiceAlertsPref: " + prefEnabled);
        Logger.forTag("paymentVoiceAlerts").debug("paymentVoiceAlerts: " + canUse);

        binding.voiceAlertsButton.setText(getString(canUse ? R.string.voice_alerts_on : R.string.voice_alerts_off));
    }

    // Inject DI view
    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectAlertsView(this);
    }

    // Handle clicks
    @Override
    public void onNotificationClick(Notification notification) {
        // Dismissal is delegated; the view model hides the notification on a background executor.
        viewModel.dismissNotification(notification);
    }

    @Override
    public void onAppSelected(AppViewInfo app) {
        PackageUtils.openPackage(getHostActivity(), app.getPackageName());
    }

    // Lifecycle
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The adapters are dereferenced here, so injection must have filled them before this
        // point, or these calls throw NullPointerException.
        viewModel.attachView(this);
        notificationAdapter.setListener(this);
        appAdapter.setListener(this);
        // A null state means a fresh creation; after a restore, the app list is not reloaded here.
        if (state == null) {
            viewModel.refreshSelectedApps(getHostActivity().getPackageManager());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run with no binding if the view was never created, so the label refresh is
        // skipped in that case.
        if (getContext() != null && binding != null && binding.voiceAlertsButton != null) {
            updateVoiceStatus();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        // The binding must be assigned before the setup calls below, because all of them
        // dereference it.
        binding = (CardButtonsBaseBinding) getBinding();
        setupRecyclerView();
        setupClickListeners();
        observeTimes();
        bindObservers();
    }

    // Open TTS settings
    public void openTtsSettings(View view) {
        Intent intent = new Intent();
        // Uses the system TTS settings action string; FLAG_ACTIVITY_NEW_TASK starts that screen in
        // its own task.
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
