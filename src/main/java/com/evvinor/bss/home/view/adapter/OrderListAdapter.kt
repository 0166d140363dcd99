/*
 * Binds a list of OrderListChildBean entries to rows built from layout_order_list_item, using the
 * shared BaseRecvAdapter and ItemHolder base classes. The adapter only creates Holder instances.
 * Each Holder looks up its child views once in init, then fills them in bindView every time a row
 * is shown. bindView writes the order time, shop details, price and item count, picks a state
 * label and colour from the numeric status, and shows up to three product thumbnails with a badge
 * counting the rest. The adapter also holds two nullable callbacks for cancel and confirm, and
 * both of those buttons are set to gone on every bind.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.OrderListChildBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull

class OrderListAdapter(val context: Context) :
    BaseRecvAdapter<OrderListChildBean>(context) {

    //取消订单事件
    var cancelClickListener: ((View, String) -> Unit)? = null

    //确认订单事件
    var confirmClickListener: ((View, String) -> Unit)? = null

    /**
     * viewType is ignored, so every row uses the same Holder and layout.
     */
    override fun createItemHolder(viewType: Int) =
        Holder(context)

    /**
     * Holder is an inner class, so it reads the adapter's context for colours; its view fields
     * stay null until init runs.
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

        // init runs before bindView can fill anything. Each lookup is cast with as X?, so a
        // missing id leaves the field null and later accesses are null-safe, while a view of
        // another type throws ClassCastException.
        override fun init() {
            super.init()
            orderDate = findChildViewById(R.id.orderDate) as TextView?
            orderState = findChildViewById(R.id.orderState) as TextView?
            orderImagesLayout = findChildViewById(R.id.orderImagesLayout) as LinearLayout?
            orderImg1 = findChildViewById(R.id.orderImg1) as ImageView?
            orderImg2 = findChildViewById(R.id.orderImg2) as ImageView?
            orderImg3 = findChildViewById(R.id.orderImg3) as ImageView?
            orderImagesCount = findChildViewById(R.id.orderImagesCount) as TextView?
            orderShopPrice = findChildViewById(R.id.orderShopPrice) as TextView?
            orderShopCount = findChildViewById(R.id.orderShopCount) as TextView?
            shopImage = findChildViewById(R.id.shopImage) as ImageView?
            shopName = findChildViewById(R.id.shopName) as TextView?
            shopID = findChildViewById(R.id.shopID) as TextView?
            orderCancel = findChildViewById(R.id.orderCancel) as TextView?
            orderConfirm = findChildViewById(R.id.orderConfirm) as TextView?
        }

        // data may be null: string templates then render the word null, for example 下单时间：null,
        // while plain assignments such as shopName clear the text.
        override fun bindView(data: OrderListChildBean?, position: Int) {
            orderDate?.text = "下单时间：${data?.orderTime}"//下单时间
            shopImage?.let { ImageLoader.loadImageSafely(it, data?.avatorUrl) }//网点图片
            shopName?.text = data?.shopName//网点名字
            shopID?.text = data?.shopCode//网点编码
            orderShopPrice?.text = "¥${data?.price}"//订单金额
            orderShopCount?.text = "共${data?.itemsQuantity}件"//订单数量
            // Both action buttons are reset to gone on every bind, so a recycled holder never
            // keeps a button from the item it showed before.
            orderCancel?.makeGone()
            orderConfirm?.makeGone()
            // Statuses 1 to 3 share the blue colour and statuses 0 and 4 share the grey one, so
            // the label text is the only thing that tells them apart.
            when (data?.status) {
                0 -> {//已取消
                    orderState?.text = "已取消"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                }
                1 -> {//待确认
                    orderState?.text = "待确认"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }
                2 -> {//待配送
                    orderState?.text = "待配送"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }
                3 -> {//待收货
                    orderState?.text = "待收货"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }
                4 -> {//已完成
                    orderState?.text = "已完成"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                }
                else -> {//已取消
                    // Any status outside 0 to 4, or a null status or data, falls back to the
                    // cancelled label and the grey colour.
                    orderState?.text = "已取消"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                }
            }
            //三张图
            data?.commodityList.orEmpty().let { commodityList ->
                if (commodityList.size.nonNull(0) > 3) {//超过三张
                    // With more than three products, the badge counts the ones not shown, so 5
                    // products give +2, and only indices 0 to 2 are loaded. Every branch sets the
                    // visibility of the badge and of all three thumbnails, because a recycled
                    // holder may carry any earlier state.
                    orderImagesCount?.makeVisible()
                    orderImagesCount?.text = "+${(commodityList.size - 3)}"
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeVisible()
                    ImageLoader.loadImageSafely(orderImg1, commodityList[0].imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, commodityList[1].imgUrl)
                    ImageLoader.loadImageSafely(orderImg3, commodityList[2].imgUrl)
                } else if (commodityList.size.nonNull(0) == 3) {
                    // With exactly three products, all three thumbnails show and the badge is
                    // hidden.
                    orderImagesCount?.makeGone()
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeVisible()
                    ImageLoader.loadImageSafely(orderImg1, commodityList[0].imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, commodityList[1].imgUrl)
                    ImageLoader.loadImageSafely(orderImg3, commodityList[2].imgUrl)
                } else if (commodityList.size.nonNull(0) == 2) {
                    orderImagesCount?.makeGone()
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    // With two products, the third slot is hidden so that an image from a previous
                    // row cannot remain.
                    orderImg3.makeGone()
                    ImageLoader.loadImageSafely(orderImg1, commodityList[0].imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, commodityList[1].imgUrl)
                } else if (commodityList.size.nonNull(0) == 1) {
                    orderImagesCount?.makeGone()
                    orderImg1?.makeVisible()
                    orderImg2.makeGone()
                    orderImg3.makeGone()
                    ImageLoader.loadImageSafely(orderImg1, commodityList[0].imgUrl)
                } else {
                    // An empty or null list hides the badge and the thumbnails.
                    orderImagesCount?.makeGone()
                    orderImg1?.makeGone()
                    orderImg2.makeGone()
                    orderImg3.makeGone()
                }
            }
        }

        // This layout is inflated for every row of the adapter and supplies all the ids looked up
        // in init.
        override fun getLayoutId() = R.layout.layout_order_list_item
    }
}
