/*
 * Defines the string error codes shown in photo toasts, plus a wrapper that forwards messages to
 * ToastExt.
 */
package com.evvinor.middle.photo

import com.evvinor.bss.sdk.toast.ToastExt

const val LUBAN_SAVE_ERROR = "10001"

const val FILE_WRITE_SAVE_ERROR = "10002"

const val PERMISSION_CAMERA_ERROR = "10003"

const val GET_PHOTO_PATH = "10004"

object ToastPhotoExt{
    fun show(message: String) {
        ToastExt.show(message)
    }

}
