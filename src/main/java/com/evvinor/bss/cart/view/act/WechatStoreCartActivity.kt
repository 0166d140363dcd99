/*
 * Edits the items of a WeChat-backend order: the item list and order id come from intent extras
 * and are shown by ModifyShopAdapter. The list is changed in place by EventBus events and then
 * handed back to the adapter. A price edit is held in priceChangeEvent and written to the list
 * only when the soft keyboard hides, while count events update quantities at once and drop any
 * pending price. Submit checks the list, posts CALL_ORDER_DETAIL with the items that still have a
 * positive quantity, and finishes.
 */
package com.evvinor.bss.cart.view.act

import android.view.View

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.databinding.ActivityModifyShopBinding
import com.evvinor.bss.cart.event.StoreCartItemCountChangeEvent
import com.evvinor.bss.cart.event.StoreCartItemPriceChangeEvent
import com.evvinor.bss.cart.view.adapter.ModifyShopAdapter
import com.evvinor.bss.sdk.SoftKeyBoardListener
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.OrdersOperateParamsBean
import com.evvinor.middle.bean.WechatCommodityChildBean

import org.greenrobot.eventbus.EventBus

/**
 * 微信后台-订单编辑（支持改价）
 */
class WechatStoreCartActivity : BaseActivity() {

    private var binding: ActivityModifyShopBinding? = null
    private var modifyLists: MutableList<WechatCommodityChildBean>? = null
    private var orderId: String? = null
    private var adapter: ModifyShopAdapter? = null
    /**
     * Last price edit received; it stays pending until keyboard hide and is cleared by count
     * events.
     */
    private var priceChangeEvent: StoreCartItemPriceChangeEvent? = null
    override fun layoutId() = R.layout.activity_modify_shop

    override fun initView() {
        // Unchecked cast: a missing or differently typed extra leaves the list null, and the
        // adapter then gets null.
        modifyLists = intent?.getSerializableExtra("categoryList") as? MutableList<WechatCommodityChildBean>
        orderId = intent?.getSerializableExtra("orderId") as? String

        onSoftKeyBoardListener()

        adapter = ModifyShopAdapter(this)
        binding?.recyclerView?.adapter = adapter
        adapter?.setData(modifyLists)

        binding?.actionBar?.setLeftButtonClickListener {
            finish()
        }

        binding?.submit?.setOnClickListener {
            // Blocks only when every item has quantity 0 or less: quantities 0,0,0 give 3 == 3 and
            // are rejected, while 0,2,0 pass and the zeros are dropped later. An empty list also
            // fails (0 == 0); a null list skips the check.
            val zeroCountSize = modifyLists?.filter { it.quantity <= 0 }?.size.nonNull(0)
            if (modifyLists != null && zeroCountSize == modifyLists?.size) {
                ToastExt.show("商品数量不能为0")
                return@setOnClickListener
            }

            // Prices are compared as strings, so only null, empty or exactly "0" are rejected; a
            // single such item blocks the whole submit.
            val zeroPriceSize = modifyLists?.filter {
                it.price.isNullOrEmpty() || it.price == "0"
            }?.size.nonNull(0)
            if (zeroPriceSize > 0) {
                ToastExt.show("货价必须大于0")
                return@setOnClickListener
            }

            // Only positive quantities are sent; a null list gives null commoditys.
            val commodityEvents = modifyLists?.filter { it.quantity > 0 }
            // status 1 and updateFlag 1 travel with the order id to whatever handles
            // CALL_ORDER_DETAIL.
            EventBus.getDefault().post(EventEntity(EventFlag.CALL_ORDER_DETAIL, OrdersOperateParamsBean(orderId = this@WechatStoreCartActivity.orderId, status = 1).apply {
                updateFlag = 1 //微信后台商铺
                this.commoditys = commodityEvents
            }))
            finish()
        }
    }

    override fun viewBinding(): View {
        binding = ActivityModifyShopBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    private fun onSoftKeyBoardListener() {
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                LogUtils.logD("keyBoardShow")
            }

            // Writes the pending price into each item whose id matches and marks it as
            // price-changed, with a null newPrice becoming "". The pending event is kept, so a
            // later keyboard hide applies it again until a count event clears it.
            override fun keyBoardHide(height: Int) {
                LogUtils.logD("keyBoardShow StoreCartActivity")
                val event = priceChangeEvent
                modifyLists?.forEachIndexed { index, commodity ->
                    if (event?.id == commodity.id) {
                        LogUtils.logD("position: ${event?.position}, index: $index, newPrice: ${event?.newPrice} StoreCartActivity")
                        commodity.isChangePrice = true
                        commodity.price = event?.newPrice.nonNull("")
                    }
                }
                adapter?.setData(modifyLists)
                LogUtils.logD("keBoardHide")
            }
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.STORE_CART_CHANGE_PRICE -> {
                // Data that is not a StoreCartItemPriceChangeEvent sets the pending edit to null.
                priceChangeEvent = event.data as? StoreCartItemPriceChangeEvent
            }

            EventFlag.STORE_CART_CHANGE_COUNT_SPEC -> {
                priceChangeEvent = null
                changeCartListMsg(event)
            }

            EventFlag.STORE_CART_CHANGE_COUNT -> {
                priceChangeEvent = null
                changeCartListMsg(event)
            }
        }
    }

    private fun changeCartListMsg(event: EventEntity<*>?) {
        val countChangeEvent = event?.data as? StoreCartItemCountChangeEvent
        modifyLists?.forEachIndexed { index, modifyShop ->
            LogUtils.logD("position: ${countChangeEvent?.position}, index: $index, newPrice: ${null}")
            // Null event data or position -1 sets every item's quantity to 0. Otherwise only items
            // whose id matches get the new count, and a null count becomes 0; for example, an
            // event with id A and count 3 sets item A to 3.
            if (countChangeEvent == null || countChangeEvent.position == -1) {
                modifyShop.quantity = 0
            } else if (countChangeEvent.id == modifyShop.id) {
                modifyShop.quantity = countChangeEvent.count.nonNull(0)
            }
        }
        adapter?.setData(modifyLists)
    }
}
