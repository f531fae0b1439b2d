package asd.payment.alerts;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.AppModule;
import app.di.ProvideAppConfig;
import app.di.ProvideAppContext;
import app.di.ProvideAppDatabase;
import app.di.ProvideDbTaskName;
import app.di.ProvideDbTaskRepository;
import app.di.ProvideHttpClient;
import app.di.ProvidePrefName;
import app.storage.NotificationHelper;

import asd.framework.billing.utils.RevenueCatBillingHelper;

import com.google.firebase.FirebaseApp;
import asd.payment.alerts.data.local.db.AppDatabase;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import config.AppComponent;
import config.AppComponentImpl;
import files.CacheDirProvider;
import prefs.PreferenceStoreImpl;
import queue.TaskQueueImpl;
import tasks.DbTaskSource;
import tasks.DbTaskSourceImpl;

import dagger.internal.Factory;

public class MyApplication extends Application {

    // The app's data manager, read by the screens' injectors, the services and the receiver.
    public AppComponent appComponent;

    private AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        CacheDirProvider.init(this);
        rebuildComponent();

        NotificationHelper.initChannels(this);

        RevenueCatBillingHelper billingHelper = RevenueCatBillingHelper.getOrCreate(this);
        billingHelper.configurePurchases();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(billingHelper);
    }

    // Builds the app component (again): preferences, the AI client and the database, which is opened once.
    public void rebuildComponent() {
        AppModule module = new AppModule();
        Factory<?> contextProvider = ProvideAppContext.create(module, () -> this);
        if (database == null) {
            database = ProvideAppDatabase.provide(module, ProvidePrefName.create(module), contextProvider);
        }
        Factory<?> dbTaskSourceProvider = ProvideDbTaskRepository.create(module,
                () -> new DbTaskSourceImpl(database));
        appComponent = ProvideAppConfig.provide(module, () -> new AppComponentImpl(this,
                (DbTaskSource) dbTaskSourceProvider.get(),
                new PreferenceStoreImpl(this, PreferenceData.PREF_FILE_NAME),
                new TaskQueueImpl(ProvideHttpClient.provide(module, contextProvider), ProvideDbTaskName.provide(module))));
    }
}
