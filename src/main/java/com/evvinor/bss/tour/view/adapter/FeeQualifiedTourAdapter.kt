/*
 * Lists qualified tour records, one row per QualifiedTourList. Each row shows the tour time and
 * the tourer name after fixed labels, plus a status group that appears only for records that met
 * the standard. The adapter creates an inner Holder that finds its views once in init and fills
 * them on each bind.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.QualifiedTourList

class FeeQualifiedTourAdapter(private val context: Context) :
    BaseRecvAdapter<QualifiedTourList>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<QualifiedTourList> {
        return Holder()
    }

    internal inner class Holder : ItemHolder<QualifiedTourList>(context) {

        private var actionTourResultStatus: TextView? = null
        private var actionTourRecordTime: TextView? = null
        private var actionTourRecordMan: TextView? = null
        private var actionTourResultStatusLayer: Layer? = null

        override fun getLayoutId(): Int {
            return R.layout.item_action_tour_record
        }

        override fun init() {
            actionTourResultStatus = findChildViewById(R.id.actionTourResultStatus)
            actionTourRecordTime = findChildViewById(R.id.actionTourRecordTime)
            actionTourRecordMan = findChildViewById(R.id.actionTourRecordMan)
            // The status is toggled as one group through this ConstraintLayout Layer instead of
            // view by view.
            actionTourResultStatusLayer = findChildViewById(R.id.actionTourResultStatusLayer)
        }

        override fun bindView(data: QualifiedTourList?, position: Int) {
            actionTourRecordTime?.text = "巡店时间：${data?.tourAt}"
            actionTourRecordMan?.text = "巡店人：${data?.tourUserName}"
            // False or null reachStandard, and a null record, all make the group invisible.
            // Invisible keeps its space, so rows stay the same height whether or not the standard
            // was reached.
            if (data?.reachStandard == true) {
                actionTourResultStatusLayer?.makeVisible()
            } else {
                actionTourResultStatusLayer?.makeInvisible()
            }
        }
    }
}
