package presenter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class PresenterDependenciesImpl implements PresenterDependencies {

    // Shared by every instance: the injectors create one per injection.
    private static final ScheduledExecutorService BACKGROUND = Executors.newScheduledThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "presenter-background");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public ScheduledExecutorService background() {
        return BACKGROUND;
    }

    @Override
    public Executor main() {
        return runnable -> new Handler(Looper.getMainLooper()).post(runnable);
    }
}
