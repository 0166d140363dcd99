/*
 * Lists store cost applications as rows with name, code and date range, each with a link that
 * opens the application's detail screen by its number. The adapter only creates Holder instances.
 * Each holder finds its views once in init, then in bindView refreshes those views and the link's
 * click target.
 */
package com.evvinor.bss.tour.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.TourStoreCostItemBean
import com.evvinor.middle.router.workbench.WorkbenchRouter

class TourCostAdapter(val context: Context) : BaseRecvAdapter<TourStoreCostItemBean>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<TourStoreCostItemBean> {
        return Holder(context)
    }

    inner class Holder(context: Context) :
        ItemHolder<TourStoreCostItemBean>(context) {

        private var itemStoreCostTitle: TextView? = null
        private var itemStoreCostCode: TextView? = null
        private var itemStoreCostDate: TextView? = null
        private var itemStoreCostShowDetail: TextView? = null
        private var itemStoreCostLine: View? = null
        override fun getLayoutId(): Int {
            return R.layout.tour_item_store_cost
        }

        override fun init() {
            itemStoreCostTitle = findChildViewById(R.id.itemStoreCostTitle)
            itemStoreCostCode = findChildViewById(R.id.itemStoreCostCode)
            itemStoreCostDate = findChildViewById(R.id.itemStoreCostDate)
            itemStoreCostShowDetail = findChildViewById(R.id.itemStoreCostShowDetail)
            itemStoreCostLine = findChildViewById(R.id.itemStoreCostLine)
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(data: TourStoreCostItemBean?, position: Int) {
            // When data is null the row keeps the text, divider and click target from its previous
            // bind.
            data?.let {
                // Only the first row shows the divider, and positions 1, 2 and up hide it. Both
                // branches run so a recycled first-row holder doesn't carry the divider down the
                // list.
                if (position == 0) {
                    itemStoreCostLine?.let { makeVisible(it) }
                } else {
                    itemStoreCostLine?.let { makeGone(it) }
                }
                itemStoreCostTitle?.text = data.activityName
                itemStoreCostCode?.text = "活动编码：${data.activityNo}"
                itemStoreCostDate?.text =
                    "活动时间：${data.activityStartTime} 至 ${data.activityEndTime}"

                // Set again on each bind so a recycled holder opens the number of the item it now
                // shows.
                itemStoreCostShowDetail?.setOnClickListener {
                    WorkbenchRouter.jumpToApplyDetail(data.number)
                }

            }
        }

    }


}
