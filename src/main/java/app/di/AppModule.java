/*
 * Supplies the app-wide objects for injection. Most methods hand back the implementation they
 * receive under its interface type, and a few return fixed names. The rest build the Room
 * database, the OkHttp client, the session config and the presenter dependencies. The Provide*
 * factory classes each call one of these methods and reject a null result. The fields are
 * constants and no method keeps other state, so each builder method makes a fresh object every
 * time it runs.
 */
package app.di;

import config.AppComponent;
import config.AppComponentImpl;
import files.CacheDirProvider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import logging.Logger;
import prefs.PreferenceStore;
import prefs.PreferenceStoreImpl;
import presenter.PresenterDependencies;
import presenter.PresenterDependenciesImpl;
import queue.TaskQueue;
import queue.TaskQueueImpl;
import app.storage.CacheInterceptor;
import app.storage.DatabaseMigrations;
import tasks.DbTaskSource;
import tasks.DbTaskSourceImpl;
import tasks.Sessions;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.room.Room;

import asd.payment.alerts.data.local.db.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AppModule {
    private final String DB_NAME = "db_task";
    private final String SHARED_PREF_NAME = "asd_pref";

    DbTaskSource provideDbTaskSource(DbTaskSourceImpl repository) {
        return repository;
    }

    String provideDbTaskName() {
        return "ABCXYZ123TEST";
    }

    /**
     * Each call builds a new Room database under the given name. Both listed migrations are
     * registered so that Room can chain them when it finds an older on-disk schema.
     */
    AppDatabase provideAppDatabase(String name, Context context) {
        Logger.forTag("DatabaseUpgrade").debug("DB Initializing...");
        AppDatabase db = Room.databaseBuilder(context,
                AppDatabase.class, name)
                .addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3)
                .build();
        return db;
    }

    Context provideAppContext(Application application) {
        return application;
    }

    AppComponent provideAppConfig(AppComponentImpl config) {
        return config;
    }

    String providePrefName() {
        return DB_NAME;
    }

    TaskQueue provideTaskQueue(TaskQueueImpl taskQueue) {
        return taskQueue;
    }

    OkHttpClient provideHttpClient(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // Tests the FLAG_DEBUGGABLE bit of the app's flags. A debuggable build logs full request
        // and response bodies, and any other build logs nothing.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache may hold before OkHttp
        // evicts entries.
        int cacheSize = 10 * 1024 * 1024;

        // The directory comes from the CacheDirProvider singleton's context, not from the context
        // parameter.
        File dir = CacheDirProvider.getInstance().getContext().getCacheDir();

        Cache cache = new Cache(dir, cacheSize);

        // These counts are read before evictAll below runs.
        Log.i("CacheInterceptor", " cache.writeSuccessCount()" + " " + cache.writeSuccessCount());
        Log.i("CacheInterceptor", " cache.hitCount()" + " " + cache.hitCount());

        // The cache is cleared every time a client is built.
        try {
            cache.evictAll();
        } catch (IOException e) {
            // A failed eviction aborts building the client with an unchecked exception instead of
            // returning a client.
            throw new RuntimeException(e);
        }

        Log.i("okhttp", "cacheDir : " + dir.getAbsolutePath() + ": Exists? "+ dir.exists());

        // CacheInterceptor is added before the logging interceptor, so OkHttp runs it first on
        // each call and the log shows the request as CacheInterceptor passed it on. The timeouts
        // are 15 s to connect and 30 s each for reads and writes.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .cache(cache)
                .addInterceptor(new CacheInterceptor(context))
                .addInterceptor(logging)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return client;
    }

    String provideSharedPrefName() {
        return SHARED_PREF_NAME;
    }

    PreferenceStore provideStore(PreferenceStoreImpl store) {
        return store;
    }

    Sessions.SessionConfig provideSessionConfig(String apiKey,
                                                PreferenceStore preferenceStore) {
        return new Sessions.SessionConfig(apiKey, 0L, "");
    }

    /**
     * Each call returns a new PresenterDependenciesImpl, not a shared one.
     */
    PresenterDependencies provideExecutors() {
        return new PresenterDependenciesImpl();
    }
}
