/*
 * Runs a full-screen barcode scan with an HMS RemoteView. onCreate centres a SCAN_FRAME_SIZE dp
 * square bounding box on the screen, builds the view, wires the torch and result callbacks, and
 * adds the view to the "rim" frame. Each lifecycle method then forwards to the RemoteView, so it
 * must exist from onCreate on. A live scan result goes to the callback that callbackMap holds
 * under the "localClassName" extra. That entry is removed and the activity finishes. A picked
 * photo is decoded in onActivityResult and returned through setResult instead.
 */
package com.evvinor.middle.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.R
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import java.io.IOException

class ScanCodeActivity : Activity() {
    private var backBtn: ImageView? = null
    private var flushBtn: ImageView? = null
    private var remoteView: RemoteView? = null
    var mScreenWidth = 0
    var mScreenHeight = 0
    private var frameLayout: FrameLayout? = null
    /**
     * Index 0 is the torch-on icon and index 1 is the torch-off icon; setFlashOperation picks one
     * of them by the state before the toggle.
     */
    private val img = intArrayOf(R.drawable.flashlight_on, R.drawable.flashlight_off)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_scan_code)
        frameLayout = findViewById<View>(R.id.rim) as FrameLayout?
        val densityDpi = resources.displayMetrics.density
        mScreenWidth = resources.displayMetrics.widthPixels
        mScreenHeight = resources.displayMetrics.heightPixels
        val rect = Rect()
        val scanFrameSize = SCAN_FRAME_SIZE
        // Density turns dp into pixels: 1080 px wide at density 3 gives 240*3 = 720, so left =
        // 540-360 = 180 and right = 540+360 = 900. Top and bottom use the screen height the same
        // way.
        rect.left = mScreenWidth / 2 - (scanFrameSize * densityDpi).toInt() / 2
        rect.right = mScreenWidth / 2 + (scanFrameSize * densityDpi).toInt() / 2
        rect.top = mScreenHeight / 2 - (scanFrameSize * densityDpi).toInt() / 2
        rect.bottom = mScreenHeight / 2 + (scanFrameSize * densityDpi).toInt() / 2
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build()
        flushBtn = findViewById<View>(R.id.flush_btn) as ImageView?
        remoteView?.setOnLightVisibleCallback {
            if (it) {
                flushBtn?.visibility = View.VISIBLE
            }
        }
        remoteView?.setOnResultCallback {
            // Only the first result is used, and only when its text is not empty.
            if (it != null && it.isNotEmpty() && it[0] != null && !TextUtils.isEmpty(it[0].originalValue)) {
                val className = intent.getStringExtra("localClassName")

                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog(),
                        "wujing setOnResultCallback ${it[0].originalValue}   className=$className"
                    )
                }
                // If no callback is registered for this caller, the scan is ignored and the
                // scanner stays open.
                if (callbackMap.containsKey(className)) {
                    callbackMap[className]?.let { it2 -> it2(it[0].originalValue) }
                    // Removing the entry makes the callback run once and stops the shared map from
                    // keeping a reference to it.
                    callbackMap.remove(className)
                    finish()
                }
            }
        }
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        frameLayout?.addView(remoteView,params)
        setBackOperation()
        setFlashOperation()
    }

    private fun setFlashOperation() {
        flushBtn!!.setOnClickListener {
            // lightStatus is read before switchLight, so a lit torch is turned off and shows
            // img[1], and an unlit one is turned on and shows img[0].
            if (remoteView!!.lightStatus) {
                remoteView!!.switchLight()
                flushBtn!!.setImageResource(img[1])
            } else {
                remoteView!!.switchLight()
                flushBtn!!.setImageResource(img[0])
            }
        }
    }

    private fun setBackOperation() {
        backBtn = findViewById<View>(R.id.back_img) as ImageView?
        backBtn?.setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView!!.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView!!.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView!!.onStop()
    }

    override fun onActivityResult(
        reqCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        super.onActivityResult(reqCode, resultCode, data)
        // This path returns the whole HmsScan parcel through setResult rather than going through
        // callbackMap.
        if (resultCode == Activity.RESULT_OK && reqCode == REQUEST_CODE_PHOTO) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)

                // Input bitmap for scanning barcodes from a picture.
                val options = HmsScanAnalyzerOptions.Creator()
                    .setPhotoMode(true)
                    .create()
                val hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options)
                // Processing of barcode scanning results.
                if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(
                        hmsScans[0].originalValue
                    )
                ) {
                    val intent = Intent()
                    intent.putExtra(SCAN_RESULT, hmsScans[0])
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val SCAN_RESULT = "scanResult"
        private const val REQUEST_CODE_PHOTO = 0X1113
        /**
         * SCAN_FRAME_SIZE is the side of the square scan area in dp, and onCreate turns it into
         * pixels.
         */
        private const val SCAN_FRAME_SIZE = 240 // Scanning the view size, in dp.
    }
}
