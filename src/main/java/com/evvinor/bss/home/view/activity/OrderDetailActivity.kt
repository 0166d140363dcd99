/*
 * Shows one order's detail screen. It loads the order and its share text by orderId, then sets the
 * status header, action buttons, goods list, promotion views and totals from the order's status
 * and orderType. initView sends the requests and wires the cancel, confirm, share and rebuy
 * buttons. viewModelObserve stores orderDetailBean, shopId and operateParamsBean from each
 * successful body before calling the responder methods that read them. On a successful cancel or
 * confirm through OrderListModel, the page reloads and refresh events go out on EventBus; a
 * CALL_ORDER_DETAIL event swaps the goods and recomputes count and price locally.
 */
package com.evvinor.bss.home.view.activity

import android.text.TextUtils
import android.view.View
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.OrderDetailBean
import com.evvinor.bss.home.data.model.OrderDetailModel
import com.evvinor.bss.home.data.model.OrderListModel
import com.evvinor.bss.home.databinding.ActivityOrderDetailBinding
import com.evvinor.bss.home.view.adapter.OrderDetailAdapter
import com.evvinor.bss.home.view.adapter.OrderGiftDetailAdapter
import com.evvinor.bss.home.view.adapter.OrderParticipateActionGiftAdapter
import com.evvinor.bss.home.widget.cancelOrderDialog
import com.evvinor.bss.home.widget.confirmOrderDialog
import com.evvinor.bss.resource.dialog.BottomCopyShareDialog
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.copyClipboard
import com.evvinor.bss.sdk.ext.format
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.CopySharedBean
import com.evvinor.middle.bean.OrdersOperateParamsBean
import com.evvinor.middle.bean.WechatCommodityChildBean
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import com.evvinor.middle.router.cart.CartRouter
import com.evvinor.net.entity.BaseResponse
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class OrderDetailActivity : BaseActivity() {

    /**
     * Assigned in viewBinding and null before that, so every view access below uses safe calls and
     * does nothing while it is unset.
     */
    internal var binding: ActivityOrderDetailBinding? = null
    private var goodsAdapter: OrderDetailAdapter? = null
    /**
     * The last successfully loaded order body; convertCommodityList reads it when the rebuy button
     * is pressed.
     */
    private var orderDetailBean: OrderDetailBean? = null

    /**
     * Filled from the intent's "orderId" extra by the injector class below; used by every request,
     * the order-number label and the operate params.
     */
    @JvmField
    var orderId: String = ""

    /**
     * When set and different from UserDao.id, each successful load hides the bottom cost bar.
     */
    @JvmField
    var userId: String = ""

    private var orderParticipateActionGiftAdapter: OrderParticipateActionGiftAdapter? = null
    /**
     * Share text from queryCopySharedMessage; it stays null until that response succeeds, and the
     * dialog receives whatever value is current at click time.
     */
    private var copySharedMessage: String? = null

    /**
     * Taken from each loaded order body; the rebuy and change-order clicks return early while it
     * is null because both use shopId!!.
     */
    @JvmField
    internal var shopId: String? = null

    override fun isEnableViewBinding(): Boolean = true

    override fun layoutId(): Int = R.layout.activity_order_detail

    /**
     * goodsAdapter is created before request() because the detail observer attaches it to the
     * list.
     */
    override fun initView() {
        goodsAdapter = OrderDetailAdapter(this)

        request()

        binding?.orderDetailCancel?.setOnClickListener {
            cancelOrderDialog {
                // Cancel sends only the order id with status 0; the outcome arrives through
                // orderListModel.cancelOrder, which viewModelObserve handles.
                val bean = OrdersOperateParamsBean(orderId = orderId, status = 0)
                orderListModel.cancelOrder(bean)
            }
        }
        binding?.orderDetailConfirm?.setOnClickListener {
            confirmOrderDialog {
                // Confirm reuses operateParamsBean, built on load with status 1 or replaced by a
                // CALL_ORDER_DETAIL event. It stamps the current shopId and the remark text at
                // click time, and sends nothing when no bean exists yet.
                operateParamsBean?.shopId = shopId
                operateParamsBean?.remark = "${binding?.orderDetailRemark?.text}"
                operateParamsBean?.let {
                    orderListModel.confirmOrder(it)
                }
            }
        }
        binding?.orderDetailCopyShare?.setOnClickListener {
            BottomCopyShareDialog.newInstance(copySharedMessage).showSafely(supportFragmentManager)
        }
        binding?.orderDetailAgainBuy?.setOnClickListener {
            if (shopId == null) {
                return@setOnClickListener
            }
            // The cast holds because convertCommodityList builds its list with mutableListOf,
            // which is an ArrayList on the JVM.
            CartRouter.jumpToStoreConfirmOrder(
                shopId = shopId!!, intentCommodities = convertCommodityList() as ArrayList<CartGoodChildBean>
            )
        }
    }

    /**
     * The two queries are independent. This runs from initView, the empty-page retry, after a
     * successful cancel or confirm, and on STORE_CONFIRM_ORDER_SUCCESS.
     */
    internal fun request() {
        viewModel.queryOrderDetails(orderId)
        viewModel.queryCopySharedMessage(orderId)
    }

    private fun convertCommodityList(): List<CartGoodChildBean> {
        val list = mutableListOf<CartGoodChildBean>()
        // Builds an SKU list per commodity id; the result is not used further
        orderDetailBean?.commodityList?.groupBy { it.id }?.forEach {

            val skulist = CopyOnWriteArrayList<ShopSkuBean>().apply {
                it.value.forEach { bean ->
                    val skuBean = ShopSkuBean(
                        id = bean.id,
                        price = bean.price,
                        unit = bean.unit,
                        count = bean.quantity
                    )
                    add(skuBean)
                }
            }
        }

        // Each commodity line becomes one cart item, so two lines sharing an id give two items; a
        // null isGift maps to 0.
        orderDetailBean?.commodityList?.forEach {
            val cartChild = CartGoodChildBean(
                id = it.id,
                name = it.name,
                unit = it.unit,
                spec = it.spec,
                imgUrl = it.imgUrl,
                price = it.price,
                code = it.code,
                isGift = it.isGift?.toInt() ?: 0,
                count = it.quantity,
            )
            list.add(cartChild)
        }
        if (LogUtils.isDebug()) {
            LogUtils.logD("${LogUtils.generateLog()}", "OrderDetailActivity jumpStoreCartActivity categorys: $list")
        }
        return list
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        with(viewModel) {
            // Every response first hides the loading/empty page; only error 0 counts as success.
            queryOrderDetails.observe(this@OrderDetailActivity) { response ->
                pageLayout?.hide()
                if (response.error == 0) {
                    val bean = response?.body
                    orderDetailBean = bean
                    shopId = bean?.shopId

                    // Rebuilt on every successful load, so goods changed earlier through
                    // CALL_ORDER_DETAIL are replaced by the server's list.
                    operateParamsBean =
                        OrdersOperateParamsBean(
                            commoditys = bean?.commodityList,
                            orderId = orderId,
                            status = 1,
                        )
                    // responderView runs first and makes costSignBottomView visible for statuses 0
                    // to 4; the isCanEditor and userId checks below must come after it to hide
                    // that bar again.
                    responderView(bean)
                    responderStoreShopsView(response?.body)
                    responderGiftShopsView(response?.body)
                    responderActivityShopsView(response?.body)
                    // Only an explicit false applies here; a null isCanEditor leaves the views as
                    // responderView set them. For status 1 the remark container is hidden, for any
                    // other status it is shown.
                    if (bean?.isCanEditor == false) {
                        binding?.costSignBottomView?.makeGone()
                        if (bean.status == 1) {
                            binding?.remarkContainer?.makeGone()
                        } else binding?.remarkContainer?.makeVisible()
                    }
                    if (LogUtils.isDebug()) {
                        LogUtils.logD("${LogUtils.generateLog()}", "user id is:$userId")
                    }
                    // Opening another user's order hides the bottom bar whatever the status.
                    if (userId.isNotNullNorEmpty() && userId != UserDao.id) {
                        binding?.costSignBottomView?.makeGone()
                    }
                } else {
                    // The empty page's retry listener calls request(), so the user can reload from
                    // here.
                    pageLayout?.showEmpty()
                }
            }
            error.observe(this@OrderDetailActivity) {
                pageLayout?.showEmpty()
            }
        }
        // On success this shows a toast, reloads the page and posts four refresh flags so other
        // screens showing orders or daily data can reload. On failure the toast text comes from
        // the server message, with a fixed fallback text.
        orderListModel?.cancelOrder?.observe(this) { response ->
            if (response?.error == 0) {
                ToastExt.show("订单取消成功")
                request()
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.REFRESH_ORDER_LIST, null))
                EventBus.getDefault()
                    .post(EventEntity<Any?>(EventFlag.REFRESH_HOME_TAB, null))
                EventBus.getDefault()
                    .post(EventEntity<Any?>(EventFlag.REFRESH_TODAY_DATA, null))
                EventBus.getDefault()
                    .post(EventEntity<Any?>(EventFlag.REFRESH_TODAY_ORDER_LIST, null))
            } else {
                ToastExt.show(response?.message.nonNull(response?.message ?: "订单取消失败"))
            }
        }
        // Same handling as cancel, applied to the confirm result.
        orderListModel?.confirmOrder?.observe(this) { response ->
            if (response?.error == 0) {

                ToastExt.show("订单确认成功")
                request()
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.REFRESH_ORDER_LIST, null))
                EventBus.getDefault()
                    .post(EventEntity<Any?>(EventFlag.REFRESH_HOME_TAB, null))
                EventBus.getDefault()
                    .post(EventEntity<Any?>(EventFlag.REFRESH_TODAY_DATA, null))
                EventBus.getDefault()
                    .post(EventEntity<Any?>(EventFlag.REFRESH_TODAY_ORDER_LIST, null))
            } else {
                ToastExt.show(response?.message.nonNull(response?.message ?: "订单确认失败"))
            }
        }
        // Only a successful response updates the text; a failure keeps the previous value.
        viewModel.copySharedMessage.observe(this) { response: BaseResponse<CopySharedBean>? ->
            if (response?.error == 0) {
                copySharedMessage = response.body?.shareContent
            }
        }
    }

    /**
     * Both models are created on first access, which happens in request() during initView.
     */
    private val viewModel: OrderDetailModel by lazy { viewModel(OrderDetailModel::class.java) }
    private val orderListModel: OrderListModel by lazy { viewModel(OrderListModel::class.java) }

    /**
     * Null when the binding or empty view is missing, which turns hide and showEmpty into no-ops.
     * Retry calls request().
     */
    private val pageLayout: PageLayout? by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(it).setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                        request()
                    }
                }).create()
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Statuses 0 to 4 each set the full button set: cancel shows for 1 and 2, confirm only for 1,
     * rebuy for 0 and 4, share for 2 to 4, and the remark is editable only for 1. Any other status
     * leaves these views as they were.
     */
    private fun responderView(bean: OrderDetailBean?) {
        when (bean?.status) {
            0 -> {
                // Only status 0 writes a fixed header text; the orderStatusList block below
                // overwrites it when that list is non-empty.
                binding?.orderType?.text = "已取消"
                binding?.orderIcon?.setImageResource(R.mipmap.icon_order_cancel)

                binding?.costSignMaskView?.makeVisible()
                binding?.costSignBottomView?.makeVisible()
                binding?.orderDetailCancel?.makeGone()
                binding?.orderDetailConfirm?.makeGone()
                binding?.orderDetailAgainBuy?.makeVisible()
                binding?.orderDetailCopyShare?.makeGone()
                binding?.orderDetailRemark?.isEnabled = false
            }

            1 -> {
                binding?.orderIcon?.setImageResource(R.mipmap.icon_order_daiqueren)

                binding?.costSignMaskView?.makeVisible()
                binding?.costSignBottomView?.makeVisible()
                binding?.orderDetailCancel?.makeVisible()
                binding?.orderDetailConfirm?.makeVisible()
                binding?.orderDetailAgainBuy?.makeGone()
                binding?.orderDetailCopyShare?.makeGone()
                binding?.orderDetailRemark?.isEnabled = true
            }

            2 -> {
                binding?.orderIcon?.setImageResource(R.mipmap.icon_order_daipeisong)

                binding?.costSignMaskView?.makeVisible()
                binding?.costSignBottomView?.makeVisible()
                binding?.orderDetailCancel?.makeVisible()
                binding?.orderDetailConfirm?.makeGone()
                binding?.orderDetailAgainBuy?.makeGone()
                binding?.orderDetailCopyShare?.makeVisible()
                binding?.orderDetailRemark?.isEnabled = false
            }

            3 -> {
                binding?.orderIcon?.setImageResource(R.mipmap.icon_order_daishouhuo)

                binding?.costSignMaskView?.makeVisible()
                binding?.costSignBottomView?.makeVisible()
                binding?.orderDetailCancel?.makeGone()
                binding?.orderDetailConfirm?.makeGone()
                binding?.orderDetailAgainBuy?.makeGone()
                binding?.orderDetailCopyShare?.makeVisible()
                binding?.orderDetailRemark?.isEnabled = false
            }

            4 -> {
                binding?.orderIcon?.setImageResource(R.mipmap.icon_order_finished)

                binding?.costSignMaskView?.makeVisible()
                binding?.costSignBottomView?.makeVisible()
                binding?.orderDetailCancel?.makeGone()
                binding?.orderDetailConfirm?.makeGone()
                binding?.orderDetailAgainBuy?.makeVisible()
                binding?.orderDetailCopyShare?.makeVisible()
                binding?.orderDetailRemark?.isEnabled = false
            }
            else -> {}
        }

        // The header label and description come from the first entry of orderStatusList; when the
        // list is empty the whole header is hidden.
        val orderStatusList = bean?.orderStatusList
        if (orderStatusList.isNotNullNotEmpty()) {
            binding?.orderStatusContainer?.makeVisible()
            binding?.orderType?.text = orderStatusList?.first()?.label
            binding?.orderTypeDesc?.text = orderStatusList?.first()?.labelDescribe
        } else {
            binding?.orderStatusContainer?.makeGone()
        }
        // The tracking click is attached on every load, even when the container is hidden.
        binding?.orderStatusContainer?.setDebouncedOnClickListener {
            CartRouter.jumpToOrderTrack(orderId)
        }
        binding?.orderDetailOrderNumber?.text = orderId
        binding?.orderDetailPerson?.text = bean?.orderEr ?: "-"
        binding?.orderDetailDate?.text = bean?.orderTime

        // A saved remark is always shown. Without one, statuses other than 1 show a fixed
        // placeholder, while status 1 keeps whatever the user has typed.
        if (bean?.remark.isNotNullNorEmpty()) {
            binding?.orderDetailRemark?.setText(bean?.remark)
        } else if (bean?.status != 1) {
            binding?.orderDetailRemark?.setText("无")
        }

        // The activity row shows only when activityType is non-empty and orderType is not 2;
        // orderType 2 uses the activity panel set below instead.
        if (bean?.activityType.isNullOrEmpty() || 2 == bean?.orderType) {
            binding?.orderDetailActionLayout?.makeGone()
        } else {
            binding?.orderDetailActionLayout?.makeVisible()
        }

        // orderType 1 shows the action-order tag and orderType 2 shows the activity panel. For any
        // other orderType, change-order is visible only when the order is editable and has status
        // 1; for example, isCanEditor true with status 2 keeps it invisible.
        if (bean != null && 1 == bean.orderType) {
            binding?.orderDetailActionOrder?.makeVisible()
            binding?.activityLayout?.activityRootLayout?.makeGone()
        } else if (bean != null && 2 == bean.orderType) {
            binding?.orderDetailActionOrder?.makeInvisible()
            binding?.activityLayout?.activityRootLayout?.makeVisible()
        } else {
            binding?.activityLayout?.activityRootLayout?.makeGone()
            binding?.orderDetailActionOrder?.makeInvisible()
            if (bean?.isCanEditor == true && bean.status == 1) {
                binding?.orderDetailChangeOrder?.makeVisible()
            } else {
                binding?.orderDetailChangeOrder?.makeInvisible()
            }
        }

        // Copies the label's current text, which was set to orderId just above.
        binding?.orderDetailOrderNumberCopy?.setDebouncedOnClickListener {
            copyClipboard("${binding?.orderDetailOrderNumber?.text}")
            ToastExt.show("订单号已复制到剪切板")
        }

        binding?.confirmOrderTitle?.text = bean?.shopName
        binding?.confirmOrderId?.text = bean?.shopCode
        binding?.confirmOrderLocation?.text = bean?.formattedAddress
        binding?.confirmOrderAddress?.text = "详细地址：${bean?.detailAddress}"
        binding?.confirmOrderBossInfo?.text = "老板信息：${bean?.boss}-${bean?.bossMobile}"
        binding?.orderDetailDispatchName?.text = bean?.dispatchName
        binding?.orderDetailDispatchCode2?.text = bean?.dispatchCode
    }

    /**
     * The adapter is re-attached and refilled on every load; the price is formatted with pattern
     * "0.00".
     */
    private fun responderStoreShopsView(bean: OrderDetailBean?) {
        binding?.recyclerView?.adapter = goodsAdapter
        goodsAdapter?.setData(bean?.commodityList)
        binding?.orderDetailGoodsTotal?.text = "共计：${bean?.itemsQuantity} 件"
        binding?.orderDetailGoodsPrice?.text = "¥${bean?.price?.format("0.00")}"
        // The listener captures this load's bean, so later CALL_ORDER_DETAIL edits are not
        // included. Unlike rebuy, it passes orderId along to the confirm screen.
        binding?.orderDetailChangeOrder?.setOnClickListener {
            if (shopId == null) {
                return@setOnClickListener
            }
            val list = arrayListOf<CartGoodChildBean>()
            bean?.commodityList?.forEach {
                val childBean = CartGoodChildBean(
                    id = it.id,
                    name = it.name,
                    unit = it.unit,
                    spec = it.spec,
                    imgUrl = it.imgUrl,
                    price = it.price,
                    code = it.code,
                    isGift = it.isGift?.toInt() ?: 0,
                    count = it.quantity
                )
                list.add(childBean)
            }
            CartRouter.jumpToStoreConfirmOrder(
                shopId = shopId!!, intentCommodities = list, orderId = orderId
            )
        }
    }

    /**
     * Only the two literal activity types below change visibility; any other type just sets the
     * type text.
     */
    private fun responderGiftShopsView(bean: OrderDetailBean?) {
        binding?.orderDetailActionType?.text = bean?.activityType
        if (bean != null && "满减套餐" == bean.activityType) {
            binding?.orderDetailActionPrice?.makeVisible()
            binding?.orderDetailActionPrice.makeVisible()
            binding?.orderDetailActionDesc?.makeVisible()

            // A missing activityDetail becomes "0". For example, "5" shows "-¥5" and hides the
            // inconformity view, while an empty value shows "-¥0" with that view visible.
            val price = if (bean.activityDetail.isNotNullNorEmpty()) bean.activityDetail else "0"

            binding?.orderDetailActionInconformity?.makeVisible()
            if (price != "0") {
                binding?.orderDetailActionInconformity?.makeGone()
            }
            binding?.orderDetailActionDesc?.text = "满减优惠"
            binding?.orderDetailActionPrice?.text = "-¥$price"

            binding?.giftRecyclerView?.makeInvisible()
            binding?.orderDetailActionLine?.makeVisible()
        } else if (bean != null && "搭赠套餐" == bean.activityType) {
            binding?.orderDetailActionPrice?.makeGone()
            // With no giveaway items, the gift list stays invisible and the inconformity view is
            // shown instead of the gift description.
            if (bean.giveawayCommodityList.isNullOrEmpty()) {
                binding?.giftRecyclerView?.makeInvisible()
                binding?.orderDetailActionLine?.makeVisible()
                binding?.orderDetailActionDesc?.makeGone()
                binding?.orderDetailActionInconformity?.makeVisible()
            } else {
                binding?.giftRecyclerView?.makeVisible()
                binding?.orderDetailActionLine?.makeGone()
                binding?.orderDetailActionDesc?.makeVisible()
                binding?.orderDetailActionInconformity?.makeGone()
                binding?.orderDetailActionDesc?.text = "赠品详情"
                // A new gift adapter is created on each load rather than reused.
                val adapter = OrderGiftDetailAdapter(this)
                binding?.giftRecyclerView?.adapter = adapter
                adapter.setData(bean.giveawayCommodityList)
            }
        }
    }

    /**
     * Only orderType 2 fills the activity panel. "满减促销" turns activityDetail into a single priced
     * row, and any other type lists the giveaway commodities.
     */
    private fun responderActivityShopsView(bean: OrderDetailBean?) {
        if (bean != null && 2 == bean.orderType) {
            orderParticipateActionGiftAdapter = OrderParticipateActionGiftAdapter(this)
            binding?.activityLayout?.recyclerView?.adapter = orderParticipateActionGiftAdapter
            if ("满减促销" == bean.activityType) {
                val list = mutableListOf<WechatCommodityChildBean>()
                list.add(WechatCommodityChildBean(price = bean.activityDetail, activityType = bean.activityType))
                orderParticipateActionGiftAdapter?.setData(list)
            } else {
                orderParticipateActionGiftAdapter?.setData(bean.giveawayCommodityList)
            }

            binding?.activityLayout?.actionGiftDescription?.text = bean.activityName
        }
    }

    /**
     * Shared by the load observer, the CALL_ORDER_DETAIL event and the confirm click; whichever
     * wrote it last is what confirm sends.
     */
    private var operateParamsBean: OrdersOperateParamsBean? = null
    /**
     * STORE_CONFIRM_ORDER_SUCCESS simply reloads the page.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.CALL_ORDER_DETAIL -> {
                // The safe cast yields null for other payloads, which clears the goods list and
                // makes confirm send nothing until the next load.
                operateParamsBean = event.data as? OrdersOperateParamsBean
                goodsAdapter?.setData(operateParamsBean?.commoditys)

                operateParamsBean?.commoditys = operateParamsBean?.commoditys
                // Remark and shopId are stamped here too, but the confirm click stamps them again
                // with the values current at that time.
                operateParamsBean?.remark = "${binding?.orderDetailRemark?.text}"
                operateParamsBean?.shopId = shopId

                // Totals are computed locally from the edited lines rather than taken from the
                // server.
                binding?.orderDetailGoodsTotal?.text = "共计：${operateParamsBean?.commoditys?.totalCount()}件"
                binding?.orderDetailGoodsPrice?.text =
                    "¥${operateParamsBean?.commoditys?.addBigDecimalPrice()}"
            }

            EventFlag.STORE_CONFIRM_ORDER_SUCCESS -> {
                request()
            }

            else -> {}
        }
    }

    /**
     * Sums quantity over all lines; an empty list gives 0.
     */
    private fun List<WechatCommodityChildBean>.totalCount(): Int {
        return sumOf { it.quantity }
    }

    /**
     * Multiplies each line's price by its quantity, treating an empty price as 0, and truncates
     * the sum to two decimals. For example, "1.005" × 3 = 3.015 gives "3.01", and "2.5" × 2 plus
     * an empty price × 4 gives "5.00". A non-numeric price makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private fun List<WechatCommodityChildBean>.addBigDecimalPrice(): String {
        // BigDecimal 相加方法
        var total = BigDecimal(0)
        forEach {
            val unitPrice = if (TextUtils.isEmpty(it.price)) BigDecimal(0) else BigDecimal(it.price)
            val p = unitPrice.multiply(BigDecimal(it.quantity))
            total = total.add(p)
        }
        total = total.setScale(2, BigDecimal.ROUND_DOWN)
        return total.toString()
    }

    override fun dispatchKeyBoard(): Boolean = true
}
