/*
 * Keeps one TouringDataCacheBean as JSON in a fixed file under the app cache directory and reads
 * it back. Reading and clearing go through AsyncDataPersister callbacks. Their results are
 * published with postValue on the two LiveData fields, so they can be sent from any thread. Saving
 * converts the bean to JSON and writes it on an RxJava computation thread.
 */
package com.evvinor.middle.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.beanToJson
import com.evvinor.bss.sdk.io.AsyncDataPersister
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.middle.bean.touring.TouringDataCacheBean
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class PhotoDataSaver : ViewModel() {

    private val dataPersist: AsyncDataPersister by lazy {
        // The file name is fixed, so every instance of this ViewModel reads and writes the same
        // file.
        AsyncDataPersister(File(ContextUtil.getAppContext().cacheDir, "yqsl_touring_photo_info_data"))
    }

    var data: MutableLiveData<TouringDataCacheBean?> = MutableLiveData()

    var emptyContentData: MutableLiveData<Boolean?> = MutableLiveData()

    fun obtainData() {
        dataPersist.obtainData {
            if (LogUtils.isDebug()) LogUtils.logD("PhotoDataSaver obtainData: $it")
            // Posts null both when nothing is stored and when the JSON fails to parse. Observers
            // cannot tell an absent record from an unreadable one.
            data.postValue(it?.let { json ->
                try {
                    GsonUtls.gson.fromJson<TouringDataCacheBean>(json, object : TypeToken<TouringDataCacheBean>() {}.type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            })
        }
    }

    fun emptyContent() {
        dataPersist.emptyContent {
            if (LogUtils.isDebug()) LogUtils.logD("PhotoDataSaver obtainData: $it")
            emptyContentData.postValue(it)
        }
    }

    /**
     * Returns null if serialization throws, and that null is still passed to persist.
     */
    private fun TouringDataCacheBean.toJsonString(): String? {
        return try {
            beanToJson()
        } catch (e: Throwable) {
            if (LogUtils.isDebug()) {
                LogUtils.logD("getValueSafely failed message=${e.localizedMessage};${e.message}")
            }
            null
        }
    }

    fun saveToData(bean: TouringDataCacheBean?) {
        // A null bean is ignored, with no write and no callback.
        if (bean == null) return
        Completable.fromAction {
            dataPersist.persist(bean.toJsonString()) {
                if (LogUtils.isDebug()) LogUtils.logD("PhotoDataSaver saveToData: $it")
            }
        }.subscribeOn(Schedulers.computation())
            .subscribe(CompletableObserverAdapter())
    }

}
