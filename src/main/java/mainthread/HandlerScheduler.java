package mainthread;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import disposable.Disposable;
import disposal.Disposals;
import hooks.GlobalHooks;
import app.task.Scheduler;

/**
 * Scheduler that posts work onto one Android Handler, with delays converted to milliseconds.
 */
final class HandlerScheduler extends Scheduler {

    private final Handler handler;

    HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The hook may wrap or replace the runnable. The returned one is what gets posted and
        // disposed.
        run = GlobalHooks.onSchedule(run);

        PostedRunnable posted = new PostedRunnable(handler, run);
        // toMillis truncates, so a delay of 1500 microseconds is posted as 1 ms.
        handler.postDelayed(posted, unit.toMillis(delay));

        return posted;
    }

    /**
     * A runnable that is also its own disposable handle. Disposing removes it from the handler
     * queue if it has not run yet.
     */
    private static final class PostedRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable runnable;

        private volatile boolean disposed;

        PostedRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Removal only affects a still-queued run. A run already in progress finishes.
            disposed = true;

            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                // Exceptions from the runnable go to the global error hook.
                GlobalHooks.onError(t);
            }
        }
    }

    /**
     * Every message this worker sends carries the worker as its token, so one dispose call can
     * drop them all.
     */
    private static final class HandlerWorker extends Scheduler.Worker {
        private final Handler handler;

        private volatile boolean disposed;

        HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void dispose() {
            disposed = true;

            // Removes all callbacks and messages whose obj is this worker.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // Once disposed, new work is not queued and an already-disposed handle is returned.
            if (disposed) {
                return Disposals.disposed();
            }

            run = GlobalHooks.onSchedule(run);

            PostedRunnable posted = new PostedRunnable(handler, run);
            Message message =
                Message.obtain(handler, posted);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(posted);
                return Disposals.disposed();
            }

            return posted;
        }
    }
}
