/*
 * Handles a tap on the store record head photo. If an avatar URL is already stored, it previews
 * that image. Otherwise it checks camera permission, takes a photo on an IO thread and uploads it
 * to OSS. The capture callback shows the local file at once, builds the object key from the file
 * name and starts an asynchronous put. Success and failure both report back through the activity
 * on the UI thread. Only success writes the remote URL into submitParamsBean.avatorUrl, which
 * switches later taps to preview.
 */
package com.evvinor.bss.route.view.act

import android.view.View

import anet.channel.util.Utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evvinor.bss.resource.permission.showCheckCameraPermissionDialog
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.imagePreview
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.captureCameraPermission
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.middle.dialog.ThirdSdkErrorDialog
import com.evvinor.middle.oss.OssConfig
import com.evvinor.middle.photo.PhotoSaveUtils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

internal class StoreRecordClickListener(private val activity: StoreRecordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A non-empty avatar URL means an earlier upload succeeded (see onSuccess), so the tap
        // previews that URL rather than capturing again.
        if (StringExt.isNotNullNorEmpty(activity.submitParamsBean.avatorUrl)) {
            imagePreview(activity.submitParamsBean.avatorUrl, activity)
        } else {
            // The callback receives whether camera permission was granted; false leads to the
            // permission dialog instead of capture.
            activity.captureCameraPermission {
                if (it) {
                    // Subscribing the capture on Schedulers.io runs takePhoto off the main thread,
                    // which is why every view change below is posted with runOnUiThread.
                    Completable.fromAction {
                        PhotoSaveUtils.takePhoto("1", activity,
                            { path ->
                                activity.fileLocalPath = path
                                // The object key is the file name after the last '/', e.g. path
                                // /x/y/a#b.jpg gives a#b.jpg; a null path gives null.
                                val objectKey: String? = path?.split("/")?.last()
                                val filePath = OssConfig.FULL_PATH + objectKey
                                if (LogUtils.isDebug()) {
                                    LogUtils.logD(
                                        LogUtils.generateLog().toString(),
                                        "posterPhotos path: $path; filePath: $filePath"
                                    )
                                }
                                // Shows the captured local file right away, before the upload
                                // finishes, and reveals the delete icon.
                                activity.runOnUiThread {
                                    activity.showInitState()
                                    activity.binding?.recordHeadPhoto?.ivDel?.makeVisible()
                                    activity.binding?.recordHeadPhoto?.enrollmentHeadImage?.let {
                                        ImageLoader.loadImageSafely(it, File(path))
                                    }
                                }

                                val oldObjectKey = objectKey
                                // '#' in the local file name stands for '/' in the OSS object key
                                val newObjectKey = oldObjectKey?.replace("#", "/")
                                // Continuing the example, a#b.jpg becomes a/b.jpg and the remote
                                // URL is OssConfig.FULL_PATH followed by a/b.jpg.
                                val fillPath = OssConfig.FULL_PATH + newObjectKey
                                if (LogUtils.isDebug()) {
                                    LogUtils.logD(
                                        LogUtils.generateLog().toString(),
                                        "posterPhotos oldObjectKey: $oldObjectKey; newObjectKey: $newObjectKey; fillPath: $fillPath"
                                    )
                                }
                                // The object is put under OssConfig.FILE_PATH plus the converted
                                // key, while fillPath, built with FULL_PATH, is what gets
                                // displayed and stored on success.
                                OssConfig().ossConfig(activity).asyncPutObject(
                                    path?.let { OssConfig().ossRequest2(OssConfig.FILE_PATH + newObjectKey, path) },
                                    object :
                                        OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                                        override fun onSuccess(
                                            request: PutObjectRequest?,
                                            result: PutObjectResult?
                                        ) {
                                            // On success the preview reloads from the remote URL
                                            // instead of the local file.
                                            activity.runOnUiThread {
                                                activity.showUploadResult(true)
                                                activity.binding?.recordHeadPhoto?.ivDel?.makeVisible()
                                                activity.binding?.recordHeadPhoto?.enrollmentHeadImage?.let {
                                                    ImageLoader.loadImageSafely(it, fillPath)
                                                }
                                            }
                                            // The URL is stored only here, so a failed upload
                                            // leaves avatorUrl empty and the next tap takes a new
                                            // photo.
                                            activity.submitParamsBean.avatorUrl = fillPath
                                            if (LogUtils.isDebug()) {
                                                LogUtils.logD(LogUtils.generateLog().toString(), "update oss onSuccess")
                                            }
                                        }

                                        override fun onFailure(
                                            request: PutObjectRequest?,
                                            clientExcepion: ClientException,
                                            serviceException: ServiceException?
                                        ) {
                                            activity.runOnUiThread { activity.showUploadResult(false) }
                                            // Only a service-side exception shows the error
                                            // dialog, with its error code and message, where a
                                            // null message becomes empty; a client exception alone
                                            // just marks the failed state.
                                            serviceException?.let {
                                                // Any Throwable raised while showing the dialog is
                                                // printed rather than thrown out of the OSS
                                                // callback.
                                                try {
                                                    ThirdSdkErrorDialog.show(
                                                        Utils.context,
                                                        "图片上传失败", it.errorCode, it.message.nonNull("")
                                                    )
                                                } catch (ex: Throwable) {
                                                    ex.printStackTrace()
                                                }

                                            }
                                            if (LogUtils.isDebug()) {
                                                LogUtils.logD(LogUtils.generateLog().toString(), "update oss onFailure")
                                            }
                                        }
                                    })
                            }) {
                        }
                    }.subscribeOn(Schedulers.io()).subscribe(CompletableObserverAdapter())
                } else {
                    showCheckCameraPermissionDialog(activity)
                }
            }
        }
    }
}
