/*
 * Builds the workbench menu from the bundled workbench.json asset instead of a network call. The
 * JSON is parsed into a WorkBenchEntity, split into three expandable groups and posted to
 * workGroup for an expandable list to observe. If the asset is missing or parsing fails, nothing
 * is posted and observers keep their last value.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandEntity
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.readTextAssets
import com.evvinor.bss.workbench.data.entity.ChildEntity
import com.evvinor.bss.workbench.data.entity.WorkBenchEntity
import com.evvinor.bss.workbench.data.entity.WorkBenchGroup
import com.evvinor.net.model.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WorkBenchFragModel : BaseViewModel() {

    var workGroup: MutableLiveData<ArrayList<BaseExpandEntity<WorkBenchGroup, ChildEntity>>> = MutableLiveData()
    /**
     * 我的工作台->从 workbench.json 读取分组及子项
     */
    fun requestWorkBenchInfo() {
        "workbench.json".readTextAssets {
            // A null asset text and a Gson exception both yield null here; a failure's stack trace
            // is printed and not rethrown.
            val workBenchEntity = it?.let { json ->
                GsonUtls.gson.runCatching<Gson, WorkBenchEntity?> { fromJson(json, object : TypeToken<WorkBenchEntity>() {}.type) }
                    .onFailure { e -> e.printStackTrace() }
                    .getOrNull()
            }
            workBenchEntity?.let {
                // Groups are built in a fixed order: header under a group with an empty title,
                // then navigation under the store patrol tools title and manager under the
                // management tools title, so the posted list always holds exactly these three
                // entries.
                val common = BaseExpandEntity(WorkBenchGroup(""), workBenchEntity.header)
                val foot = BaseExpandEntity(WorkBenchGroup("巡店工具"), workBenchEntity.navigation)
                val category = BaseExpandEntity(WorkBenchGroup("管理工具"), workBenchEntity.manager)
                val tmp = arrayListOf<BaseExpandEntity<WorkBenchGroup, ChildEntity>>()
                tmp.addAll(listOf(common))
                tmp.addAll(listOf(foot))
                tmp.addAll(listOf(category))
                // postValue may be called from any thread, so this works whichever thread runs the
                // readTextAssets callback; each call posts a new list that replaces the previous
                // one rather than appending to it.
                workGroup.postValue(tmp)
            }

        }

    }
}
