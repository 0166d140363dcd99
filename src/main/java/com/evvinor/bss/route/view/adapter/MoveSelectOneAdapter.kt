/*
 * Lets the user pick one target route from SelectRouteByStoreRecordBean items. Each MoveViewHolder
 * draws a route's name, a state icon, a locked label and an other-area label. On a tap it checks
 * the tapped route alone when that route qualifies, then reports the first checked route through
 * onItemChooseListener.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

/**
 * sourceRouteId marks a route that gets its own icon and can never be checked. When fromShopAreaId
 * is left null, only routes whose shopAreaId is also null count as the same area.
 */
class MoveSelectOneAdapter(
    val ctx: Context,
    val sourceRouteId: String?,
    val fromShopAreaId : String? = null
) : BaseRecvAdapter<SelectRouteByStoreRecordBean>(ctx) {

    var onItemChooseListener: OnItemChooseListener? = null
    /**
     * Returns the first item whose checked flag is set, or null when none is.
     */
    private fun hasSelectedOneRoute(): SelectRouteByStoreRecordBean? {
        if (data.any { it.checked }) {
            return data.find { it.checked }
        }
        return null
    }

    override fun createItemHolder(viewType: Int): ItemHolder<SelectRouteByStoreRecordBean> {
        return MoveViewHolder(ctx) as ItemHolder<SelectRouteByStoreRecordBean>
    }

    inner class MoveViewHolder(private val ctx: Context) : ItemHolder<SelectRouteByStoreRecordBean?>(ctx) {
        private var tvName: TextView? = null
        private var tvLocked: TextView? = null
        private var ivChecked: ImageView? = null
        private var bg: View? = null
        private var routEditAreaLabel: TextView? =null
        override fun init() {
            super.init()
            tvName = findChildViewById(R.id.tvName)
            tvLocked = findChildViewById(R.id.tvLocked)
            ivChecked = findChildViewById(R.id.ivChecked)
            bg = findChildViewById(R.id.rlContainer)
            routEditAreaLabel = findChildViewById(R.id.routEditAreaLabel)
        }

        override fun bindView(data: SelectRouteByStoreRecordBean?, position: Int) {
            tvName?.text = data?.routeName
            // The first matching case wins. The source route keeps its own icon even if it is
            // locked or checked, and a checked route shows as selected before the locked or area
            // test is made.
            ivChecked?.setImageResource(
                if (data?.routeId == sourceRouteId) R.mipmap.icon_checkbox_selected02
                else if (data?.checked == true) R.mipmap.icon_selected_round
                else if (data?.locked == 1 || fromShopAreaId != data?.shopAreaId) R.mipmap.icon_checkbox_disabled
                else R.mipmap.icon_unselected_round
            )
            // Only locked == 1 shows the label, while the click test needs locked == 0, so any
            // other value is neither labelled nor choosable.
            if (data?.locked == 1) tvLocked?.makeVisible()
            else tvLocked?.makeGone()
            if( fromShopAreaId != data?.shopAreaId) routEditAreaLabel?.makeVisible()
            else routEditAreaLabel?.makeGone()
            bg?.setOnClickListener {
                if (data == null) return@setOnClickListener
                // only unlocked routes of the same area, other than the source route, can be chosen
                if (data.locked == 0 && data.routeId != sourceRouteId && fromShopAreaId == data.shopAreaId) {
                    // Every check is cleared first, so at most one route stays checked after the
                    // click; tapping a route that cannot be chosen keeps the current choice.
                    this@MoveSelectOneAdapter.data.forEach { it.checked = false }
                    // Here data is the item bound to this row, which shadows the adapter's list,
                    // so the line above names the list through this@MoveSelectOneAdapter.
                    data.checked = true
                    // Rebinds every row, so the route that lost its check redraws its icon too.
                    notifyDataSetChanged()
                }
                // The listener reports the route that is checked after the click, if any.
                hasSelectedOneRoute()?.let { onItemChooseListener?.onClicked(it) }

            }
        }

        override fun getLayoutId(): Int =
            R.layout.route_item_edit
    }

    interface OnItemChooseListener {
        fun onClicked(route: SelectRouteByStoreRecordBean)
    }
}
