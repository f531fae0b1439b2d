/*
 * Shows the notification list and, when a notification's action button is tapped, packs app,
 * device and notification details into a zip attached to a dialog. Notifications flow from the
 * store's LiveData to the view model, which filters and sorts them on a background executor and
 * posts the result to its own LiveData, which this fragment observes to refill the adapter. The
 * adapter and layout manager fields are filled from outside and must be set before onCreate, which
 * uses the adapter. Storage permission is checked before any file is written, and a rationale
 * dialog is shown when it is missing.
 */
package app.notifications;

import app.ui.binding.NotificationsBinding;

import app.util.DialogHelper;
import app.storage.BackupHelper;
import app.storage.FileUtils;
import app.storage.Permissions;
import app.injection.UiInjector;

import app.widget.DividerDecoration;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.data.model.db.Notification;

import base.BaseFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import asd.payment.alerts.R;

public class NotificationsFragment extends BaseFragment<NotificationsBinding, NotificationsViewModel> implements NotificationAdapter.Listener {
    /**
     * Binding is set in onViewCreated; the layout manager and adapter below are package-private so
     * FragmentFieldSetter can assign them.
     */
    NotificationsBinding binding;
    LinearLayoutManager layoutManager;
    NotificationAdapter adapter;

    private void onNotificationsReady(List list) {
        // Hands the raw store list and the package manager to the view model, which does the
        // filtering and sorting off the main thread.
        this.viewModel.loadNotifications(list, getActivity().getPackageManager());
    }

    private void onPermissionResult(Boolean result) {
        // True means the user accepted the rationale dialog, so only then is the system permission
        // request made.
        if (result) {
            Permissions.requestPermissions(getHostActivity(), Permissions.storagePermissions);
        }
    }

    private void requestPermissions() {
        // Explains the need for storage before asking; the dialog's answer arrives in
        // onPermissionResult.
        DialogHelper.showResourceAlert(getHostActivity(), R.string.storage_permission_title, R.string.storage_permission_message, R.string.allow, R.string.not_now, R.drawable.ic_storage, result -> onPermissionResult(result));
    }

    private void showNotifications(List list) {
        // Clearing first makes each emission replace the list; the notifyDataSetChanged inside
        // addNotifications redraws after both steps.
        this.adapter.clearNotifications();
        this.adapter.addNotifications(list);
    }

    public static NotificationsFragment newInstance() {
        Bundle bundle = new Bundle();
        NotificationsFragment notificationsFragment = new NotificationsFragment();
        notificationsFragment.setArguments(bundle);
        FirebaseCrashlytics.getInstance().log(NotificationsFragment.class.getSimpleName());
        return notificationsFragment;
    }

    private void setupRecycler() {
        this.layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.binding.recyclerView.setAdapter(this.adapter);
        // Each view gets a new RecyclerView, so this decoration is not stacked on one added for an
        // earlier view.
        this.binding.recyclerView.addItemDecoration(new DividerDecoration(RecyclerView.VERTICAL, getResources().getDimensionPixelSize(R.dimen.list_item_spacing), true));
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added once again per new view.
        this.viewModel.getStore().getAllNotifications().observe(getViewLifecycleOwner(), list -> onNotificationsReady((List) list));
        // Second stage of the chain: the view model's filtered, sorted list is what the adapter
        // shows.
        this.viewModel.getNotifications().observe(getViewLifecycleOwner(), list -> showNotifications((List) list));
    }

