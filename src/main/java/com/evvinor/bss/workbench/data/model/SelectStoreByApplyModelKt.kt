/*
 * Helpers that keep the store selection of an apply screen as lists of ApplyStoreChildBean,
 * matched by shopId. assembleApplyStoreList toggles one store into or out of a picked list.
 * convertApplyStoreList marks the stores of a full list that appear in a picked list.
 * changeListIsSelected flips the flag of one store.
 */
package com.evvinor.bss.workbench.data.model

import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.middle.bean.SelectStoreByApplyBean
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections

fun MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>.assembleApplyStoreList(
    entity: SelectStoreByApplyBean.ApplyStoreChildBean?
): MutableList<SelectStoreByApplyBean.ApplyStoreChildBean> {
    // The wrapper is a view over the receiver, so the add below also changes the caller's list.
    var synchronizedList = Collections.synchronizedList(this)
    // A null entity returns the wrapper with nothing changed.
    if (entity == null) return synchronizedList
    val data =
        synchronizedList.filter { item -> item.shopId == entity.shopId }
    if (LogUtils.isDebug()) {
        LogUtils.logD(LogUtils.generateLog().toString(), "SelectStoreApplyModel synchronizedList --- size: ${synchronizedList.size}")
    }
    if (data.isNotEmpty()) {
        // remove
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "SelectStoreApplyModel synchronizedList remove name: ${entity.shopName}; ${entity == synchronizedList[0]}; synShopName: ${synchronizedList[0].shopName}"
            )
        }
        // Removal builds a new list without any item of that shopId and leaves the receiver as it
        // was. For example, receiver [1, 2] and entity 1 return [2] while the receiver stays [1,
        // 2], so callers must use the returned list.
        synchronizedList = synchronizedList.filter { it.shopId != entity.shopId }
    } else {
        // With no match, the entity is appended to the receiver through the wrapper, so [1, 2]
        // plus 3 gives [1, 2, 3].
        synchronizedList.add(entity)
    }
    if (LogUtils.isDebug()){
        LogUtils.logD(LogUtils.generateLog().toString(), "SelectStoreApplyModel synchronizedList === size: ${synchronizedList.size}")
    }
    return synchronizedList
}

fun MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>?.convertApplyStoreList(
    intentList: List<SelectStoreByApplyBean.ApplyStoreChildBean>?
): MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>? {
    // Runs on the calling thread, so every isSelected flag is set before the list is returned.
    Completable.fromAction {
        // Picked stores are keyed by shopId for lookup, and the last one wins when shopIds repeat.
        val selectedList = intentList?.associateBy({ it.shopId }, { it })
        this?.forEach {
            val k = it.shopId
            val v = selectedList?.get(it.shopId)?.shopId
            // Flags are only ever set to true here, never cleared, so a selection already in the
            // receiver remains.
            if (k == v) {
                it.isSelected = true
            }
        }
    }.subscribe(CompletableObserverAdapter())
    return this
}

fun MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>.changeListIsSelected(
    applyStoreInfo: SelectStoreByApplyBean.ApplyStoreChildBean?
): MutableList<SelectStoreByApplyBean.ApplyStoreChildBean> {
    // Synchronous like convertApplyStoreList. Each call flips the flag of every item whose shopId
    // matches, so two calls restore the original state.
    Completable.fromAction {
        this.forEach {
            if (it.shopId == applyStoreInfo?.shopId) {
                it.isSelected = !it.isSelected
            }
        }
    }.subscribe(CompletableObserverAdapter())
    return this
}
