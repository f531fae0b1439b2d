package summary;

import static org.junit.Assert.assertTrue;

import android.view.View;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.data.model.db.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SummaryFragmentTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private void save(String app, int type, long amount, boolean hidden) {
        ScreenRunner.inBackground(() -> {
            this.app.appComponent.saveNotification(new Notification(app, app, "", "c", new Date(), type, amount, hidden, false, "", ""));
            return null;
        });
    }

    @Test
    public void summaryTotalsReceivedAndSentPaymentsAndCountsThemPerApp() {
        save("com.bank", Notification.TYPE_CREDIT, 10, false);
        save("com.bank", Notification.TYPE_CREDIT, 5, false);
        save("com.wallet", Notification.TYPE_DEBIT, 7, false);
        save("com.wallet", Notification.TYPE_DEBIT, 100, true);

        View summary = ScreenRunner.tab(ScreenRunner.start(), 2).requireView();
        ScreenRunner.waitFor(() -> ScreenRunner.texts(summary).contains("com.wallet"));

        String shown = ScreenRunner.texts(summary);
        assertTrue(shown.contains("Received\n  Total 15 in 2 payments"));
        assertTrue(shown.contains("Sent\n  Total 7 in 1 payments"));
        assertTrue(shown.contains("com.bank\n  2 payments"));
        assertTrue(shown.contains("com.wallet\n  1 payments"));
    }
}
