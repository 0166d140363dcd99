/*
 * Binds the right-hand list of a linked two-pane cart: each group header shows its header text,
 * and each product row shows quantity, title, image, stock and a price label. The host calls
 * setContext and sets from before rows are bound, because from decides which price widgets are
 * shown and whether quantity changes are blocked. Edits made through the price dialog, the
 * quantity stepper or the quantity dialog do not change the item here. Each one is posted on the
 * default EventBus as an EventEntity that carries the item's fields and the bound position, and a
 * subscriber applies the change.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.edit.CommonBottomLineEditText
import com.evvinor.bss.resource.layout.CommonQuantityView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.event.StoreCartItemCountChangeEvent
import com.evvinor.bss.route.event.StoreCartItemPriceChangeEvent
import com.evvinor.bss.route.view.helper.DecimalDigitsInputFilter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.StoreCartConvertEntity
import com.evvinor.middle.dialog.openUpdateCount
import com.evvinor.middle.dialog.openUpdatePrice
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig
import org.greenrobot.eventbus.EventBus

class CartSecondaryAdapterConfig : ILinkageSecondaryAdapterConfig<StoreCartConvertEntity.ItemInfo> {
    /**
     * Stays null until setContext is called, and while it is null the edit-icon and quantity click
     * handlers open no dialog.
     */
    private var context: Context? = null
    override fun setContext(context: Context) {
        this.context = context
    }

    override fun getLinearLayoutId(): Int {
        return R.layout.activity_cart_child_item
    }

    override fun getGridLayoutId(): Int {
        return 0
    }

    override fun getSpanCountOfGridMode(): Int {
        return 2
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.default_adapter_linkage_secondary_header
    }

    override fun getHeaderTextViewId(): Int {
        return R.id.secondary_header
    }

    /**
     * 二级右侧分类Header绑定
     */
    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder,
        item: BaseGroupedItem<StoreCartConvertEntity.ItemInfo?>?
    ) {
        // A null item leaves the header text null and does not fall back to the previous text.
        val headerTv = holder.getView<TextView>(R.id.secondary_header)
        headerTv.text = item?.header
    }

    override fun getFooterLayoutId(): Int {
        return 0
    }

    /**
     * 二级右侧分类Footer绑定
     */
    override fun onBindFooterViewHolder(
        holder: LinkageSecondaryFooterViewHolder,
        item: BaseGroupedItem<StoreCartConvertEntity.ItemInfo>?
    ) {

    }

    /**
     * Only "costCart" and "workBench" are matched, and any other value, including null, keeps the
     * defaults set just below. The bind code reads it when a row is bound, but the stepper
     * listener reads it again at click time, so a later change alters the listener's check but not
     * the disabled state.
     */
    var from: String? = null
    private var cartInput: EditText? = null

    /**
     * 右侧分类的Item绑定
     */
    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder?,
        item: BaseGroupedItem<StoreCartConvertEntity.ItemInfo?>?, position: Int
    ) {
        val cartChildItemIcon = holder?.getView<ImageView>(R.id.cartChildItemIcon)
        val cartChildItemTitle = holder?.getView<TextView>(R.id.cartChildItemTitle)
        val cartChildItemEditIcon = holder?.getView<ImageView>(R.id.cartChildItemEditIcon)
        val cartChildItemPurchase = holder?.getView<TextView>(R.id.cartChildItemPurchase)
        val cartChildItemQuantity = holder?.getView<CommonQuantityView>(R.id.cartChildItemQuantity)
        val realTimeStock = holder?.getView<TextView>(R.id.realTimeStock)
        val cartChildItemPurchaseEdit = holder?.getView<CommonBottomLineEditText>(
            R.id.cartChildItemPurchaseEdit
        )
        val itemBean = item?.info
        cartChildItemQuantity?.setQuantityCount(itemBean?.count)
        cartChildItemTitle?.text = itemBean?.getTitle()
        if (LogUtils.isDebug()) LogUtils.logD(
            LogUtils.generateLog().toString(),
            "title: ${itemBean?.getTitle()};  price: ${itemBean?.price}"
        )
        if (cartChildItemIcon != null) {
            ImageLoader.loadImageSafely(cartChildItemIcon, itemBean?.imgUrl)
        }

        // 根据来源控制进货价文字和编辑图标的显示，进货价输入框始终隐藏
        makeVisible(cartChildItemPurchase)
        // These defaults are reapplied on every bind, so a recycled holder never keeps visibility
        // from another source. The purchase input stays gone in every case.
        makeGone(cartChildItemPurchaseEdit)
        // For example, "costCart" hides both the edit icon and the price label, while "workBench"
        // shows both.
        if (from == "costCart") {
            if (cartChildItemEditIcon != null) {
                makeGone(cartChildItemEditIcon)
            }
            if (cartChildItemPurchase != null) {
                makeGone(cartChildItemPurchase)
            }
        } else if (from == "workBench") {
            if (cartChildItemEditIcon != null) {
                makeVisible(cartChildItemEditIcon)
            }
            if (cartChildItemPurchase != null) {
                makeVisible(cartChildItemPurchase)
            }
        }

        if (LogUtils.isDebug()) LogUtils.logD(
            LogUtils.generateLog().toString(),
            "price ${itemBean?.price}"
        )
        val price = itemBean?.price
        if (price.isNullOrEmpty()) {
            cartChildItemPurchase?.text = "进货价"
        } else if (price == "进货价") {
            cartChildItemPurchase?.text = "进货价"
        } else if (price == "核销价") {
            cartChildItemPurchase?.text = "核销价"
        } else {
            if ((price.toDoubleOrNull() ?: 0.0) <= 0) {
                cartChildItemPurchase?.text = "进货价"
            } else {
                cartChildItemPurchase?.text = "¥ " + StringExt.notEmpty(itemBean?.price)
            }
        }

        // 实时库存
        val stock = itemBean?.stock
        // A null stock makes the view invisible rather than gone, so the row keeps its height. A
        // stock of 0 still shows as "剩余 0件".
        if (stock != null) {
            if (realTimeStock != null) {
                makeVisible(realTimeStock)
            }
            realTimeStock?.text = "剩余 $stock" + '件'
        } else {
            if (realTimeStock != null) {
                makeInvisible(realTimeStock)
            }
        }
        // Limits input to two decimal places, and this is set again on each bind.
        cartChildItemPurchaseEdit?.editText?.apply {
            filters = arrayOf<InputFilter>(
                DecimalDigitsInputFilter(2)
            )
        }
        // The dialog starts from the stored price. A null price starts at 0.0, and a price that
        // fails to parse is logged through printStackTrace and also starts at 0.0. The event
        // carries the position captured at bind time, not one looked up when the user clicks.
        cartChildItemEditIcon?.setOnClickListener {
            KeyboardUtils.showSoftInput()
            context?.let {
                it.openUpdatePrice(runCatching {
                    itemBean?.price?.toDouble()
                }.onFailure { e -> e.printStackTrace() }.getOrDefault(0.0) ?: 0.0, "修改商品价格", 4.2, onConfirm = {
                    val priceStr = it.toString()
                    val originCount = itemBean?.count
                    val count: Int = if (priceStr.isNotEmpty() && priceStr != "." && priceStr.toDouble() > 0) {
                        // The count follows the entered price. A positive price with a stored
                        // count of 0 gives 1, with 5 it gives 5, and with null it gives 0. An
                        // empty entry, ".", or a price of 0 or less gives 0.
                        if (originCount == 0) 1 else originCount ?: 0
                    } else 0
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.STORE_CART_CHANGE_PRICE,
                            StoreCartItemPriceChangeEvent(
                                itemBean?.id,
                                position,
                                count,
                                it.toString(),
                                itemBean?.getTitle(),
                                itemBean?.getGroup(), itemBean?.spec,
                                itemBean?.imgUrl, itemBean?.code
                            )
                        )
                    )
                    true
                })
            }
        }
        // This is computed once per bind, so the disable flag and the stepper listener both judge
        // the price as it was when the row was bound.
        val priceStr = StringExt.notEmpty(price)
        cartChildItemQuantity?.isUnEnableClick = (
            // 进货单中没有价格时不允许修改数量
            from == "costCart"
                    && (priceStr.isEmpty() || priceStr == "进货价" || priceStr == "核销价")
        )
        // In a costCart row without a real price, the stepper shows the alert and posts nothing.
        // Otherwise it posts STORE_CART_CHANGE_COUNT_SPEC with the new count and the stored price
        // string.
        cartChildItemQuantity?.setQuantityResultListener {
            if (from == "costCart" && (priceStr.isEmpty() || priceStr == "进货价" || priceStr == "核销价")) {// 进货单 中
                // 如果没有价格，则不允许操作
                showDelDialog()
                return@setQuantityResultListener
            } else {
                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.STORE_CART_CHANGE_COUNT_SPEC,
                        StoreCartItemCountChangeEvent(
                            itemBean?.id,
                            position,
                            it,
                            itemBean?.price,
                            itemBean?.getTitle(),
                            itemBean?.getGroup(), itemBean?.spec,
                            itemBean?.imgUrl,
                            itemBean?.code
                        )
                    )
                )
            }
        }
        // Tapping the quantity opens a count dialog that starts from the stored count, using 0
        // when the count is null. On confirm it posts STORE_CART_CHANGE_COUNT, which is a
        // different flag from the stepper's. This path makes no price check of its own.
        cartChildItemQuantity?.setQuantityClickResultListener {
            KeyboardUtils.showSoftInput()

            context?.let {
                it.openUpdateCount(
                    itemBean?.count ?: 0,
                    "修改商品数量",
                    4,
                    onConfirm = {
                        EventBus.getDefault().post(
                            EventEntity(
                                EventFlag.STORE_CART_CHANGE_COUNT,
                                StoreCartItemCountChangeEvent(
                                    itemBean?.id,
                                    position,
                                    it,
                                    itemBean?.price,
                                    itemBean?.getTitle(),
                                    itemBean?.getGroup(), itemBean?.spec,
                                    itemBean?.imgUrl, itemBean?.code
                                )
                            )
                        )
                        true
                    })
            }

        }
    }

    /**
     * 弹出商品未设置价格的提示弹窗
     */
    private fun showDelDialog() {
        // The dialog cannot be cancelled, so the single button is the only way to close it.
        // dismissAllowingStateLoss lets it close even after the activity state has been saved.
        CommonAlertDialog.Builder(context?.asFragmentActivity()?.supportFragmentManager)
            .setTitle("此商品未设置价格，请联系市场人员维护价格")
            .setRightButton("确定") { dialog ->
                dialog.dismissAllowingStateLoss()
            }.setCancelable(false)
            .show()
    }
}
