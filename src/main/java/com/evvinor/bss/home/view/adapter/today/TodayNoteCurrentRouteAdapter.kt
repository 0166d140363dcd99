/*
 * Binds each Shop in a list to one row built from layout_shop_item, using a single holder type for
 * every row. createItemHolder gives each new row a ViewHolder; its init caches the row's child
 * views from itemView, and bindView then writes one Shop's fields into those cached views. Several
 * parts of the layout are hidden on every bind, so this list shows only the name, code, address,
 * avatar and the sign and visit states.
 */
package com.evvinor.bss.home.view.adapter.today

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.Shop
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.google.android.material.imageview.ShapeableImageView

class TodayNoteCurrentRouteAdapter(private val context: Context) :
    BaseRecvAdapter<Shop>(context) {

    /**
     * viewType is ignored, so every row gets the same ViewHolder class and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return ViewHolder(context)
    }

    class ViewHolder(private val context: Context) : ItemHolder<Shop>(context) {

        /**
         * Every field is nullable and stays null if its id is not found in itemView; all later
         * uses go through ?. so a missing view is simply skipped.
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
        private var shopItemTime: TextView? = null
        private var shopItemCpStatus: TextView? = null
        private var outletsItemRouteOk: TextView? = null
        private var outletsItemRouteNo: TextView? = null
        private var shopItemDeviceStatus: TextView? = null
        private var shopItemCostStatus: TextView? = null
        /**
         * Looks up each child view by id in itemView; if itemView is null, every field stays null
         * and bindView then changes nothing.
         */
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

        /**
         * A null data skips the whole block, so the row keeps whatever its views last held.
         */
        override fun bindView(data: Shop?, position: Int) {
            data?.run {
                shopItemCountLayout?.makeGone()
                // A signState of 0 shows the sign status label; any other value hides it.
                if (data.signState == 0) {
                    shopItemCpStatus?.makeVisible()
                } else {
                    shopItemCpStatus?.makeGone()
                }

                outletsItemRouteState?.makeGone()
                outletsItemRouteNo?.makeVisible()
                outletsItemRouteOk?.makeVisible()
                // After this branch exactly one of the two route labels is visible: todayIsVisit
                // true leaves outletsItemRouteOk shown, false leaves outletsItemRouteNo shown.
                if (data.todayIsVisit) {
                    outletsItemRouteOk?.makeVisible()
                    outletsItemRouteNo?.makeGone()
                } else {
                    outletsItemRouteNo?.makeVisible()
                    outletsItemRouteOk?.makeGone()
                }
                shopItemRoutes?.makeGone()
                // shopItemTime is hidden here, so the text set below shows only if something else
                // makes it visible.
                shopItemTime?.makeGone()
                shopItemTitle?.text = name
                shopItemID?.text = code
                // A null or empty tourAt gives a fixed placeholder text; otherwise the label is
                // followed by lastTourUserName and tourAt separated by a space, e.g. "u1" and "t1"
                // give the label then "u1 t1".
                if (data.tourAt.isNullOrEmpty()) {
                    "上次巡店: 暂无".also {
                        shopItemTime?.text = it
                    }
                } else {
                    "上次巡店: ${data.lastTourUserName} ${data.tourAt}".also {
                        shopItemTime?.text = it
                    }
                }

                ("${data.city}${data.area}${data.street}").also {
                    shopItemStreet?.text = it
                }
                // The image load runs only when the icon view was found in the layout.
                shopItemIcon?.let { ImageLoader.loadImageSafely(it, data.avatorUrl) }
                // The device and cost status labels are hidden for every row of this list.
                shopItemDeviceStatus?.makeGone()
                shopItemCostStatus?.makeGone()
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_shop_item
        }
    }

}
