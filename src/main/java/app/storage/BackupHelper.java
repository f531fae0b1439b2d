package app.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import asd.payment.alerts.R;
import callbacks.ValueCallback;
import logging.Logger;

/**
 * Local backups of the app's database and preferences, as zip files in the app's files.
 */
public abstract class BackupHelper {
    private static final String TAG = "BackupHelper";
    private static final String DB_NAME = "db_task";
    private static final String SHARED_PREF_NAME = "asd_pref";

    /**
     * Zips the database (with its journal files) and the preferences into the backup folder.
     * @param context - application context
     * @param callback - receives the success message, or the error text
     * @return true if the backup file was created
     */
    public static boolean createLocalBackup(Context context, ValueCallback<String> callback) {
        try {
            File database = context.getDatabasePath(DB_NAME);
            if (!database.exists()) {
                throw new IOException("No database to back up: " + database.getName());
            }
            String dataDir = context.getApplicationInfo().dataDir;
            String[] files = {
                    database.getAbsolutePath(),
                    database.getAbsolutePath() + "-wal",
                    database.getAbsolutePath() + "-shm",
                    dataDir + "/shared_prefs/" + SHARED_PREF_NAME + ".xml"
            };
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File backup = new File(getBackupDir(context), "backup_" + stamp + ".zip");
            writeZip(files, backup.getAbsolutePath());
            Logger.forTag(TAG).info("Backup created: " + backup.getAbsolutePath());
            callback.onValue(context.getString(R.string.backup_success_message));
            return true;
        } catch (Exception ex) {
            Logger.forTag(TAG).error("Backup failed: " + ex.getMessage());
            callback.onValue(ex.getMessage());
            return false;
        }
    }

    /**
     * @param context - application context
     * @return the newest backup file, or null when there is none
     */
    public static File getLatestBackup(Context context) {
        File[] backups = getBackupDir(context).listFiles(File::isFile);
        File latest = null;
        if (backups != null) {
            for (File backup : backups) {
                if (latest == null || backup.lastModified() > latest.lastModified()
                        || (backup.lastModified() == latest.lastModified() && backup.getName().compareTo(latest.getName()) > 0)) {
                    latest = backup;
                }
            }
        }
        return latest;
    }

    /**
     * Writes the given files that exist into one zip file, one entry per file.
     * @param files - paths of the files to zip
     * @param zipPath - path of the zip file to write
     */
    public static void zipFiles(String[] files, String zipPath) {
        try {
            writeZip(files, zipPath);
        } catch (IOException ex) {
            Logger.forTag(TAG).error("zipFiles failed: " + ex.getMessage());
        }
    }

    private static void writeZip(String[] files, String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        if (zipFile.getParentFile() != null) {
            zipFile.getParentFile().mkdirs();
        }
        List<String> names = new ArrayList<>();
        byte[] buffer = new byte[8192];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String path : files) {
                File file = path == null ? null : new File(path);
                if (file == null || !file.isFile() || names.contains(file.getName())) {
                    continue;
                }
                names.add(file.getName());
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        }
    }

    private static File getBackupDir(Context context) {
        File dir = context.getExternalFilesDir("backup");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "backup");
        }
        dir.mkdirs();
        return dir;
    }
}
