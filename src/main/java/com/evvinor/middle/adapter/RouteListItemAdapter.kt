/*
 * Lists routes with an inner holder that shows each route's images, name, store count, lock tag
 * and optional area, and passes taps on the select button to routItemSelectedListener with the row
 * position and route. Views are found once in init, bindView fills them for each row, and the
 * button is hidden on each bind.
 */
package com.evvinor.middle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.evvinor.bss.resource.layout.CommonRouteFourLayout
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.R
import com.evvinor.middle.bean.Route

class RouteListItemAdapter(private val context: Context) :
    BaseRecvAdapter<Route>(context) {
    /**
     * Receives the bound position and the route, which may be null; while it is left null, taps do
     * nothing.
     */
    var routItemSelectedListener: ((Int, Route?) -> Unit)? = null

    override fun createItemHolder(viewType: Int): ItemHolder<Route> {
        return ViewHolder(context)
    }

    inner class ViewHolder(private val context: Context) :
        ItemHolder<Route>(context) {
        private var routeItemLayout: CommonRouteFourLayout? = null
        private var routeItemTitle: TextView? = null
        private var routeItemNumber: TextView? = null
        private var routeItemArea: TextView? = null
        private var routeItemLocked: TextView? = null
        private var routeItemSelectTour: TextView? = null
        private var routeSelectBtn: TextView? = null

        override fun init() {
            super.init()
            // Each lookup goes through itemView with a safe call, so a null itemView leaves every
            // field null and later binds skip those views.
            routeItemLayout = itemView?.findViewById(R.id.routeItemLayout)
            routeItemTitle = itemView?.findViewById(R.id.routeItemTitle)
            routeItemNumber = itemView?.findViewById(R.id.routeItemNumber)
            routeItemLocked = itemView?.findViewById(R.id.routeItemLocked)
            routeItemSelectTour = itemView?.findViewById(R.id.routeItemSelectTour)
            routeSelectBtn = itemView?.findViewById(R.id.routeSelectBtn)
            routeItemArea = itemView?.findViewById(R.id.routeItemArea)
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_route_item
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(data: Route?, position: Int) {
            // This runs before the null check, so a row with no route still hides the button.
            routeSelectBtn?.makeGone()
            if (data != null) {
                // Only a mutable list is passed on; anything else becomes null
                routeItemLayout?.loadMoreImage(data.avatorUrlList as? MutableList<String>)
                routeItemTitle?.text = data.routeName
                routeItemNumber?.text = "网点数：${data.storeNumber}"
                // Any locked value other than 0 shows the lock tag, for example 1 or -1.
                if (data.locked == 0) routeItemLocked?.makeGone()
                else routeItemLocked?.makeVisible()
                // An empty area name is not null, so it still shows the label with nothing after
                // the colon.
                if (data.areaName == null) {
                    routeItemArea.makeGone()
                } else {
                    routeItemArea.makeVisible()
                    routeItemArea?.text = "所属片区：${data.areaName}"
                }
            }

            // The listener captures this bind's position and data and is replaced on each bind, so
            // a recycled row reports its current route.
            routeSelectBtn?.setOnClickListener {
                routItemSelectedListener?.invoke(position, data)
            }
        }
    }
}
