package settings;

import adapter.CardListAdapter;
import app.injection.UiInjector;
import app.ui.binding.CollapsingListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asd.payment.alerts.R;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import base.BaseFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import screen.ScreenViewModel;

import java.util.ArrayList;
import java.util.List;

// The app's settings: voice alerts on or off, and the tab the main screen opens on
public class SettingsFragment extends BaseFragment<CollapsingListBinding, ScreenViewModel> {
    private static final int[] TAB_NAMES = { R.string.tab_alerts, R.string.tab_notifications, R.string.tab_summary, R.string.tab_tools };

    CollapsingListBinding binding;
    final CardListAdapter adapter = new CardListAdapter();

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        FirebaseCrashlytics.getInstance().log(SettingsFragment.class.getSimpleName());
        return fragment;
    }

    private void toggleVoiceAlerts() {
        String key = PreferenceData.PAYMENT_VOICE_ALERTS.toString();
        viewModel.getStore().putBoolean(key, !viewModel.getStore().getBoolean(key, true));
        showSettings();
    }

    // The default tab goes round the four tabs
    private void nextLaunchTab() {
        String key = PreferenceData.DEFAULT_LAUNCH_TAB_INDEX.toString();
        viewModel.getStore().putInt(key, (viewModel.getStore().getInt(key, 0) + 1) % TAB_NAMES.length);
        showSettings();
    }

    private void showSettings() {
        boolean voiceAlerts = viewModel.getStore().getBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), true);
        int launchTab = viewModel.getStore().getInt(PreferenceData.DEFAULT_LAUNCH_TAB_INDEX.toString(), 0);
        List<CardListAdapter.CardItem> items = new ArrayList<>();
        items.add(new CardListAdapter.CardItem(null, getString(R.string.scr_setting_voice_alerts),
                getString(voiceAlerts ? R.string.voice_alerts_on : R.string.voice_alerts_off), this::toggleVoiceAlerts));
        items.add(new CardListAdapter.CardItem(null, getString(R.string.scr_setting_launch_tab),
                getString(TAB_NAMES[launchTab % TAB_NAMES.length]), this::nextLaunchTab));
        adapter.setItems(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectSettingsView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        binding = (CollapsingListBinding) getBinding();
        binding.collapsingToolbar.setTitle(getString(R.string.title_settings));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        showSettings();
    }
}
