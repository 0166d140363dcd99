/*
 * Starts the device's preinstalled camera app to take a photo, from either an Activity or a
 * Fragment. Each function asks the package manager for activities that handle the image-capture
 * action. It picks the first one whose application has the system flag, and aims an explicit
 * intent at that component with the caller's output Uri. It then starts that intent for result
 * under the given request code. If no system handler matches, nothing is launched and the caller
 * gets no signal. Any exception is printed and swallowed.
 */
package com.evvinor.middle.photo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.hardware.Camera
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.evvinor.middle.catchLog.TourLogText

// 使用系统相机
fun Activity.launchSystemCamera(uri: Uri, requestCode: Int) {
    try {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Flags 0 applies no filter, so every matching activity is listed. A null package manager
        // gives a null list, and the whole block is skipped.
        val resInfoList: List<ResolveInfo>? = packageManager?.queryIntentActivities(captureIntent, 0)
        resInfoList?.let {
            if (it.isNotEmpty()) {
                for (resolveInfo in it) {
                    val flags = resolveInfo.activityInfo.applicationInfo.flags
                    // 排除第三方应用包
                    if (flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                        val packageName = resolveInfo.activityInfo.packageName
                        val name = resolveInfo.activityInfo.name
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // 设置不启动新的APP
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // Setting the component makes the intent explicit, so only this system
                        // activity can receive it and no chooser is shown.
                        intent.component = ComponentName(packageName, name)
                        // 视频质量：1 为高品质
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        // 设置拍照后存放至指定的文件
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        startActivityForResult(intent, requestCode)
                        // Stops at the first system match, so at most one camera activity is
                        // started per call.
                        break
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The default is the back camera. The facing value is sent under a raw extra key rather than a
 * MediaStore constant, so honouring it is up to the camera app.
 */
fun Fragment.launchSystemCamera(uri: Uri, requestCode: Int, cameraFacing: Int = Camera.CameraInfo.CAMERA_FACING_BACK) {
    try {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The activity is null when the fragment is not attached. In that case the list is null
        // and nothing is launched.
        val resInfoList = activity?.packageManager?.queryIntentActivities(captureIntent, 0)
        if (!resInfoList.isNullOrEmpty()) {
            TourLogText.saveToData("takePhotos-->launchSystemCamera---->get infos: $resInfoList")
            for (resolveInfo in resInfoList) {
                val flags = resolveInfo.activityInfo.applicationInfo.flags
                // 排除第三方应用包
                if ((flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    TourLogText.saveToData("takePhotos-->launchSystemCamera---->打开系统相机")
                    val packageName = resolveInfo.activityInfo.packageName
                    val name = resolveInfo.activityInfo.name
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // 设置不启动新的APP
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.component = ComponentName(packageName, name)
                    // 指定摄像头朝向；视频质量 1 为高品质
                    intent.putExtra("android.intent.extras.CAMERA_FACING", cameraFacing)
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    // 设置拍照后存放至指定的文件
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // Calling this on the Fragment sends the result to this fragment's
                    // onActivityResult with the same request code.
                    startActivityForResult(intent, requestCode)
                    TourLogText.saveToData("takePhotos-->launchSystemCamera---->相机拍照")
                    break
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
