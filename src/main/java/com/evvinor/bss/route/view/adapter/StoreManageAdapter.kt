/*
 * Lists Shops with a check mark per row and supports select-all. selectAll() rewrites every item's
 * check flag and refreshes the list. A tap on a row flips only that item's flag, updates its icon
 * in place and calls onCheckChangedListener so outer code can re-read the selection. Each bind
 * also fills name, code, full address, last-visit text, avatar, one label per route name and a
 * sign-state label.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class StoreManageAdapter(val context: Context) : BaseRecvAdapter<Shop>(context) {
    /**
     * Called after each single-row toggle, but not from selectAll(), so callers that react to
     * selectAll must handle that path themselves.
     */
    var onCheckChangedListener: (() -> Unit)? = null
    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return StoreManageViewHolder(context)
    }

    /**
     * Records only the last selectAll() argument; single-row toggles never update it, so it can
     * disagree with the items' actual check flags.
     */
    var selectAllAttr = false

    fun selectAll(select: Boolean) {
        data.forEach {
            it.check = select
        }
        selectAllAttr = select
        notifyDataSetChanged()
    }

    /**
     * An inner class, so it can read the adapter's context and onCheckChangedListener.
     */
    inner class StoreManageViewHolder(private val ctx: Context) : ItemHolder<Shop>(ctx) {
        private var layout_2: View? = null
        private var viewBox: View? = null
        var ivCheck: ImageView? = null
        private var tvName: TextView? = null
        private var tvId: TextView? = null
        private var tvAddress: TextView? = null
        private var tvSignState: TextView? = null
        private var tvTourTime: TextView? = null
        private var tvTitle: TextView? = null
        private var ivAvatar: ImageView? = null
        private var shopItemRoutes: LinearLayout? = null

        override fun getLayoutId(): Int {
            return R.layout.item_store_manage_layout
        }

        override fun bindView(data: Shop?, position: Int) {
            layout_2 = findChildViewById(R.id.layoutView)
            viewBox = findChildViewById(R.id.shopLayout)
            ivCheck = findChildViewById(R.id.ivCheckStore)
            tvName = findChildViewById(R.id.shopItemTitle)
            tvId = findChildViewById(R.id.shopItemID)
            tvAddress = findChildViewById(R.id.shopItemStreet)
            // Uses the same view id as tvName, so both fields point to one TextView.
            tvTitle = findChildViewById(R.id.shopItemTitle)
            ivAvatar = findChildViewById(R.id.shopItemIcon)
            tvTourTime = findChildViewById(R.id.tvTourAt)
            tvSignState = findChildViewById(R.id.shopItemCpStatus)
            // Looked up through itemView directly rather than findChildViewById, so it stays null
            // if itemView is null.
            shopItemRoutes = itemView?.findViewById(R.id.shopItemRoutes)
            data?.let {
                ivCheck?.setImageResource(if (it.check) R.mipmap.icon_selected_round else R.mipmap.icon_unselected_round)
                // The lambda parameter is ignored as _, so it inside refers to the bound Shop,
                // which is the same object as data. After the toggle on the next line, the icon
                // therefore shows the new state.
                layout_2?.setOnClickListener { _ ->
                    data.check = !data.check
                    ivCheck?.setImageResource(if (it.check) R.mipmap.icon_selected_round else R.mipmap.icon_unselected_round)
                    onCheckChangedListener?.invoke()
                }
                viewBox?.setBackgroundColor(ctx.resources.getColor(R.color.public_FFFFFF))
                tvName?.text = data.name
                tvId?.text = data.code
                // The parts are joined with no separator; for example, city "A", area "B" and
                // street "C" give "ABC".
                tvAddress?.text = data.city + data.area + data.street
                tvTourTime?.makeVisible()
                // Both null and an empty string show the placeholder text instead of a date.
                if (data.tourAt.isNullOrEmpty()) {
                    tvTourTime?.text = "上次巡店：暂无"
                } else {
                    tvTourTime?.text = "上次巡店：${data.tourAt}"
                }
                ivAvatar?.let {
                    ImageLoader.loadImageSafely(it, data.avatorUrl)
                }
                if (data.routeNames.isNullOrEmpty()) shopItemRoutes?.makeGone()
                else {
                    shopItemRoutes?.makeVisible()
                    // A recycled row may still hold labels from an earlier bind, so they are
                    // removed first. Then one inflated label is added per route name; for example,
                    // two names give two labels.
                    shopItemRoutes?.removeAllViews()
                    val tours = data.routeNames
                    tours.forEach { s ->
                        val view: View? = LayoutInflater.from(context)
                            .inflate(R.layout.layout_shop_item_sku, null)
                        val text: TextView? = view?.findViewById(R.id.routeItemSelectTour)
                        text?.text = s
                        shopItemRoutes?.addView(view)
                    }
                }
                // Only signState 0 shows the status label; any other value hides it.
                if (data.signState == 0) {
                    tvSignState?.makeVisible()
                } else {
                    tvSignState?.makeGone()
                }
            }
        }

    }
}
