/*
 * Lists Shop entries. On each bind, ViewHolder shows or hides parts of the row and sets their text
 * from the shop's sign state, visit flag, route owner, distance, daily-route flag, last tour and
 * address. It also loads the avatar and marks the shop currently being toured. ViewHolder is
 * nested rather than inner and gets its context through its constructor. Nearly every toggle sets
 * both its visible and its gone case, so a reused row does not carry state from the shop it showed
 * before.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.pref.TouringDataSharedPref
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Shop
import com.google.android.material.imageview.ShapeableImageView

import kotlin.math.floor

class TourItemAdapter(
    private val context: Context
) : BaseRecvAdapter<Shop>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<Shop> = ViewHolder(context)

    class ViewHolder(private val context: Context) : ItemHolder<Shop>(context) {
        private var shopLayout: ConstraintLayout? = null
        private var shopItemIcon: ShapeableImageView? = null
        private var shopItemToadyStatus: ImageView? = null
        private var outletsItemRouteState: TextView? = null
        private var shopItemTitle: TextView? = null
        private var shopItemID: TextView? = null
        private var shopItemCountLayout: LinearLayout? = null
        private var shopItemCount: TextView? = null
        private var shopItemDistance: TextView? = null
        private var shopItemStreet: TextView? = null
        private var shopItemRoutes: LinearLayout? = null
        private var shopItemTime: TextView? = null
        private var shopItemCpStatus: TextView? = null
        private var outletsItemRouteingState: TextView? = null
        private var shopItemRouteBelongUserName: TextView? = null
        // super.init() runs first, and then views are looked up on itemView. If itemView is null,
        // every field stays null and each later safe call does nothing.
        override fun init() {
            super.init()
            shopLayout = itemView?.findViewById(R.id.shopLayout)
            shopItemIcon = itemView?.findViewById(R.id.shopItemIcon)
            shopItemToadyStatus = itemView?.findViewById(R.id.shopItemToadyStatus)
            outletsItemRouteState = itemView?.findViewById(R.id.outletsItemRouteState)
            shopItemTitle = itemView?.findViewById(R.id.shopItemTitle)
            shopItemID = itemView?.findViewById(R.id.shopItemID)
            shopItemCountLayout = itemView?.findViewById(R.id.shopItemCountLayout)
            shopItemCount = itemView?.findViewById(R.id.shopItemCount)
            shopItemDistance = itemView?.findViewById(R.id.shopItemDistance)
            shopItemStreet = itemView?.findViewById(R.id.shopItemStreet)
            shopItemRoutes = itemView?.findViewById(R.id.shopItemRoutes)
            shopItemTime = itemView?.findViewById(R.id.shopItemTime)
            shopItemCpStatus = itemView?.findViewById(R.id.shopItemCpStatus)
            outletsItemRouteingState = itemView?.findViewById(R.id.outletsItemRouteingState)
            shopItemRouteBelongUserName =
                itemView?.findViewById(R.id.shopItemRouteBelongUserName)
        }

        override fun bindView(data: Shop?, position: Int) {
            if (data == null) {
                return
            }
            // 签到
            if (data.signState == 0) {
                // signState 0 shows the status text in place of the order count. Any other value
                // shows the count, so an orderCount of 3 displays "3".
                shopItemCpStatus?.makeVisible()
                shopItemCountLayout?.makeGone()
            } else {
                shopItemCpStatus?.makeGone()
                shopItemCountLayout?.makeVisible()
                shopItemCount?.text = "${data.orderCount}"
            }

            if (data.isVisit) {
                outletsItemRouteState?.text = "今日已巡店"
                outletsItemRouteState?.makeVisible()
                // The background color is read from resources without a theme. Visited and
                // unvisited shops get different color resources, and both branches set one so a
                // recycled row is repainted.
                shopLayout?.setBackgroundColor(
                    context.resources.getColor(R.color.public_F8F8F8)
                )

            } else {
                outletsItemRouteState?.makeGone()
                shopLayout?.setBackgroundColor(
                    context.resources.getColor(R.color.public_FFFFFF)
                )

            }
            // The routes container is hidden on every bind, whatever the data holds.
            shopItemRoutes?.makeGone()
            // 路线归属人
            if (data.routeBelongUserName.isNullOrEmpty()) {
                shopItemRouteBelongUserName?.makeGone()
            } else {
                // Both the name text and visibility are set here, because an empty or null name
                // leaves the old text hidden rather than cleared.
                shopItemRouteBelongUserName?.makeVisible()
                shopItemRouteBelongUserName?.text = data.routeBelongUserName
            }
            // 距离
            shopItemDistance?.makeVisible()
            if (data.distance.isNullOrEmpty()) {
                shopItemDistance?.text = "-m"
            } else {
                shopItemDistance?.text = "${floor(data.distance!!.toDouble()).toInt()}m"
            }

            if (data.isDailyRoute) {
                shopItemToadyStatus?.makeVisible()
            } else {
                shopItemToadyStatus?.makeGone()
            }

            shopItemTitle?.text = data.name
            shopItemID?.text = data.code
            // When tourAt is empty, the text shows 暂无. Otherwise a null lastTourUserName still
            // prints as "null" before the time.
            if (data.tourAt.isNullOrEmpty()) {
                shopItemTime?.text = "上次巡店: 暂无"
            } else {
                shopItemTime?.text =
                    "上次巡店: ${data.lastTourUserName} ${data.tourAt}"
            }
            // City, area and street are joined with no separator, and any null part appears as the
            // text "null".
            shopItemStreet?.text = "${data.city}${data.area}${data.street}"
            // icon
            shopItemIcon?.also {
                ImageLoader.loadImageSafely(it, data.avatorUrl)
            }
            // 巡店中的sp
            if (TouringDataSharedPref.shopIdEqual(data.id)) {
                // The touring label depends on TouringDataSharedPref.shopIdEqual accepting this
                // shop's id, so it comes from stored preferences and not from the Shop entity.
                outletsItemRouteingState?.makeVisible()
            } else {
                outletsItemRouteingState?.makeGone()
            }
        }

        // The layout must contain every id that init looks up, because a missing one leaves its
        // field null and that part of the row unbound.
        override fun getLayoutId(): Int = R.layout.layout_shop_item
    }
}
