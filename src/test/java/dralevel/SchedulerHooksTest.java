package dralevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.junit.Test;

import app.task.Scheduler;

public class SchedulerHooksTest {

    private final Scheduler scheduler = new Scheduler() {
        @Override
        public Worker createWorker() {
            return null;
        }
    };

    @Test
    public void withoutHandlersTheSchedulerPassesThrough() {
        assertSame(scheduler, SchedulerHooks.initScheduler(() -> scheduler));
        assertSame(scheduler, SchedulerHooks.onScheduler(scheduler));
    }

    @Test
    public void missingOrFailingSchedulersAreRefused() {
        assertEquals("scheduler == null", assertThrows(NullPointerException.class,
                () -> SchedulerHooks.initScheduler(null)).getMessage());
        assertEquals("Scheduler Callable returned null", assertThrows(NullPointerException.class,
                () -> SchedulerHooks.initScheduler(() -> null)).getMessage());
        assertThrows(NullPointerException.class, () -> SchedulerHooks.onScheduler(null));

        IOException checked = new IOException("no scheduler");
        Callable failing = () -> {
            throw checked;
        };
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> SchedulerHooks.initScheduler(failing));
        assertSame(checked, thrown.getCause());

        IllegalStateException unchecked = new IllegalStateException();
        assertSame(unchecked, assertThrows(IllegalStateException.class, () -> SchedulerHooks.initScheduler(() -> {
            throw unchecked;
        })));
        assertTrue(assertThrows(AssertionError.class, () -> SchedulerHooks.initScheduler(() -> {
            throw new AssertionError("fatal");
        })).getMessage().contains("fatal"));
    }
}
