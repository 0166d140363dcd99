/*
 * Turns an APK name into a file and starts the system activity that views package archives on it.
 */
package com.evvinor.bss.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class InstallUtil {

    /**
     * @param fileName an absolute path, or a file name in the download folder ({@link PathConfig})
     */
    public static void install(Context context, String fileName) {
        if (context == null || fileName == null || fileName.isEmpty()) {
            return;
        }
        // A leading separator marks an absolute path; any other name, such as update.apk, is
        // resolved inside PathConfig's download folder.
        File apk = fileName.startsWith(File.separator)
                ? new File(fileName)
                : new File(PathConfig.downloadPath + PathConfig.downloadFolder, fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
