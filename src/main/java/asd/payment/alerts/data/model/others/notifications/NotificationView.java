/*
 * Holds what one list row needs to show a stored Notification: the sending app's icon, title,
 * text, transaction summary and time, plus the Notification itself. These are separate fields from
 * the Notification's own, so setting one here does not change the Notification. Later setter calls
 * on the Notification do not update this view either.
 */
package asd.payment.alerts.data.model.others.notifications;

import android.graphics.drawable.Drawable;

import asd.payment.alerts.data.model.db.Notification;

import java.util.Date;

public class NotificationView {
    private Drawable appIcon;
    private String title, text, transactionSummary;
    private Date time;
    /**
     * Kept so a row can reach the full record, such as its id or flags, without looking it up
     * again.
     */
    private Notification notification;

    public NotificationView(Drawable appIcon, String title, String text, String transactionSummary, Date time, Notification notification) {
        this.appIcon = appIcon;
        this.title = title;
        this.text = text;
        this.transactionSummary = transactionSummary;
        this.time = time;
        this.notification = notification;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getText() {
        return text;
    }

    public Date getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionSummary() {
        return transactionSummary;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionSummary(String transactionSummary) {
        this.transactionSummary = transactionSummary;
    }
}
