/*
 * Lists patrol records, one row each, showing the end time, the inspector and a recognition status
 * taken from easydlState. Being an inner class, each holder reads the adapter's context.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.PatrolRecord

/**
 * Des：巡店列表
 */
class ActionTourRecordAdapter(private val context: Context) : BaseRecvAdapter<PatrolRecord>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<PatrolRecord> {
        // One holder per created row. viewType is ignored.
        return Holder();
    }

    inner class Holder : ItemHolder<PatrolRecord>(context) {
        private var actionTourResultStatus: TextView? = null
        private var actionTourRecordTime: TextView? = null
        private var actionTourRecordMan: TextView? = null

        override fun init() {
            actionTourResultStatus = findChildViewById(R.id.actionTourResultStatus) as TextView?
            actionTourRecordTime = findChildViewById(R.id.actionTourRecordTime) as TextView?
            actionTourRecordMan = findChildViewById(R.id.actionTourRecordMan) as TextView?
        }

        override fun bindView(data: PatrolRecord?, position: Int) {
            actionTourRecordTime?.text = "巡店时间：" + data?.endAt
            actionTourRecordMan?.text = "巡店人：" + data?.inspector
            // Only easydlState equal to 2 counts as finished. Any other value, such as 1, or a
            // null record, shows the in-progress text.
            actionTourResultStatus?.text = if (data?.easydlState == 2) "识别完成" else "识别中"
        }

        override fun getLayoutId(): Int {
            return R.layout.item_action_tour_record
        }
    }
}
