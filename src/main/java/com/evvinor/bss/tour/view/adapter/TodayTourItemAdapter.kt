/*
 * Binds a list of Route entries to rows that show a route's image strip, name and store count, and
 * hands taps on a row's select button to routeSelectListener. The adapter only supplies ViewHolder
 * instances. Each holder looks up its views once in init and then refreshes them in bindView for
 * whatever Route the row now shows. The listener can be set before or after the adapter is
 * attached, because each button reads it only at tap time.
 */
package com.evvinor.bss.tour.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.evvinor.bss.resource.layout.CommonRouteFourLayout
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Route

class TodayTourItemAdapter(private val context: Context) : BaseRecvAdapter<Route>(context) {

    // 选择路线监听
    var routeSelectListener: ((View, Route?) -> Unit)? = null

    inner class ViewHolder(private val context: Context) : ItemHolder<Route>(context) {
        private var routeItemLayout: CommonRouteFourLayout? = null
        private var routeItemTitle: TextView? = null
        private var routeItemNumber: TextView? = null
        private var routeItemLocked: TextView? = null
        private var routeItemSelectTour: TextView? = null
        private var routeSelectBtn: TextView? = null

        override fun init() {
            super.init()
            routeItemLayout = itemView?.findViewById(R.id.routeItemLayout)
            routeItemTitle = itemView?.findViewById(R.id.routeItemTitle)
            routeItemNumber = itemView?.findViewById(R.id.routeItemNumber)
            routeItemLocked = itemView?.findViewById(R.id.routeItemLocked)
            routeItemSelectTour = itemView?.findViewById(R.id.routeItemSelectTour)
            routeSelectBtn = itemView?.findViewById(R.id.routeSelectBtn)
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(data: Route?, position: Int) {
            // Reset on every bind because holders are recycled. The locked label is always hidden,
            // and the select-tour label starts visible and is only switched below when data is
            // present, so a null Route leaves it shown.
            routeItemLocked?.let { makeGone(it) }
            routeItemSelectTour?.let { makeVisible(it) }

            data?.let {
                // The safe cast passes null instead of throwing when avatorUrlList is null or not
                // a list.
                routeItemLayout?.loadMoreImage(it.avatorUrlList as? MutableList<String>)
                routeItemTitle?.text = it.routeName
                routeItemNumber?.text = "网点数：${it.storeNumber}"

                // Only a value of exactly 1 shows the label; 0 or any other number hides it.
                if (1 == data.recentSelected) {
                    routeItemSelectTour?.let { makeVisible(it) }
                } else {
                    routeItemSelectTour?.let { makeGone(it) }
                }
            }
            // Rebound on each bind so the lambda captures this row's current data, not the Route
            // from an earlier bind.
            routeSelectBtn?.setOnClickListener {
                routeSelectListener?.invoke(it, data)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_today_tour_item
        }

    }

    override fun createItemHolder(viewType: Int): ItemHolder<Route> {
        return ViewHolder(context)
    }

}
