/*
 * Serializable holder for a door photo's local path, server URL and upload state, which starts at
 * -1.
 */
package com.evvinor.middle.bean.touring

import java.io.Serializable

class DoorPhotoBean(
    var headerPhotoPath: String? = null,//头像本地路径(用于回显加载缩略图)
    var headerResponseUrl: String? = null,//头像服务器返回地址
    var doorPhotoState: Int = -1//当前门头照的上传状态(用于区分是否已经上传)
) : Serializable
