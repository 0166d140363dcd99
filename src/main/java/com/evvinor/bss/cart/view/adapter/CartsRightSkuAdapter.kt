/*
 * Shows each SKU of one cart product as a row with its purchase price, a quantity control and a
 * unit, and lets the user edit the price or the quantity. Each edit is written into the shared
 * cartItemInfo.shopSkuLists by matching SKU id. A CartItemCountChangeEvent carrying the whole
 * updated list is then posted on EventBus with a price or count flag, and the adapter refreshes
 * nothing itself. SKUs whose isErpCommodityMapping is false get a disabled increase icon, and
 * tapping edit or increase on them shows an alert instead. The soft keyboard is hidden before each
 * edit dialog opens.
 */
package com.evvinor.bss.cart.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.event.CartItemCountChangeEvent
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.layout.NewCommonQuantityView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.format
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import com.evvinor.middle.dialog.openUpdateCount
import com.evvinor.middle.dialog.openUpdatePrice
import org.greenrobot.eventbus.EventBus

/**
 * cartItemInfo is the parent product shared by all rows and is changed in place on every edit;
 * when it is null, edits change no SKU and the posted event carries null product fields.
 */
class CartsRightSkuAdapter(
    val context: Context,
    val cartItemInfo: CartGoodChildBean?
) : BaseRecvAdapter<ShopSkuBean>(context) {
    /**
     * Every view type gets the same Holder.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ShopSkuBean> {
        return Holder(context)
    }

    /**
     * Callers pass context as? Activity, so a context that is not an Activity arrives as null and
     * nothing happens.
     */
    private fun keyBoardHide(activity: Activity?) {
        if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) KeyboardUtils.hideSoftInput(activity)
    }

    inner class Holder(val context: Context) : ItemHolder<ShopSkuBean>(context) {

        private var cartChildItemPurchase: TextView? = null
        private var cartChildItemEditIcon: ImageView? = null
        /**
         * bindView and all three listeners in click reach the quantity control through this field.
         */
        var cartChildItemQuantity: NewCommonQuantityView? = null
        private var cartChildItemUnit: TextView? = null

        override fun getLayoutId(): Int {
            return R.layout.activity_store_carts_right_item_sku_view
        }

        @SuppressLint("SetTextI18n")
        override fun init() {
            super.init()
            // Views are looked up once per holder, and every use goes through ?., so a missing
            // view only skips the steps that use it.
            cartChildItemPurchase = findChildViewById(R.id.cartChildItemPurchase)
            cartChildItemEditIcon = findChildViewById(
                R.id.cartChildItemEditIcon
            )
            cartChildItemQuantity = findChildViewById(R.id.cartChildItemQuantity)
            cartChildItemUnit = findChildViewById(R.id.cartChildItemUnit)
        }

        /**
         * The price is shown only when it is non-empty, not the placeholder text and parses above
         * zero; "12.5" shows as "¥ 12.50", while "0" or "abc" shows "¥ -".
         */
        @SuppressLint("SetTextI18n")
        override fun bindView(data: ShopSkuBean?, position: Int) {
            //设置进货价
            cartChildItemPurchase?.text =
                if (!data?.price.isNullOrEmpty() && data?.price != "进货价" && (data?.price?.toDoubleOrNull() ?: 0.0) > 0) {
                    "¥ ${data?.price?.format("0.00")}"
                } else {
                    "¥ -"
                }

            //设置数量
            cartChildItemQuantity?.setQuantityCount(data?.count)
            // 商品未与erp匹配按钮置灰且点击只提示，商品已经与erp匹配按钮可以点击
            if (data != null && !data.isErpCommodityMapping) {
                // Only the icon is greyed here; the increase listener set in click still fires and
                // shows the unmatched alert for these SKUs.
                cartChildItemQuantity?.setIncreaseIconBackground(
                    R.mipmap.icon_increase_new_disable,
                    true
                )
            }
            cartChildItemUnit?.text = data?.unit.toString()

            // Listeners are set again on every bind, so they capture this row's bean and the
            // position it had when bound.
            click(position, data)
        }

        private fun click(position: Int, shopSkuBean: ShopSkuBean?) {
            /**
             * 修改商品进货价
             */
            cartChildItemEditIcon?.setOnClickListener {
                // Only ERP-mapped SKUs may change price; any other SKU, or a null bean, gets the
                // alert in the else branch.
                if (shopSkuBean != null && shopSkuBean.isErpCommodityMapping) {
                    keyBoardHide(context as? Activity)
                    // 修改商品
                    context.openUpdatePrice(
                        try {
                            // A stored price that is not numeric is caught and passed as null, and
                            // a null price also gives null.
                            shopSkuBean.price?.toDouble()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        },
                        "修改商品价格", 0.0, false
                    ) {
                        // 判断进货价不能为空或者小数点
                        val priceNo = if (it.isEmpty() || it == ".") {
                            "0"
                        } else {
                            it
                        }
                        // 判断进货价不能为0
                        if ((priceNo.toDoubleOrNull() ?: 1.0) == 0.0) {
                            // "", "." and "0.00" all reach 0.0 and are refused with this toast;
                            // text that does not parse falls back to 1.0 and passes this check.
                            ToastExt.show("进货价必须大于0")
                            false
                        } else {
                            // A count of 0 becomes 1 so the repriced SKU has at least one unit,
                            // and 3 stays 3; a null count is not equal to 0, so it goes through
                            // nonNull(0) and stays 0.
                            cartChildItemQuantity?.openQuantity(1)
                            val quantity =
                                if (shopSkuBean.count == 0) {
                                    1
                                } else {
                                    shopSkuBean.count.nonNull(0)
                                }
                            // Every entry with this id is updated, not only the first; the bound
                            // bean changes only if it is the same object as a list entry.
                            cartItemInfo?.shopSkuLists?.forEach {
                                if (it.id == shopSkuBean.id) {
                                    it.price = priceNo
                                    it.count = quantity
                                }
                            }
                            // The price event sets no count or newPrice field, so receivers must
                            // read the new values from shopSkuList.
                            EventBus.getDefault().post(
                                EventEntity(
                                    EventFlag.STORE_CART_CHANGE_PRICE,
                                    CartItemCountChangeEvent(
                                        id = cartItemInfo?.id,
                                        position = position,
                                        selectedShopSkuId = shopSkuBean.id,
                                        title = cartItemInfo?.name,
                                        group = cartItemInfo?.category,
                                        imgUrl = cartItemInfo?.imgUrl,
                                        code = cartItemInfo?.code,
                                        spec = cartItemInfo?.spec,
                                        actionList = cartItemInfo?.shopCommodityActivityList,
                                        stock = cartItemInfo?.stock,
                                        shopSkuList = cartItemInfo?.shopSkuLists
                                    )
                                )
                            )
                            true
                        }
                    }
                } else {
                    showUnErpMatchDialog(context)
                }
            }
            // For mapped SKUs this listener does nothing.
            cartChildItemQuantity?.setIncreaseClickListener {
                if (shopSkuBean != null && !shopSkuBean.isErpCommodityMapping) {
                    showUnErpMatchDialog(context)
                }
            }
            /**
             * 修改商品数量
             */
            cartChildItemQuantity?.setQuantityClickResultListener {
                keyBoardHide(context as? Activity)
                // The starting value comes from the first matching entry in the shared list, not
                // from the bound bean, so it includes earlier edits; no match or a null list gives
                // 0.
                val count = cartItemInfo?.shopSkuLists?.filter {
                    it.id == shopSkuBean?.id
                }.takeIf { !it.isNullOrEmpty() }?.get(0)?.count ?: 0
                // 修改商品
                context.openUpdateCount(
                    count,
                    "修改商品数量"
                ) { value ->
                    cartItemInfo?.shopSkuLists?.forEach {
                        // The dialog value is stored with no range check here, and the event below
                        // sends neither count nor newPrice.
                        if (it.id == shopSkuBean?.id) {
                            it.count = value
                        }
                    }
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.STORE_CART_CHANGE_COUNT,
                            CartItemCountChangeEvent(
                                id = cartItemInfo?.id,
                                position = position,
                                selectedShopSkuId = shopSkuBean?.id,
                                title = cartItemInfo?.name,
                                group = cartItemInfo?.category,
                                imgUrl = cartItemInfo?.imgUrl,
                                code = cartItemInfo?.code,
                                spec = cartItemInfo?.spec,
                                actionList = cartItemInfo?.shopCommodityActivityList,
                                stock = cartItemInfo?.stock,
                                shopSkuList = cartItemInfo?.shopSkuLists
                            )
                        )
                    )
                    true
                }
            }
            cartChildItemQuantity?.setQuantityResultListener { count ->
                cartItemInfo?.shopSkuLists?.forEach {
                    if (it.id == shopSkuBean?.id) {
                        // Unlike the dialog path, the event posted after this update also carries
                        // count and the parent's price as newPrice.
                        it.count = count
                    }
                }
                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.STORE_CART_CHANGE_COUNT,
                        CartItemCountChangeEvent(
                            id = cartItemInfo?.id,
                            position = position,
                            count = count,
                            selectedShopSkuId = shopSkuBean?.id,
                            newPrice = cartItemInfo?.price,
                            title = cartItemInfo?.name,
                            group = cartItemInfo?.category,
                            imgUrl = cartItemInfo?.imgUrl,
                            code = cartItemInfo?.code,
                            spec = cartItemInfo?.spec,
                            actionList = cartItemInfo?.shopCommodityActivityList,
                            stock = cartItemInfo?.stock,
                            shopSkuList = cartItemInfo?.shopSkuLists
                        )
                    )
                )
            }
        }

        /**
         * The alert has one confirm button whose action is empty, so it only informs the user.
         */
        private fun showUnErpMatchDialog(context: Context) {
            CommonAlertDialog.Builder(context.asFragmentActivity()?.supportFragmentManager)
                .setTitle("此商品未匹配，请联系经销商文员进行匹配后再下单。")
                .setRightButton("确定") {}
                .show()
        }
    }
}
