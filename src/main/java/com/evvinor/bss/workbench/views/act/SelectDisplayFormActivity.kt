/*
 * Shows display groups, lets the user pick display forms, and posts the confirmed picks through
 * EventBus. currentSelectFormMap is keyed by shelvesType and shared with the adapter.
 * handleSelectedDisplay seeds the map from selectedList and swaps in the matching list objects, so
 * it has to run before the adapter is built in initView. On confirm, only forms whose map entry
 * has status true and the same displayFormNo are sent, and then the screen closes.
 * FEE_APPLY_SELECT_DISPLAY_UPDATE_ITEM events carry an item position to redraw.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.ActivitySelectDisplayFormBinding
import com.evvinor.bss.workbench.views.adapter.SelectDisplayFormAdapter
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.DisplayGroup
import org.greenrobot.eventbus.EventBus

@Suppress("UNCHECKED_CAST")
class SelectDisplayFormActivity : BaseActivity() {

    var binding: ActivitySelectDisplayFormBinding? = null

    @JvmField
    var displayGroup: ArrayList<DisplayGroup> = ArrayList<DisplayGroup>()

    @JvmField
    var selectedList: ArrayList<DisplayForm> = ArrayList<DisplayForm>()

    var adapter: SelectDisplayFormAdapter? = null

    /**
     * Holds at most one form per shelvesType, because a new put under the same key replaces the
     * old entry.
     */
    private val currentSelectFormMap = mutableMapOf<String, DisplayForm>()

    override fun layoutId(): Int {
        return R.layout.activity_select_display_form
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivitySelectDisplayFormBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        handleSelectedDisplay()

        adapter = SelectDisplayFormAdapter(this, currentSelectFormMap)
        binding?.recyclerView?.adapter = adapter
        adapter?.setData(displayGroup)
        binding?.confirmSelectDisplay?.enable()
        binding?.confirmSelectDisplay?.setOnClickListener {
            onClickConfirm()
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.FEE_APPLY_SELECT_DISPLAY_UPDATE_ITEM -> {
                // The event data must be an Int position; any other type makes this cast throw.
                adapter?.runNotifyItemChanged(event?.data as Int)
            }
        }
    }

    /**
     * 确认并传递选中的数据
     */
    private fun onClickConfirm() {
        val data = arrayListOf<DisplayForm>()
        for (group in displayGroup) {
            group.displayFormList?.forEach { displayForm ->
                val cacheForm = currentSelectFormMap.get(group.shelvesType)
                // Writing `true ==` makes a null status count as unselected. Example: group "A"
                // has forms 1 and 2, and map["A"] is form 2 with status true, so form 2 alone is
                // added, once.
                if (cacheForm != null && true == cacheForm.status && cacheForm.displayFormNo == displayForm.displayFormNo) {
                    data.add(cacheForm)
                }
            }
        }
        EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_SELECT_DISPLAY_CONFIRM, data))
        finish()
    }

    /**
     * 设置之前选中的展陈形式
     */
    private fun handleSelectedDisplay() {
        // If two previous picks share a shelvesType, the later one wins.
        selectedList.forEach { select ->
            currentSelectFormMap[select.shelvesType] = select
        }
        for (group in displayGroup) {
            group.displayFormList?.forEach { displayForm ->
                val cacheForm = currentSelectFormMap.get(group.shelvesType)
                if (cacheForm != null && displayForm.displayFormNo == cacheForm.displayFormNo) {
                    // Copies the earlier state onto the list's own instance, so the adapter shows
                    // it as selected.
                    displayForm.status = cacheForm.status
                    displayForm.shelvesTypeName = cacheForm.shelvesTypeName
                    displayForm.shelvesType = cacheForm.shelvesType
                    // Puts the list instance in the map in place of the passed-in copy, so the
                    // adapter's edits and the confirm check act on the same object.
                    currentSelectFormMap.put(group.shelvesType ?: "", displayForm)
                }
            }
        }
    }
}
