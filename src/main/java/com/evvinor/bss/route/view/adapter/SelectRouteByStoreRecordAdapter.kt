/*
 * Lets the user pick route records from a list while keeping three things in step: the checked
 * flags, a running count of checked entries, and the area lock on the other entries. A tap goes to
 * convertDataList with the tapped bean and its position. That method flips the bean, recomputes
 * isShopArea on the other beans, refreshes the list and returns the checked beans.
 * MoveViewHolder.bindView then draws each row from those flags.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

class SelectRouteByStoreRecordAdapter constructor(val ctx: Context) :
    BaseRecvAdapter<SelectRouteByStoreRecordBean>(ctx) {

    private val selectLists: ArrayList<SelectRouteByStoreRecordBean> = ArrayList()  //用于存储已选中的条目列表
    /**
     * Only its size is read. Each check adds one true and each uncheck removes one.
     */
    private val checkedList: CopyOnWriteArrayList<Boolean> = CopyOnWriteArrayList()  //已选中元素的数量

    fun convertDataList(
        selectBean: SelectRouteByStoreRecordBean?,
        position: Int
    ): ArrayList<SelectRouteByStoreRecordBean> {
        // The same list instance is cleared and returned on every call, so any result a caller
        // kept from an earlier call changes too.
        selectLists.clear()
        // Locked, null, other-client or out-of-area entries cannot be toggled; nothing changes and
        // the entries checked now are returned.
        if ((null != selectBean && (selectBean.locked == 1) || (selectBean == null) || (!selectBean.sameClient) || (1 == selectBean.isShopArea))) {
            return data.filterTo(selectLists) { it.checked }
        }
        // Adjusted from the state before the toggle below. A bean that is checked now is about to
        // be unchecked, so it leaves the count.
        if (selectBean.checked)
            checkedList.remove(true)
        else
            checkedList.add(true)

        this.data.run {
            for ((index, bean) in this.withIndex()) {
                bean as SelectRouteByStoreRecordBean

                // position is expected to be selectBean's index in data. Only that index is
                // toggled.
                if (position == index) {
                    bean.checked = !bean.checked

                    if (LogUtils.isDebug()) {
                        LogUtils.logD(LogUtils.generateLog().toString(),
                            "SelectRouteByStoreRecordAdapter position==index: checked: ${bean.checked}")
                    }
                } else {
                    // Area locking runs only when the tapped bean has no fromShopAreaId. For
                    // example, after the first check the count is 1, so every other bean with a
                    // different shopAreaId gets isShopArea 1 and is disabled. Beans with the same
                    // shopAreaId get 0. When the last check is removed, the count is 0 and all of
                    // them return to 0.
                    if (selectBean.fromShopAreaId == null || selectBean.fromShopAreaId?.isEmpty() == true) {
                        if (checkedList.size > 0 && selectBean.shopAreaId != bean.shopAreaId) {
                            bean.isShopArea = 1
                        } else {
                            bean.isShopArea = 0
                        }
                    }
                }
                notifyDataSetChanged()

                if (bean.checked) {
                    selectLists.add(bean)
                }
            }
        }

        return selectLists
    }

    override fun createItemHolder(viewType: Int): ItemHolder<SelectRouteByStoreRecordBean> {
        return MoveViewHolder(ctx)
    }


    inner class MoveViewHolder constructor(private val ctx: Context) :
        ItemHolder<SelectRouteByStoreRecordBean>(ctx) {

        private var ivChecked: ImageView? = null

        private var tvName: TextView? = null

        private var tvLocked: TextView? = null

        private var routEditAreaLabel: TextView? = null

        private var routEditClientLabel: TextView? = null

        override fun bindView(data: SelectRouteByStoreRecordBean?, position: Int) {

            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(),
                    "SelectRouteByStoreRecordAdapter selectedShopAreaId: ${data?.isShopArea}; shopAreaId: ${data?.shopAreaId}")
            }

            tvName?.text = data?.routeName
            // A checked bean shows the selected icon even if isShopArea is 1. The disabled test
            // matches the one convertDataList uses to refuse a toggle.
            if (data != null && data.checked) {
                ivChecked?.setImageResource(R.mipmap.icon_selected_round)
            } else if (data != null && data.locked == 1 || (data == null) || (!data.sameClient) || (1 == data.isShopArea)) {
                ivChecked?.setImageResource(R.mipmap.icon_checkbox_disabled)
            } else {
                ivChecked?.setImageResource(R.mipmap.icon_unselected_round)
            }

            if (data != null && data.locked == 1)
                tvLocked?.makeVisible()
            else
                tvLocked?.makeGone()

            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(),
                    "Select sameClient: ${data?.sameClient}, isShopArea: ${data?.isShopArea}, name: ${data?.routeName}")
            }

            // At most one of the two labels shows. The client label appears only for isShopArea 0
            // with another client's route. Any other isShopArea value, or a null bean, shows the
            // area label.
            if (data != null && data.isShopArea == 0) {  // 线路没在过滤区域里

                routEditAreaLabel?.makeGone()  // 不显示区域标签

                if (data.sameClient) {
                    routEditClientLabel?.makeGone()  // 不显示线路归属
                } else
                    routEditClientLabel?.makeVisible()
            } else {  // 在过滤的区域内
                routEditClientLabel?.makeGone()  // 不显示线路归属

                routEditAreaLabel?.makeVisible()  // 显示区域标签
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.route_item_edit
        }

        override fun init() {
            super.init()

            tvName = findChildViewById(R.id.tvName) as TextView?
            tvLocked = findChildViewById(R.id.tvLocked) as TextView?
            ivChecked = findChildViewById(R.id.ivChecked) as ImageView?
            routEditClientLabel = findChildViewById(R.id.routEditClientLabel) as TextView?
            routEditAreaLabel = findChildViewById(R.id.routEditAreaLabel) as TextView?
        }
    }
}
