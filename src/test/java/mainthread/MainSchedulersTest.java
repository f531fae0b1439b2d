package mainthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.Scheduler;
import disposable.Disposable;

@RunWith(RobolectricTestRunner.class)
public class MainSchedulersTest {

    private final AtomicInteger runs = new AtomicInteger();
    private final Runnable counter = runs::incrementAndGet;

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void runsOnTheMainLooperWhenItIdles() {
        Scheduler scheduler = MainSchedulers.mainThread();
        assertSame(scheduler, MainSchedulers.mainThread());

        scheduler.scheduleNow(counter);
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }

    @Test
    public void disposedBeforeItsDelayNeverRuns() {
        Disposable handle = MainSchedulers.mainThread().scheduleDelayed(counter, 100, TimeUnit.MILLISECONDS);
        idleFor(50);
        handle.dispose();
        idleFor(100);
        assertEquals(0, runs.get());

        MainSchedulers.mainThread().scheduleDelayed(counter, 100, TimeUnit.MILLISECONDS);
        idleFor(100);
        assertEquals(1, runs.get());
    }

    @Test
    public void disposedWorkerDropsItsPendingWorkAndRefusesNew() {
        Scheduler.Worker worker = MainSchedulers.mainThread().createWorker();
        Scheduler.Worker other = MainSchedulers.mainThread().createWorker();
        worker.schedule(counter, 10, TimeUnit.MILLISECONDS);
        worker.schedule(counter, 20, TimeUnit.MILLISECONDS);
        other.schedule(counter, 10, TimeUnit.MILLISECONDS);

        worker.dispose();
        worker.schedule(counter, 0, TimeUnit.MILLISECONDS);
        idleFor(50);
        assertEquals(1, runs.get());
    }

    @Test
    public void errorOfTheTaskGoesToTheErrorHook() {
        AtomicReference<Throwable> caught = new AtomicReference<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> caught.set(e));
        try {
            IllegalStateException boom = new IllegalStateException("boom");
            MainSchedulers.mainThread().scheduleNow(() -> {
                throw boom;
            });
            MainSchedulers.mainThread().scheduleNow(counter);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(boom, caught.get());
            assertEquals(1, runs.get());
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void nullTaskOrUnitIsRefused() {
        Scheduler scheduler = MainSchedulers.mainThread();
        assertEquals("run == null", assertThrows(NullPointerException.class,
                () -> scheduler.scheduleDelayed(null, 1, TimeUnit.SECONDS)).getMessage());
        assertEquals("unit == null", assertThrows(NullPointerException.class,
                () -> scheduler.createWorker().schedule(counter, 1, null)).getMessage());
    }
}
