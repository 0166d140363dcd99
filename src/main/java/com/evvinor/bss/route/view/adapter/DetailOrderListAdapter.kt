/*
 * Binds order rows for a RecyclerView on top of BaseRecvAdapter. The adapter only creates Holder
 * instances. Each Holder inflates layout_order_list_item, looks up its child views in init and
 * fills them from an OrderListChildBean in bindView. The adapter fields cancelClickListener and
 * confirmClickListener are reached through the inner Holder when a cancel or confirm view is
 * tapped, so callers can assign them at any time before the tap.
 */
package com.evvinor.bss.route.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.OrderListChildBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class DetailOrderListAdapter(val context: Context, val fromHome: Boolean = false) :
    BaseRecvAdapter<OrderListChildBean>(context) {
    /**
     * Receives the tapped view and the orderId of the row bound at that moment; while it is null,
     * a tap does nothing.
     */
    var cancelClickListener: ((View, orderId: String?) -> Unit)? = null
    var confirmClickListener: ((View, orderId: String?) -> Unit)? = null
    /**
     * Every row uses the same holder type, so viewType is ignored.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<OrderListChildBean> {
        return Holder(context)
    }

    /**
     * Declared inner so bindView can reach the adapter's listener properties and its context.
     */
    inner class Holder(context: Context) : ItemHolder<OrderListChildBean>(context) {
        private var orderDate: TextView? = null
        private var orderState: TextView? = null
        private var orderImagesLayout: LinearLayout? = null
        private var orderImg1: ImageView? = null
        private var orderImg2: ImageView? = null
        private var orderImg3: ImageView? = null
        private var orderImagesCount: TextView? = null
        private var orderShopPrice: TextView? = null
        private var orderShopCount: TextView? = null
        private var shopImage: ImageView? = null
        private var shopName: TextView? = null
        private var shopID: TextView? = null
        private var orderCancel: TextView? = null
        private var orderConfirm: TextView? = null

        /**
         * Each lookup result is kept in the fields above, so repeated binds of a reused holder
         * don't search the view tree again.
         */
        override fun init() {
            super.init()
            orderDate = findChildViewById(R.id.orderDate)
            orderState = findChildViewById(R.id.orderState)
            orderImagesLayout = findChildViewById(R.id.orderImagesLayout)
            orderImg1 = findChildViewById(R.id.orderImg1)
            orderImg2 = findChildViewById(R.id.orderImg2)
            orderImg3 = findChildViewById(R.id.orderImg3)
            orderImagesCount = findChildViewById(R.id.orderImagesCount)
            orderShopPrice = findChildViewById(R.id.orderShopPrice)
            orderShopCount = findChildViewById(R.id.orderShopCount)
            shopImage = findChildViewById(R.id.shopImage)
            shopName = findChildViewById(R.id.shopName)
            shopID = findChildViewById(R.id.shopID)
            orderCancel = findChildViewById(R.id.orderCancel)
            orderConfirm = findChildViewById(R.id.orderConfirm)
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_order_list_item
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(data: OrderListChildBean?, position: Int) {
            orderDate?.text = "下单时间：" + data?.orderTime
            shopImage?.let { ImageLoader.loadImageSafely(it, data?.avatorUrl) }
            shopName?.text = data?.shopName
            shopID?.text = data?.shopCode
            orderShopPrice?.text = "¥" + data?.price.notEmpty()
            orderShopCount?.text = "共" + data?.itemsQuantity + "件"
            // Both action views are hidden at the start of every bind, so a recycled row never
            // keeps buttons from the order it showed before.
            orderCancel.makeGone()
            orderConfirm.makeGone()
            // Statuses 1 to 3 get their label in the 2D74DB colour and 4 gets A0A0A0. Any other
            // value falls to else and shows the cancelled label in A0A0A0, and so does a null
            // status or null data.
            when (data?.status) {
                1 -> {
                    orderState?.text = "待确认"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }

                2 -> {
                    orderState?.text = "待配送"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }

                3 -> {
                    orderState?.text = "待收货"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }

                4 -> {
                    orderState?.text = "已完成"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                }

                else -> {
                    orderState?.text = "已取消"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                }
            }
            // A null commodityList is bound as an empty one, so a recycled row drops the
            // thumbnails and count badge of the item it showed before.
            data?.commodityList.orEmpty().let { it ->
                val count = nonNull(it.size, 0)
                // At most three thumbnails are shown. For example, 5 items show the images of
                // items 0 to 2 and a badge reading +2 (5 - 3), while exactly 3 items hide the
                // badge.
                if (count > 3) {
                    orderImagesCount?.makeVisible()
                    orderImagesCount?.text = "+" + (it.size - 3)
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeVisible()
                    ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, it[1].imgUrl)
                    ImageLoader.loadImageSafely(orderImg3, it[2].imgUrl)
                } else if (count == 3) {
                    // Every branch sets the visibility of all three thumbnails and the badge,
                    // because a reused holder would otherwise keep views from a longer list it
                    // bound earlier.
                    orderImagesCount?.makeGone()
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeVisible()
                    ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, it[1].imgUrl)
                    ImageLoader.loadImageSafely(orderImg3, it[2].imgUrl)
                } else if (count == 2) {
                    orderImagesCount?.makeGone()
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeGone()
                    ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, it[1].imgUrl)
                } else if (count == 1) {
                    orderImagesCount?.makeGone()
                    orderImg1?.makeVisible()
                    orderImg2.makeGone()
                    orderImg3.makeGone()
                    ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                } else {
                    orderImagesCount?.makeGone()
                    orderImg1?.makeGone()
                    orderImg2.makeGone()
                    orderImg3.makeGone()
                }
            }
            // Listeners are reattached on each bind and capture this bind's data, so a reused
            // holder reports the order it currently shows. The adapter property is read when the
            // tap happens, not when the row is bound.
            orderCancel?.setOnClickListener {
                cancelClickListener?.invoke(it, data?.orderId)
            }
            orderConfirm?.setOnClickListener {
                confirmClickListener?.invoke(it, data?.orderId)
            }
        }
    }
}
