package app.task;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import disposable.Disposable;
import worker.CancellableTask;

public class SchedulerTest {

    /** Keeps the tasks it is given; the test runs them. */
    static class QueueWorker extends Scheduler.Worker {
        final List<Runnable> tasks = new ArrayList<>();
        long lastDelayMs = -1;
        int disposed;

        @Override
        public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
            tasks.add(task);
            lastDelayMs = unit.toMillis(delay);
            return this;
        }

        @Override
        public void dispose() {
            disposed++;
        }
    }

    static class ThreadWorker extends QueueWorker implements CancellableTask {
        int shutdown;

        @Override
        public void shutdown() {
            shutdown++;
        }
    }

    private static Scheduler on(QueueWorker worker) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                return worker;
            }
        };
    }

    @Test
    public void taskRunsOnceOnItsOwnWorkerWhichIsThenDisposed() {
        QueueWorker worker = new QueueWorker();
        AtomicInteger runs = new AtomicInteger();

        on(worker).scheduleNow(runs::incrementAndGet);
        assertEquals(0, worker.lastDelayMs);
        assertEquals(0, runs.get());

        worker.tasks.get(0).run();
        assertEquals(1, runs.get());
        assertEquals(1, worker.disposed);
    }

    @Test
    public void disposingTheHandleBeforeTheRunDisposesTheWorker() {
        QueueWorker worker = new QueueWorker();
        Disposable handle = on(worker).scheduleDelayed(() -> { }, 5, TimeUnit.SECONDS);
        assertEquals(5000, worker.lastDelayMs);

        handle.dispose();
        assertEquals(1, worker.disposed);
    }

    @Test
    public void aThreadOwningWorkerIsShutDownAfterItsRunInsteadOfDisposed() {
        ThreadWorker worker = new ThreadWorker();
        Disposable handle = on(worker).scheduleNow(() -> { });

        worker.tasks.get(0).run();
        assertEquals(1, worker.shutdown);
        assertEquals(0, worker.disposed);

        // From another thread than the run's, the worker is disposed.
        handle.dispose();
        assertEquals(1, worker.disposed);
    }
}
