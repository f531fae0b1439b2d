package adapter;

import app.ui.binding.AbstractCardBinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.R;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

// Cards with an icon, a title and a subtitle (rows item_all_task_instances), as the settings, summary and tools screens list them
public class CardListAdapter extends RecyclerView.Adapter {
    private final List<CardItem> items = new ArrayList<>();

    public void setItems(List<CardItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public CardItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_all_task_instances, parent, false);
        return new CardViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).onBind(position);
    }

    public static class CardItem {
        public final Drawable icon;
        public final String title;
        public final String subtitle;
        public final Runnable action;

        public CardItem(Drawable icon, String title, String subtitle, Runnable action) {
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.action = action;
        }
    }

    public class CardViewHolder extends BaseViewHolder {
        private final AbstractCardBinding binding;

        public CardViewHolder(AbstractCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onCardClicked(CardItem item, View view) {
            if (item.action != null) {
                item.action.run();
            }
        }

        @Override
        public void onBind(int position) {
            CardItem item = items.get(position);
            binding.title.setText(item.title);
            binding.subtitle.setText(item.subtitle);
            binding.image.setImageDrawable(item.icon);
            binding.image.setVisibility(item.icon == null ? View.GONE : View.VISIBLE);
            binding.card.setOnClickListener(view -> onCardClicked(item, view));
            binding.executePendingBindings();
        }
    }
}
