package files;

import android.content.Context;

// Gives access to the app's storage (its cache directory) where no context is passed.
public final class CacheDirProvider {

    private static CacheDirProvider instance;

    private final Context context;

    private CacheDirProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        instance = new CacheDirProvider(context);
    }

    public static synchronized CacheDirProvider getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CacheDirProvider.init(context) was not called");
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
