/*
 * Base for schedulers that run tasks through Workers. scheduleDelayed creates a new Worker per
 * task, passes the task through GlobalHooks.onSchedule, wraps it with that Worker in a
 * ScheduledRunnable and returns the wrapper, so disposing it or finishing the task releases the
 * Worker.
 */
package app.task;

import disposable.Disposable;
import java.util.concurrent.TimeUnit;
import hooks.GlobalHooks;
import worker.CancellableTask;

public abstract class Scheduler {
    /**
     * Read once from the rx2.scheduler.drift-tolerance system property in minutes, default 15,
     * stored as nanoseconds.
     */
    static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(
            Long.getLong("rx2.scheduler.drift-tolerance", 15)
    );

    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Runnable task, long delay, TimeUnit unit);

        public long now(TimeUnit unit) {
            // Wall-clock time converted to the requested unit, so precision is at most
            // milliseconds.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }

    public abstract Worker createWorker();

    public Disposable scheduleNow(Runnable task) {
        return scheduleDelayed(task, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDelayed(Runnable task, long delay, TimeUnit unit) {
        final Worker worker = createWorker();

        final Runnable hooked = GlobalHooks.onSchedule(task);

        ScheduledRunnable scheduled = new ScheduledRunnable(hooked, worker);

        worker.schedule(scheduled, delay, unit);

        return scheduled;
    }

    static final class ScheduledRunnable implements Disposable, Runnable {

        final Runnable task;

        final Worker worker;

        Thread runnerThread;

        ScheduledRunnable(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Recording the running thread lets dispose tell a call from inside the task apart
            // from an outside one.
            runnerThread = Thread.currentThread();
            try {
                task.run();
            } finally {
                // The Worker is released after every run, including one that throws.
                dispose();
                runnerThread = null;
            }
        }

        @Override
        public void dispose() {
            // When called from the worker's own thread, shut it down instead of disposing it.
            if (runnerThread == Thread.currentThread() && worker instanceof CancellableTask) {
                ((CancellableTask) worker).shutdown();
            } else {
                worker.dispose();
            }
        }
    }
}
