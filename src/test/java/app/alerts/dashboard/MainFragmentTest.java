package app.alerts.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.ScreenRunner;
import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.ui.main.activity.MainActivity;
import export.ExportFragment;
import settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private MainActivity activity = ScreenRunner.start();
    private MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");

    private void drawerAction(int itemId) {
        main.binding.contentInclude.navigationView.getMenu().performIdentifierAction(itemId, 0);
    }

    // The dialog shown after the given one (the app builds some on a background thread)
    private static AlertDialog nextDialog(Dialog shown) {
        ScreenRunner.waitFor(() -> ShadowDialog.getLatestDialog() != shown);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void mainScreenAsksForTheNotificationPermission() {
        ScreenRunner.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);

        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    // After process death the main screen comes back from its saved state and is set up again
    @Test
    public void mainScreenRestoredFromSavedStateIsAttachedToItsPresenter() {
        MainActivity restored = ScreenRunner.restoreAfterProcessDeath();

        MainFragment shown = (MainFragment) ScreenRunner.top(restored);
        assertSame(shown, new ViewModelProvider(shown).get(MainPresenter.class).getView());
    }

    @Test
    public void paymentsTabShowsItsPageAndHidesPaymentsFromTheDashboard() {
        MyApplication app = (MyApplication) activity.getApplication();
        ScreenRunner.inBackground(() -> {
            app.appComponent.saveNotification(new Notification("com.bank", "Bank", "Rs 10 credited", "c", new Date(), 1, 10, false, false, "", "Rs 10 credited"));
            return null;
        });

        main.binding.bottomNav.setSelectedItemId(R.id.notifications);

        assertEquals(1, main.binding.pager.getCurrentItem());
        ScreenRunner.waitFor(() -> ScreenRunner.inBackground(() -> app.appComponent.getNotifications().get(0).isHideFromDashboard()));
    }

    @Test
    @Config(qualifiers = "w640dp")
    public void mediumScreensSelectTabsFromTheNavigationRail() {
        main.binding.navRail.setSelectedItemId(R.id.summary);

        assertEquals(2, main.binding.pager.getCurrentItem());
    }

    @Test
    public void drawerOpensExportAndSettingsScreens() {
        drawerAction(R.id.nav_export);
        assertTrue(ScreenRunner.top(activity) instanceof ExportFragment);

        activity.onBackPressed();
        drawerAction(R.id.settings);
        assertTrue(ScreenRunner.top(activity) instanceof SettingsFragment);
    }

    @Test
    public void drawerSharesTheApp() {
        drawerAction(R.id.share_app);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerShowsFreeMinutesInfoAndSharesTheBackupFile() {
        drawerAction(R.id.free_minutes);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.free_minutes_info),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());

        drawerAction(R.id.backup_file);
        AlertDialog options = nextDialog(info);
        assertEquals(3, options.getListView().getAdapter().getCount());

        shadowOf(options.getListView()).performItemClick(1);
        AlertDialog files = nextDialog(options);
        files.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the files are made on a background thread, the name dialog shows on the main one
        AlertDialog name = nextDialog(files);
        ((EditText) name.findViewById(R.id.text_input)).setText("Asha");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent send = ScreenRunner.shared(activity);
        assertEquals("application/zip", send.getType());
        assertEquals(activity.getString(R.string.nav_option_backup_file) + "\n\nAsha", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/debug_files.zip"));
    }
}
