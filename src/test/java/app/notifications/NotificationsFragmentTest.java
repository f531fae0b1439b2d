package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void installPaymentApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.bank";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void save(String summary, long minutesAgo, boolean hidden) {
        ScreenRunner.inBackground(() -> {
            app.appComponent.saveNotification(new Notification("com.bank", "Bank", summary + " to you", "c",
                    new Date(System.currentTimeMillis() - minutesAgo * 60000), 1, 10, hidden, false, "", summary));
            return null;
        });
    }

    // Opens the app on its Payments list, once the newest row is shown
    private void openPayments(int rows, String newest) {
        activity = ScreenRunner.start();
        list = ScreenRunner.tab(activity, 1).requireView().findViewById(R.id.recycler_view);
        ScreenRunner.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0
                && ScreenRunner.texts(list.getChildAt(0)).contains(newest + "\n"));
    }

    @Test
    public void savedPaymentsShowNewestFirstWithoutHiddenOnes() {
        save("Rs 10 credited", 60, false);
        save("Rs 99 debited", 30, true);
        save("Rs 20 credited", 1, false);

        openPayments(2, "Rs 20 credited");

        assertTrue(ScreenRunner.texts(list.getChildAt(1)).contains("Rs 10 credited"));
        assertFalse(ScreenRunner.texts(list).contains("Rs 99"));
    }

    @Test
    public void historyKeepsTheNewestFifty() {
        for (int i = 0; i < 55; i++) {
            save("Payment " + i, i, false);
        }

        openPayments(50, "Payment 0");
    }

    @Test
    public void tappingAPaymentTogglesItsDetailsAndSharesItsDebugInfo() throws Exception {
        // from Android 13 on, no storage permission is needed
        save("Rs 10 credited", 1, false);
        openPayments(1, "Rs 10 credited");
        View card = list.getChildAt(0);
        View details = card.findViewById(R.id.layout_details);

        card.performClick();
        ScreenRunner.waitFor(() -> details.getVisibility() == View.VISIBLE);
        card.performClick();
        ScreenRunner.waitFor(() -> details.getVisibility() == View.GONE);

        card.findViewById(R.id.action_button).performClick();

        ScreenRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ScreenRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(2131952091)));
        File info = new File(activity.getExternalFilesDir("debug"), "app_and_device_info.txt");
        assertTrue(new String(Files.readAllBytes(info.toPath())).contains("Rs 10 credited"));
    }
}
