package apppicker;

import app.ui.binding.AbstractCardItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.data.model.others.shop.AppViewInfo;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

// Installed apps of the app picker; a click selects or unselects an app
public class AppListAdapter extends RecyclerView.Adapter {
    private final List apps;

    public AppListAdapter(List apps) {
        this.apps = apps;
    }

    public void addApps(List newApps) {
        apps.addAll(newApps);
        notifyDataSetChanged();
    }

    public void clear() {
        apps.clear();
    }

    // Packages of the selected apps, in list order
    public List<String> getSelectedPackages() {
        List<String> packages = new ArrayList<>();
        for (Object app : apps) {
            if (((AppViewInfo) app).isSelected()) {
                packages.add(((AppViewInfo) app).getPackageName());
            }
        }
        return packages;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCardItemBinding binding = AbstractCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).onBind(position);
    }

    public class AppViewHolder extends BaseViewHolder {
        private final AbstractCardItemBinding binding;

        public AppViewHolder(AbstractCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onAppClicked(AppViewInfo appViewInfo, View view) {
            appViewInfo.setSelected(!appViewInfo.isSelected());
            binding.card.setChecked(appViewInfo.isSelected());
        }

        @Override
        public void onBind(int position) {
            AppViewInfo appViewInfo = (AppViewInfo) apps.get(position);
            binding.title.setText(appViewInfo.getAppName());
            binding.subtitle.setText(appViewInfo.getPackageName());
            binding.image.setImageDrawable(appViewInfo.getAppIcon());
            binding.card.setCheckable(true);
            binding.card.setChecked(appViewInfo.isSelected());
            binding.card.setOnClickListener(view -> onAppClicked(appViewInfo, view));
            binding.executePendingBindings();
        }
    }
}
