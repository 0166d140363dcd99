/*
 * Binds store-cart rows to a recycler list and turns each row's price and quantity edits into
 * EventBus events. The adapter builds one kind of holder. The holder's init looks up the views
 * once, and bindView fills them from the entity's info and sets the listeners again on every bind.
 * Price changes are posted as STORE_CART_CHANGE_PRICE and count changes as
 * STORE_CART_CHANGE_COUNT. Each event carries the item's id, its bind-time position and its
 * display fields, so subscribers can update the cart. The from field has to be set before rows are
 * bound for its visibility rules to apply.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.resource.edit.CommonBottomLineEditText
import com.evvinor.bss.resource.layout.CommonQuantityView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.event.StoreCartItemCountChangeEvent
import com.evvinor.bss.route.event.StoreCartItemPriceChangeEvent
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.StoreCartConvertEntity
import com.evvinor.middle.dialog.openUpdateCount
import com.evvinor.middle.dialog.openUpdatePrice
import org.greenrobot.eventbus.EventBus

class StoreCartHandleAdapter(
    private val context: Context
) : BaseRecvAdapter<StoreCartConvertEntity>(context) {
    var onEditorActionDoneListener: ((view: View, editText: String?) -> Unit)? = null
    /**
     * Read on every bind. "costCart" hides the edit icon and price label, "workBench" shows them,
     * and any other value, null included, keeps the visible state set just before the check.
     */
    var from: String? = null
    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<StoreCartConvertEntity> {
        return ViewHolder(context)
    }

    /**
     * Inner so that its listeners can read the adapter's from and context.
     */
    inner class ViewHolder(context: Context) : ItemHolder<StoreCartConvertEntity>(context) {
        var cartChildItemIcon: ImageView? = null
        var cartChildItemTitle: TextView? = null
        var cartChildItemEditIcon: ImageView? = null
        var cartChildItemPurchase: TextView? = null
        var cartChildItemQuantity: CommonQuantityView? = null
        var cartChildItemPurchaseEdit: CommonBottomLineEditText? = null
        override fun getLayoutId(): Int {
            return R.layout.activity_cart_child_item
        }

        override fun init() {
            super.init()
            // Each view reference stays null if the layout lacks that id, which is why bindView
            // reaches every view through safe calls.
            cartChildItemIcon= itemView?.findViewById(R.id.cartChildItemIcon)
            cartChildItemTitle= itemView.findViewById(R.id.cartChildItemTitle)
            cartChildItemEditIcon= itemView.findViewById(R.id.cartChildItemEditIcon)
            cartChildItemPurchase= itemView.findViewById(R.id.cartChildItemPurchase)
            cartChildItemQuantity= itemView.findViewById(R.id.cartChildItemQuantity)
            cartChildItemPurchaseEdit= itemView.findViewById(R.id.cartChildItemPurchaseEdit)
        }

        override fun bindView(data: StoreCartConvertEntity?, position: Int) {
            cartChildItemQuantity?.openQuantity()
            cartChildItemQuantity?.setQuantityCount(data?.info?.count)
            cartChildItemTitle?.text = data?.info?.title
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "StoreCartHandleAdapter title: ${data?.info?.title};  price: ${data?.info?.price}"
                )
            }
            cartChildItemIcon?.let { ImageLoader.loadImageSafely(it, data?.info?.imgUrl) }
            // Holders are recycled, so each bind first resets to display mode: edit icon and price
            // label shown, inline price editor hidden.
            makeVisible(cartChildItemEditIcon)
            makeVisible(cartChildItemPurchase)
            makeGone(cartChildItemPurchaseEdit)
            val price = data?.info?.price
            // A missing, unparseable or non-positive price shows the fixed label instead of a
            // figure. For example "0" or "abc" gives the label, while "12.5" gives "¥ 12.5".
            if (price.isNullOrEmpty() || (price.toDoubleOrNull() ?: 0.0) <= 0){
                cartChildItemPurchase?.text = "进货价"
            }else{
                cartChildItemPurchase?.text = "¥ $price"
            }

            // Runs after the reset above, so this choice overrides it for the two known sources.
            if (from == "costCart") {
                cartChildItemEditIcon?.let { makeGone(it) }
                cartChildItemPurchase?.let { makeGone(it) }
            } else if (from == "workBench") {
                cartChildItemEditIcon?.let { makeVisible(it) }
                cartChildItemPurchase?.let { makeVisible(it) }
            }
            cartChildItemPurchaseEdit?.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "title: hasFocus: $hasFocus")
                }
                // When the inline editor loses focus, the row returns to display mode.
                if (!hasFocus) {
                    makeVisible(cartChildItemEditIcon)
                    makeVisible(cartChildItemPurchase)
                    makeGone(cartChildItemPurchaseEdit)
                }
            }
            cartChildItemPurchaseEdit?.editText?.addTextChangedListener(object :
                YqTextChangeListener() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    super.onTextChanged(s, start, before, count)
                    // The count sent with the price depends on the typed text. Non-empty text
                    // above zero gives 1, zero or below gives 0, and empty text falls back to the
                    // item's current count. For example "3.5" gives 1, "0" gives 0, and "" with
                    // count 4 gives 4.
                    val sCount = if (StringExt.isNotNullNorEmpty("$s")) {
                        if ("$s".toDouble() <= 0) {
                            0
                        } else {
                            1
                        }
                    } else {
                        data?.info?.count
                    }
                    // The raw typed text is posted as the new price, with the position captured
                    // when this row was bound.
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.STORE_CART_CHANGE_PRICE,
                            StoreCartItemPriceChangeEvent(
                                data?.info?.id,
                                position,
                                sCount!!,
                                "$s",
                                data?.info?.title,
                                data?.info?.group,
                                data?.info?.spec,
                                data?.info?.imgUrl,
                                data?.info?.code
                            )
                        )
                    )
                }
            })

            cartChildItemEditIcon?.setOnClickListener {
                // Starts at 0.0 and stays there if parsing throws, so the dialog opens with 0.0
                // when the price is missing or malformed.
                var currentPrice: Double? = 0.0
                try {
                    currentPrice = data?.info?.price?.toDouble()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                this@StoreCartHandleAdapter.context.openUpdatePrice(currentPrice ?: 0.0,
                    "修改商品价格", 0.0, false) { editText ->
                    val sCount = if (editText.isEmpty() || editText == "." || editText.toDouble() <= 0) {
                        0
                    } else {
                        if (data?.info?.count == 0) 1 else data?.info?.count.nonNull(0)
                    }
                    // Stays 0.0 if the entry fails to parse, so unparseable input is treated the
                    // same as zero below.
                    var editPrice = 0.0
                    try {
                        editPrice = editText.toDouble()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // A zero price shows a toast and makes the callback return false without
                    // posting. A valid price posts the event and returns true.
                    return@openUpdatePrice if (editPrice == 0.0) {
                        ToastExt.show("进货价必须大于0")
                        false
                    } else {
                        EventBus.getDefault().post(
                            EventEntity(
                                EventFlag.STORE_CART_CHANGE_PRICE,
                                StoreCartItemPriceChangeEvent(
                                    data?.info?.id,
                                    position,
                                    sCount,
                                    editText,
                                    data?.info?.title,
                                    data?.info?.group,
                                    data?.info?.spec,
                                    data?.info?.imgUrl,
                                    data?.info?.code
                                )
                            )
                        )
                        true
                    }
                }
            }

            // A click on the quantity control opens a count dialog seeded with the current count.
            // The entered text is forwarded unchanged, together with the item's current price, and
            // the callback always returns true.
            cartChildItemQuantity?.setQuantityClickResultListener {
                this@StoreCartHandleAdapter.context.openUpdateCount(data?.info?.count,"修改商品数量") { editText ->
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.STORE_CART_CHANGE_COUNT,
                            StoreCartItemCountChangeEvent(
                                data?.info?.id,
                                position,
                                editText,
                                data?.info?.price,
                                data?.info?.title,
                                data?.info?.group,
                                data?.info?.spec,
                                data?.info?.imgUrl,
                                data?.info?.code
                            )
                        )
                    )
                    return@openUpdateCount true
                }
            }
            // The value reported by the quantity control is posted as the new count, using the
            // same event shape as the dialog path above.
            cartChildItemQuantity?.setQuantityResultListener {
                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.STORE_CART_CHANGE_COUNT,
                        StoreCartItemCountChangeEvent(
                            data?.info?.id,
                            position,
                            it,
                            data?.info?.price,
                            data?.info?.title,
                            data?.info?.group,
                            data?.info?.spec,
                            data?.info?.imgUrl,
                            data?.info?.code
                        )
                    )
                )
            }
        }
    }
}
