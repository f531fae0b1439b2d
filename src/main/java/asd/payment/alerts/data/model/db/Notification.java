/*
 * Defines the Room table row for a captured notification: its source package, title, text and
 * channel, when it arrived, a type code matching the TYPE_ constants, an amount, two visibility
 * flags, the raw payload and a summary string. Room builds rows through the no-argument
 * constructor and the setters. The all-fields constructor is marked @Ignore, so application code
 * can use it to build new rows before inserting them.
 */
package asd.payment.alerts.data.model.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "notification")
public class Notification {
    public static int TYPE_UNKNOWN = 0;
    public static int TYPE_CREDIT = 1;
    public static int TYPE_DEBIT = 2;
    /**
     * Room assigns the key on insert when it is 0, so rows built with the field constructor, which
     * never sets id, get a fresh key; setting a nonzero id before insert makes Room use that value
     * instead.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String packageName, title, text, channelId;
    private Date time;
    /**
     * Holds one of the TYPE_ codes above; an object made with the no-argument constructor starts
     * at 0, which equals TYPE_UNKNOWN.
     */
    private int type; // debit/credit
    private long amount;
    /**
     * Both flags start false after the no-argument constructor; the field constructor takes them
     * as given.
     */
    private boolean hideFromUser, hideFromDashboard;
    private String rawNotificationData;
    private String transactionSummary;

    /**
     * Room uses this constructor when reading rows and fills each column through the matching
     * setter, which is why every private field has a public getter and setter.
     */
    public Notification() {
    }

    @Override
    public String toString() {
        // Prints every column, including the full raw payload, so a single line can get long.
        return "Notification{" +
                "id=" + id +
                ", packageName='" + packageName + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", channelId='" + channelId + '\'' +
                ", time=" + time +
                ", type=" + type +
                ", amount=" + amount +
                ", hideFromUser=" + hideFromUser +
                ", hideFromDashboard=" + hideFromDashboard +
                ", rawNotificationData='" + rawNotificationData + '\'' +
                ", transactionSummary='" + transactionSummary + '\'' +
                '}';
    }

    @Ignore
    public Notification(String packageName, String title, String text, String channelId, Date time, int type, long amount, boolean hideFromUser, boolean hideFromDashboard, String rawNotificationData, String transactionSummary) {
        this.packageName = packageName;
        this.title = title;
        this.text = text;
        this.channelId = channelId;
        this.time = time;
        this.type = type;
        this.amount = amount;
        this.hideFromUser = hideFromUser;
        this.hideFromDashboard = hideFromDashboard;
        this.rawNotificationData = rawNotificationData;
        this.transactionSummary = transactionSummary;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRawNotificationData() {
        return rawNotificationData;
    }

    public void setRawNotificationData(String rawNotificationData) {
        this.rawNotificationData = rawNotificationData;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransactionSummary() {
        return transactionSummary;
    }

    public void setTransactionSummary(String transactionSummary) {
        this.transactionSummary = transactionSummary;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHideFromDashboard() {
        return hideFromDashboard;
    }

    public void setHideFromDashboard(boolean hideFromDashboard) {
        this.hideFromDashboard = hideFromDashboard;
    }

    public boolean isHideFromUser() {
        return hideFromUser;
    }

    public void setHideFromUser(boolean hideFromUser) {
        this.hideFromUser = hideFromUser;
    }
}
