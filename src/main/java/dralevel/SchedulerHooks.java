package dralevel;

import errors.ErrorUtils;
import functions.Transformer;
import app.task.Scheduler;

import java.util.concurrent.Callable;

/**
 * Optional hooks that can replace a scheduler at creation (initHandler) or on each lookup
 * (afterHandler).
 */
public abstract class SchedulerHooks {

    private static volatile Transformer initHandler;
    private static volatile Transformer afterHandler;

    static Object applyHandler(Transformer handler, Object value) {
        try {
            return handler.apply(value);
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves through ErrorUtils.propagate.
            throw ErrorUtils.propagate(e);
        }
    }

    static Scheduler applyCallable(Transformer handler, Callable callable) {
        // The handler receives the Callable itself, not its result. Whatever it returns must be a
        // Scheduler, or the cast throws.
        Scheduler scheduler = (Scheduler) applyHandler(handler, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler callScheduler(Callable callable) {
        try {
            Scheduler scheduler = (Scheduler) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable e) {
            throw ErrorUtils.propagate(e);
        }
    }

    public static Scheduler initScheduler(Callable callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }

        // The volatile field is read once, so the null check and the call use the same handler.
        Transformer handler = initHandler;
        if (handler == null) {
            return callScheduler(callable);
        }
        return applyCallable(handler, callable);
    }

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Transformer handler = afterHandler;
        if (handler == null) {
            // With no afterHandler the scheduler is returned unchanged.
            return scheduler;
        }
        return (Scheduler) applyHandler(handler, scheduler);
    }
}
