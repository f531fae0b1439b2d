package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.content.Context;

import asd.payment.alerts.R;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    // The drawer's backup option: the name typed in the dialog goes out with the zip through the chooser
    @Test
    public void shareDialogSendsMessageNameAndAttachment() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Uri zip = Uri.parse("content://asd.payment.alerts.provider/debug/debug_files.zip");

        DialogHelper.showAlertDialogWithAttachment(activity, "Contact us", "Send backup file", "Enter Your name", zip);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_input)).setText("Asha");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());
        assertEquals("Contact us", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Send backup file\n\nAsha", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(zip, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // The spoken text names the paying app only when it is installed
    @Test
    public void appNameAndAvailabilityOfInstalledAndMissingApps() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.bank.pay";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.bank.pay";
        info.applicationInfo.name = "Bank Pay";
        info.applicationInfo.nonLocalizedLabel = "Bank Pay";
        shadowOf(context.getPackageManager()).installPackage(info);

        assertEquals("Bank Pay", DialogHelper.getAppName(context, "com.bank.pay"));
        assertTrue(DialogHelper.isAppAvailable(context.getPackageManager(), "com.bank.pay"));
        assertEquals("com.gone.app", DialogHelper.getAppName(context, "com.gone.app"));
        assertFalse(DialogHelper.isAppAvailable(context.getPackageManager(), "com.gone.app"));
    }
}
