package asd.payment.alerts.utils.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.injection.ServiceComponent;

import helpers.ServiceHelper;
import app.storage.UiUtils;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.utils.receiver.WakeLockReceiver;

import app.di.DependencyAdapterModule;

import components.ServiceDependencies;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import logging.Logger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class KeepAliveService extends Service {
    @Inject
    ServiceDependencies dependencies;

    public static boolean   isRunning = false;
    public static KeepAliveService instance;
    private long            lastCheckTime = 0L;
    private WakeLockReceiver wakeLockReceiver;

    /***
     * Hands this service and its dependencies to {@link ServiceHelper}.
     */
    private void initNotificationSync() {
        ServiceHelper.attach(this, dependencies);
    }

    /**
     * Schedules the next keep alive run with a one day interval
     * and starts the notification sync on the main executor.
     */
    private void scheduleHeartbeat() {
        try {
            long delayMillis = TimeUnit.DAYS.toMillis(1);
            UiUtils.scheduleDelayed(dependencies.getExecutors(), delayMillis, () -> scheduleKeepAlive());

            if (getApplicationContext() != null) {
                dependencies.getExecutors().main().execute(() -> initNotificationSync());
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void injectServiceDependencies() {
        ServiceComponent.builder()
                .appComponent(((MyApplication) getApplicationContext()).appComponent)
                .serviceModule(new DependencyAdapterModule())
                .build()
                .injectKeepAliveService(this);
    }

    private void scheduleKeepAlive() {
        if (dependencies != null) {
            long durationInSeconds = 65;
            dependencies.getExecutors().background().schedule(() -> scheduleHeartbeat(), durationInSeconds, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectServiceDependencies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            isRunning = false;
            instance = null;
            Logger.forTag("serviceTest").info("KeepAliveService Destroyed");
            System.out.println("------------------KeepAliveService Destroyed-------------------");
            if (wakeLockReceiver != null) {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(wakeLockReceiver);
            }
        }
        catch (Exception ex) {
            Logger.forTag("serviceTest").info("onDestroy : " + ex.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Logger.forTag("serviceTest").info("KeepAliveService Started");
            System.out.println("------------------Start KeepAliveService -------------------");
            isRunning = true;
            instance = this;

            // a repeated start replaces the receiver registered before
            if (wakeLockReceiver != null) {
                LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(wakeLockReceiver);
            }
            wakeLockReceiver = new WakeLockReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
            intentFilter.addAction("android.intent.action.QUICKBOOT_POWERON");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intentFilter.addAction("android.intent.action.LOCKED_BOOT_COMPLETED");
            }

            LocalBroadcastManager.getInstance(getApplication()).registerReceiver(wakeLockReceiver, intentFilter);

            scheduleKeepAlive();
        }
        catch (Exception ex) {
            Logger.forTag("serviceTest").info("onStartCommand : " + ex.getMessage());
        }
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try {
            isRunning = false;
            Logger.forTag("serviceTest").info("KeepAliveService Removed");
            System.out.println("------------------KeepAliveService REmoved-------------------");
        }
        catch (Exception ex) {
            Logger.forTag("serviceTest").info("onTaskRemoved : " + ex.getMessage());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
