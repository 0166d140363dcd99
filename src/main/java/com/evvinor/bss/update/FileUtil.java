/*
 * Makes sure the folder at PathConfig's download path plus folder exists, creating any missing
 * parent folders through mkdirs.
 */
package com.evvinor.bss.update;

import java.io.File;

/**
 * The download folder for update packages ({@link PathConfig}).
 */
public class FileUtil {

    /** Creates the download folder if needed; true when it exists afterwards. */
    public static boolean mkDir() {
        File dir = new File(PathConfig.downloadPath + PathConfig.downloadFolder);
        return dir.exists() || dir.mkdirs();
    }
}
