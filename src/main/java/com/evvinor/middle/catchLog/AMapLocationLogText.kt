/*
 * Appends location log text to a file under the external storage directory and can clear that
 * file. The object is a single shared instance, and it creates its persister only when one of its
 * methods is first called. Clearing runs on the caller's thread, while appends are handed to the
 * RxJava computation scheduler so the caller does not wait on file I/O. Both methods print any
 * Throwable thrown while they run instead of rethrowing it. When debug logging is on, both also
 * log the result the persister passes to its callback.
 */
package com.evvinor.middle.catchLog

import android.os.Environment
import androidx.lifecycle.ViewModel
import com.evvinor.bss.sdk.io.AsyncDataPersister
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

object AMapLocationLogText : ViewModel() {

    /**
     * Lazy, so the storage directory is read on first use, not when the object is created; the
     * file sits at yqsl/yqsl_location_log_data.txt under that directory.
     */
    private val dataPersistAppend by lazy {
        val maybeUsbRootFile = Environment.getExternalStorageDirectory()
        val rootUsbPath = "${maybeUsbRootFile.path}/yqsl/"
        val file = File(rootUsbPath, "yqsl_location_log_data.txt")
        AsyncDataPersister(file)
    }

    //清空内容
    fun emptyContent() {
        // A failure while clearing is printed and not passed to the caller.
        try {
            dataPersistAppend.emptyContent {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "PhotoDataSaver obtainData: $it")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    //追加保存
    fun saveToData(msg: String?) {
        // A null message writes nothing.
        msg?.let {
            try {
                // fromAction delays the append until subscription on a computation thread. Errors
                // inside the action reach CompletableObserverAdapter, not the catch below, which
                // only covers building and subscribing the Completable.
                Completable.fromAction {
                    dataPersistAppend.persistAppend(msg) {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(LogUtils.generateLog().toString(), "TourLogText saveToData: $it")
                        }
                    }
                }.subscribeOn(Schedulers.computation())
                    .subscribe(CompletableObserverAdapter())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
