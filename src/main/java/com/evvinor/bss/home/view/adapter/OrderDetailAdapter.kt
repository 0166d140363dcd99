/*
 * Renders an order's goods lines through view binding: each row gets an image, a name, quantity
 * with unit, and a unit price. A gift line gets a coloured gift prefix on its name. The ViewHolder
 * is inner, so it reuses the adapter's context for both colour lookup and inflation.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.evvinor.bss.home.R
import com.evvinor.bss.resource.databinding.ItemOrderDetailGoodsBinding
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.format
import com.evvinor.bss.sdk.ext.textSpan
import com.evvinor.middle.bean.WechatCommodityChildBean

class OrderDetailAdapter(private val context: Context) :
    BaseRecvAdapter<WechatCommodityChildBean>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<WechatCommodityChildBean> {
        return ViewHolder()
    }

    inner class ViewHolder :
        ItemBindingHolder<WechatCommodityChildBean, ItemOrderDetailGoodsBinding>(context) {

        override fun bindView(data: WechatCommodityChildBean?, position: Int) {
            if (data != null) {
                binding?.confirmOrderItemIcon?.loadImageSafely(data.imgUrl)
                // The prefixed title is built for every row but is shown only for gift rows.
                val title = "【赠品】${data.name}"
                // isGift must equal exactly 1. Any other value shows the plain name with no
                // prefix.
                binding?.confirmOrderItemTitle?.text = when (data.isGift == 1) {
                    // textSpan colours the 【赠品】 prefix inside title, leaving the rest of the name
                    // in the default colour.
                    true -> SpannableString(title).textSpan(
                        title,
                        "【赠品】",
                        ContextCompat.getColor(context, R.color.public_E66B08)
                    )

                    else -> data.name
                }
                binding?.confirmOrderItemCount?.text = "数量：${data.quantity} ${data.unit}"
                // The price uses the "0.00" pattern, and a null price shows "-". Example: a null
                // price with unit "box" gives "¥-/box". The unit is appended even when it is null.
                binding?.confirmOrderItemPrice?.text =
                    "¥${data.price?.format("0.00") ?: "-"}/${data.unit}"
            }
        }

        override fun setViewBinding(inflater: LayoutInflater?): ItemOrderDetailGoodsBinding? {
            // attachToRoot is false because RecyclerView attaches the row itself. If the inflater
            // is null, no binding is created and bindView's null-safe calls do nothing.
            return inflater?.let { ItemOrderDetailGoodsBinding.inflate(it, parent, false) }
        }
    }
}
