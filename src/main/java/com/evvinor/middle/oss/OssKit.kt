/*
 * Uploads a local file to Alibaba Cloud OSS through the SDK's asyncPutObject and reports the
 * outcome through caller-supplied lambdas. Each upload derives one file name from the local path
 * with FileNameDealer. That name is prefixed with OssConfig.FILE_PATH to form the object key, and
 * with OssConfig.FULL_PATH to form the URL returned on success. uploadOSSResult carries progress,
 * URL reporting, persistent failure logs and an error dialog. uploadOSS is a leaner variant with
 * argument-less callbacks, and both uploadOssResponse overloads start uploadOSSResult on RxJava's
 * io scheduler. Every upload writes the shared uploadState flag, so it holds the outcome of
 * whichever upload finished last.
 */
package com.evvinor.middle.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.FileNameDealer
import com.evvinor.middle.catchLog.TourLogText
import com.evvinor.middle.dialog.ThirdSdkErrorDialog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

object OssKit {

    /**
     * Set to true on success and false on failure, and never reset when an upload starts, so
     * before the first completion it stays false and with parallel uploads it follows completion
     * order.
     */
    var uploadState = false

    //上传图片-阿里云上传回调-local是客户本地路径
    internal fun uploadOSSResult(
        context: Context,
        localPath: String,
        succeedCallback: (responseUrl: String) -> Unit,
        failedCallback: (localPath: String, responseUrl: String) -> Unit,
        progressCallback: (progress: Long, max: Long) -> Unit
    ) {
        // The same name feeds both the object key and the returned URL, so the URL points at the
        // object this call writes; with name "x.jpg" the key is FILE_PATH + "x.jpg" and the URL is
        // FULL_PATH + "x.jpg".
        val fileName = FileNameDealer.dealLocalFileName(localPath)
        val objectName = OssConfig.FILE_PATH + fileName
        //资源最终的web路径-上传成功的服务器路径（变量不做处理）
        val responseUrl = OssConfig.FULL_PATH + fileName
        // The request and the client come from two separate OssConfig instances; the safe call
        // skips attaching progress when ossRequest2 returns null.
        val request = OssConfig().apply { }.ossRequest2(objectName, localPath)
        // Only the byte counts are forwarded; the lambda's own request parameter shadows the outer
        // val and is unused.
        request?.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            progressCallback.invoke(currentSize, totalSize)
        }
        OssConfig().apply { }.ossConfig(context).asyncPutObject(
            request,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
            // succeedCallback runs before uploadState is set, so code inside the callback that
            // reads uploadState still sees the previous upload's value.
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                succeedCallback.invoke(responseUrl) // 传全路径
                if (LogUtils.isDebug()) LogUtils.logD(
                    LogUtils.generateLog(),
                    "Oss onSuccess responseUrl: ${responseUrl}, localSdCardPath: ${localPath}"
                )
                uploadState = true
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?,
            ) {
                // The caller receives both the local path and the URL the file would have had,
                // letting it match the failure to its file.
                failedCallback.invoke(localPath, responseUrl)
                TourLogText.saveToData("Oss onFailure responseUrl: ${responseUrl}")
                uploadState = false
                // Either exception may be null: ClientException covers local or network problems,
                // ServiceException an error response from the OSS server, and each is logged
                // separately.
                clientException?.apply {
                    if (LogUtils.isDebug()) LogUtils.logD(
                        LogUtils.generateLog(),
                        "Oss onFailure clientException: ${clientException.message}; responseUrl: ${responseUrl}, localSdCardPath: ${localPath}"
                    )
                    TourLogText.saveToData("Oss onFailure clientException: ${clientException.message}")
                    printStackTrace()
                }
                serviceException?.apply {
                    if (LogUtils.isDebug()) LogUtils.logD(
                        LogUtils.generateLog(),
                        "Oss onFailure serviceException: ${serviceException.message}; responseUrl: ${responseUrl}, localSdCardPath: ${localPath}"
                    )
                    // If showing the dialog throws, the error is caught and printed, which also
                    // skips the log save in the same block, but the stack trace print after the
                    // try still runs.
                    try {
                        ThirdSdkErrorDialog.show(context, "图片上传失败", errorCode, message.nonNull(""))
                        TourLogText.saveToData("Oss onFailure serviceException: ${serviceException.message}")
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    printStackTrace()
                }
            }
        })
    }

    //上传图片-阿里云上传回调-local是客户本地路径
    fun uploadOSS(context: Context, localPath: String, succeedCallback: () -> Unit, failedCallBack: () -> Unit) {
        // Derives the same key and URL, but the URL only appears in debug logs; the callbacks get
        // no data, there is no progress hook, no TourLogText record and no dialog.
        val fileName = FileNameDealer.dealLocalFileName(localPath)
        val objectName = OssConfig.FILE_PATH + fileName
        //资源最终的web路径-上传成功的服务器路径（变量不做处理）
        val responseUrl = OssConfig.FULL_PATH + fileName
        OssConfig().apply { }.ossConfig(context).asyncPutObject(
            OssConfig().apply { }.ossRequest2(objectName, localPath),
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                    succeedCallback.invoke()
                    if (LogUtils.isDebug()) LogUtils.logD(
                        LogUtils.generateLog(),
                        "Oss onSuccess responseUrl: ${responseUrl}, localSdCardPath: ${localPath}"
                    )
                    uploadState = true
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    failedCallBack.invoke()
                    uploadState = false
                    clientException?.apply {
                        if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog(),
                            "Oss onFailure clientException: ${clientException.message}; responseUrl: ${responseUrl}, localSdCardPath: ${localPath}"
                        )
                        printStackTrace()
                    }
                    serviceException?.apply {
                        if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog(),
                            "Oss onFailure serviceException: ${serviceException.message}; responseUrl: ${responseUrl}, localSdCardPath: ${localPath}"
                        )
                        printStackTrace()
                    }
                }
            })
    }


    //拿到上传OSS回调的链接
    fun uploadOssResponse(
        context: Context,
        localPath: String,
        succeedCallback: (String) -> Unit,
        failedCallBack: (String, String) -> Unit,
    ) {
        // fromAction runs uploadOSSResult on an io thread; since the put itself is asynchronous,
        // the Completable finishes once the request is handed to the SDK, so results reach the
        // caller only through the lambdas, and progress is discarded.
        Completable.fromAction {
            uploadOSSResult(
                context,
                localPath,
                succeedCallback = { succeedCallback.invoke(it) }, // 成功，返回的是OSS路径，这个路径不是本地路径
                failedCallback = { localPath, responseUrl -> failedCallBack.invoke(localPath, responseUrl) },
                progressCallback = { _, _ -> }
            )
        }.subscribeOn(Schedulers.io())
            .subscribe(CompletableObserverAdapter())
    }

    //拿到上传OSS回调的进度
    fun uploadOssResponse(
        context: Context,
        localPath: String,
        succeedCallback: (String) -> Unit,
        failedCallBack: (String, String) -> Unit,
        progressCallback: (Long, Long) -> Unit,
    ) {
        // Same flow as the overload above, except currentSize and totalSize are forwarded to
        // progressCallback as they arrive.
        Completable.fromAction {
            uploadOSSResult(
                context,
                localPath,
                succeedCallback = { succeedCallback.invoke(it) }, // 返回的是OSS路径，这个路径不是本地路径
                failedCallback = { localPath, responseUrl -> failedCallBack.invoke(localPath, responseUrl) },
                progressCallback = { progress: Long, max: Long -> progressCallback.invoke(progress, max) }
            )
        }.subscribeOn(Schedulers.io())
            .subscribe(CompletableObserverAdapter())
    }

}
