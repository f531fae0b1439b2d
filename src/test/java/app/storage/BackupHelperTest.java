package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import asd.payment.alerts.R;

@RunWith(RobolectricTestRunner.class)
public class BackupHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void backupCopiesTheDatabase() throws Exception {
        File database = context.getDatabasePath("db_task");
        database.getParentFile().mkdirs();
        write(database, "rows");
        List<String> results = new ArrayList<>();

        assertTrue(BackupHelper.createLocalBackup(context, results::add));

        assertEquals(List.of(context.getString(R.string.backup_success_message)), results);
        File backup = BackupHelper.getLatestBackup(context);
        assertTrue(backup.getName().endsWith(".zip"));
        assertEquals(List.of("db_task"), entries(backup));
    }

    @Test
    public void zipHoldsTheGivenFiles() throws Exception {
        File dir = context.getExternalFilesDir("debug");
        File log = write(new File(dir, "log.txt"), "log");
        File info = write(new File(dir, "info.txt"), "info");
        String zip = dir + "/debug_files.zip";

        BackupHelper.zipFiles(new String[]{log.getPath(), dir + "/missing.txt", info.getPath()}, zip);

        assertEquals(List.of("log.txt", "info.txt"), entries(new File(zip)));
    }

    private static File write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static List<String> entries(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                names.add(entry.getName());
            }
        }
        return names;
    }
}
