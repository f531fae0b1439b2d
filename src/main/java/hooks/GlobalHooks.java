package hooks;

public abstract class GlobalHooks {

    /**
     * Called when a task is handed to a scheduler; no hook is installed, so the task is returned as is.
     */
    public static Runnable onSchedule(Runnable run) {
        if (run == null) throw new NullPointerException("run is null");
        return run;
    }

    /**
     * Called with an error that can't be delivered anywhere else: prints it and hands it to the
     * current thread's uncaught-exception handler.
     */
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
