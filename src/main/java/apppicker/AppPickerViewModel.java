package apppicker;

import config.AppComponent;
import presenter.PresenterDependencies;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import asd.payment.alerts.data.model.others.shop.AppViewInfo;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import listing.ListingViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppPickerViewModel extends ListingViewModel {
    private final MutableLiveData<List<AppViewInfo>> apps = new MutableLiveData<>();

    public AppPickerViewModel(AppComponent appComponent, PresenterDependencies dependencies) {
        super(appComponent, dependencies);
    }

    public MutableLiveData<List<AppViewInfo>> getApps() {
        return apps;
    }

    // Packages chosen earlier, as the listener service reads them
    public List<String> getSelectedPackages() {
        String pkgString = getStore().getString(PreferenceData.SELECTED_APPS_FOR_NOTIFICATION_MONITORING.toString(), "");
        return TextUtils.isEmpty(pkgString) ? new ArrayList<>() : Arrays.asList(pkgString.split(","));
    }

    // Installed launchable apps sorted by name, the chosen ones selected
    private void queryApps(PackageManager pm) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> selected = getSelectedPackages();
        List<String> seen = new ArrayList<>();
        List<AppViewInfo> list = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String pkg = info.activityInfo.packageName;
            if (!seen.contains(pkg)) {
                seen.add(pkg);
                AppViewInfo app = new AppViewInfo(info.loadIcon(pm), String.valueOf(info.loadLabel(pm)), pkg);
                app.setSelected(selected.contains(pkg));
                list.add(app);
            }
        }
        Collections.sort(list, (first, second) -> first.getAppName().compareToIgnoreCase(second.getAppName()));
        getExecutors().main().execute(() -> postApps(list));
    }

    private void postApps(List<AppViewInfo> list) {
        apps.setValue(list);
        getLoading().set(false);
    }

    public void loadApps(PackageManager pm) {
        getLoading().set(true);
        getExecutors().background().execute(() -> queryApps(pm));
    }

    // Saves the chosen packages comma separated and closes the picker
    public void saveSelectedApps(List<String> packages) {
        getStore().putString(PreferenceData.SELECTED_APPS_FOR_NOTIFICATION_MONITORING.toString(), TextUtils.join(",", packages));
        getStore().putBoolean(PreferenceData.SHOW_APP_PICKER.toString(), false);
    }
}
