/*
 * The file annotation sets the JVM class name Java callers use to reach this extension.
 */
@file:JvmName("TouringDataBeanKt")

package com.evvinor.middle.bean.touring

/**
 * 转换图片的上传状态：0 转为 1，其余转为 0
 */
fun Int.convertUploadState(): Int {
    // Example: -1 gives 0, then 1, so two calls don't restore -1.
    return if (this == 0) {
        1
    } else {
        0
    }
}
