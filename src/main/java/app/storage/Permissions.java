package app.storage;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Static helpers that pick runtime permission sets by SDK level, then check or request them.
 */
public abstract class Permissions {

    // Get permissions based on sdk version, check for granted if needed
    public static final String[] storagePermissions = storagePermissionList();
    public static final String[] imagePermissions = imagePermissionList();
    public static final String[] audioPermissions = audioPermissionList();
    public static final String[] calendarPermissions = new String[]{
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
    };

    /*
     * @Permissions list: needed permissions
     * function: request permissions if needed
     * return: could achieve needed permissions
     */
    public static boolean requestPermissions(Activity activity, String[] permissions) {
        boolean isGranted = true;
        // A null activity reports not granted and requests nothing.
        if (activity == null) return false;
        // An empty array, such as storagePermissions on Android 13 and up, returns true without
        // any prompt.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested under code 1234, not only the missing entry. The
                // result arrives later in the activity's permission callback, so false here means
                // pending or denied.
                ActivityCompat.requestPermissions(activity, permissions, 1234);
                isGranted = false;
                break;
            }
        }
        return isGranted;
    }

    /**
     * Only checks and never prompts. Every entry must be granted, and an empty array yields true.
     */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        boolean isGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
        }
        return isGranted;
    }

    private static String[] audioPermissionList() {
        // Granular media permissions starting from Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
    }

    private static String[] storagePermissionList() {
        // From Android 13 this list is empty, so storage checks always pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
    }

    private static String[] imagePermissionList() {
        // Granular media permissions starting from Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
    }
}
