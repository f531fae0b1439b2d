package summary;

import adapter.CardListAdapter;
import app.injection.UiInjector;
import app.ui.binding.AbstractGridScreenBinding;
import app.util.DialogHelper;

import android.os.Bundle;
import android.view.View;

import asd.payment.alerts.R;
import asd.payment.alerts.data.model.db.Notification;

import base.BaseFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import overview.OverviewViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Totals of the saved payments: money received, money sent, and payments per app
public class SummaryFragment extends BaseFragment<AbstractGridScreenBinding, OverviewViewModel> {
    AbstractGridScreenBinding binding;
    final CardListAdapter adapter = new CardListAdapter();

    public static SummaryFragment newInstance() {
        Bundle args = new Bundle();
        SummaryFragment fragment = new SummaryFragment();
        fragment.setArguments(args);
        FirebaseCrashlytics.getInstance().log(SummaryFragment.class.getSimpleName());
        return fragment;
    }

    private CardListAdapter.CardItem totalCard(List<Notification> notifications, int type, int title) {
        long total = 0;
        int count = 0;
        for (Notification notification : notifications) {
            if (notification.getType() == type) {
                total += notification.getAmount();
                count++;
            }
        }
        return new CardListAdapter.CardItem(null, getString(title), getString(R.string.scr_summary_total, total, count), null);
    }

    private void showSummary(List<Notification> all) {
        if (getContext() == null) {
            return;
        }
        List<Notification> notifications = new ArrayList<>();
        Map<String, Integer> perApp = new LinkedHashMap<>();
        for (Notification notification : all) {
            if (!notification.isHideFromUser()) {
                notifications.add(notification);
                Integer count = perApp.get(notification.getPackageName());
                perApp.put(notification.getPackageName(), count == null ? 1 : count + 1);
            }
        }
        List<CardListAdapter.CardItem> items = new ArrayList<>();
        items.add(totalCard(notifications, Notification.TYPE_CREDIT, R.string.scr_summary_received));
        items.add(totalCard(notifications, Notification.TYPE_DEBIT, R.string.scr_summary_sent));
        for (Map.Entry<String, Integer> entry : perApp.entrySet()) {
            items.add(new CardListAdapter.CardItem(null, DialogHelper.getAppName(getContext(), entry.getKey()),
                    getString(R.string.scr_summary_app_count, entry.getValue()), null));
        }
        adapter.setItems(items);
    }

    // The grid layout binds a content model, not this view model
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tasks_by_category;
    }

    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectSummaryView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        binding = (AbstractGridScreenBinding) getBinding();
        binding.gridView.setAdapter(adapter);
        viewModel.getStore().getAllNotifications().observe(getViewLifecycleOwner(), this::showSummary);
    }
}
