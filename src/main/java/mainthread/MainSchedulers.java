package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import dralevel.SchedulerHooks;
import tasks.TaskScheduler;

public abstract class MainSchedulers {

    private static final TaskScheduler mainScheduler = SchedulerHooks.initScheduler(new Callable<TaskScheduler>() {
        @Override
        public TaskScheduler call() throws Exception {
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
    public static TaskScheduler mainThread() {
        return SchedulerHooks.onScheduler(mainScheduler);
    }

    private abstract static class MainSchedulerHolder {
        static final TaskScheduler scheduler =
            new HandlerScheduler(
                    new Handler(Looper.getMainLooper()));
    }
}
