package dralevel;

import errors.ErrorUtils;
import functions.Transformer;
import tasks.TaskScheduler;

import java.util.concurrent.Callable;

public abstract class SchedulerHooks {

    private static volatile Transformer initHandler;
    private static volatile Transformer afterHandler;

    static Object applyHandler(Transformer handler, Object value) {
        try {
            return handler.apply(value);
        } catch (Throwable e) {
            throw ErrorUtils.propagate(e);
        }
    }

    static TaskScheduler applyCallable(Transformer handler, Callable callable) {
        TaskScheduler scheduler = (TaskScheduler) applyHandler(handler, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static TaskScheduler callScheduler(Callable callable) {
        try {
            TaskScheduler scheduler = (TaskScheduler) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable e) {
            throw ErrorUtils.propagate(e);
        }
    }

    public static TaskScheduler initScheduler(Callable callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }

        Transformer handler = initHandler;
        if (handler == null) {
            return callScheduler(callable);
        }
        return applyCallable(handler, callable);
    }

    public static TaskScheduler onScheduler(TaskScheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Transformer handler = afterHandler;
        if (handler == null) {
            return scheduler;
        }
        return (TaskScheduler) applyHandler(handler, scheduler);
    }
}
