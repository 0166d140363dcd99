/*
 * Starts ScanCodeActivity from an Activity or a Fragment. The caller's name goes into the intent
 * under KEY, and the callback is kept in callbackMap under that same name, so the activity can
 * find it. getScanCodeImg separately draws a QR code bitmap.
 */
package com.evvinor.middle.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.ext.simpleName
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan

/**
 * Shared by every caller in the process, this map holds one callback per name, so a second launch
 * from the same caller replaces the first callback.
 */
internal val callbackMap: MutableMap<String, (content: String) -> Unit> = mutableMapOf()

/**
 * 在Activity下使用scanCode
 */
fun Activity.startScanCode(callback: (content: String) -> Unit) {
    val intent = Intent(this, ScanCodeActivity::class.java)

    intent.putExtra(KEY, this.localClassName)

    // Verify that the intent will resolve to an activity
    if (intent.resolveActivity(packageManager) != null) {
        // The callback is stored only when some activity can handle the intent, so nothing is
        // stored for a launch that cannot happen.
        callbackMap[localClassName] = callback
        startActivity(intent)
    }

}

/**
 * 在Fragment下使用scanCode
 */
fun Fragment.startScanCode(callback: (content: String) -> Unit) {
    val intent = Intent(activity, ScanCodeActivity::class.java)

    // A null simpleName launches nothing.
    val simpleName = simpleName()
    intent.putExtra(KEY, simpleName)

    // Verify that the intent will resolve to an activity
    if (activity?.packageManager != null) {
        if (intent.resolveActivity(activity?.packageManager!!) != null && simpleName != null) {
            callbackMap[simpleName] = callback
            startActivity(intent)
        }
    }
}

fun getScanCodeImg(
    content: String,
    color: Int = Color.BLACK,
    background: Int = Color.WHITE,
    width: Int = 200f.dp2px(),
    height: Int = 200f.dp2px()
): Bitmap {
    //定制二维码白边大小
    var options = HmsBuildBitmapOption.Creator().setBitmapMargin(0)
        .setBitmapColor(color)
        .setBitmapBackgroundColor(background)
        .create()
    // The margin is set to 0, so the QR code fills the whole width by height bitmap.
    val buildBitmap: Bitmap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, width, height, options)

    return buildBitmap
}

/**
 * This must match the extra name that ScanCodeActivity reads to look up the callback.
 */
private const val KEY = "localClassName"
