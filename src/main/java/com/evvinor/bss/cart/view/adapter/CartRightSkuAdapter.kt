/*
 * Renders the SKU rows of one cart entry, each with a price label, a quantity control and a unit
 * suffix, and turns the user's edits into updates of that entry's SKU list. All rows share the
 * adapter's cartItemInfo. An edit changes the ShopSkuBean with the matching id inside
 * cartItemInfo.info.shopSkuList, then posts an EventEntity holding a CartItemCountChangeEvent on
 * the default EventBus, so listeners receive the whole updated list. Price edits post
 * STORE_CART_CHANGE_PRICE, and count edits post STORE_CART_CHANGE_COUNT. A SKU whose
 * isErpCommodityMapping is not true gets an alert dialog instead of a price edit or an increase.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.event.CartItemCountChangeEvent
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.layout.CommonQuantityView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.format
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import com.evvinor.middle.dialog.openUpdateCount
import com.evvinor.middle.dialog.openUpdatePrice
import org.greenrobot.eventbus.EventBus

/**
 * The only use of from is a comparison with "fromCostCart", which masks prices. cartItemInfo is
 * the parent entry, and its info fields fill every posted event.
 */
class CartRightSkuAdapter(
    val from: String? = null,
    val context: Context,
    val cartItemInfo: CartConvertBean?
) : BaseRecvAdapter<ShopSkuBean>(context) {

    /**
     * Every view type gets the same Holder, because viewType is ignored.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ShopSkuBean> {
        return Holder(context)
    }

    /**
     * Views are looked up once in init and reused across binds, while bindView rewires the
     * listeners for the current position and data each time.
     */
    inner class Holder(val context: Context) : ItemHolder<ShopSkuBean>(context) {
        private var cartChildItemPurchase: TextView? = null
        private var cartChildItemEditIcon: ImageView? = null
        internal var cartChildItemQuantity: CommonQuantityView? = null
        private var cartChildItemUnit: TextView? = null

        override fun init() {
            super.init()
            // Each lookup uses an id in activity_store_cart_right_item_sku_view. A view missing
            // from that layout stays null, and every later use goes through ?. and is skipped.
            cartChildItemPurchase = findChildViewById(R.id.cartChildItemPurchase)
            cartChildItemEditIcon = findChildViewById(R.id.cartChildItemEditIcon)
            cartChildItemQuantity = findChildViewById(R.id.cartChildItemQuantity)
            cartChildItemUnit = findChildViewById(R.id.cartChildItemUnit)
        }

        override fun bindView(data: ShopSkuBean?, position: Int) {
            // Cost cart hides the price; a missing or non-positive price shows the placeholder label
            cartChildItemPurchase?.text = if (from == "fromCostCart")"￥**" else {if (data?.price.isNullOrEmpty() || data?.price == "进货价" || (data?.price?.toDoubleOrNull() ?: 0.0) <= 0) "进货价" else "¥ ${data?.price?.format()}"}
            cartChildItemQuantity?.setQuantityCount(data?.count)
            // The increase icon is disabled only on an explicit false, so a null mapping flag
            // leaves it as it is.
            if (data?.isErpCommodityMapping == false) cartChildItemQuantity?.setIncreaseIconBackground(
                R.mipmap.icon_increase_disabled,
                true
            )
            cartChildItemUnit?.text = "/${data?.unit}"
            // Listeners are set again on each bind so that their closures capture this row's
            // position and bean.
            click(position, data)
        }

        private fun click(position: Int, shopSkuBean: ShopSkuBean?) {
            // Tapping the edit icon replaces nothing in the list until the dialog is confirmed.
            cartChildItemEditIcon?.setOnClickListener {
                // Only a SKU mapped with an explicit true can have its price edited; null and
                // false both lead to the alert.
                if (shopSkuBean?.isErpCommodityMapping == true) {
                    val currentPrice = try {
                        cartItemInfo?.info?.price?.toDouble()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                    context.openUpdatePrice(
                        currentPrice,
                        "修改商品价格",
                        onConfirm = {
                            var count = 0
                            var price = it
                            if (it.isEmpty() || it == ".") price = "0"
                            if ((price.toDoubleOrNull() ?: 1.0) == 0.0) {
                                // Empty input and "." become "0" and are rejected here. Text that
                                // does not parse, such as "1.2.3", falls back to 1.0, so it passes
                                // this check and is stored unchanged.
                                ToastExt.show("进货价必须大于0")
                            } else {
                                // A SKU priced while its count is 0 is given count 1, so it enters
                                // the cart with the new price.
                                count = if (shopSkuBean.count == 0) 1 else shopSkuBean.count

                                cartChildItemQuantity?.openQuantity(1)

                                // The match is by id over the whole list, so every bean sharing
                                // that id gets the same price and count.
                                cartItemInfo?.info?.shopSkuList?.forEach { bean ->
                                    if (bean.id == shopSkuBean.id) {
                                        bean.price = price
                                        bean.count = count
                                    }
                                }
                                // The event's count and price slots are 0 and null, so the new
                                // price travels only inside shopSkuList. The dialog callback
                                // returns true whether or not the price was accepted.
                                EventBus.getDefault()
                                    .post(
                                        EventEntity(
                                            EventFlag.STORE_CART_CHANGE_PRICE,
                                            CartItemCountChangeEvent(
                                                cartItemInfo?.info?.id,
                                                position,
                                                0,
                                                null,
                                                cartItemInfo?.info?.title,
                                                cartItemInfo?.info?.group,
                                                cartItemInfo?.info?.spec,
                                                cartItemInfo?.info?.imgUrl,
                                                cartItemInfo?.info?.code,
                                                cartItemInfo?.info?.actionList,
                                                cartItemInfo?.info?.stock,
                                                cartItemInfo?.info?.shopSkuList,
                                                shopSkuBean.id
                                            )
                                        )
                                    )
                            }
                            true
                        }
                    )
                } else {
                    // Unmapped SKUs cannot be priced, so the user sees the matching alert.
                    showUnErpMatchDialog(context)
                }
            }
            // This listener only shows the alert for unmapped SKUs and does nothing for mapped
            // ones.
            cartChildItemQuantity?.setIncreaseClickListener {
                if (shopSkuBean?.isErpCommodityMapping != true) {
                    showUnErpMatchDialog(context)
                }
            }
            cartChildItemQuantity?.setQuantityClickResultListener {
                // Tapping the number opens a count dialog seeded with the parent's info.count. On
                // confirm, the typed count is written to the matching bean and an event is posted
                // with 0 and null in its count and price slots.
                context.openUpdateCount(
                    cartItemInfo?.info?.count,
                    "修改商品数量",
                    onConfirm = {
                        cartItemInfo?.info?.shopSkuList?.forEach { bean ->
                            if (bean.id == shopSkuBean?.id) {
                                bean.count = it
                            }
                        }
                        EventBus.getDefault()
                            .post(
                                EventEntity(
                                    EventFlag.STORE_CART_CHANGE_COUNT,
                                    CartItemCountChangeEvent(
                                        cartItemInfo?.info?.id,
                                        position,
                                        0,
                                        null,
                                        cartItemInfo?.info?.title,
                                        cartItemInfo?.info?.group,
                                        cartItemInfo?.info?.spec,
                                        cartItemInfo?.info?.imgUrl,
                                        cartItemInfo?.info?.code,
                                        cartItemInfo?.info?.actionList,
                                        cartItemInfo?.info?.stock,
                                        cartItemInfo?.info?.shopSkuList,
                                        shopSkuBean?.id
                                    )
                                )
                            )
                        true
                    }
                )
            }
            // This path handles a count change reported by the quantity view. Unlike the dialog
            // path, it also puts the new count and the parent's price into the event's own slots.
            cartChildItemQuantity?.setQuantityResultListener {
                cartItemInfo?.info?.shopSkuList?.forEach { bean ->
                    if (bean.id == shopSkuBean?.id) {
                        bean.count = it
                    }
                }

                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.STORE_CART_CHANGE_COUNT,
                        CartItemCountChangeEvent(
                            cartItemInfo?.info?.id,
                            position,
                            it,
                            cartItemInfo?.info?.price,
                            cartItemInfo?.info?.title,
                            cartItemInfo?.info?.group,
                            cartItemInfo?.info?.spec,
                            cartItemInfo?.info?.imgUrl,
                            cartItemInfo?.info?.code,
                            cartItemInfo?.info?.actionList,
                            cartItemInfo?.info?.stock,
                            cartItemInfo?.info?.shopSkuList,
                            shopSkuBean?.id
                        )
                    )
                )
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_store_cart_right_item_sku_view
        }

        /**
         * The right button's listener has an empty body, so the button only closes the alert
         * without any further action.
         */
        internal fun showUnErpMatchDialog(context: Context?) {
            CommonAlertDialog.Builder(context.asFragmentActivity()?.supportFragmentManager)
                .setTitle("商品异常，请联系经销商文员在经销商系统匹配该商品。")
                .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                    override fun onClick(dialog: CommonAlertDialog) {
                    }
                }).show()
        }
    }
}
