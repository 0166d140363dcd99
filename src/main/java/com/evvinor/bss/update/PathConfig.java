/*
 * Static folder settings: the external storage root and a yqsl subfolder name with a leading
 * separator.
 */
package com.evvinor.bss.update;

import android.os.Environment;

import java.io.File;

public class PathConfig {
    public static String downloadPath = Environment.getExternalStorageDirectory().getPath();
    public static String downloadFolder = File.separator+"yqsl";

}
