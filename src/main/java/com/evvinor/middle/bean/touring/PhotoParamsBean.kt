/*
 * Serializable record of one photo: its code, server URL, local path and upload status, which
 * starts at 0.
 */
package com.evvinor.middle.bean.touring

import java.io.Serializable

data class PhotoParamsBean(
    var code: Int,
    var url: String? = "",
    var localPath: String? = "",
    var status: Int = 0//状态时用来标记当前条数据是否已经上传
) : Serializable
