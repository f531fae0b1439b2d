/*
 * RecyclerView adapter for the monitored-app grid: each item shows an app's name and icon, and a
 * tap passes its AppViewInfo to the registered AppSelectListener. The fragment fills it by calling
 * clear and then addApps, each of which redraws the whole list.
 */
package alerts;

import app.ui.binding.AbstractItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.data.model.others.shop.AppViewInfo;

import base.BaseViewHolder;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference from the constructor, so clear and addApps also change the caller's list.
     */
    private final List apps;
    private AppSelectListener listener;

    public AppListAdapter(List apps) {
        this.apps = apps;
    }

    public void addApps(List newApps) {
        apps.addAll(newApps);
        // notifyDataSetChanged redraws every item, since no changed ranges are tracked.
        notifyDataSetChanged();
    }

    public void clear() {
        apps.clear();
        notifyDataSetChanged();
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractItemBinding binding = AbstractItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    public void setListener(AppSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AppViewHolder instances.
        bindHolder((BaseViewHolder) holder, position);
    }

    public interface AppSelectListener {
        void onAppSelected(AppViewInfo appViewInfo);
    }

    public class AppViewHolder extends BaseViewHolder {
        private final AbstractItemBinding binding;

        public AppViewHolder(AbstractItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onAppClicked(AppViewInfo appViewInfo, View view) {
            // The listener must be set before an item is tapped; a null listener throws
            // NullPointerException here.
            listener.onAppSelected(appViewInfo);
        }

        @Override
        public void onBind(int position) {
            // Elements are cast to AppViewInfo, so any other type in the list fails at bind time.
            AppViewInfo appViewInfo = (AppViewInfo) apps.get(position);
            binding.subtitle.setText(appViewInfo.getAppName());
            binding.icon.setImageDrawable(appViewInfo.getAppIcon());
            // The click listener is set on every bind because holders are recycled and must point
            // at the item now shown.
            binding.item.setOnClickListener(buttonView -> onAppClicked(appViewInfo, buttonView));
            binding.executePendingBindings();
        }
    }
}
