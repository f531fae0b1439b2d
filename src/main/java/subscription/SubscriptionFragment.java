package subscription;

import app.injection.UiInjector;
import app.ui.binding.AbstractToolbarScrollBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import asd.payment.alerts.R;

import base.BaseFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import toolbar.ToolbarViewModel;

// Asks the user to update the app; the button opens the app's Play Store page
public class SubscriptionFragment extends BaseFragment<AbstractToolbarScrollBinding, ToolbarViewModel> {
    AbstractToolbarScrollBinding binding;

    public static SubscriptionFragment newInstance() {
        Bundle args = new Bundle();
        SubscriptionFragment fragment = new SubscriptionFragment();
        fragment.setArguments(args);
        FirebaseCrashlytics.getInstance().log(SubscriptionFragment.class.getSimpleName());
        return fragment;
    }

    private void openStore(View view) {
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_app;
    }

    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectSubscriptionView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        binding = (AbstractToolbarScrollBinding) getBinding();
        binding.toolbar.setTitle(R.string.app_name);
        binding.title.setText(R.string.scr_update_required);
        binding.button.setText(R.string.scr_update_button);
        binding.button.setOnClickListener(this::openStore);
    }
}
