/*
 * Shows activity beans as read-only rows with name, number, content, type and date range, and lets
 * callers collect the beans whose selected flag is set. Rows never change selection themselves,
 * because the selection image is hidden on every bind. The selected flag must therefore be set on
 * the beans before getSelectedIdList reads them. Each holder finds its views once in init, where
 * the full-content label is hidden for the holder's lifetime, and bindView then fills in the text
 * for each item.
 */
package com.evvinor.bss.tour.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.ActivityActBean

class TourActivityShowAdapter(val ctx: Context) : BaseRecvAdapter<ActivityActBean>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<ActivityActBean> {
        return ActivitySelectViewHolder(ctx)
    }

    /**
     * Walks the adapter's data in order and returns a new list holding the selected beans
     * themselves; it is empty when none are selected.
     */
    fun getSelectedIdList(): ArrayList<ActivityActBean> {
        val list = arrayListOf<ActivityActBean>()
        data.forEach {
            if (it.selected) list.add(it)
        }
        return list
    }

    inner class ActivitySelectViewHolder(val ctx: Context) :
        ItemHolder<ActivityActBean>(ctx) {
        private var tvActivityName: TextView? = null
        private var tvActivityCode: TextView? = null
        private var tvActivityDesc: TextView? = null
        private var tvActivityType: TextView? = null
        private var tvActivityTime: TextView? = null

        private var tvAllContent: TextView? = null
        private var ivSelected: ImageView? = null

        private var tvCodeOrType: LinearLayout? = null
        private var lowerSideline: View? = null

        override fun getLayoutId(): Int {
            return R.layout.tour_item_select_activity
        }

        override fun init() {
            tvActivityName = findChildViewById(R.id.tvActivityName)
            tvActivityCode = findChildViewById(R.id.tvActivityCode)
            tvActivityDesc = findChildViewById(R.id.tvActivityDesc)
            tvActivityType = findChildViewById(R.id.tvActivityType)
            tvActivityTime = findChildViewById(R.id.tvActivityTime)
            tvAllContent = findChildViewById(R.id.tvAllContent)
            ivSelected = findChildViewById(R.id.ivSelectAct)
            tvCodeOrType = findChildViewById(R.id.tvCodeOrType)
            lowerSideline = findChildViewById(R.id.lowerSideline)

            // Done once per holder, so the label stays hidden across every later bind.
            tvAllContent?.let { makeGone(it) }
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(data: ActivityActBean?, position: Int) {
            // A null item leaves every view as the previous bind left it.
            data?.let {
                ivSelected?.let { makeGone(it) }
                tvActivityName?.text = it.activityName
                tvActivityCode?.text = it.activityNum
                tvActivityDesc?.text = "活动内容：${it.activityDetail}"
                tvActivityType?.text = it.activityType

                // Only an exactly empty type hides the label, so a null type still leaves it
                // visible. The toggle runs on every bind so recycled rows don't keep the previous
                // item's visibility.
                if (it.activityType == "") {
                    makeGone(tvActivityType)
                } else {
                    makeVisible(tvActivityType)
                }

                // Start and end are inserted as stored, with no date formatting, joined by 至.
                val time = "活动时间：${it.startAt}至${it.endAt}"
                tvActivityTime?.text = time
            }
        }

    }
}
