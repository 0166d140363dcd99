/*
 * Shows each shop of a list as one row, with one holder type per row. The holder looks up its
 * child views once in init, and bindView then fills them from a Shop on each bind, setting
 * visibility both ways so reused rows stay correct. The from string given at construction chooses
 * which visit marker appears: today's visited/not-visited pair on the tour tab, or a single
 * visited label for any other caller.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.LayoutInflater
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
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Shop
import com.google.android.material.imageview.ShapeableImageView

/**
 * @description 巡店-线路流动点位适配器
 */
class TourOperateAdapter(private val context: Context,
                         private val from: String) :
    BaseRecvAdapter<Shop>(context) {
    /**
     * viewType is ignored, so every row gets the same ViewHolder, which carries the adapter's
     * context and from value.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Shop> =
        ViewHolder(context, from)

    class ViewHolder(private val context: Context, private val from: String) : ItemHolder<Shop>(context) {

        // Every view field stays null until init runs, and each later use goes through ?. so an id
        // missing from the layout just skips that part of the row.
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
        private var outletsItemRouteOk: TextView? = null
        private var outletsItemRouteNo: TextView? = null
        private var shopItemDeviceStatus: TextView? = null
        private var shopItemCostStatus: TextView? = null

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
            outletsItemRouteOk = itemView?.findViewById(R.id.outletsItemRouteOk)
            outletsItemRouteNo = itemView?.findViewById(R.id.outletsItemRouteNo)
            shopItemDeviceStatus = itemView?.findViewById(R.id.shopItemDeviceStatus)
            shopItemCostStatus = itemView?.findViewById(R.id.shopItemCostStatus)
        }

        // A null data updates no view, because the whole body sits inside data?.let.
        override fun bindView(data: Shop?, position: Int) {
            data?.let { shop ->
                if (shop.signState == 0) {
                    shopItemCpStatus?.makeVisible()
                    shopItemCountLayout?.makeGone()
                } else {
                    shopItemCpStatus?.makeGone()
                    shopItemCountLayout?.makeVisible()
                    shopItemCount?.text = shop.orderCount.toString()
                }
                // Only the exact string "tourTab" takes the tour-page branch, and any other from
                // value, including an empty one, takes the else branch.
                if (from == "tourTab") {
                    // 在巡店页面
                    outletsItemRouteState?.makeGone()
                    outletsItemRouteNo?.makeVisible()
                    outletsItemRouteOk?.makeVisible()
                    // On the tour tab exactly one of the ok/no labels stays visible, decided by
                    // todayIsVisit.
                    if (shop.todayIsVisit) {
                        outletsItemRouteOk?.makeVisible()
                        outletsItemRouteNo?.makeGone()
                    } else {
                        outletsItemRouteNo?.makeVisible()
                        outletsItemRouteOk?.makeGone()
                    }
                } else {
                    outletsItemRouteState?.makeVisible()
                    outletsItemRouteNo?.makeGone()
                    outletsItemRouteOk?.makeGone()
                    // Elsewhere the route state label ends up visible only when isVisit is true,
                    // overriding the makeVisible just above.
                    if (shop.isVisit) {
                        outletsItemRouteState?.makeVisible()
                    } else {
                        outletsItemRouteState?.makeGone()
                    }
                }
                shop.routeNames.let { routes ->
                    if (routes.isNullOrEmpty()) {
                        shopItemRoutes?.makeGone()
                    } else {
                        shopItemRoutes?.let {
                            it.makeVisible()
                            // Rows are reused, so old route views are cleared before adding, or
                            // the route labels of earlier shops would pile up.
                            it.removeAllViews()
                            for (route in routes) {
                                // One view is inflated per route name, so a shop on three routes
                                // gets three labels in list order.
                                val routeView = LayoutInflater
                                    .from(context)
                                    .inflate(R.layout.layout_shop_item_sku, null)
                                val tourItemSelectTour = routeView
                                    ?.findViewById<TextView>(R.id.routeItemSelectTour)
                                tourItemSelectTour?.text = route
                                it.addView(routeView)
                            }
                        }
                    }
                }
                shopItemTitle?.text = shop.name
                shopItemID?.text = shop.code
                // A null or empty tourAt gives "上次巡店: 暂无", and otherwise the last visitor's name
                // and tourAt follow the prefix, separated by a space.
                if (shop.tourAt.isNullOrEmpty()) {
                    shopItemTime?.text = "上次巡店: 暂无"
                } else {
                    shopItemTime?.text = "上次巡店: ${shop.lastTourUserName} ${shop.tourAt}"
                }
                // The three address parts are joined with no separator.
                shopItemStreet?.text = shop.city + shop.area + shop.street
                shopItemIcon?.let { imageView ->
                    ImageLoader.loadImageSafely(imageView, shop.avatorUrl)
                }
                // Both tags are set in each bind, so a reused row never keeps a tag from another
                // shop.
                if (shop.hasDevice) {
                    shopItemDeviceStatus?.makeVisible()
                } else {
                    shopItemDeviceStatus?.makeGone()
                }
                if (shop.hasActivity) {
                    shopItemCostStatus?.makeVisible()
                } else {
                    shopItemCostStatus?.makeGone()
                }
            }
        }

        // init looks up its views by id in this layout.
        override fun getLayoutId(): Int = R.layout.layout_shop_item
    }
}
