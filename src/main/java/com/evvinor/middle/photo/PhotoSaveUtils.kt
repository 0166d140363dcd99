/*
 * Takes a photo through PhotoExt.camera2, turns the returned Uri into a file in
 * PhotoExt.tempPhotoDir, compresses it with Luban and reports a path under that directory. After
 * compression, a path derived from the captured file is deleted. The compressed file is then
 * renamed to a name cut from its path at today's yyyyMMdd. The public takePhotos wraps the private
 * overload in a storage-permission check and then a camera-permission check. It turns each failure
 * into a toast and a log line carrying one of the ToastPhotoExt error codes. Results arrive only
 * through callbacks, after both capture and compression have finished.
 */
package com.evvinor.middle.photo

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.evvinor.bss.sdk.ext.mkDir
import com.evvinor.bss.sdk.ext.toFile
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.captureCameraPermission
import com.evvinor.bss.sdk.permission.checkFileWritePermission
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.middle.FileNameDealer
import com.evvinor.middle.catchLog.TourLogText
import io.reactivex.rxjava3.core.Completable
import java.io.File
import java.text.SimpleDateFormat
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnRenameListener

object PhotoSaveUtils {

    fun takePhoto(
        photoType: String,
        context: Context,
        successed: (successPath: String?) -> Unit,
        error: (error: Throwable?) -> Unit
    ) {
        // The cast throws ClassCastException when context is not a FragmentActivity, so callers
        // must pass one.
        val activity = context as FragmentActivity
        mkDir("yq_photos")
        // photoType.toInt() throws NumberFormatException for non-numeric text. The callback acts
        // only when isSuc is true and uri is non-null. In every other case neither successed nor
        // error is called, and msg is never read.
        PhotoExt.camera2(
            photoType.toInt(), activity
        ) { uri: Uri?, isSuc: Boolean, msg: String ->
            if (isSuc && uri != null) {
                val file = uri.toFile(PhotoExt.tempPhotoDir, activity)
                Luban.with(activity).load(file)//需要压缩的图片
                    .setTargetDir(PhotoExt.tempPhotoDir)// 压缩图片保存地址
                    .setRenameListener(object : OnRenameListener {
                        // Returning the captured file's name makes Luban save the compressed
                        // output in tempPhotoDir under that same name. This gives the date split
                        // below a known file name to work on.
                        override fun rename(filePath: String?): String? {
                            return file?.name
                        }
                    }).setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(fileResult: File?) {
                            // The path is cut at today's date. If the compressed path does not
                            // contain today's yyyyMMdd, the compressed file name is kept as is. A
                            // photo taken just before midnight and compressed after it hits the
                            // same case.
                            val sdFormat = SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis())
                            // 以日期拆分压缩后的路径，重新拼接出目标文件名
                            val splitPath = fileResult?.absolutePath?.split(sdFormat)
                            // Worked example: with today's string T and a compressed path
                            // ".../T_7.jpg", split gives [".../", "_7.jpg"], so the result is
                            // "T_7.jpg". When fileResult is null, both splitPath and
                            // resultFilePath are null.
                            val resultFilePath = splitPath?.getOrNull(1)?.let { sdFormat + it } ?: fileResult?.name
                            val deletePath = FileNameDealer.remove4Prefix(file?.absolutePath)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(LogUtils.generateLog().toString(), "PhotoSaveUtils 删除原文件 : $deletePath")
                            }
                            // The delete runs before the rename and before the callback, and its
                            // Boolean result is not checked.
                            FileUtils.delete(deletePath)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(LogUtils.generateLog().toString(), "PhotoSaveUtils 压缩后: ${fileResult?.absolutePath}: splitPath: $splitPath; resultFilePath: $resultFilePath")
                            }
                            // fromAction is given no scheduler, so subscribing runs the rename on
                            // the current thread, and it finishes before successed is called. The
                            // rename's own result is not checked.
                            val completable = Completable.fromAction {
                                FileUtils.rename(fileResult?.absolutePath,
                                    resultFilePath)
                            }
                            completable.subscribe(CompletableObserverAdapter())
                            // The path is tempPhotoDir joined directly to resultFilePath with no
                            // separator added here, so tempPhotoDir must end with one.
                            successed.invoke(PhotoExt.tempPhotoDir + resultFilePath)
                        }

