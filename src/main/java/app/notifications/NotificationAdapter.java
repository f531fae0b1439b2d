/*
 * Feeds a RecyclerView from a list of notification view items, or shows a single empty-state row
 * when that list is empty. The item count and view type both switch on the list size,
 * onCreateViewHolder picks the matching holder, and onBindViewHolder forwards to the holder's own
 * onBind. Tapping a card expands or collapses it inside its holder, while the action button hands
 * the notification to the registered Listener. The list given to the constructor is kept and
 * changed in place by the add and clear methods.
 */
package app.notifications;

import app.ui.binding.AbstractActionItemBinding;
import app.ui.binding.AbstractDetailCardBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.data.model.others.notifications.NotificationView;

import base.BaseViewHolder;

import java.util.List;

import actions.ActionItemModel;
import app.storage.TimeFormatter;
import app.util.ViewAnimator;
import asd.payment.alerts.R;

public class NotificationAdapter extends RecyclerView.Adapter {
    // The empty-state item is shown when there are no notifications
    final int emptyViewType = 1;
    private Listener listener;
    /**
     * Holds NotificationView items and is the same list object passed to the constructor, so the
     * caller's list changes along with it.
     */
    private final List notifications;
    final int notificationViewType = 0;

    public interface Listener {
        public void onNotificationSelected(Notification notification);
    }

    public class EmptyViewHolder extends BaseViewHolder {
        private final AbstractActionItemBinding binding;

        public EmptyViewHolder(AbstractActionItemBinding abstractActionItemBinding) {
            super(abstractActionItemBinding.getRoot());
            this.binding = abstractActionItemBinding;
        }

        @Override
        public void onBind(int position) {
            // The model is blank; the icon and texts come from fixed resources set directly on the
            // binding.
            ActionItemModel actionItemModel = new ActionItemModel();
            this.binding.icon.setImageResource(R.drawable.ic_empty_notifications);
            this.binding.subtitle.setText(R.string.empty_notifications_subtitle);
            this.binding.title.setText(R.string.empty_notifications_title);
            this.binding.setItem(actionItemModel);
        }
    }

    public class NotificationViewHolder extends BaseViewHolder {
        private final AbstractDetailCardBinding binding;

        public NotificationViewHolder(AbstractDetailCardBinding abstractDetailCardBinding) {
            super(abstractDetailCardBinding.getRoot());
            this.binding = abstractDetailCardBinding;
        }

        private void notifyListener(NotificationView notificationView, View view) {
            // Reads the listener set by setListener when the button is tapped, not when the row is
            // bound.
            listener.onNotificationSelected(notificationView.getNotification());
        }

        private void toggleDetails(View view) {
            // The container's current visibility is the expanded state, so each card tap flips it
            // and swaps the arrow icon to match.
            if (this.binding.container.getVisibility() == View.VISIBLE) {
                ViewAnimator.collapse(this.binding.container);
                this.binding.icon.setImageResource(R.drawable.ic_expand_more);
                return;
            }
            ViewAnimator.expand(this.binding.container);
            this.binding.icon.setImageResource(R.drawable.ic_expand_less);
        }

        @Override
        public void onBind(int position) {
            // Only reached when the list is non-empty, since an empty list yields the empty view
            // type instead.
            NotificationView notificationView = (NotificationView) notifications.get(position);
            Context context = this.binding.footer.getContext();
            this.binding.title.setText(notificationView.getTransactionSummary());
            this.binding.detail.setText(TimeFormatter.getTimeAgo(context, notificationView.getTime()));
            this.binding.footer.setText(notificationView.getTitle());
            this.binding.subtitle.setText(notificationView.getText());
            this.binding.thumbnail.setImageDrawable(notificationView.getAppIcon());
            // Listeners are set again on every bind because holders are recycled, so each lambda
            // captures the item now shown.
            this.binding.card.setOnClickListener(view -> toggleDetails(view));
            this.binding.actionButton.setOnClickListener(view -> notifyListener(notificationView, view));
            this.binding.executePendingBindings();
        }
    }

    public NotificationAdapter(List list) {
        this.notifications = list;
    }

    /**
     * Appends and then redraws everything; callers replacing the content clear first, as
     * showNotifications does.
     */
    public void addNotifications(List list) {
        this.notifications.addAll(list);
        notifyDataSetChanged();
    }

    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.onBind(position);
    }

    /**
     * Sends no change notice itself, so the screen stays stale until a following add calls
     * notifyDataSetChanged.
     */
    public void clearNotifications() {
        this.notifications.clear();
    }

    @Override
    public int getItemCount() {
        // One extra row for the empty state: size 0 gives a count of 1, size 3 gives 3.
        if (this.notifications.size() == 0) {
            return 1;
        }
        return this.notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type: all empty when the list is empty, otherwise all
        // notification cards.
        if (this.notifications.size() == 0) {
            return this.emptyViewType;
        }
        return this.notificationViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder baseViewHolder;
        if (this.emptyViewType == viewType) {
            baseViewHolder = new EmptyViewHolder(AbstractActionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else {
            baseViewHolder = new NotificationViewHolder(AbstractDetailCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        return baseViewHolder;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
