package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.data.model.db.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import presenter.PresenterDependenciesImpl;

@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    private final AppComponent store = ((MyApplication) RuntimeEnvironment.getApplication()).appComponent;

    // The app's database calls run on its background executor, as the app runs them.
    private static <T> T inBackground(Callable<T> call) throws Exception {
        return new PresenterDependenciesImpl().background().submit(call).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void notificationIsSavedUpdatedAndListed() throws Exception {
        AtomicReference<List<Notification>> live = new AtomicReference<>();
        store.getAllNotifications().observeForever(live::set);

        Date time = new Date(1700000000000L);
        Notification notification = new Notification("com.bank.app", "Payment received", "Rs 250 credited",
                "payments", time, Notification.TYPE_CREDIT, 250L, false, false, "0|com.bank.app|1", "Rs 250 received");
        inBackground(() -> {
            store.saveNotification(notification);
            return null;
        });
        assertTrue(notification.getId() > 0);

        notification.setHideFromDashboard(true);
        inBackground(() -> {
            store.updateNotification(notification);
            return null;
        });

        List<Notification> listed = inBackground(store::getNotifications);
        assertEquals(1, listed.size());
        Notification row = listed.get(0);
        assertEquals(notification.getId(), row.getId());
        assertEquals("Rs 250 credited", row.getText());
        assertEquals(time, row.getTime());
        assertEquals(Notification.TYPE_CREDIT, row.getType());
        assertTrue(row.isHideFromDashboard());

        // The Payments tab follows the same rows through the LiveData.
        for (int i = 0; i < 100 && (live.get() == null || live.get().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, live.get().size());
        assertEquals("Payment received", live.get().get(0).getTitle());
    }
}
