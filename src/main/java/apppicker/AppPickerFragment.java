package apppicker;

import app.injection.UiInjector;
import app.storage.UiUtils;
import app.ui.binding.ItemListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asd.payment.alerts.R;
import asd.payment.alerts.data.model.others.shop.AppViewInfo;

import base.BaseFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

// Lists the installed apps; the chosen ones are the apps whose notifications are watched
public class AppPickerFragment extends BaseFragment<ItemListBinding, AppPickerViewModel> {
    AppListAdapter adapter;
    ItemListBinding binding;

    public static AppPickerFragment newInstance() {
        Bundle args = new Bundle();
        AppPickerFragment fragment = new AppPickerFragment();
        fragment.setArguments(args);
        FirebaseCrashlytics.getInstance().log(AppPickerFragment.class.getSimpleName());
        return fragment;
    }

    private void showApps(List<AppViewInfo> apps) {
        adapter.clear();
        adapter.addApps(apps);
    }

    // Save the chosen apps and go back to the main screen
    private void onDoneClicked(View view) {
        viewModel.saveSelectedApps(adapter.getSelectedPackages());
        UiUtils.recreateApp(getHostActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_picker;
    }

    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectAppPickerView(this);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        viewModel.attachView(this);
        // also after a restore that left the view model without its apps
        if (viewModel.getApps().getValue() == null) {
            viewModel.loadApps(getHostActivity().getPackageManager());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        binding = (ItemListBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.actionButton.setOnClickListener(this::onDoneClicked);
        viewModel.getApps().observe(getViewLifecycleOwner(), this::showApps);
    }
}
