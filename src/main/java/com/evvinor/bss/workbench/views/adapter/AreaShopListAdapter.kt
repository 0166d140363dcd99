/*
 * Shows area shops in a list, one row per shop with its image, name, code, an address made from
 * city and street, a horizontal strip of route names, and two action buttons. Holder.init looks up
 * the row's views once and gives the route strip a horizontal layout manager. bindView then fills
 * those views for each item. The remove and transfer buttons change nothing here: they post an
 * EventBus event carrying the shop id and row position, and subscribers to that flag act on it.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaShop
import org.greenrobot.eventbus.EventBus

class AreaShopListAdapter(context: Context) : BaseRecvAdapter<AreaShop>(context) {

    /**
     * Kept as a property so the inner Holder and the anonymous route-name adapter built in
     * bindView can both reach the same Context.
     */
    internal val context: Context = context
    override fun createItemHolder(viewType: Int): ItemHolder<AreaShop> {
        return Holder()
    }

    inner class Holder : ItemHolder<AreaShop>(context) {
        private var shopImg: ImageView? = null
        private var areaShopName: TextView? = null
        private var areaShopCode: TextView? = null
        private var areaShopLocation: TextView? = null
        private var label: RecyclerView? = null
        private var areaRemove: TextView? = null
        private var areaTransfer: TextView? = null

        override fun init() {
            shopImg = findChildViewById(R.id.shopImg)
            areaShopName = findChildViewById(R.id.areaShopName)
            areaShopCode = findChildViewById(R.id.areaShopCode)
            areaShopLocation = findChildViewById(R.id.areaShopLocation)
            label = findChildViewById(R.id.label)
            areaRemove = findChildViewById(R.id.areaRemove)
            areaTransfer = findChildViewById(R.id.areaTransfer)

            // The layout manager is set once per holder in init, so later binds only have to swap
            // the adapter on the same RecyclerView.
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            label?.layoutManager = manager
        }

        override fun getLayoutId(): Int = R.layout.item_area_shop_list

        override fun bindView(data: AreaShop?, position: Int) {

            shopImg?.let {
                ImageLoader.loadImageSafely(it, data?.avatorUrl)
            }
            areaShopName?.text = data?.shopName
            areaShopCode?.text = data?.shopCode
            // orEmpty turns a missing value into an empty string, so city "Hangzhou" with a null
            // street shows "Hangzhou" rather than "Hangzhounull". A null item gives an empty line.
            areaShopLocation?.text = data?.city.orEmpty() + data?.street.orEmpty()

            // Horizontal list of the shop's route names
            val labelAdapter =
                object : BaseRecvAdapter<String>(context) {
                    override fun createItemHolder(viewType: Int): ItemHolder<String?> {
                        return object : ItemHolder<String?>(context) {
                            private var routeItemSelectTour: TextView? =
                                null

                            override fun init() {
                                routeItemSelectTour =
                                    findChildViewById(R.id.routeItemSelectTour)
                            }

                            override fun getLayoutId(): Int = R.layout.layout_shop_item_sku

                            override fun bindView(
                                value: String?,
                                position2: Int
                            ) {
                                routeItemSelectTour?.text = value
                            }
                        }
                    }
                }

            // Each bind builds a new route-name adapter and replaces the one left by an earlier
            // item, so a recycled row never shows another shop's routes.
            label?.adapter = labelAdapter
            labelAdapter.setData(data?.routeNames)

            // The listener captures this bind's data and position. The payload is Pair(shopId,
            // position), and shopId is null when the item is null.
            areaRemove?.setOnClickListener {
                EventBus.getDefault()
                    .post(EventEntity(EventFlag.AREA_REMOVE_SHOP, Pair(data?.shopId, position)))
            }

            areaTransfer?.setOnClickListener {
                EventBus.getDefault()
                    .post(EventEntity(EventFlag.MOVE_TO_OTHER_AREA, Pair(data?.shopId, position)))
            }

        }

    }

}
