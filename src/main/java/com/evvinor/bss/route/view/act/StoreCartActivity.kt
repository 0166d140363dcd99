/*
 * Loads a shop's goods catalog through StoreCartModel, flattens it into category header rows and
 * item rows, and shows them in a linked recycler view. The user's picks are kept in
 * handleCartList, which EventBus price and count events update. Each update is then copied into
 * the catalog rows, the bottom cart adapter and the badge count. What the next button does depends
 * on the injected "from" value: it either posts the selection back over EventBus and finishes, or
 * checks counts and prices and opens StoreConfirmOrderActivity. A selection passed in through the
 * intent is merged into the rows once the catalog response arrives.
 */
package com.evvinor.bss.route.view.act

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.cart.view.act.StoreConfirmOrderActivity
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.StoreCartBean
import com.evvinor.bss.route.data.model.StoreCartModel
import com.evvinor.bss.route.databinding.ActivityStoreCartBinding
import com.evvinor.bss.route.event.StoreCartItemCountChangeEvent
import com.evvinor.bss.route.event.StoreCartItemPriceChangeEvent
import com.evvinor.bss.route.view.adapter.CartPrimaryAdapterConfig
import com.evvinor.bss.route.view.adapter.CartSecondaryAdapterConfig
import com.evvinor.bss.route.view.helper.StoreCartHandleAssistant
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.middle.bean.StoreCartConvertEntity
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.router.route.RouteRouter

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreCartActivity : BaseActivity() {

    /**
     * Set in viewBinding(); every use goes through a safe call, so a call made before inflation
     * does nothing.
     */
    private var binding: ActivityStoreCartBinding? = null

    override fun layoutId(): Int {
        return R.layout.activity_store_cart_new
    }

    /**
     * Built on first access from the empty view in the binding. If the binding or that view is
     * null at that moment, lazy caches the null and the page layout stays absent for the life of
     * the activity.
     */
    private val pageLayout: PageLayout? by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(it)
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                    }
                })
                .create()
        }
    }

    private val model by lazy { StoreCartModel() }

    /**
     * Flat rows in catalog order, with headers followed by their items. Count and price events
     * change these rows in place, and the whole list is then passed to refreshItems.
     */
    private var storeCartConvertList: List<StoreCartConvertEntity>? = null

    /**
     * Filled from the extras by the injector. Outside the "costCart" flow, request() overwrites it
     * with detailBean's shopId, so the add-goods action uses that id.
     */
    @JvmField
    @Autowired
    var shopId: String? = null

    @JvmField
    @Autowired
    var from: String? = null

    @JvmField
    @Autowired
    var clientCode: String? = null

    /**
     * The current selection. The add paths in the event handlers first look for an entry with the
     * same id, and they replace existing entries instead of mutating them, so the catalog rows
     * never share an ItemInfo with this list.
     */
    private var handleCartList = CopyOnWriteArrayList<StoreCartConvertEntity>()
    /**
     * The selection to restore after a catalog load. It starts from the intent extra, and
     * ADD_GOODS_CALLBACK replaces it with the current selection so the picks survive a reload.
     */
    private var intentShopCartSelectList: ArrayList<StoreCartConvertEntity>? = null
    private var detailBean: StoreRecordSubmitBean? = null
    private var cartHandleAssistant: StoreCartHandleAssistant? = null
    /**
     * The last price event received. Count events reset it to null, and convertPrice() only
     * applies a price while it is set.
     */
    private var priceChangeEvent: StoreCartItemPriceChangeEvent? = null

    /**
     * Extras are read and the assistant is created before request(), because the response handler
     * passes the selection to the assistant and sends detailBean's shop id to the model.
     */
    override fun initView() {
        intentShopCartSelectList =
            intent?.getSerializableExtra("intentShopCartSelectList") as? ArrayList<StoreCartConvertEntity>

        detailBean = intent?.getSerializableExtra("detailBean") as? StoreRecordSubmitBean
        cartHandleAssistant = StoreCartHandleAssistant(this)
        // The assistant gets "from" before init() is called.
        cartHandleAssistant?.from = from
        cartHandleAssistant?.init()
        // Default button text; addActionBar() replaces it for the "workBench" flow.
        binding?.cartNextBtn?.text = "确定"
        // The request goes out before the observers are registered. A result that is already
        // posted still arrives, because LiveData hands its latest value to an observer when it
        // becomes active.
        request()
        bindViewModelObserve()
        addActionBar()
        setLinkageRecyclerView()
    }

    private fun setLinkageRecyclerView() {
        binding?.linkageRecyclerView?.isShowFooter(false)
        // Tapping the cart count reopens the bottom cart panel with the current selection, but
        // only when something is selected.
        binding?.cartCountView?.setCountResultListener {
            if (handleCartList.size > 0) {
                cartHandleAssistant?.addLists(handleCartList)
                cartHandleAssistant?.toggle()
            }

        }

        binding?.cartNextBtn?.setOnClickListener {
            // "costCart" posts the selection without any check. "estimateOrder" first requires
            // every selected entry to have a price above zero. Any other flow also requires a
            // total count above zero before the price check. For example, a single entry with
            // price "" gives checkPriceNullCount() 1, so a toast is shown and no screen opens.
            if (from == "costCart") {
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_CART_SELECT_CALL_BACK, handleCartList))
                finish()
            } else if (from == "estimateOrder") {
                if (checkPriceNullCount() > 0) {
                    ToastExt.show("请填写进货价")
                } else {
                    EventBus.getDefault()
                        .post(EventEntity(EventFlag.STORE_CART_SELECT_CALL_BACK, handleCartList))
                    finish()
                }

            } else {
                UMTracking.onEvent("XD_ShopDetail_Order_Next")

                val count = addCartCount()
                if (count <= 0) {
                    ToastExt.show("请添加商品")
                } else {
                    if (checkPriceNullCount() > 0) {
                        ToastExt.show("请填写进货价")
                    } else {
                        val intent = Intent(this, StoreConfirmOrderActivity::class.java)
                        intent.putExtra("handleCartData", handleCartList)
                        intent.putExtra("detailBean", detailBean)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    private fun bindViewModelObserve() {
        // A null response or null body gives a null list, which shows the empty page just as a
        // load error does.
        model.queryCartLists?.observe(this, Observer {
            storeCartConvertList = it?.body?.let { body ->
                convertDefaultGroupedList(
                    body
                )
            }
            if (!storeCartConvertList.isNullOrEmpty()) {
                // The restore step runs before the recycler is initialised, so restored counts and
                // prices are already in the rows when they are first drawn.
                configIntentCartShopList()
                configRefreshRecyclerView()
            } else {
                pageLayout?.showEmpty()
            }

        })
        model.error?.observe(this, Observer {
            pageLayout?.showEmpty()
        })
    }


    private fun configRefreshRecyclerView() {
        val secondaryAdapterConfig = CartSecondaryAdapterConfig()
        // The secondary (item) adapter gets "from" so it can act per flow.
        secondaryAdapterConfig.from = from
        storeCartConvertList?.let {
            if (it.size > 0) {
                binding?.linkageRecyclerView?.init(
                    it,
                    CartPrimaryAdapterConfig(),
                    secondaryAdapterConfig
                )
            }
        }
    }


    /**
     * Each category adds one header row built from its name, followed by one row per commodity
     * with count 0 and selection false. For example, category A with items a1 and a2 plus category
     * B with b1 gives [A, a1, a2, B, b1]. An exception stops the walk, and the rows built so far
     * are still returned.
     */
    private fun convertDefaultGroupedList(body: StoreCartBean): List<StoreCartConvertEntity> {
        val storeCartConvertList = ArrayList<StoreCartConvertEntity>()
        try {
            body.categorys.forEach {


                storeCartConvertList.add(StoreCartConvertEntity(true, it.category))
                it.commoditys.forEach { item ->
                    storeCartConvertList.add(
                        StoreCartConvertEntity(
                            StoreCartConvertEntity.ItemInfo(
                                item.name,
                                it.category,
                                item.id,
                                item.spec,
                                item.imgUrl,
                                item.price,
                                false,
                                0,
                                item.code
                            )
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }


        return storeCartConvertList
    }


    override fun viewBinding(): View? {
        binding = ActivityStoreCartBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onBackPressed() {
        // The first back press closes an open cart panel; only a later press leaves the screen.
        if (cartHandleAssistant?.isShow() == true) {
            cartHandleAssistant?.hide()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on the main thread, so the list and view updates below touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(eventEntity: EventEntity<*>?) {
        super.onMessageEvent(eventEntity)
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "event StoreCartActivity")
        }
        when (eventEntity?.flag) {
            EventFlag.STORE_CART_CHANGE_PRICE -> {
                val event = eventEntity.data as? StoreCartItemPriceChangeEvent
                // The event is stored before convertPrice() runs, because that method reads the
                // field instead of taking a parameter.
                this.priceChangeEvent = event
                convertPrice()
            }

            EventFlag.STORE_CART_CHANGE_COUNT_SPEC, EventFlag.STORE_CART_CHANGE_COUNT -> {
                // Clearing the stored price event means that a later price pass without a new
                // event only redraws the rows.
                this.priceChangeEvent = null
                changeCartListMsg(eventEntity)

            }

            EventFlag.STORE_CONFIRM_ORDER_SUCCESS -> {
                finish()
            }

            EventFlag.ADD_GOODS_CALLBACK -> {
                // The current selection is saved, the cart is cleared and the catalog is fetched
                // again. The response handler then merges the saved entries back into the new rows
                // and into handleCartList.
                if (intentShopCartSelectList == null) {
                    intentShopCartSelectList = ArrayList()
                } else {
                    intentShopCartSelectList?.clear()
                }
                handleCartList.forEach {
                    intentShopCartSelectList?.add(it)
                }
                clearCarts()
                request()


            }
        }
    }

    /**
     * When the event carries no StoreCartItemCountChangeEvent, the whole selection is dropped and
     * every item row's count is reset to 0. Otherwise an unseen id is added as a selected entry.
     * An entry that is already present is removed when the count is 0, or else replaced, keeping
     * its existing price, with the selected flag set to false.
     */
    private fun changeCartListMsg(eventEntity: EventEntity<*>?) {
        val event = eventEntity?.data as? StoreCartItemCountChangeEvent
        if (event == null) {
            handleCartList.clear()

        } else {
            val index = handleCartList.filter {
                event.id == it.info?.id
            }
            if (index.isNullOrEmpty()) {
                val entity = StoreCartConvertEntity(
                    StoreCartConvertEntity.ItemInfo(
                        event.title,
                        event.group,
                        event.id,
                        event.spec,
                        event.imgUrl,
                        event.newPrice,
                        true,
                        event.count,
                        event.code
                    )
                )
                handleCartList.add(entity)
            } else {
                // toList() gives a fixed snapshot to iterate over while the live list is written
                // by index.
                handleCartList.toList().forEachIndexed { index, itemCart ->
                    if (itemCart.info.id == event.id) {
                        if (event.count == 0) {
                            handleCartList.removeAt(index)
                        } else {
                            val entity = StoreCartConvertEntity(
                                StoreCartConvertEntity.ItemInfo(
                                    itemCart.info.title,
                                    itemCart.info.group,
                                    itemCart.info.id,
                                    itemCart.info.spec,
                                    itemCart.info.imgUrl,
                                    itemCart.info?.price,
                                    false,
                                    event.count,
                                    event.code
                                )
                            )
                            handleCartList[index] = entity
                        }
                    }
                }

            }

        }
        // The bottom adapter is given the live list itself, after the update.
        cartHandleAssistant?.getCartBottomAdapter()?.setData(handleCartList)
        storeCartConvertList?.forEachIndexed { index, itemInfo ->


            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "position: " + event?.position + ", index: " + index + ", newPrice: null"
                )
            }

            if (!itemInfo.isHeader) {
                // For the catalog rows, an event with position -1 is handled like a missing event:
                // every item row's count goes to 0. Otherwise only rows with the event's id take
                // the new count.
                if (event == null || event.position == -1) {
                    itemInfo.info.count = 0
                } else {
                    if (event.id == itemInfo.info?.id) {
                        itemInfo.info.count = event.count
                    }
                }
            }
        }
        binding?.linkageRecyclerView?.refreshItems(storeCartConvertList)
        // The badge shows the summed count. When that sum reaches 0, the panel is closed.
        binding?.cartCountView?.setBadgeMsgCount(addCartCount())
        if (addCartCount() == 0) {
            cartHandleAssistant?.hide()
        }


    }

    private fun addActionBar() {
        // Only "costCart", "workBench" and "estimateOrder" change the action bar. Any other value
        // keeps the layout's defaults.
        if (from == "costCart") {
            binding?.actionBar?.setTitle("选择商品")
            binding?.actionBar?.setRightText(null)
            binding?.cartNextBtn?.text = "确定"
        } else if (from == "workBench") {
            binding?.cartNextBtn?.text = "下一步"
            binding?.actionBar?.setTitle("网点订货")
            binding?.actionBar?.setRightText("添加进店商品")
            binding?.actionBar?.setRightTxtClickListener {
                // The add-goods jump is skipped when shopId is null.
                shopId?.let { RouteRouter.jump2AddGoods(it, null) }
                UMTracking.onEvent("XD_ShopDetail_Order_AddStoreGoods")
            }
        } else if (from == "estimateOrder") {
            binding?.actionBar?.setTitle("预估订货")
            binding?.actionBar?.setRightText("添加进店商品")
            binding?.actionBar?.setRightTxtClickListener {
                shopId?.let { RouteRouter.jump2AddGoods(it, null) }
            }
        }
    }

    /**
     * Sums the counts of all selected entries. For example, counts 2 and 3 give 5, and an empty
     * selection gives 0.
     */
    private fun addCartCount(): Int {
        var count = 0
        handleCartList.forEach {
            count += it.info.count
        }

        return count
    }

    /**
     * For example, prices "12.5", "0", "abc" and null give a result of 3.
     */
    private fun checkPriceNullCount(): Int {
        val count = handleCartList.filter {
            if (it.info?.price.isNullOrEmpty()) {
                true
            } else {
                // A price that is not a number counts as missing here. Entries without
                // a price count as missing, as do prices of zero or less.
                (it.info?.price?.toDoubleOrNull() ?: 0.0) <= 0
            }
        }
        return count.size
    }

    private fun request() {
        pageLayout?.hide()
        // "costCart" queries with the injected shopId and clientCode. Every other flow queries
        // with detailBean's shopId and copies that value into shopId. Both are null when no
        // detailBean was passed.
        if (from == "costCart") {
            model.queryCartLists(
                shopId,
                clientCode
            )
        } else {
            model.queryCartLists(detailBean?.shopId)
            shopId = detailBean?.shopId
        }
    }

    /**
     * Empties the selection and pushes the empty list to the bottom adapter and the badge, without
     * touching the catalog rows.
     */
    private fun clearCarts() {
        handleCartList.clear()
        cartHandleAssistant?.getCartBottomAdapter()?.setData(handleCartList)
        binding?.cartCountView?.setBadgeMsgCount(addCartCount())
    }

    /**
     * Catalog rows are indexed by item id. Count, price and code are copied from each preselected
     * entry onto the row with the same id. Every preselected entry is then appended to
     * handleCartList as selected, even if no row matched. For example, row id "7" with count 0 and
     * a preselection {id "7", count 3, price "5"} becomes count 3 and price "5", and an entry with
     * count 3 is appended.
     */
    private fun configIntentCartShopList() {
        val linkedHashMap = linkedMapOf<String?, StoreCartConvertEntity>()
        storeCartConvertList?.forEach {
            linkedHashMap[it.info?.id] = it
        }
        intentShopCartSelectList?.forEach { convertEntity ->
            val find = if (convertEntity.info?.id != null) linkedHashMap[convertEntity.info?.id] else null
            find?.let {
                it.info.count = convertEntity.info.count
                it.info.price = convertEntity.info.price
                it.info.code = convertEntity.info.code
            }
        }

        intentShopCartSelectList?.forEach {
            val intentShopCartSelectEntity = StoreCartConvertEntity(
                StoreCartConvertEntity.ItemInfo(
                    it.info.title,
                    it.info.group,
                    it.info.id,
                    it.info.spec,
                    it.info.imgUrl,
                    it.info.price,
                    true,
                    it.info.count,
                    it.info.code
                )
            )
            handleCartList.add(intentShopCartSelectEntity)

        }
        // Nothing is cleared here, so entries are appended to whatever handleCartList already
        // holds. The ADD_GOODS_CALLBACK path clears it before reloading.
        if (handleCartList.size > 0) {
            cartHandleAssistant?.addLists(handleCartList)
            cartHandleAssistant?.toggle()
            val cartCount = addCartCount()
            binding?.cartCountView?.setBadgeMsgCount(cartCount)
        }
    }


    /**
     * Applies the stored price event. An unseen id is added as a selected entry with the new
     * price. An existing entry is removed when the count is 0, or else replaced with the new
     * price, the new count and the selected flag set to true. Matching catalog rows are then
     * marked isChangePrice and given the same price and count.
     */
    private fun convertPrice() {
        priceChangeEvent?.let { event ->
            if (event.count <= 0) {
                ToastExt.show("进货价必须大于0")
            }
            val index = handleCartList.filter {
                event.id == it.info?.id
            }
            if (index.isNullOrEmpty()) {
                val entity = StoreCartConvertEntity(
                    StoreCartConvertEntity.ItemInfo(
                        event.title,
                        event.group,
                        event.id,
                        event.spec,
                        event.imgUrl,
                        event.newPrice,
                        true,
                        event.count,
                        event.code
                    )
                )
                handleCartList.add(entity)
            } else {
                // Iterates over a snapshot while the live list is changed by index, as in
                // changeCartListMsg().
                handleCartList.toList().forEachIndexed { index, itemCart ->
                    if (itemCart.info.id == event.id) {
                        if (event.count == 0) {
                            handleCartList.removeAt(index)
                        } else {
                            val entity = StoreCartConvertEntity(
                                StoreCartConvertEntity.ItemInfo(
                                    itemCart.info.title,
                                    itemCart.info.group,
                                    itemCart.info.id,
                                    itemCart.info.spec,
                                    itemCart.info.imgUrl,
                                    event.newPrice,
                                    true,
                                    event.count,
                                    event.code
                                )
                            )
                            handleCartList[index] = entity
                        }
                    }
                }

            }

            if (LogUtils.isDebug()) {
                handleCartList.forEach {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "handleCartList end entityTitle: " + it.info?.title + "; entityPrice: " + it.info?.price + "; entityCount: " + it.info?.count
                    )
                }
            }
            // The bottom adapter is refreshed before the catalog rows, with the same list
            // instance.
            cartHandleAssistant?.getCartBottomAdapter()?.setData(handleCartList)


            storeCartConvertList?.forEachIndexed { index, itemInfo ->
                if (!itemInfo.isHeader) {
                    if (event.id == itemInfo.info?.id) {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "position: " + event.position + ", index: " + index + ", newPrice: " + event.newPrice + " StoreCartActivity"
                            )
                        }
                        if (itemInfo.info.id == event.id) {
                            itemInfo.info.isChangePrice = true
                            itemInfo.info.price = event.newPrice
                            itemInfo.info.count = event.count
                        }

                    }
                }
            }
            binding?.linkageRecyclerView?.refreshItems(storeCartConvertList)
            binding?.cartCountView?.setBadgeMsgCount(addCartCount())
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "keBoardHide")
            }
        } ?: let { binding?.linkageRecyclerView?.refreshItems(storeCartConvertList) }


    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
