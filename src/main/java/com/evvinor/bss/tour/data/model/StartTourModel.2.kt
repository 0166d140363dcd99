package com.evvinor.bss.tour.data.model

import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.touring.PhotoParamsBean
import com.evvinor.middle.bean.touring.TouringDataBean
import com.evvinor.middle.bean.touring.TouringDataCacheBean
import com.evvinor.middle.photo.PhotoDataSaver

/**
 * 缓存数据 统一写入缓存/本地保存的真实path
 */
fun TouringDataCacheBean?.updateTouringDataCacheData(
    photoDataSaver: PhotoDataSaver?,
    touringDataLists: List<TouringDataBean>,
    cacheTouringDataLists: List<TouringDataBean>?
) {
    // The response list is used as-is, and its items are changed in place, not copied.
    var mls = touringDataLists

    // An empty response stays empty, cached entries are not merged in, and an empty list is still
    // written to the cache below.
    if (mls.isEmpty()) {
        mls = ArrayList()
    } else {
        cacheTouringDataLists?.let { cacheList ->
            if (cacheList.isNotEmpty()) {
                // Every cache entry is compared with every response item, so when several cache
                // entries match, the last one wins.
                for (responseData in mls) {
                    for (cacheTouringData in cacheList) {
                        // Items with a device id match on deviceId, and items without one match on
                        // photoType; a null device id never matches by id.
                        if (responseData.deviceId != null && responseData.deviceId == cacheTouringData.deviceId) {
                            // Each photo is copied into a new PhotoParamsBean, so response items
                            // don't share photo objects with the cache list.
                            val responsePhotos: MutableList<PhotoParamsBean> =
                                if (cacheTouringData.photos != null) {
                                    val mLists: MutableList<PhotoParamsBean> =
                                        ArrayList<PhotoParamsBean>()
                                    cacheTouringData.photos?.let { lists ->
                                        for (photo in lists) {
                                            val newPhoto = PhotoParamsBean(
                                                photo.code,
                                                photo.url,
                                                photo.localPath,
                                                photo.status
                                            )
                                            mLists.add(newPhoto)
                                        }
                                    }
                                    mLists
                                } else {
                                    // A cache entry with null photos clears the response item's
                                    // photos to an empty list.
                                    ArrayList()
                                }
                            responseData.photos = responsePhotos
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "updateTouringDataCacheData photoType=9 responseData.photos:${responseData.photos}"
                                )
                            }
                        } else if (responseData.deviceId == null && responseData.photoType == cacheTouringData.photoType) {
                            // Only photoType matches take the cached inputNumber, and a null one
                            // becomes 0.
                            responseData.inputNumber = cacheTouringData.inputNumber ?: 0
                            val responsePhotos: MutableList<PhotoParamsBean> =
                                if (cacheTouringData.photos != null) {
                                    val mLists: MutableList<PhotoParamsBean> =
                                        ArrayList<PhotoParamsBean>()
                                    cacheTouringData.photos?.let { lists ->
                                        for (photo in lists) {
                                            val newPhoto = PhotoParamsBean(
                                                photo.code,
                                                photo.url,
                                                photo.localPath,
                                                photo.status
                                            )
                                            mLists.add(newPhoto)
                                        }
                                    }
                                    mLists
                                } else {
                                    ArrayList()
                                }
                            responseData.photos = responsePhotos
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "updateTouringDataCacheData photoType!=9 responseData.photos:${responseData.photos}"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // When the receiver is null, nothing is stored, and saveToData is still called with null.
    this?.shelvesLists = mls
    photoDataSaver?.saveToData(this)
}
