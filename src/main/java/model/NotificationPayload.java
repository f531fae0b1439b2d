package model;

import java.io.Serializable;

/**
 * What the overlay popup shows and speaks for one payment notification.
 */
public class NotificationPayload implements Serializable {

    private final long id;
    private final String text;
    private final String appName;
    private final String title;
    private final String message;
    private final String packageName;

    public NotificationPayload(long id, String text, String appName, String title, String message, String packageName) {
        this.id = id;
        this.text = text;
        this.appName = appName;
        this.title = title;
        this.message = message;
        this.packageName = packageName;
    }

    public long getId() {
        return id;
    }

    /** @return the text to be spoken */
    public String getText() {
        return text;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPackageName() {
        return packageName;
    }
}
