/*
 * Keeps a touring log file under the external storage directory. saveToData appends to it on a
 * computation thread, and emptyContent clears it on the caller's thread. The file persister is
 * shared and created lazily on first use. Neither method catches exceptions, so failures while
 * clearing or while setting up an append reach the caller.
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

object TourLogText : ViewModel() {

    /**
     * The file path is fixed as yqsl/yqsl_touring_log_data.txt under external storage and is
     * resolved on first access.
     */
    private val dataPersistAppend by lazy {
        val maybeUsbRootFile = Environment.getExternalStorageDirectory()
        val rootUsbPath = "${maybeUsbRootFile.path}/yqsl/"
        val file = File(rootUsbPath, "yqsl_touring_log_data.txt")
        AsyncDataPersister(file)
    }

    //清空内容
    fun emptyContent() {
        // This runs synchronously with no try/catch, so any exception from the persister goes
        // straight to the caller.
        dataPersistAppend.emptyContent {
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "PhotoDataSaver obtainData: $it")
            }
        }
    }

    //追加保存
    fun saveToData(msg: String?) {
        msg?.let {
            // Each non-null message gets its own Completable, so appends are queued independently
            // on the computation scheduler.
            Completable.fromAction {
                dataPersistAppend.persistAppend(msg) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(LogUtils.generateLog().toString(), "TourLogText saveToData: $it")
                    }
                }
            }.subscribeOn(Schedulers.computation())
                .subscribe(CompletableObserverAdapter())
        }
    }
}
