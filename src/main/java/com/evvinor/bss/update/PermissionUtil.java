/*
 * Checks and requests external storage read and write access as one pair.
 */
package com.evvinor.bss.update;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission needed to save update packages.
 */
public class PermissionUtil {

    /**
     * The check and the request both use this one array, so they always cover the same two
     * permissions.
     */
    private static final String[] FILE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean checkFilePermission(Activity activity) {
        // Returns false at the first permission that is not granted, so true means both are
        // granted; a partial grant still counts as false.
        for (String permission : FILE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The result arrives in the activity's onRequestPermissionsResult with requestCode. */
    public static void requestFilePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, FILE_PERMISSIONS, requestCode);
    }
}
