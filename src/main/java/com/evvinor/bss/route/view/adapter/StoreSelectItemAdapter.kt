/*
 * Lists Shop entries as selectable rows and keeps the selection on the entries themselves through
 * their checked flag. Each row shows name, code, registration time, address, avatar, route tags
 * and status marks. The flags isInRoute, isInOtherRoute, sameClient and otherArea decide whether
 * the row's check button can be used. A click on a usable button flips checked, redraws the list
 * and hands the checked entries, gathered again by getCheckedData, to onClickedListener.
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

class StoreSelectItemAdapter(private val context: Context) : BaseRecvAdapter<Shop>(context) {


    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return ViewHolder(context)
    }

    /**
     * Shared by every getCheckedData call: the same list object is cleared and refilled each time,
     * so a list handed out earlier changes with later calls.
     */
    private var checkedList = arrayListOf<Shop>()

    /**
     * Walks data in order and keeps the entries whose checked flag is true; with no entries or
     * none checked it returns an empty list.
     */
    fun getCheckedData(): List<Shop> {
        checkedList.clear()
        data.forEach { if (it.checked) checkedList.add(it) }
        return checkedList
    }

    /**
     * Receives the checked entries after each accepted click on a row's check button.
     */
    interface OnItemClickedListener {
        fun onClicked(list: List<Shop>)
    }

    var onClickedListener: OnItemClickedListener? = null

    /**
     * Inner so that the click handler can reach the adapter's notifyDataSetChanged, getCheckedData
     * and onClickedListener.
     */
    @SuppressLint("CutPasteId")
    inner class ViewHolder(private val context: Context) : ItemHolder<Shop>(context) {
        private var shopLayout: ConstraintLayout? = null
        private var shopItemIcon: ShapeableImageView? = null
        private var shopItemToadyStatus: ImageView? = null
        private var outletsItemRouteState: TextView? = null
        private var shopItemTitle: TextView? = null
        private var shopItemID: TextView? = null
        private var shopItemCount: TextView? = null
        private var shopItemCountLayout: LinearLayout? = null
        private var shopItemDistance: TextView? = null
        private var shopItemStreet: TextView? = null
        private var shopItemRoutes: LinearLayout? = null
        private var shopItemTime: TextView? = null
        private var shopItemCpStatus: TextView? = null
        private var shopItemSameClient: TextView? = null
        private var storeSelectChecked: ImageView? = null

        /**
         * Each child view is looked up once; an id the layout lacks leaves its field null, and the
         * ?. calls in bindView then skip it.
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
            storeSelectChecked = itemView?.findViewById(R.id.storeSelectChecked)
            shopItemSameClient = itemView?.findViewById(R.id.shopItemSameClient)
        }

        override fun bindView(data: Shop?, position: Int) {
            // The white background is set before the null check, so even a null entry gets it.
            shopLayout?.setBackgroundColor(context.resources.getColor(R.color.public_FFFFFF))
            data?.let {
                // Both branches hide the count layout; signState only decides whether the CP
                // status label shows, which happens only when it equals 0.
                if (it.signState == 0) {
                    shopItemCpStatus?.makeVisible()
                    shopItemCountLayout?.makeGone()
                } else {
                    shopItemCpStatus?.makeGone()
                    shopItemCountLayout?.makeGone()
                }
                if (it.isVisit) {
                    outletsItemRouteState?.makeVisible()
                } else {
                    outletsItemRouteState?.makeGone()
                }
                if (data.routeNames.isNullOrEmpty()) {
                    shopItemRoutes?.makeGone()
                } else {
                    shopItemRoutes?.makeVisible()
                    // Old route tags are removed before one inflated tag view per route name is
                    // added; without this a reused row would pile up the tags of earlier entries.
                    shopItemRoutes?.removeAllViews()
                    for (skuString in data.routeNames) {
                        val skuView = LayoutInflater.from(context)
                            .inflate(R.layout.layout_shop_item_sku, null)
                        val skuText: TextView? =
                            skuView?.findViewById(R.id.routeItemSelectTour)
                        skuText?.text = skuString
                        shopItemRoutes?.addView(skuView)
                    }
                }
                shopItemTitle?.text = data.name
                shopItemID?.text = data.code
                // createdAt is inserted unformatted; if it is null the label reads null.
                shopItemTime?.text = "登记时间：${data.createdAt}"
                // City, area and street are joined with no separator, and any null part shows as
                // the word null.
                shopItemStreet?.text = "${data.city}${data.area}${data.street}"

                shopItemIcon?.let { icon -> ImageLoader.loadImageSafely(icon, it.avatorUrl) }
                // The icon may be set up to three times and the last one wins: checked or
                // unchecked first, then the disabled icon for another route, a different dealer or
                // another area, and last the route icon when isInRoute is true. For example
                // isInRoute true together with otherArea true ends on the route icon.
                storeSelectChecked?.setImageResource(
                    if (it.checked) R.mipmap.icon_selected_round
                    else R.mipmap.icon_unselected_round
                )
                //只有不在任何路线中、经销商相同且不在其他片区的网点才可点击
                storeSelectChecked?.isEnabled =
                    (!it.isInRoute && it.isInOtherRoute != 1 && it.sameClient && !it.otherArea)
                if (it.isInOtherRoute == 1 || !it.sameClient || it.otherArea) {
                    storeSelectChecked?.setImageResource(R.mipmap.icon_checkbox_disabled)
                }
                if (it.isInRoute) {
                    storeSelectChecked?.setImageResource(R.mipmap.icon_checkbox_selected02)
                }
                //提示网点不可选的原因：已在其他片区，或经销商不同
                if(it.otherArea){
                    // otherArea is tested before the dealer check, so a shop that is in another
                    // area and also has a different dealer shows only the area message.
                    shopItemSameClient?.makeVisible()
                    shopItemSameClient?.text = "网点已在其他片区中"
                }else if (!it.sameClient){
                    shopItemSameClient?.makeVisible()
                    shopItemSameClient?.text = "网点指定经销商与片区指定经销商不同"
                }else{
                    shopItemSameClient?.makeGone()
                }
                // Each bind sets a new listener that replaces the old one, so a click acts on the
                // entry bound most recently.
                storeSelectChecked?.setOnClickListener {
                    if (data == null) return@setOnClickListener
                    // Only isInRoute and isInOtherRoute are checked again here; sameClient and
                    // otherArea rely on isEnabled above, because a disabled view does not deliver
                    // clicks.
                    if (!data.isInRoute && data.isInOtherRoute != 1) {
                        data.checked = !data.checked
                        // The whole list is redrawn, not one row. Tapping a checked shop's button
                        // unchecks it and drops it from the list the listener receives.
                        notifyDataSetChanged()
                        onClickedListener?.onClicked(getCheckedData())
                    }

                }
            }
        }

        override fun getLayoutId(): Int = R.layout.activity_store_select_item
    }
}
