/*
 * Binds each Shop in a list to a row built from layout_shop_item. The adapter only creates
 * ViewHolder instances. The holder's init looks up every child view once. bindView then sets their
 * text, visibility and styling from a single Shop. Every flag sets both its visible and its gone
 * branch, and the route container is emptied before it is refilled, so a row bound again shows
 * only the new Shop's state. A null Shop leaves the row as it was.
 */
package com.evvinor.bss.route.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.google.android.material.imageview.ShapeableImageView

class OutletsItemAdapter(private val context: Context) : BaseRecvAdapter<Shop>(context) {
    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return ViewHolder(context)
    }

    /**
     * This is a nested class, not an inner one, so it receives the context explicitly instead of
     * reaching into the adapter.
     */
    @SuppressLint("SetTextI18n")
    class ViewHolder(private val context: Context) : ItemHolder<Shop>(context) {

        /**
         * These fields are filled by init. Any field stays null if the layout has no view with
         * that id, and bindView then skips that view through safe calls.
         */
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
        private var shopItemCpStatus: TextView? = null
        private var shopItemTime: TextView? = null
        private var shopItemDateAfter: TextView? = null
        private var shopItemDeviceStatus: TextView? = null
        private var shopItemCostStatus: TextView? = null

        /**
         * Finds each child view once per holder, so bindView needs no repeated lookups.
         * super.init() runs before any lookup, and if itemView is still null afterwards, every
         * field stays null.
         */
        override fun init() {
            super.init()
            shopLayout = itemView?.findViewById(R.id.shopLayout);
            shopItemIcon = itemView?.findViewById(R.id.shopItemIcon);
            shopItemToadyStatus = itemView?.findViewById(R.id.shopItemToadyStatus);
            outletsItemRouteState = itemView?.findViewById(R.id.outletsItemRouteState);
            shopItemTitle = itemView?.findViewById(R.id.shopItemTitle);
            shopItemID = itemView?.findViewById(R.id.shopItemID);
            shopItemCountLayout = itemView?.findViewById(R.id.shopItemCountLayout);
            shopItemCount = itemView?.findViewById(R.id.shopItemCount);
            shopItemDistance = itemView?.findViewById(R.id.shopItemDistance);
            shopItemStreet = itemView?.findViewById(R.id.shopItemStreet);
            shopItemRoutes = itemView?.findViewById(R.id.shopItemRoutes);
            shopItemTime = itemView?.findViewById(R.id.shopItemTime);
            shopItemCpStatus = itemView?.findViewById(R.id.shopItemCpStatus);
            shopItemDateAfter = itemView?.findViewById(R.id.shopItemDateAfter);
            shopItemDeviceStatus = itemView?.findViewById(R.id.shopItemDeviceStatus);
            shopItemCostStatus = itemView?.findViewById(R.id.shopItemCostStatus);
        }

        override fun bindView(data: Shop?, position: Int) {
            data?.let {

                // When signState is 0, shopItemCpStatus is shown and the count block is hidden.
                // Any other value reverses this and also writes orderCount into shopItemCount.
                if (data.signState == 0) {
                    shopItemCpStatus?.let {
                        it.makeVisible()
                    }
                    shopItemCountLayout?.let {
                        it.makeGone()
                    }
                } else {
                    shopItemCpStatus?.let {
                        it.makeGone()
                    }
                    shopItemCountLayout?.let {
                        it.makeVisible()
                    }
                    shopItemCount?.text = data.orderCount.toString()
                }

                // isVisit alone decides whether the route-state label is shown.
                if (data.isVisit) {
                    outletsItemRouteState?.let {
                        it.makeVisible()
                    }
                } else {
                    outletsItemRouteState?.let {
                        it.makeGone()
                    }
                }

                // Null or empty routeNames hides the whole route strip.
                if (data.routeNames.isNullOrEmpty()) {
                    shopItemRoutes?.let {
                        it.makeGone()
                    }
                } else {
                    shopItemRoutes?.let {
                        it.makeVisible()
                    }
                    // Clears the views added by the previous bind, then adds one inflated view per
                    // name, so two names give exactly two children.
                    shopItemRoutes?.removeAllViews()
                    for (item in data.routeNames) {
                        // The view is inflated with a null parent, so the root's layout_*
                        // attributes from XML are not applied and addView uses the container's
                        // default params.
                        val routeItemView = LayoutInflater.from(context)
                            .inflate(R.layout.layout_shop_item_sku, null)
                        val routeItemSelectTour = routeItemView?.findViewById<TextView>(
                            R.id.routeItemSelectTour
                        )
                        routeItemSelectTour?.let {
                            it.text = item
                        }
                        shopItemRoutes?.let {
                            it.addView(routeItemView)
                        }
                    }
                }

                // An intervalDays of 0 hides the label. A value of 30 or 90 shows the count plus a
                // fixed suffix with the public_E62008 color and background. Any other value, such
                // as 7, shows "7" plus the same suffix with the public_787878 style.
                if (data.intervalDays == 0) {
                    shopItemDateAfter?.let {
                        it.makeGone()
                    }
                } else {
                    if (30 == data.intervalDays || 90 == data.intervalDays) {
                        shopItemDateAfter?.let {
                            it.makeVisible()
                        }
                        shopItemDateAfter?.text = data.intervalDays.toString() + "天前"
                        shopItemDateAfter?.setTextColor(context.getColor(R.color.public_E62008))
                        shopItemDateAfter?.setBackgroundResource(R.drawable.public_shape_1ae62008_bg_radius_2_no_padding)
                    } else {
                        shopItemDateAfter?.let {
                            it.makeVisible()
                        }
                        shopItemDateAfter?.text = data.intervalDays.toString() + "天前"
                        shopItemDateAfter?.setTextColor(context.getColor(R.color.public_787878))
                        shopItemDateAfter?.setBackgroundResource(R.drawable.public_shape_f2f2f2_bg_radius_2)
                    }
                }

                shopItemTitle?.text = data.name
                shopItemID?.text = data.code

                // A null or empty tourAt shows a fixed placeholder. Otherwise the fixed prefix is
                // followed by lastTourUserName, a space and tourAt.
                if (data.tourAt.isNullOrEmpty()) {
                    shopItemTime?.text = "上次巡店: 暂无"
                } else {
                    shopItemTime?.text =
                        "上次巡店: " + data.lastTourUserName + " " + data.tourAt
                }

                // Joins city, area and street with no separator between them.
                shopItemStreet?.text = data.city + data.area + data.street

                shopItemIcon?.let {
                    ImageLoader.loadImageSafely(it, data.avatorUrl)
                }

                // hasDevice and hasActivity each control the visibility of one badge,
                // independently of each other.
                if (data.hasDevice) {
                    shopItemDeviceStatus?.let {
                        it.makeVisible()
                    }
                } else {
                    shopItemDeviceStatus?.let {
                        it.makeGone()
                    }
                }

                if (data.hasActivity) {
                    shopItemCostStatus?.let {
                        it.makeVisible()
                    }
                } else {
                    shopItemCostStatus?.let {
                        it.makeGone()
                    }
                }

            }
        }

        /**
         * Each holder inflates this layout, and it must contain the ids that init looks up.
         */
        override fun getLayoutId(): Int {
            return R.layout.layout_shop_item
        }
    }

}
