/*
 * Ensures a folder named yqsl exists at the external storage root, returning true if it already
 * existed or was just created.
 */
package com.evvinor.bss.sdk.util;

import android.os.Environment;

import java.io.File;

/**
 * 文件目录工具类
 */
public class FolderUtil {

    public static boolean mkDir() {
        String filePath = Environment.getExternalStorageDirectory().getPath();  // 获取SD卡路径
        filePath = filePath + File.separator + "yqsl";  // 拼接新文件名
        File file = new File(filePath);  // 新建文件
        if (!file.exists()) {  // 如果文件不存在，就新建文件夹
            // mkdir creates only this last level and returns false if it fails.
            return file.mkdir();
        }
        return true;
    }

}
