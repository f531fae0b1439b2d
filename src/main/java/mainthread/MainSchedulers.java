package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import dralevel.SchedulerHooks;
import app.task.Scheduler;

public abstract class MainSchedulers {

    /**
     * Built once through initScheduler, so an init hook can substitute the main scheduler.
     */
    private static final Scheduler mainScheduler = SchedulerHooks.initScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            // The holder class loads only when this runs, so a hook that never calls it never
            // creates the Handler.
            return MainSchedulerHolder.scheduler;
        }
    });

    /**
     * Returns a scheduler backed by a Handler tied to the main
     * {@link Looper}.
     * 
     * <p>The instance is cached internally.
     * @return the Scheduler instance
     */
    public static Scheduler mainThread() {
        // afterHandler is applied on every call, so the result can differ from the cached
        // instance.
        return SchedulerHooks.onScheduler(mainScheduler);
    }

    private abstract static class MainSchedulerHolder {
        static final Scheduler scheduler =
            new HandlerScheduler(
                    new Handler(Looper.getMainLooper()));
    }
}
