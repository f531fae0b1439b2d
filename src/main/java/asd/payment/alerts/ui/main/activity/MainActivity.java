package asd.payment.alerts.ui.main.activity;

import app.injection.ActivityInjector;

import app.ui.binding.AbstractFrameBinding;

import platform.ServiceUtils;

import navigation.TabsHelper;

import logging.Logger;

import config.AppComponent;

import appstate.FeatureFlags;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import asd.payment.alerts.R;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;
import asd.payment.alerts.utils.services.KeepAliveService;
import asd.payment.alerts.utils.services.MyNotificationListenerService;

import settings.SettingsFragment;

import app.notifications.NotificationsFragment;

import app.alerts.dashboard.MainFragment;

import apppicker.AppPickerFragment;

import alerts.AlertsFragment;

import mainscreen.FrameViewModel;
import mainscreen.FrameViewNavigator;

import base.BaseActivity;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements FrameViewNavigator {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public int getStartPageIndex() {
        return 1;
    }

    @Inject
    protected AppComponent appComponent;

    AbstractFrameBinding    binding;

    /**
     * Sets up the tabs of {@link MainActivity}.
     */
    private void initFragments()
    {
        new TabsHelper(getSupportFragmentManager(), getBaseContext()).setup();
    }

    /**
     * Start the keep alive service.
     * */
    private void startKeepAliveService() {
        try
        {
            if (!KeepAliveService.isRunning)
            {
                Intent keepAlive = new Intent(MainActivity.this, KeepAliveService.class);
                getApplicationContext().startService(keepAlive);

                getApplicationContext().bindService(keepAlive, new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) { }

                    @Override
                    public void onServiceDisconnected(ComponentName name) { }
                }, BIND_AUTO_CREATE);
            }
            Logger.forTag("serviceTest").info("No error");
        }
        catch (Exception ex)
        {
            Logger.forTag("serviceTest").info("Error:" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void injectDependencies(ActivityInjector injector) {
        injector.injectMainActivity(this);
    }

    public void initPresenter(Bundle savedInstanceState) {
        // init binding
        binding = (AbstractFrameBinding) getBinding();

        // attach the view to the view model (again when the activity is recreated)
        ((FrameViewModel) viewModel).attachView(this);
        getLifecycle().addObserver(FeatureFlags.lifecycleObserver());

        if (savedInstanceState == null)
        {
            // observe the view model state; a recreated activity gets its screens back from the saved state
            ((FrameViewModel) viewModel).observeState();
            ((FrameViewModel) viewModel).loadData();
        }

        boolean isServiceRunning = ServiceUtils.isServiceRunning(getApplicationContext(), MyNotificationListenerService.class);
        boolean hasDrawOverlays = ServiceUtils.hasOverlayPermission(this);
        ((FrameViewModel) viewModel).updatePermissions(isServiceRunning, hasDrawOverlays);
    }

    @Override
    public void showHomeScreen() {
        showFragment(AlertsFragment.newInstance());
    }

    @Override
    public void showSettingsScreen() {
        showFragment(SettingsFragment.newInstance());
    }

    @Override
    public void onStartupSteps() {
        // Start the keep alive service
        startKeepAliveService();

        // set up the tabs and show the main fragment
        initFragments();
        showFragment(MainFragment.newInstance());

        // The app picker asked for from the alerts tab opens over the main screen
        if (appComponent.getBoolean(PreferenceData.SHOW_APP_PICKER.toString(), false)) {
            appComponent.putBoolean(PreferenceData.SHOW_APP_PICKER.toString(), false);
            showAppPickerScreen();
        }
    }

    @Override
    public void showHistoryScreen() {
        showFragment(NotificationsFragment.newInstance());
    }

    @Override
    public void showAppPickerScreen() {
        showFragment(AppPickerFragment.newInstance());
    }

    @Override
    public void showAlertsScreen() {
        showFragment(AlertsFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        int backStackCount = manager.getBackStackEntryCount();

        if (backStackCount >= 1) {
            manager.popBackStack();
        }
        else {
           finish();
        }

    }

    // Recreating the app starts the main screen afresh, so every screen reads the settings again
    @Override
    public void recreate() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // init binding
        binding = (AbstractFrameBinding) getBinding();
        return super.onCreateView(name, context, attrs);
    }
}
