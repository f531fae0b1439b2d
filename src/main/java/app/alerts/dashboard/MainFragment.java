/*
 * Hosts the dashboard: a four-page pager whose tabs are driven by a bottom bar, rail or drawer
 * menu, plus a side drawer for export, backup, sharing and settings. onCreate attaches the
 * presenter and starts the in-app update check and notification setup. onViewCreated then builds
 * the pager and restores the checked tab item, and onResume and onPause register and unregister
 * the install listener. The option lists for backup and export are built on the presenter's
 * background executor, and their dialogs are posted back through the main executor. MainPresenter
 * decides whether an update flow starts and calls back through MainView.
 */
package app.alerts.dashboard;

import alerts.AlertsFragment;
import adapter.MainPagerAdapter;
import base.BaseFragment;
import appstate.FeatureFlags;
import export.ExportFragment;
import app.injection.UiInjector;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import logging.Logger;
import app.notifications.NotificationsFragment;
import settings.SettingsFragment;
import app.storage.BackupHelper;
import app.util.DialogHelper;
import app.storage.FileUtils;
import app.storage.NotificationHelper;
import app.storage.Permissions;
import app.storage.SystemSettingsHelper;
import app.storage.UiUtils;
import subscription.SubscriptionFragment;
import summary.SummaryFragment;
import tools.ToolsFragment;
import app.ui.binding.MainNavBaseBinding;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateManager;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import asd.payment.alerts.R;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MainFragment extends BaseFragment<MainNavBaseBinding, MainPresenter>
                          implements MainView {

    /**
     * Creates the fragment with an empty argument bundle and writes its class name to the
     * Crashlytics log.
     */
    public static MainFragment newInstance() {

        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        FirebaseCrashlytics.getInstance().log(MainFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * Id of the last tab item the user picked; 0 means none yet, and getSelectedMenuIndex then
     * falls back to the stored default tab. The instance is retained, so the field survives view
     * re-creation and the checked item can be restored.
     */
    private int selectedMenuItemId;

    /**
     * Created lazily by ensureAppUpdateManager from onCreate, or by the fallback in onResume. The
     * presenter's update check, the resume-time checks and completeUpdate all use this one
     * manager.
     */
    private AppUpdateManager appUpdateManager;

    /**
     * Assigned in onViewCreated from the base class's binding; the pager and menu helpers read it,
     * so they cannot run before that.
     */
    MainNavBaseBinding binding;

    private MainPagerAdapter pagerAdapter;

    /**
     * Held in a field so the same instance registered in onResume is the one unregistered in
     * onPause.
     */
    InstallStateUpdatedListener installStateListener = installState -> onInstallStateUpdated(installState);

    /**
     * Shared handler for the bottom bar, rail and drawer tab menus. The drawer item only toggles
     * the drawer and returns false, so it is not shown as selected. Any other item is checked
     * (type 3 first unchecks every item by hand, type 1 checks just this one), remembered, and its
     * menu index is used as the pager position.
     */
    private boolean onTabMenuItemSelected(Menu menu, MenuItem item) {
        // For drawer
        if (item.getItemId() == R.id.drawer) {
            if (binding.drawer.isOpen()) {
                binding.drawer.close();
            } else {
                binding.drawer.openDrawer(GravityCompat.START, true);
            }
            return false;
        }
        // select the switch type
        final int navigationType = SystemSettingsHelper.getNavigationType(requireActivity());
        if (navigationType == 3) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setChecked(false);
            }
            item.setChecked(true);
        } else if (navigationType == 1) {
            // For bottom nav
            item.setChecked(true);
        }

        selectedMenuItemId = item.getItemId();

        // The menu index doubles as the pager page index, so each menu's item order must match the
        // page order built in setupViewPager; an id not found maps to page 0.
        switchToTab(viewModel.findMenuItemPosition(menu, item.getItemId()));

        UiUtils.performHaptic(requireView());

        // Opening the notifications tab asks the presenter to mark all notifications hidden from
        // the dashboard one second later.
        if (item.getItemId() == R.id.notifications) {
            viewModel.scheduleHideNotifications();
        }
        return true;
    }

    /**
     * Indefinite snackbar whose restart action calls completeUpdate, which installs the downloaded
     * update.
     */
    private void showInstallCompleteSnackbar() {
        // If the update is downloaded but not installed,
        // notify the user to complete the update.
        UiUtils.showSnackbarWithOptions(
                getHostActivity(),
                getString(R.string.update_download_complete), Snackbar.LENGTH_INDEFINITE,
                Gravity.BOTTOM, 0, 0, 0, 0,
                getString(R.string.update_restart_action), this::completeUpdate);
    }

    /**
     * Shown for the third choice of the backup options picker.
     */
    private void showGenericDialog() {
        DialogHelper.showAlertDialog(getHostActivity(),
                getString(R.string.dialog_donate_title),
                getString(R.string.generic_dialog_message),
                getString(R.string.generic_dialog_hint, "Your name"));
    }

    /**
     * Builds the export choices off the main thread; startFilePickerFlow then posts the picker
     * back to the main executor.
     */
    private void startBackupFlow() {
        viewModel.getExecutors().background().execute(this::startFilePickerFlow);
    }

    /**
     * Runs on the background executor after onNameEntered. The picker's result string is searched
     * for each option label, so the info file, the backup or both can be chosen. A file that fails
     * to be created is left out, and the remaining paths are zipped and attached through a content
     * URI. If neither file is created, an empty path array is still passed on. Without storage
     * permission nothing is created and the permission dialog is posted to the main thread
     * instead.
     */
    private void shareSelectedFiles(String name) {
        // Create a new list
        List<String> selectedFiles = new ArrayList<>();
        // Also check permissions have access
        if (!Permissions.hasPermissions(getHostActivity(), Permissions.storagePermissions)) {
            viewModel.getExecutors().main().execute(this::showAllowPermissionDialog);
        } else {
            if(name.contains(getString(R.string.info_file))) {
                // Create file
                String infoFile = createDebugInfoFile();
                if (infoFile != null) {
                    // add to file list
                    selectedFiles.add(infoFile);
                }
            }
            if (name.contains(getString(R.string.backup_file))) {
                String debugBackup = createDebugBackup();
                if (debugBackup != null) {
                    selectedFiles.add(debugBackup);
                }
            }

            // Share files
            DialogHelper.showAlertDialogWithAttachment(getHostActivity(),
                    getString(R.string.dialog_donate_title),
                    getString(R.string.nav_option_backup_file),
                    getString(R.string.generic_dialog_hint, "Your name"),
                    createDebugZipUri(selectedFiles.toArray(new String[selectedFiles.size()])));
        }

    }

    private void setupViews() {
        setupViewPager();
        setupNavigationDrawer();
    }

    /**
     * Checks the remembered or default item on the menu that matches the navigation type and
     * attaches that menu's listener. Each binding view is null-checked: if the type's own view is
     * missing, the code falls through to navView, and if navView is missing too, no listener is
     * attached.
     */
    private void restoreNavigationSelection() {
        // Get navigation type
        final int navigationType = SystemSettingsHelper.getNavigationType(requireActivity());
        if (navigationType == 1
            && binding.bottomNav != null) {
            binding.bottomNav.getMenu().getItem(getSelectedMenuIndex(binding.bottomNav.getMenu())).setChecked(true);
            binding.bottomNav.setOnItemSelectedListener(this::onBottomNavSelected);
        } else if (navigationType == 2
                && binding.navRail != null) {
            binding.navRail.getMenu().getItem(getSelectedMenuIndex(binding.navRail.getMenu())).setChecked(true);
            binding.navRail.setOnItemSelectedListener(this::onNavRailSelected);
        } else if (binding.navView != null){
            binding.navView.getMenu().getItem(getSelectedMenuIndex(binding.navView.getMenu())).setChecked(true);
            binding.navView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        }
    }

    /**
     * Wires the side drawer inside contentInclude, which is separate from the tab menus, to
     * onNavigationItemSelected, and picks the settings title from the feature flag.
     */
    private void setupNavigationDrawer() {
        NavigationView navigationView = binding.contentInclude.navigationView;
        navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        navigationView.getMenu().findItem(R.id.settings).setTitle(FeatureFlags.isEnabled() ? R.string.title_settings_attribute : R.string.title_settings );
    }

    private void scheduleNotificationSetup() {
        // Setup notification channel
        viewModel.getExecutors().background().execute(this::requestNotificationPermission);
    }

    /**
     * Builds the four pages in the order the tab menus list them. adaptFragment runs before
     * pagerAdapter is assigned here, so on first setup the pages are used unwrapped. On a later
     * view re-creation of the retained fragment, the previous adapter still exists and wraps them.
     */
    private void setupViewPager() {
        Fragment[] fragments = new Fragment[] { adaptFragment(AlertsFragment.newInstance()),
                adaptFragment(NotificationsFragment.newInstance())
                ,adaptFragment(SummaryFragment.newInstance())
                ,adaptFragment(ToolsFragment.newInstance())};
        pagerAdapter = new MainPagerAdapter(getHostActivity(), getChildFragmentManager(), fragments);
        // Swiping is off, so pages change only through switchToTab.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(pagerAdapter);
        // Keeps every other page offscreen (item count minus one), so switching tabs does not
        // rebuild page fragments.
        binding.pager.setOffscreenPageLimit(pagerAdapter.getItemCount()-1);
        // Starts on the stored default tab without animation; restoreNavigationSelection then
        // checks the menu item with the same index.
        binding.pager.setCurrentItem(getDefaultLaunchTab(), false);
        restoreNavigationSelection();
    }

    /**
     * Opens the system share chooser with the app name as subject and a fixed share text; any
     * exception while starting it is swallowed.
     */
    private void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text));
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } catch (Exception e) {
            // Ignore exception
        }
    }

    /**
     * Changes pages without the pager's own animation and instead slides the outgoing page's view
     * out to the left and the incoming one in from the right. Selecting the page already shown
     * does nothing, and any exception is passed to showError.
     */
    private void switchToTab(int position) {
        Animation animationEnter = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        Animation animationExit = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);

        if (binding.pager.getCurrentItem() != position) {
            try {
                Fragment currentFragment = pagerAdapter.getFragment(binding.pager.getCurrentItem());
                Fragment nextFragment = pagerAdapter.getFragment(position);

                if (currentFragment.getView() != null) {
                    currentFragment.getView().startAnimation(animationExit);
                }
                binding.pager.setCurrentItem(position, false);
                // Pending fragment transactions are run before the enter animation is started, so
                // the next page's fragment view is looked up only after they finish.
                getHostActivity().getSupportFragmentManager().executePendingTransactions();
                if (nextFragment.getView() != null) {
                    nextFragment.getView().startAnimation(animationEnter);
                }
            } catch (Exception e) {
                showError(e);
            }
        }
    }

    /**
     * Creates the manager once and hands it to the presenter, which decides on a background thread
     * whether to start an update; later calls do nothing.
     */
    private void ensureAppUpdateManager() {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(getHostActivity());
            viewModel.scheduleUpdateCheck(appUpdateManager);
        }
    }

    /**
     * Writes a plain-text report of app, device, OS, screen, time zone and locale details to
     * app_and_device_info.txt in the external debug directory and returns its absolute path. The
     * app version, version code and flavor are fixed text. Returns null when there is no activity
     * or the directory is unavailable, or when writing throws; in the last case the error is also
     * shown.
     */
    @Nullable
    private String createDebugInfoFile() {
        try {
            if (getActivity() != null && getActivity().getExternalFilesDir("debug") != null) {
                String appName = getString(R.string.app_name);

                String deviceName = Build.MANUFACTURER;
                String deviceCodename = Build.DEVICE;
                String deviceModel = Build.MODEL;
                String deviceProduct = Build.PRODUCT;

                String androidVersion = Build.VERSION.RELEASE;
                int androidVersionCode = Build.VERSION.SDK_INT;
                String androidCodeName = Build.VERSION.CODENAME;

                float density = getResources().getDisplayMetrics().density;
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;

                String timezone = TimeZone.getDefault().getDisplayName();
                String locale = String.valueOf(getResources().getConfiguration().locale);

                String filesPath = getActivity().getExternalFilesDir("debug").toString();

                File file = new File(filesPath + "/app_and_device_info.txt");

                String content = "App details:\n" +
                        "------------------------------" +
                        "\nApp name: " + appName +
                        "\nApp version: 0.7.49.5-beta-paymentAlerts" +
                        "\nVersion code: 126" +
                        "\nFlavor: paymentAlerts" +
                        "\n\nDevice details:" +
                        "\n------------------------------" +
                        "\nManufacturer: " + deviceName +
                        "\nDevice: " + deviceCodename +
                        "\nModel: " + deviceModel +
                        "\nProduct: " + deviceProduct +
                        "\n\nOS details:" +
                        "\n------------------------------" +
                        "\nAndroid version: Android " + androidVersion +
                        "\nOS API Level: " + androidVersionCode +
                        "\nOS Code name: " + androidCodeName +
                        "\n\nScreen details:" +
                        "\n------------------------------" +
                        "\nScreen density: " + density +
                        "\nScreen resolution: " + width + "x" + height +
                        "\n\nOther details:" +
                        "\n------------------------------" +
                        "\nTime zone: " + timezone +
                        "\nLocale: " + locale +
                        "\n";

                FileUtils.writeFile(file.getAbsolutePath(), content);
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError(e);
        }
        return null;
    }

    /**
     * Makes a fresh local backup and returns the path of the newest backup file, taken to be the
     * one just created. Returns null after showing an error when creation fails or no existing
     * file is found; exceptions are only printed.
     */
    @Nullable
    private String createDebugBackup() {
        try {
            // Create a local backup
            if (BackupHelper.createLocalBackup(getContext(), (String name) -> ignoreInput(name))) {
                // Get latest backup
                File latestBackup = BackupHelper.getLatestBackup(getContext());
                if (latestBackup == null) {
                    showError(new Throwable("Error: Not able to find file."));
                } else {
                    if (latestBackup.exists()) {
                        return latestBackup.getAbsolutePath();
                    } else {
                        showError(new Throwable("Error: Not able to find file1."));
                    }

                }
            } else {
                showError(new Throwable("Backup file creation failed!"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stored default page index, 0 when never set. It serves both as the pager's start page and as
     * the menu index to check, so the two orders have to agree.
     */
    private int getDefaultLaunchTab() {
        return viewModel.getStore().getInt(PreferenceData.DEFAULT_LAUNCH_TAB_INDEX.toString(), 0);
    }

    /**
     * Zips the given paths into debug_files.zip in the external debug directory and returns a
     * content URI for it. FileProvider needs a provider declared with the authority built here,
     * the package name plus .provider.
     */
    @NonNull
    private Uri createDebugZipUri(String[] file) {
        String path = getActivity().getExternalFilesDir("debug") + "/debug_files.zip";
        BackupHelper.zipFiles(file, path);

        return FileProvider.getUriForFile(getContext(),
                getContext().getApplicationContext()
                        .getPackageName()
                        + ".provider",
                new File(path));
    }

    /**
     * Wraps a page through the pager adapter when one already exists and logs the resulting class
     * name to Crashlytics; if wrapping throws, the unwrapped fragment is used.
     */
    private Fragment adaptFragment(Fragment fragment) {
        try {
            if (pagerAdapter != null) {
                fragment = pagerAdapter.wrapFragment(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseCrashlytics.getInstance().log(fragment.getClass().getSimpleName());
        return fragment;
    }

    /**
     * Index of the item to check when a menu is set up: the user's last pick if there is one (0 if
     * that id is not in this menu), otherwise the stored default tab.
     */
    private int getSelectedMenuIndex(Menu menu) {
        if (selectedMenuItemId != 0) {
            // select the change the position
            return viewModel.findMenuItemPosition(menu, selectedMenuItemId);
        }
        return getDefaultLaunchTab();
    }

    /**
     * Entry point for the drawer's backup item; the option list is built on the background
     * executor.
     */
    private void showBackupOptions() {
        viewModel.getExecutors().background().execute(this::showOptionsList);
    }

    /**
     * Callback handed to the local backup call; its string result is discarded.
     */
    private static void ignoreInput(String result) {
        // Do nothing
    }

    /**
     * Must run on the main thread; showError posts it there through the main executor.
     */
    private void showErrorToast(Throwable e) {
        Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the chosen index back to its label and dispatches by comparing labels, so options must
     * hold the same strings built in showOptionsList. A label matching none of the three throws
     * IllegalArgumentException.
     */
    private void handleOptionChoice(List<String> options, Integer which) {
        if (getString(R.string.nav_option_message).equals(options.get(which))) {
            showMessageDialog();
        } else if (getString(R.string.nav_option_backup_file).equals(options.get(which))) {
            startBackupFlow();
        } else if (getString(R.string.nav_option_generic_use).equals(options.get(which))) {
            showGenericDialog();
        } else {
            throw new IllegalArgumentException("Handle this");
        }
    }

    /**
     * The chosen index is resolved against the same options list whose labels became the dialog
     * items.
     */
    private void showOptionsPicker(CharSequence[] items, List<String> options) {
        // show options for pick
        DialogHelper.showSingleChoiceDialog(getActivity(), R.string.alerts_title, items , -1, which -> handleOptionChoice(options, which));
    }

    /**
     * Runs on the background executor. It reads the three labels, converts them for the dialog and
     * posts the picker to the main executor; the order here fixes the index each choice gets.
     */
    private void showOptionsList() {
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.nav_option_message));
        options.add(getString(R.string.nav_option_backup_file));
        options.add(getString(R.string.nav_option_generic_use));
        final CharSequence []items = UiUtils.toCharSequences(options);
        viewModel.getExecutors().main().execute(() -> showOptionsPicker(items, options));
    }

    /**
     * Called by the registered install listener; once a download reaches DOWNLOADED, it offers the
     * restart snackbar.
     */
    private void onInstallStateUpdated(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showInstallCompleteSnackbar();
        }
    }

    /**
     * Resume-time check for a download that finished while no listener was registered.
     */
    private void onUpdateDownloaded(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showInstallCompleteSnackbar();
        }
    }

    /**
     * Resume-time check: an update flow that is still in progress is started again as an immediate
     * update, and a failure to launch it is shown as an error.
     */
    private void onUpdateAvailable(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE, getHostActivity(), 112233456);
            } catch (IntentSender.SendIntentException e) {
                showError(e);
            }
        }
    }

    /**
     * Snackbar action; asks the update manager to install the downloaded update, which restarts
     * the app.
     */
    private void completeUpdate(View view) {
        appUpdateManager.completeUpdate();
    }

    private void onExportOptionSelected(String name) {
        shareSelectedFiles(name);
    }

    /**
     * Receives the multi-choice dialog's result. A blank result shows a plain message dialog
     * instead of exporting. Otherwise the files are built on the background executor, because
     * writing, backing up and zipping all touch storage.
     */
    private void onNameEntered(String name) {
        if (TextUtils.isEmpty(name.trim())) {
            DialogHelper.showAlertDialog(getHostActivity(),
                    getString(R.string.dialog_donate_title),
                    getString(R.string.nav_option_backup_file),
                    getString(R.string.generic_dialog_hint, "Your name"));
        } else {
            viewModel.getExecutors().background().execute(() -> onExportOptionSelected(name));
        }
    }

    /**
     * The dialog's result goes to onNameEntered.
     */
    private void showFilePicker(List<String> exportOptions) {
        DialogHelper.showMultiChoiceDialog(getContext(),
                R.string.export_chooser,
                exportOptions,
                exportOptions.get(0), // First one selected
                name -> onNameEntered(name));
    }

    /**
     * Runs on the background executor. shareSelectedFiles later searches the picker's result for
     * these two labels.
     */
    private void startFilePickerFlow() {
        List<String> exportOptions = new ArrayList<>();
        exportOptions.add(getString(R.string.info_file));
        exportOptions.add(getString(R.string.backup_file));

        viewModel.getExecutors().main().execute(() -> showFilePicker(exportOptions));
    }

    /**
     * Only an accepting answer to the explanation dialog leads to the actual storage permission
     * request; a decline stops the export.
     */
    private void onPermissionResult(Boolean result) {
        if (result) {
            // User agreed, request the permission
            Permissions.requestPermissions(getHostActivity(), Permissions.storagePermissions);
        }
    }

    /**
     * Explains why storage access is needed before any system permission prompt appears; the
     * answer goes to onPermissionResult.
     */
    private void showAllowPermissionDialog() {
        DialogHelper.showResourceAlert(getHostActivity(), R.string.permission_dialog_title,
                R.string.storage_permission_message, R.string.permission_playstore_message,
                R.string.btn_allow, R.drawable.ic_storage,
                result -> onPermissionResult(result));
    }


    /**
     * These three adapt each menu's listener to the shared handler and pass the menu that owns the
     * item, so its index can be looked up.
     */
    private boolean onBottomNavSelected(MenuItem item) {
        return onTabMenuItemSelected(binding.bottomNav.getMenu(), item);
    }

    private boolean onNavRailSelected(MenuItem item) {
        return onTabMenuItemSelected(binding.navRail.getMenu(), item);
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        return onTabMenuItemSelected(binding.navView.getMenu(), item);
    }

    /**
     * Side drawer actions: export and settings open new screens, backup starts the option flow,
     * share opens the chooser and free minutes shows a message. It returns true in every case, so
     * unmatched items are reported as handled too.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_export) {
            navigateTo(ExportFragment.newInstance());
        } else if (item.getItemId() == R.id.backup_file) {
            showBackupOptions();
        } else if (item.getItemId() == R.id.share_app) {
            shareApp();
        } else if (item.getItemId() == R.id.settings) {
            navigateTo(SettingsFragment.newInstance());
        } else if(item.getItemId() == R.id.free_minutes) {
            DialogHelper.showMessage(getContext(), getString(R.string.free_minutes_info));
        }
        return true;
    }

    /**
     * Runs on the background executor. On Android 13 and later it asks for the notification
     * permission. On Android 8 to 12 it creates the channels only if no channel with id
     * RINGING_ALARM exists yet, and below 8 it does nothing. Exceptions are only printed.
     */
    private void requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Permissions.requestPermissions(getHostActivity(), new String[]{ Manifest.permission.POST_NOTIFICATIONS });
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = getActivity().getSystemService(NotificationManager.class);
                NotificationChannel mChannel = mNotificationManager.getNotificationChannel("RINGING_ALARM");
                if (mChannel == null) {
                    NotificationHelper.initChannels(getContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showMessageDialog() {
        DialogHelper.showAlertDialog(getHostActivity(),
                getString(R.string.dialog_donate_title),
                getString(R.string.dialog_donate_message),
                getString(R.string.generic_dialog_hint, "Your name"));
    }

    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectMainView(this);
    }

    /**
     * Called from onCreate: the update manager is created and its check scheduled before the
     * notification work is queued.
     */
    public void initializeAndLoad() {
        // Setup updates
        ensureAppUpdateManager();
        // Request POST permission
        scheduleNotificationSetup();
    }

    /**
     * Reports a fixed 1, independent of the setting that onTabMenuItemSelected and
     * restoreNavigationSelection read from SystemSettingsHelper.
     */
    @Override
    public int getNavigationType() {
        return 1;
    }

    /**
     * Called by the presenter with IMMEDIATE or FLEXIBLE. The flow starts only if that type is
     * allowed for this update, and nothing happens otherwise. A failure to launch is printed and
     * shown as a long toast.
     */
    @Override
    public void startUpdate(AppUpdateInfo appUpdateInfo, int appUpdateType) {
        try {
            // Request the update.
            if (appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
                // Start an update.
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, getHostActivity(), AppUpdateOptions.newBuilder(appUpdateType).build(), 112233456);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Something went wrong - " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Logs the message under a fixed tag and, only while a context is attached, posts a toast
     * through the main executor. This lets the background export helpers call it.
     */
    @Override
    public void showError(Throwable e) {
        Logger.forTag("databaseTest").error("Error : "+e.getMessage());
        if (getContext() != null) {
            viewModel.getExecutors().main().execute(() -> showErrorToast(e));
        }
    }

    /**
     * Used by the presenter when the remote-config check in isUpdateRequired passes.
     */
    @Override
    public void openSubscriptionScreen() {
        getHostActivity().showFragment(SubscriptionFragment.newInstance());
    }

    /**
     * Attaches the presenter before anything can call back into it, and records whether the user
     * has a subscription as a Crashlytics key. It then starts the update and notification setup.
     * setRetainInstance keeps this instance across configuration changes, together with fields
     * such as selectedMenuItemId and pagerAdapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance gets no second onCreate; one restored after process death is set up again
        viewModel.attachView(this);
        // Add HAS_SUBSCRIPTION information to crashlytics
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("HAS_SUBSCRIPTION", viewModel.getStore().hasSubscription());

        initializeAndLoad();
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops install-state callbacks while paused; onResume registers the same listener again.
        appUpdateManager.unregisterListener(installStateListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager normally exists from onCreate; this fallback does not schedule the
        // presenter's update check.
        if (appUpdateManager == null) {
            // safety check
            appUpdateManager = AppUpdateManagerFactory.create(getHostActivity());
        }
        appUpdateManager.registerListener(installStateListener);
        // If the update is downloaded but not installed,
        // notify the user to complete the update.
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(this::onUpdateDownloaded);

        // Resume an update that is already in progress.
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(this::onUpdateAvailable);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken before setupViews, because the pager and menu setup read binding.
        binding = (MainNavBaseBinding) getBinding();
         // setup views
        setupViews();
    }
}