    private Uri createDebugZipUri(String[] files) {
        // The zip goes in the app's external debug folder, beside the text file written by
        // writeDebugInfo.
        String path = getActivity().getExternalFilesDir("debug") + "/debug_files.zip";
        BackupHelper.zipFiles(files, path);
        // Shares the zip through a FileProvider whose authority is the package name plus
        // .provider, which must match a provider declared for the app.
        return FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", new File(path));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payments;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void injectDependencies(UiInjector uiInjector) {
        // onCreate and setupRecycler use the adapter and layout manager, so both must be assigned
        // before those methods run.
        uiInjector.injectNotificationsView(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel.attachView(this);
        // Registers this fragment to receive action-button taps from the adapter's cards.
        this.adapter.setListener(this);
    }

    @Override
    public void onNotificationSelected(Notification notification) {
        // Without storage permission nothing is written; the rationale dialog is posted to the
        // main executor instead and the tap goes no further.
        if (!Permissions.hasPermissions(getHostActivity(), Permissions.storagePermissions)) {
            this.viewModel.getExecutors().main().execute(() -> requestPermissions());
            return;
        }
        List<String> selectedFiles = new ArrayList<>();
        // A null path, from no activity, no storage or a write error, leaves the file list empty,
        // and the zip is still built from that list.
        String debugInfoPath = writeDebugInfo(notification);
        if (debugInfoPath != null) {
            selectedFiles.add(debugInfoPath);
        }
        DialogHelper.showAlertDialogWithAttachment(getHostActivity(), getString(R.string.dialog_donate_title), getString(R.string.nav_option_backup_file), getString(R.string.generic_dialog_hint, "Your name"), createDebugZipUri(selectedFiles.toArray(new String[selectedFiles.size()])));
    }

    @Override
    public void onDestroyView() {
        // The injected layout manager is kept for the next view of this fragment
        this.binding.recyclerView.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Must be set before setupRecycler, which reads binding.recyclerView.
        this.binding = (NotificationsBinding) getBinding();
        setupRecycler();
    }

    // Writes app, device and notification details to a text file and returns its path, or null
    private String writeDebugInfo(Notification notification) {
        String content;
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, so the method
            // returns null before building anything.
            if (getActivity() == null || getActivity().getExternalFilesDir("debug") == null) {
                return null;
            }
            String appName = getString(R.string.app_name);
            String deviceName = Build.MANUFACTURER;
            String deviceCodename = Build.DEVICE;
            String deviceModel = Build.MODEL;
            String deviceProduct = Build.PRODUCT;
            String androidVersion = Build.VERSION.RELEASE;
            int sdkInt = Build.VERSION.SDK_INT;
            String androidCodeName = Build.VERSION.CODENAME;
            float density = getResources().getDisplayMetrics().density;
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            String timezone = TimeZone.getDefault().getDisplayName();
            String locale = String.valueOf(getResources().getConfiguration().locale);
            // Uses the notification's own toString as the whole detail section.
            String notificationDetails = notification.toString();
            // Each section follows one shape: a heading, a dashed rule, then label and value
            // lines, with a blank line between sections.
            StringBuilder sb = new StringBuilder();
            sb.append("App details:\n");
            sb.append("------------------------------\n");
            sb.append("App name: ");
            sb.append(appName);
            sb.append("\n");
            sb.append("App version: ");
            sb.append("0.7.49.5-beta-paymentAlerts");
            sb.append("\n");
            sb.append("Version code: ");
            sb.append(126);
            sb.append("\n");
            sb.append("Flavor: ");
            sb.append("paymentAlerts");
            sb.append("\n\n");
            sb.append("Device details:\n");
            sb.append("------------------------------\n");
            sb.append("Manufacturer: ");
            sb.append(deviceName);
            sb.append("\n");
            sb.append("Device: ");
            sb.append(deviceCodename);
            sb.append("\n");
            sb.append("Model: ");
            sb.append(deviceModel);
            sb.append("\n");
            sb.append("Product: ");
            sb.append(deviceProduct);
            sb.append("\n\n");
            sb.append("OS details:\n");
            sb.append("------------------------------\n");
            sb.append("Android version: ");
            sb.append("Android ");
            sb.append(androidVersion);
            sb.append("\n");
            sb.append("OS API Level: ");
            sb.append(sdkInt);
            sb.append("\n");
            sb.append("OS Code name: ");
            sb.append(androidCodeName);
            sb.append("\n\n");
            sb.append("Screen details:\n");
            sb.append("------------------------------\n");
            sb.append("Screen density: ");
            sb.append(density);
            sb.append("\n");
            sb.append("Screen resolution: ");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            sb.append("\n\n");
            sb.append("Other details:\n");
            sb.append("------------------------------\n");
            sb.append("Time zone: ");
            sb.append(timezone);
            sb.append("\n");
            sb.append("Locale: ");
            sb.append(locale);
            sb.append("\n\n");
            sb.append("Notification Details:\n");
            sb.append("------------------------------\n");
            sb.append(notificationDetails);
            sb.append("\n");
            content = sb.toString();
            String filesPath = getActivity().getExternalFilesDir("debug").toString();
            // Written as app_and_device_info.txt in the same debug folder the zip is later created
            // in.
            File file = new File(filesPath + "/app_and_device_info.txt");
            FileUtils.writeFile(file.getAbsolutePath(), content);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while gathering or writing is shown as a short toast and ends in a null
            // return.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
