package tools;

import adapter.CardListAdapter;
import app.injection.UiInjector;
import app.ui.binding.CollapsingToolbarBindingImpl;
import export.ExportFragment;
import util.PermissionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asd.payment.alerts.R;

import base.BaseFragment;

import collapsing.CollapsingViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

// Shortcuts: text-to-speech settings, notification access, export of the payments
public class ToolsFragment extends BaseFragment<CollapsingToolbarBindingImpl, CollapsingViewModel> {
    CollapsingToolbarBindingImpl binding;
    final CardListAdapter adapter = new CardListAdapter();

    public static ToolsFragment newInstance() {
        Bundle args = new Bundle();
        ToolsFragment fragment = new ToolsFragment();
        fragment.setArguments(args);
        FirebaseCrashlytics.getInstance().log(ToolsFragment.class.getSimpleName());
        return fragment;
    }

    private void openTtsSettings() {
        Intent intent = new Intent();
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void openNotificationAccess() {
        PermissionUtils.requestNotificationListenerPermission(getActivity());
    }

    private void openExport() {
        navigateTo(ExportFragment.newInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_settings;
    }

    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectToolsView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        binding = (CollapsingToolbarBindingImpl) getBinding();
        binding.collapsingToolbar.setTitle(getString(R.string.tab_tools));
        binding.titleText.setText(R.string.scr_tools_subtitle);
        List<CardListAdapter.CardItem> items = new ArrayList<>();
        items.add(new CardListAdapter.CardItem(null, getString(R.string.tts_settings_button),
                getString(R.string.scr_tools_tts), this::openTtsSettings));
        items.add(new CardListAdapter.CardItem(null, getString(R.string.scr_tools_access),
                getString(R.string.scr_tools_access_detail), this::openNotificationAccess));
        items.add(new CardListAdapter.CardItem(null, getString(R.string.nav_export),
                getString(R.string.scr_tools_export), this::openExport));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }
}
