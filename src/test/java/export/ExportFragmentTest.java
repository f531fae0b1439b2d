package export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.ui.main.activity.MainActivity;
import presenter.PresenterDependenciesImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class ExportFragmentTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void exportSharesTheShownPaymentsAsCsvNewestFirst() throws Exception {
        ScreenRunner.inBackground(() -> {
            app.appComponent.saveNotification(new Notification("com.bank", "Bank", "t", "c", new Date(1000), 1, 10, false, false, "", "Rs 10 credited"));
            app.appComponent.saveNotification(new Notification("com.bank", "Bank", "t", "c", new Date(3000), 2, 99, true, false, "", "hidden"));
            app.appComponent.saveNotification(new Notification("com.shop", "Shop", "t", "c", new Date(2000), 2, 7, false, false, "", "Rs 7 debited"));
            return null;
        });
        MainActivity activity = ScreenRunner.start();
        activity.showFragment(ExportFragment.newInstance());
        ExportFragment export = (ExportFragment) ScreenRunner.top(activity);

        export.binding.primaryButton.performClick();

        Intent share = ScreenRunner.shared(activity);
        assertEquals("text/csv", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/export/payments.csv"));
        String[] lines = new String(Files.readAllBytes(new File(activity.getExternalFilesDir("export"), "payments.csv").toPath())).split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[1].contains("\"com.shop\",debit,7,\"Rs 7 debited\""));
        assertTrue(lines[2].contains("\"com.bank\",credit,10,\"Rs 10 credited\""));
        assertEquals("  " + app.getString(R.string.scr_export_done) + "\n", ScreenRunner.texts(export.binding.descriptionText));
    }

    // Leaving the screen while the file is written drops the result
    @Test
    public void leavingWhileTheCsvIsWrittenDropsTheResult() throws Exception {
        MainActivity activity = ScreenRunner.start();
        activity.showFragment(ExportFragment.newInstance());
        ExportFragment export = (ExportFragment) ScreenRunner.top(activity);
        ThreadPoolExecutor background = (ThreadPoolExecutor) new PresenterDependenciesImpl().background();
        File csv = new File(activity.getExternalFilesDir("export"), "payments.csv");

        export.binding.primaryButton.performClick();
        // the file is written and its result waits on the main thread
        while (csv.length() == 0 || background.getActiveCount() > 0) {
            Thread.sleep(5);
        }
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(export.isAdded());
    }

    @Test
    public void exportSharesABackupOfTheAppsData() {
        ScreenRunner.inBackground(() -> app.appComponent.getNotifications());
        MainActivity activity = ScreenRunner.start();
        activity.showFragment(ExportFragment.newInstance());
        ExportFragment export = (ExportFragment) ScreenRunner.top(activity);

        export.binding.secondaryButton.performClick();

        Intent share = ScreenRunner.shared(activity);
        assertEquals("application/zip", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().contains("/backup/"));
    }
}
