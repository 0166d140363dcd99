/*
 * Binds Shop records into rows of a recycler list built on BaseRecvAdapter. The adapter gives
 * every row the same ViewHolder, whose init looks up child views by id into nullable fields.
 * bindView then fills those fields from one Shop. Route names are shown by inflating one small
 * layout per name into a container, which is emptied first so a reused row does not keep entries
 * from its previous Shop. Every view write goes through a safe call, so a view missing from the
 * layout only skips that write.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Shop
import com.google.android.material.imageview.ShapeableImageView

class StoreSelectItemAdapter(private val context: Context) :
    BaseRecvAdapter<Shop>(context) {

    /**
     * viewType is ignored, so every row gets the same holder type and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return ViewHolder(context)
    }

    class ViewHolder(private val context: Context) : ItemHolder<Shop>(context) {
        /**
         * Cached child views start as null and are filled by init; a field stays null if itemView
         * is null or the id is not found.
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
        private var shopItemCpStatus : TextView? = null

        /**
         * The base init runs before the lookups, and itemView is read with a safe call.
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
        }

        /**
         * A null Shop skips the whole block, so the row keeps whatever text and visibility its
         * last bind left.
         */
        override fun bindView(data: Shop?, position: Int) {
            data?.let {
                // The count layout is hidden on every bind, whatever signState holds.
                shopItemCountLayout?.makeGone()
                // A signState of 0 shows the status label. Any other value hides it and writes
                // orderCount as text, so an orderCount of 5 becomes "5".
                if (data.signState == 0){
                    shopItemCpStatus?.makeVisible()
                }else{
                    shopItemCpStatus?.makeGone()
                    shopItemCount?.text = it.orderCount.toString()
                }

                if (it.isVisit) {
                    outletsItemRouteState?.makeVisible()
                }else{
                    outletsItemRouteState?.makeGone()
                }

                val routeNames = it.routeNames
                // A null or empty route list hides the whole container.
                if (routeNames.isNullOrEmpty()) {
                    shopItemRoutes?.makeGone()
                } else {
                    shopItemRoutes?.makeVisible()
                    // Clearing first is needed because the holder is reused; without it each
                    // rebind would append another copy of the route labels.
                    shopItemRoutes?.removeAllViews()
                    routeNames.forEach { it ->
                        val inflate = LayoutInflater.from(context)
                            .inflate(R.layout.layout_shop_item_sku, null)
                        val routeItemSelectTour: TextView? =
                            inflate?.findViewById(R.id.routeItemSelectTour)
                        routeItemSelectTour?.text = it
                        shopItemRoutes?.addView(inflate)
                    }
                }


                shopItemTitle?.text = it.name
                shopItemID?.text = it.code
                // A null createdAt shows an empty value after the label instead of the text
                // "null".
                shopItemTime?.text = "登记时间：${it.createdAt ?: ""}"
                // City, area and street are joined with no separators between them.
                shopItemStreet?.text = "${it.city}${it.area}${it.street}"
                // Image loading is handed to ImageLoader with this row's icon view and the Shop's
                // avatorUrl.
                shopItemIcon?.let { it1 -> ImageLoader.loadImageSafely(it1, data.avatorUrl) }
            }
        }

        override fun getLayoutId(): Int {

            return R.layout.layout_shop_item
        }
    }
}
