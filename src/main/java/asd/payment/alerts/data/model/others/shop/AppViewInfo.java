package asd.payment.alerts.data.model.others.shop;

import android.graphics.drawable.Drawable;

// An installed app as the app lists show it
public class AppViewInfo {
    private final Drawable appIcon;
    private final String appName;
    private final String packageName;
    private boolean selected;

    public AppViewInfo(Drawable appIcon, String appName, String packageName) {
        this.appIcon = appIcon;
        this.appName = appName;
        this.packageName = packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
