/*
 * Shows order goods rows in a RecyclerView and lets the user change each row's quantity, purchase
 * price and sale type (regular sale or gift), or delete the row, by changing the CartGoodChildBean
 * in place. Each Holder binds one bean and sets click listeners that open dialogs. When a dialog
 * returns, the listener writes the new value into the bean, refreshes the row or the whole list,
 * and calls priceChange. priceChange parses the item's price string and passes it to the optional
 * onPriceChange callback. A price string that cannot be parsed counts as 0.0, gift rows carry
 * price "0", and lastPrice keeps the earlier purchase price so it can be restored.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.databinding.ItemOrderGoodsBinding
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.DialogFragmentUtils
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.textSpan
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.dialog.CommonTypeSelectBottomShellDialog
import com.evvinor.middle.dialog.openUpdateCount
import com.evvinor.middle.dialog.openUpdatePrice
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * When onPriceChange is null, edits still change the beans, but no caller is told.
 */
class OrderGoodsAdapter(val context: Context, val onPriceChange: ((price: Double) -> Unit)? = null) :
    BaseRecvAdapter<CartGoodChildBean>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<CartGoodChildBean> = Holder()

    inner class Holder :
        ItemBindingHolder<CartGoodChildBean, ItemOrderGoodsBinding>(context) {

        override fun setViewBinding(inflater: LayoutInflater): ItemOrderGoodsBinding =
            ItemOrderGoodsBinding.inflate(inflater, parent, false)

        override fun bindView(data: CartGoodChildBean?, position: Int) {
            binding?.saleType?.setOnClickListener {
                data?.let { openSwapGoodsSaleTypeDialog(data, position) }
            }

            binding?.updateQuantityClick?.setOnClickListener {
                context.openUpdateCount(
                    data?.count,
                    "修改商品数量",
                    5
                ) {
                    // A count of 0 removes the row instead of storing 0; any other count is
                    // written back, and the row's current price is reported.
                    if (it == 0 && data != null) {
                        delByPosition(data, position)
                    } else {
                        data?.count = it
                        notifyItemChanged(position)
                        priceChange(data?.price)
                    }
                    true
                }
            }

            binding?.buyingPriceGroup?.setOnClickListener {
                context.openUpdatePrice(
                    kotlin.runCatching { data?.price?.toDouble() ?: 0.0 }
                        .onFailure { e -> e.printStackTrace() }.getOrDefault(0.0),
                    inputLimit = 4.2
                ) {
                    // Text that cannot be parsed becomes 0.0 and is rejected in the same way as a
                    // real 0: the toast shows and the lambda returns false before the bean is
                    // touched.
                    val price = kotlin.runCatching { it.toDouble() }
                        .onFailure { e -> e.printStackTrace() }.getOrDefault(0.0)
                    if (price == 0.0) {
                        ToastExt.show("进货价必须大于0")
                        return@openUpdatePrice false
                    }
                    // Both fields are set, so switching to gift and back later restores this
                    // edited price instead of an older one.
                    data?.price = it
                    data?.lastPrice = it
                    notifyItemChanged(position)
                    priceChange(data?.price)
                    return@openUpdatePrice true
                }
            }

            binding?.goodsDelete?.setOnClickListener {
                data?.let { delByPosition(data, position) }
            }

            // For gifts the name gets the tag as a prefix, and only the tag is coloured; for other
            // rows run gives null, and the next assignment falls back to the plain name.
            val applyStyle =
                ((if (data?.isGift == 1) ("【赠品】" + data.name) else data?.name) ?: "").run {
                    //设置赠品标签
                    if (data?.isGift == 1) {
                        SpannableString(this).textSpan(
                            this,
                            "【赠品】",
                            ContextCompat.getColor(context, R.color.public_E66B08)
                        )
                    } else null
                }

            binding?.goodsName?.text = applyStyle ?: data?.name
            binding?.goodsImg?.let { ImageLoader.loadImageSafely(it, data?.imgUrl) }
            // The parsed price is rounded to two decimals, half up; for example "7.1" shows as
            // "￥7.10/" plus the unit. A zero price on a row whose isGift is 0 shows "￥-" instead.
            binding?.buyingPrice?.text = BigDecimal(
                kotlin.runCatching { data?.price?.toDouble() ?: 0.0 }
                    .onFailure { e -> e.printStackTrace() }.getOrDefault(0.0)
            ).setScale(2, RoundingMode.HALF_UP).run {
                "￥" + if (this.toDouble() == 0.0 && data?.isGift == 0) "-" else this
            } + "/" + data?.unit
            binding?.quantity?.text = "数量：" + data?.count + " " + data?.unit
            binding?.saleType?.text = "类型：${if (data?.isGift == 1) "常规赠品" else "常规销售"}"
            binding?.buyingPrice?.run {
                // Red marks the same case as the "-" placeholder (zero price, isGift 0); every
                // other row is grey.
                setTextColor(
                    ContextCompat.getColor(
                        this@OrderGoodsAdapter.context,
                        if (kotlin.runCatching { data?.price?.toDouble() ?: 0.0 }
                                .onFailure { e -> e.printStackTrace() }.getOrDefault(0.0) == 0.0 && data?.isGift == 0) {
                            R.color.public_E62008
                        } else {
                            R.color.public_787878
                        }
                    )
                )
            }
            // The divider is hidden only under the final row of the adapter's list.
            if (position == this@OrderGoodsAdapter.data.lastIndex) {
                binding?.lastLine?.makeGone()
            } else binding?.lastLine?.makeVisible()

            // Gift rows cannot open the price dialog, and the edit icon switches to its disabled
            // image to match.
            binding?.buyingPriceGroup?.isEnabled = data?.isGift != 1
            binding?.updateBuyingPrice?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (data?.isGift == 1) R.mipmap.icon_store_edit_disable else {
                        R.mipmap.icon_store_edit
                    }
                )
            )
        }

        // The row is removed by the position captured when it was bound. The whole list is
        // refreshed because every later position shifts. The removed item's price is then
        // reported.
        fun delByPosition(currentData: CartGoodChildBean, position: Int) {
            LogUtils.run {
                logD("tester currentData.price=${currentData.price} ${position}")
            }
            data.removeAt(position)
            notifyDataSetChanged()
            priceChange(currentData.price)

        }

        fun openSwapGoodsSaleTypeDialog(
            currentData: CartGoodChildBean,
            position: Int
        ) {
            // The selected index also serves as the isGift value: index 0 is regular sale (0) and
            // index 1 is gift (1).
            val dialog = CommonTypeSelectBottomShellDialog(arrayListOf("常规销售", "常规赠品"))
            dialog.addDialogTitle = "选择商品类型"
            dialog.selection = currentData.isGift
            // A null value is stored as isGift 0. Choosing gift sets price to "0"; choosing sale
            // puts back lastPrice.
            dialog.selectPositionCallbackListener = { key, value ->
                //切换为赠品前保存原进货价，切回销售时恢复
                if (currentData.isGift != 1 && value == 1) {
                    currentData.lastPrice = currentData.price
                }
                currentData.isGift = value ?: 0
                currentData.price = if (value == 1) "0" else currentData.lastPrice
                notifyItemChanged(position)
                priceChange(currentData.price)
            }
            // The dialog is shown only when the context resolves to a FragmentActivity that has a
            // fragment manager; otherwise the click does nothing.
            context.asFragmentActivity()?.run {
                supportFragmentManager?.let {
                    DialogFragmentUtils.showDialogSafely(dialog, it, "goodsType")
                }
            }
        }

        // A null or unparseable price is sent as 0.0, so the callback always receives a number.
        fun priceChange(price: String?){
            onPriceChange?.invoke(runCatching { price?.toDouble() ?: 0.0 }
                .onFailure { e -> e.printStackTrace() }.getOrDefault(0.0))
        }
    }
}
