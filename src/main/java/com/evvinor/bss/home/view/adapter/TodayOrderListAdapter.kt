/*
 * Binds order summaries to rows of a list: the adapter creates one Holder kind for every row, and
 * each Holder looks up its views in init before bindView fills them from a TodayOrderBean. Binding
 * writes the order time, shop avatar, name, code, price and item count as text, then turns the
 * numeric status into a label, a colour and the visibility of the cancel and confirm views. Last,
 * it shows one to three commodity thumbnails and a "+N" counter for the items beyond three.
 * Because rows are reused, each branch sets the visibility of every view it governs, so nothing
 * from the earlier order stays on screen.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TodayOrderBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull

class TodayOrderListAdapter(val context: Context) :
    BaseRecvAdapter<TodayOrderBean?>(context) {

    /**
     * viewType is ignored, so every row is built from the same Holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<TodayOrderBean?> {
        return Holder(context);
    }

    inner class Holder(context: Context) :
        ItemHolder<TodayOrderBean?>(context) {

        /**
         * These references stay null until init looks them up in the inflated item layout.
         */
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
         * The lookups run after super.init() and search only this row's layout, so the ids must
         * exist in today_order_list_item.
         */
        override fun init() {
            super.init()
            orderDate = findChildViewById(R.id.orderDate);
            orderState = findChildViewById(R.id.orderState);
            orderImagesLayout = findChildViewById(R.id.orderImagesLayout);
            orderImg1 = findChildViewById(R.id.orderImg1);
            orderImg2 = findChildViewById(R.id.orderImg2);
            orderImg3 = findChildViewById(R.id.orderImg3);
            orderImagesCount = findChildViewById(R.id.orderImagesCount);
            orderShopPrice = findChildViewById(R.id.orderShopPrice);
            orderShopCount = findChildViewById(R.id.orderShopCount);
            shopImage = findChildViewById(R.id.shopImage);
            shopName = findChildViewById(R.id.shopName);
            shopID = findChildViewById(R.id.shopID);
            orderCancel = findChildViewById(R.id.orderCancel);
            orderConfirm = findChildViewById(R.id.orderConfirm);
        }

        override fun getLayoutId(): Int {
            return R.layout.today_order_list_item
        }

        /**
         * Text is built by String concatenation with nullable values, so a null bean or field
         * prints as "null": with data == null the date line reads "下单时间：null" and the count line
         * reads "共null件".
         */
        override fun bindView(data: TodayOrderBean?, position: Int) {
            orderDate?.text = "下单时间：" + data?.orderTime;
            shopImage?.let { ImageLoader.loadImageSafely(it, data?.avatorUrl) }
            shopName?.text = data?.shopName
            shopID?.text = data?.shopCode
            orderShopPrice?.text = "¥" + data?.price
            orderShopCount?.text = "共" + data?.itemsQuantity + "件";
            // Status 1 shows both action views, status 2 shows only cancel, and every other value
            // hides both; 1 to 3 use the blue colour, while 0, 4 and anything else use grey.
            var orderStateVal = data?.status;
            if ( orderStateVal == 0){
                orderState?.text = "已取消";
                orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                orderCancel?.makeGone()
                orderConfirm?.makeGone()
            }else if (orderStateVal == 1){
                orderState?.text = "待确认"
                orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                orderCancel?.makeVisible()
                orderConfirm?.makeVisible()
            }else if (orderStateVal == 2){
                orderState?.text = "待配送";
                orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                orderCancel?.makeVisible()
                orderConfirm?.makeGone()
            }else if (orderStateVal == 3){
                orderState?.text = "待收货";
                orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                orderCancel?.makeGone()
                orderConfirm?.makeGone()
            }else if (orderStateVal == 4){
                orderState?.text = "已完成";
                orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                orderCancel?.makeGone()
                orderConfirm?.makeGone()
            }else{
                orderState?.text = "已取消";
                orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                orderCancel?.makeGone()
                orderConfirm?.makeGone()
            }
            // A null list is bound as an empty one, so a reused row hides the thumbnails and
            // counter of the order it showed before.
            data?.commodityList.orEmpty().let {
                // With more than three items, only the first three images load and the counter
                // shows the rest, for example 5 items give "+2".
                if (nonNull(it.size, 0) > 3){
                    orderImagesCount?.makeVisible();
                    orderImagesCount?.text = "+" + (it.size - 3);
                    orderImg1.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeVisible()
                    ImageLoader.loadImageSafely(orderImg1, it.get(0).imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, it.get(1).imgUrl)
                    ImageLoader.loadImageSafely(orderImg3, it.get(2).imgUrl)
                }else if (nonNull(it.size, 0) == 3){
                    orderImagesCount?.makeGone();
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeVisible()
                    ImageLoader.loadImageSafely(orderImg1, it.get(0).imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, it.get(1).imgUrl)
                    ImageLoader.loadImageSafely(orderImg3, it.get(2).imgUrl)
                }else if (nonNull(it.size, 0) == 2){
                    orderImagesCount?.makeGone();
                    orderImg1?.makeVisible()
                    orderImg2.makeVisible()
                    orderImg3.makeGone()
                    ImageLoader.loadImageSafely(orderImg1, it.get(0).imgUrl)
                    ImageLoader.loadImageSafely(orderImg2, it.get(1).imgUrl)
                }else if (nonNull(it.size, 0) == 1){
                    orderImagesCount?.makeGone();
                    orderImg1?.makeVisible()
                    orderImg2.makeGone()
                    orderImg3.makeGone()
                    ImageLoader.loadImageSafely(orderImg1, it.get(0).imgUrl)
                }else{
                    orderImagesCount?.makeGone();
                    orderImg1?.makeGone()
                    orderImg2.makeGone()
                    orderImg3.makeGone()
                }
            }
        }
    }
}