                        // Luban's Throwable, which may be null, is passed on unchanged, and
                        // successed is not called on this path.
                        override fun onError(e: Throwable?) {
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(LogUtils.generateLog().toString(), "url onError e: $e")
                            }
                            error.invoke(e)
                        }
                    }).launch()
            }
        }
    }

    /**
     * Follows the same capture-compress-rename flow as takePhoto. Here photoType is already an
     * Int, and cameraFacing, default 0, is forwarded to camera2.
     */
    private fun takePhotos(
        photoType: Int,
        context: Context,
        cameraFacing: Int = 0,
        successCallback: (successPath: String?) -> Unit,
        errorCallback: (error: Throwable?) -> Unit
    ) {
        val activity = context as FragmentActivity
        mkDir("yq_photos")
        PhotoExt.camera2(
            photoType, activity, cameraFacing
        ) { uri: Uri?, isSuc: Boolean, msg: String ->
            if (isSuc && uri != null) {
                val file = uri.toFile(PhotoExt.tempPhotoDir, activity)
                Luban.with(activity).load(file)//需要压缩的图片
                    .setTargetDir(PhotoExt.tempPhotoDir)// 压缩图片保存地址
                    .setRenameListener(object : OnRenameListener {
                        override fun rename(filePath: String?): String? {
                            return file?.name
                        }
                    }).setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(fileResult: File?) {
                            val sdFormat = SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis())
                            // 以日期拆分压缩后的路径，重新拼接出目标文件名
                            val splitPath = fileResult?.absolutePath?.split(sdFormat)
                            val resultFilePath = splitPath?.getOrNull(1)?.let { sdFormat + it } ?: fileResult?.name
                            val deletePath = FileNameDealer.remove4Prefix(file?.absolutePath)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(LogUtils.generateLog().toString(), "PhotoSaveUtils 删除原文件 : $deletePath")
                            }
                            FileUtils.delete(deletePath)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(LogUtils.generateLog().toString(), "PhotoSaveUtils 压缩后: ${fileResult?.absolutePath}: splitPath: $splitPath; resultFilePath: $resultFilePath")
                            }
                            val completable = Completable.fromAction {
                                FileUtils.rename(
                                    fileResult?.absolutePath,
                                    resultFilePath
                                )
                            }
                            completable.subscribe(CompletableObserverAdapter())
                            successCallback.invoke(PhotoExt.tempPhotoDir + resultFilePath)
                        }

                        override fun onError(e: Throwable?) {
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(LogUtils.generateLog().toString(), "PhotoSaveUtils onError e: $e")
                            }
                            errorCallback.invoke(e)
                        }
                    }).launch()
            }
        }
    }

    /**
     * Public entry point. Callers get only a success callback; every failure ends in a toast and a
     * TourLogText entry instead of a callback.
     */
    fun takePhotos(
        activity: FragmentActivity,
        photoType: Int,
        cameraFacing: Int = 0,
        successCallback: (successPath: String?) -> Unit
    ) {

        TourLogText.saveToData("takePhotos--->开始拍照，对外爆露")

        // Storage permission is checked first. The camera permission is requested only once
        // storage is granted, so a storage denial never prompts for the camera.
        checkFileWritePermission(activity) {
            if (it) {

                TourLogText.saveToData("takePhotos-->checkFileWritePermission--->开始拍照，检查文件读写权限")

                captureCameraPermission(activity) { takePhotosGranted: Boolean ->
                    if (takePhotosGranted) {

                        TourLogText.saveToData("takePhotos-->captureCameraPermission--->开始拍照，检查文件读写权限")

                        // The argument order (Int, activity, Int, lambda, lambda) resolves to the
                        // private overload, not to this function.
                        takePhotos(photoType, activity, cameraFacing, { successPath ->
                            if (successPath != null) {
                                TourLogText.saveToData("takePhotos-->successPath != null--->拍摄结果返回")
                                successCallback.invoke(successPath)
                            } else {
                                ToastExt.show("拍照失败，请尝试重新拍照 errorCode:$GET_PHOTO_PATH")
                                TourLogText.saveToData("takePhotos-->error1--->拍照失败，请尝试重新拍照 errorCode:$GET_PHOTO_PATH")
                            }
                        }, {
                            ToastPhotoExt.show("图片保存失败，请尝试重新拍照[errorCode:$LUBAN_SAVE_ERROR]")
                            TourLogText.saveToData("takePhotos-->error2--->图片保存失败，请尝试重新拍照[errorCode:$LUBAN_SAVE_ERROR]")
                        })
                    } else {
                        ToastExt.show("相机权限未获取，请开启相机权限[errorCode:$PERMISSION_CAMERA_ERROR]")
                        TourLogText.saveToData("takePhotos-->error3--->相机权限未获取，请开启相机权限[errorCode:$PERMISSION_CAMERA_ERROR]")
                    }
                }
            } else {
                // Two statements share this line: the toast, then the log entry with the same
                // code.
                ToastExt.show("存储权限未获取，请开启存储权限[errorCode:$FILE_WRITE_SAVE_ERROR]");TourLogText.saveToData("takePhotos-->error4--->存储权限未获取，请开启存储权限[errorCode:$FILE_WRITE_SAVE_ERROR]")
            }
        }
    }
}
