/*
 * Shows cart items in a list whose rows let the user change each item's price and quantity. Each
 * row binds the bean's image, name, unit and price, then routes edits through one of three paths:
 * a price dialog, a quantity stepper dialog, or the row's own quantity view. Every path ends by
 * posting an EventEntity on the default EventBus with STORE_CART_CHANGE_PRICE or
 * STORE_CART_CHANGE_COUNT, carrying the item id, the row position and the new values. The bean
 * itself is not modified here, so whoever receives those events must apply the change and refresh
 * the list.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.cart.R
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.resource.edit.CommonBottomLineEditText
import com.evvinor.bss.resource.layout.CommonQuantityView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.cart.event.StoreCartItemCountChangeEvent
import com.evvinor.bss.cart.event.StoreCartItemPriceChangeEvent
import com.evvinor.middle.bean.WechatCommodityChildBean
import com.google.android.material.imageview.ShapeableImageView

import org.greenrobot.eventbus.EventBus

/**
 * Uses a single row type; createItemHolder ignores viewType and builds the same ViewHolder every
 * time.
 */
class ModifyShopAdapter(val context: Context) :
    BaseRecvAdapter<WechatCommodityChildBean>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<WechatCommodityChildBean> {
        return ViewHolder(context)
    }

    class ViewHolder(val context: Context) : ItemHolder<WechatCommodityChildBean>(context) {

        /**
         * These view references are null until init looks them up, and every later use goes
         * through a safe call.
         */
        var cartChildItemIcon: ShapeableImageView? = null
        var cartChildItemTitle: TextView? = null
        var cartChildItemEditIcon: ImageView? = null
        var cartChildItemPurchase: TextView? = null
        var cartChildItemPurchaseEdit: CommonBottomLineEditText? = null
        var cartChildItemQuantity: CommonQuantityView? = null
        var cartChildItemUnit: TextView? = null

        /**
         * Finds the row's views by id; a missing id leaves that field null, so bindView simply
         * skips that view.
         */
        override fun init() {
            super.init()
            cartChildItemIcon = itemView.findViewById(R.id.cartChildItemIcon)
            cartChildItemTitle = itemView.findViewById(R.id.cartChildItemTitle)
            cartChildItemEditIcon = itemView.findViewById(R.id.cartChildItemEditIcon)
            cartChildItemPurchase = itemView.findViewById(R.id.cartChildItemPurchase)
            cartChildItemQuantity = itemView.findViewById(R.id.cartChildItemQuantity)
            cartChildItemPurchaseEdit = itemView.findViewById(R.id.cartChildItemPurchaseEdit)
            cartChildItemUnit = itemView.findViewById(R.id.cartChildItemUnit)
        }

        /**
         * Holders are recycled, so each bind first returns the row to its display state: edit icon
         * and price label shown, inline editor hidden. Each bind also replaces all listeners so
         * they capture this row's data and position rather than a previous one's.
         */
        override fun bindView(data: WechatCommodityChildBean?, position: Int) {
            cartChildItemIcon?.let { ImageLoader.loadImageSafely(it, data?.imgUrl) }
            cartChildItemQuantity?.openQuantity()
            cartChildItemQuantity?.setQuantityCount(data?.quantity)
            cartChildItemTitle?.text = data?.name
            cartChildItemEditIcon?.makeVisible()
            cartChildItemPurchase?.makeVisible()
            cartChildItemPurchaseEdit?.makeGone()
            cartChildItemUnit?.text = "/${data?.unit}"
            // Only the exact string "0" shows the placeholder label (purchase price); "0.0" or "5"
            // are shown after the currency sign, for example "¥ 5".
            if (data?.price == "0") {
                cartChildItemPurchase?.text = "进货价"
            } else {
                cartChildItemPurchase?.text = "¥ ${data?.price}"
            }

            // When the inline editor loses focus, the row goes back to the label-and-icon state
            // set above.
            cartChildItemPurchaseEdit?.editText?.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        cartChildItemEditIcon?.makeVisible()
                        cartChildItemPurchase?.makeVisible()
                        cartChildItemPurchaseEdit?.makeGone()
                    }
                }

            // Tapping the edit icon raises the soft keyboard before building the price dialog,
            // whose input field requests focus.
            cartChildItemEditIcon?.setOnClickListener {
                KeyboardUtils.showSoftInput()
                customChangePriceDialog(data, position)
            }

            // Tapping the quantity number opens the stepper dialog instead of editing in place.
            cartChildItemQuantity?.setQuantityClickResultListener {
                KeyboardUtils.showSoftInput()
                customChangeCountDialog(data, position)
            }

            // Steps made on the row's own quantity view are posted straight away, with no range
            // check here.
            cartChildItemQuantity?.setQuantityResultListener { quantity ->
                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.STORE_CART_CHANGE_COUNT,
                        StoreCartItemCountChangeEvent(data?.id, position, quantity)
                    )
                )
            }
        }

        /**
         * Layout inflated for each row.
         */
        override fun getLayoutId(): Int {
            return R.layout.activity_modify_shop_item
        }

        /**
         * Builds the dialog content from a layout prefilled with the current price; the dialog
         * only appears when the context resolves to a FragmentActivity, otherwise the tap does
         * nothing.
         */
        private fun customChangePriceDialog(
            item: WechatCommodityChildBean?,
            position: Int
        ) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.public_dialog_price_input, null)
            view?.setPadding(0, ConvertUtils.dp2px(16f), 0, 0)
            val text = view.findViewById<EditText>(R.id.storeCardItemInput)
            text?.setText(item?.price)
            text?.isFocusable = true
            text?.requestFocus()

            context.asFragmentActivity()?.run {
                CustomContentAlertDialog.Builder(supportFragmentManager)
                    .setTitle("修改商品价格")
                    .setMessage(view)
                    .setLeftButton("取消") {
                        text?.run {
                            KeyboardUtils.hideSoftInput(this)
                        }
                    }.setRightButton("确定") {
                        text?.run {
                            KeyboardUtils.hideSoftInput(this)
                        }
                        // Quantity starts at 1 and is overwritten below depending on the input and
                        // the item.
                        var price = text?.text.toString()
                        var quantity = 1
                        // Empty text or a lone "." becomes "0", which the zero check below then
                        // refuses with a toast.
                        if (price.isEmpty() || price == ".") {
                            quantity = 0
                            price = "0"
                        } else if (item == null || item.quantity != 0) {
                            quantity = item?.quantity.nonNull(0)
                        }
                        // Any zero, also "0.0" or "00", is refused.
                        if ((price.toDoubleOrNull() ?: 1.0) == 0.0) {
                            ToastExt.show("进货价必须大于0")
                        } else {
                            // The price is sent as the raw input string, not as a number.
                            EventBus.getDefault().post(
                                EventEntity(
                                    EventFlag.STORE_CART_CHANGE_PRICE,
                                    StoreCartItemPriceChangeEvent(item?.id, position, quantity, price)
                                )
                            )
                        }
                    }.show()
            }
        }

        /**
         * Opens a stepper dialog prefilled with the item's quantity. The minus and plus buttons
         * and a text watcher keep the buttons' enabled state matched to the 0 to 9999 range, and
         * confirming posts the typed count.
         */
        private fun customChangeCountDialog(
            item: WechatCommodityChildBean?,
            position: Int
        ) {

            // Shared only by the minus and plus listeners below; the confirm handler and the text
            // watcher declare their own local quantity.
            var quantity = 0
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.public_dialog_count_stepper, null)
            view.setPadding(0, ConvertUtils.dp2px(16f), 0, 0)
            val text = view.findViewById<EditText>(R.id.inputCount)
            val subCount: ImageView = view.findViewById(R.id.subCount)
            val addCount: ImageView = view.findViewById(R.id.addCount)
            // A null item shows the text "null", which every parse below turns into 0.
            text?.setText(item?.quantity.toString())
            text?.isFocusable = true
            text?.requestFocus()

            context.asFragmentActivity()?.let {
                CustomContentAlertDialog.Builder(it.supportFragmentManager)
                    .setTitle("修改商品数量")
                    .setMessage(view)
                    .setLeftButton("取消") {
                        text?.run {
                            KeyboardUtils.hideSoftInput(this)
                        }
                    }
                    .setRightButton("确定") {
                        text?.run {
                            KeyboardUtils.hideSoftInput(this)
                        }
                        // Anything that isn't a plain integer, such as empty text or a value too
                        // large for Int, is sent as 0. The value is not clamped here, so a typed
                        // 12000 is posted as 12000.
                        var quantity = 0
                        try {
                            quantity = text?.text.toString().toInt()
                        } catch (e: Exception) {
                        }
                        // Logs the parsed value only in debug builds.
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "StoreCartAdapter quantityInputResultListener quantity: $quantity"
                            )
                        }
                        EventBus.getDefault().post(
                            EventEntity(
                                EventFlag.STORE_CART_CHANGE_COUNT,
                                StoreCartItemCountChangeEvent(
                                    item?.id,
                                    position,
                                    quantity
                                )
                            )
                        )
                    }
                    .show()
            }

            // Decrements the typed value. From 1 the result is 0: the text shows "0" and minus is
            // disabled. From 0 the result is -1: minus is disabled and the text stays "0".
            subCount.setOnClickListener {
                quantity = 0
                try {
                    quantity = text?.text.toString().toInt()
                } catch (e: Exception) {
                }
                quantity--
                if (quantity <= 0) {
                    subCount.isEnabled = false
                    subCount.alpha = 0.5F
                    if (quantity == 0) text?.setText(quantity.toString())
                } else {
                    subCount.isEnabled = true
                    subCount.alpha = 1F
                    addCount.isEnabled = true
                    addCount.alpha = 1F
                    text?.setText(quantity.toString())
                }
            }

            // Increments the typed value. From 9998 the result is 9999: the text shows it and plus
            // is disabled. Past that, the text is left unchanged.
            addCount.setOnClickListener {
                quantity = 0
                try {
                    quantity = text?.text.toString().toInt()
                } catch (e: Exception) {
                }
                quantity++
                if (quantity >= 9999) {
                    addCount.isEnabled = false
                    addCount.alpha = 0.5F
                    if (quantity == 9999) text?.setText(quantity.toString())
                } else {
                    subCount.alpha = 1F
                    subCount.isEnabled = true
                    addCount.isEnabled = true
                    addCount.alpha = 1F
                    text?.setText(quantity.toString())
                }
            }

            // Re-evaluates the buttons whenever the text changes, including changes made by the
            // stepper. At 9999 or more, plus is disabled. From 1 to 9998, both buttons are
            // enabled. At 0 or unparseable text, minus is disabled. The 9999-or-more branch leaves
            // minus as it was.
            text?.addTextChangedListener(object : YqTextChangeListener() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    var quantity = 0
                    try {
                        quantity = text.text.toString().toInt()
                    } catch (e: Exception) {
                    }
                    if (quantity >= 9999) {
                        addCount.isEnabled = false
                        addCount.alpha = 0.5F
                    } else if (quantity > 0) {
                        subCount.alpha = 1F
                        subCount.isEnabled = true
                        addCount.isEnabled = true
                        addCount.alpha = 1F
                    } else {
                        subCount.isEnabled = false
                        subCount.alpha = 0.5F
                    }
                }
            })
        }
    }
}
