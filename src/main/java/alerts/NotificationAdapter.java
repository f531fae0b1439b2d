/*
 * RecyclerView adapter for notification cards. Each card shows a transaction summary, relative
 * time, title, text and app icon. Tapping the card collapses or expands its detail area, and a
 * dismiss button reports the underlying Notification to the NotificationClickListener. The list is
 * used as given, and its elements must be NotificationView objects.
 */
package alerts;

import app.ui.binding.AbstractDetailCardBinding;

import app.storage.TimeFormatter;
import app.storage.ViewAnimations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.data.model.others.notifications.NotificationView;

import base.BaseViewHolder;

import java.util.List;
import asd.payment.alerts.R;

public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference; the adapter never changes it, so callers who change the list must
     * notify the adapter themselves.
     */
    private final List notifications;
    private NotificationClickListener listener;

    // Constructor
    public NotificationAdapter(List notifications) {
        this.notifications = notifications;
    }

    // Bind ViewHolder
    public void bindHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    // Create ViewHolder
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractDetailCardBinding binding = AbstractDetailCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(binding);
    }

    // Set listener
    public void setListener(NotificationClickListener listener) {
        this.listener = listener;
    }

    // Get item count
    @Override
    public int getItemCount() {
        return notifications.size();
    }

    // Implement onBindViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    // Listener interface
    public interface NotificationClickListener {
        void onNotificationClick(Notification notification);
    }

    // ViewHolder class
    public class NotificationViewHolder extends BaseViewHolder {
        private final AbstractDetailCardBinding binding;

        public NotificationViewHolder(AbstractDetailCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void toggleDetails(View view) {
            // The container's visibility is the only expand state, so no per-item flag is kept; it
            // is reset to expanded on every bind.
            boolean isExpanded = binding.container.getVisibility() == View.VISIBLE;
            if (isExpanded) {
                ViewAnimations.collapse(binding.container);
                // After a collapse the icon switches to the expand arrow, showing what the next
                // tap will do; the else branch does the reverse.
                binding.icon.setImageResource(R.drawable.ic_expand_more);
            } else {
                ViewAnimations.expand(binding.container);
                binding.icon.setImageResource(R.drawable.ic_expand_less);
            }
        }

        private void onNotificationClicked(NotificationView notificationView, View view) {
            // Passes the wrapped Notification rather than the view object, so the listener gets
            // the stored record; setListener must have been called first.
            listener.onNotificationClick(notificationView.getNotification());
        }

        // View holder binding
        @Override
        public void onBind(int position) {
            // Elements are cast to NotificationView, so any other type in the list fails at bind
            // time.
            NotificationView notificationView = (NotificationView) notifications.get(position);
            Context context = binding.footer.getContext();
            binding.title.setText(notificationView.getTransactionSummary());
            // The relative time is fixed when the card binds and only changes on a later rebind.
            binding.detail.setText(TimeFormatter.getTimeAgo(context, notificationView.getTime()));
            binding.footer.setText(notificationView.getTitle());
            binding.subtitle.setText(notificationView.getText());
            binding.thumbnail.setImageDrawable(notificationView.getAppIcon());
            binding.card.setOnClickListener(this::toggleDetails);
            // Every bind starts expanded, so a recycled holder never keeps the collapsed state of
            // a previous item.
            binding.container.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(R.drawable.ic_expand_less);
            binding.actionButton.setText(context.getString(R.string.dismiss));
            // The dismiss button and the card tap are separate: only the button reaches the
            // listener.
            binding.actionButton.setOnClickListener(buttonView -> onNotificationClicked(notificationView, buttonView));
            binding.executePendingBindings();
        }
    }
}
