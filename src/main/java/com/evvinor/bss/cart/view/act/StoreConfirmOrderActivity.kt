/*
 * Order confirmation screen for a shop. On start it builds request parameters, either from a
 * serialized ConfirmOrderParamsBean extra or from the injected goods, and asks the model for
 * confirmation details; render then shows the shop and goods. paramCommodities holds the goods
 * being ordered, and calcTotal writes their sum into confirmOrderBean.totalPrice, which
 * calculationBigDecimalPrice reduces by any chosen activity discount. Activity choices arrive as
 * SELECT_ACTION events and update the activity fields and gift lines, while added goods arrive as
 * STORE_CART_SUBMIT_DATA_INFO events. Submitting goes through a confirmation dialog and either
 * edits the order named by orderId or creates a new one; the model's LiveData results then close
 * the page, with isFinish set so that finish skips its discard prompt.
 */
package com.evvinor.bss.cart.view.act

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.Commodity
import com.evvinor.bss.cart.data.entity.ConfirmCommodity
import com.evvinor.bss.cart.data.entity.ConfirmOrderDetailBean
import com.evvinor.bss.cart.data.entity.StoreConfirmOrderEntity
import com.evvinor.bss.cart.data.entity.params.ConfirmOrderParamsBean
import com.evvinor.bss.cart.data.model.StoreConfirmOrderModel
import com.evvinor.bss.cart.databinding.ActivityStoreConfirmOrderBinding
import com.evvinor.bss.cart.view.adapter.ActionSelectChildAdapter
import com.evvinor.bss.cart.view.adapter.ConfirmOrderAdapter
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.format
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.middle.bean.OrdersOperateParamsBean
import com.evvinor.middle.bean.WechatCommodityChildBean
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.router.cart.CartRouter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Description:确认订单页
 */
@Route(path = com.evvinor.middle.router.hub.CartRouterHub.STORE_CONFIRM_ORDER)
class StoreConfirmOrderActivity : BaseActivity() {

    /**
     * Assigned in viewBinding and null before that, so every view access goes through safe calls.
     */
    private var binding: ActivityStoreConfirmOrderBinding? = null

    // 是否提交成功
    private var isFinish: Boolean = false

    // paramBean参数
    private var paramsBean: ConfirmOrderParamsBean? = null

    @JvmField
    var shopId: String? = null   // 门店id

    @JvmField
    var mShopMatchErpState = false  // 门店是否对接erp

    @JvmField
    var orderId: String? = null   // 订单id

    /**
     * Read only when no ConfirmOrderParamsBean extra is present; each entry is turned into a
     * Commodity for the query.
     */
    @JvmField
    var intentCommodities: ArrayList<CartGoodChildBean>? = null   //商品
    /**
     * Updated with postValue, which applies the list later on the main thread, so callers pass the
     * new list to calcTotal directly instead of reading value.
     */
    var paramCommodities = MutableLiveData<List<CartGoodChildBean>>()  //提交前商品
    /**
     * This holds the gift lines, stored with a price of "0". They are removed by matching on that
     * price.
     */
    val commoditys = CopyOnWriteArrayList<ConfirmCommodity>()  //活动赠品
    /**
     * Rebuilt from paramCommodities on every create submit; gift lines in commoditys are not
     * copied into it.
     */
    val submitCommoditys = CopyOnWriteArrayList<ConfirmCommodity>()  //提交的商品

    private var actionAdapter: ActionSelectChildAdapter? = null
    private var adapter: ConfirmOrderAdapter? = null
    /**
     * Set by render; calcTotal later overwrites its totalPrice with the locally computed sum.
     */
    private var confirmOrderBean: ConfirmOrderDetailBean? = null

    private var discountPrice: String? = null //参与优惠活动 此处为活动减价 floatStr
    private var channelPromotionRuleNo: String? = null  // 渠道政策编码
    /**
     * This is left null when the total equals BigDecimal(0), and it is recomputed before a create
     * request is sent.
     */
    private var submitTotalPrice: String? = null  //最终支付的价格 check.totalPrice - discountPrice 价格下限为 0
    private var activityNumber: String? = null  //选择性活动编码  参与活动赠品
    private var activityName: String? = null  //选择性活动名称
    /**
     * Set to -1 whenever no activity is selected, and sent as is in the create request.
     */
    private var activityType: Int = 0  //本地判断: activity.activityType==1 是减钱活动； 2：仅针对赠品活动

    private val model by lazy { StoreConfirmOrderModel() }

    //loading
    private val loading by lazy { LoadingUtils() }

    //缺省页相关视图
    private val pageLayout by lazy {
        // Resolves to null when binding or its empty view is missing, so callers use pageLayout?.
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

    override fun layoutId(): Int = R.layout.activity_store_confirm_order

    override fun viewBinding(): View? {
        binding = ActivityStoreConfirmOrderBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    /**
     * paramsBean must be ready before request() reads it. LiveData replays its latest value to an
     * observer that becomes active, so a result posted before bindViewModelObserve runs is still
     * delivered.
     */
    override fun initView() {
        // as? yields null both for a missing extra and for one of another type, and both lead to
        // the fallback below.
        paramsBean = intent.getSerializableExtra(HANDLE_CART_DATA) as? ConfirmOrderParamsBean
        if (paramsBean == null) {
            val cms = arrayListOf<Commodity>()
            intentCommodities?.forEach {
                cms.add(
                    Commodity(
                        it.code, it.id, it.imgUrl, it.price,
                        it.count, it.name, it.spec, it.unit, it.isGift
                    )
                )
            }
            // The method does not return here, so the parameters are still built and the query
            // still runs with an empty list.
            if (cms.size == 0) {
                CartRouter.jumStoreCartsActivity(shopId, null, null, null, mShopMatchErpState)
            }
            paramsBean = ConfirmOrderParamsBean(shopId, cms)
        }
        // A non-null orderId selects the edit path, both for this label and for the submit branch
        // in retryConfirmDialog.
        if (orderId != null) {
            binding?.confirmOrderBottomSubmit?.text = "确认订单"
        } else {
            binding?.confirmOrderBottomSubmit?.text = "提交订单"
        }
        actionAdapter = ActionSelectChildAdapter(this)
        request()
        bindViewModelObserve()
        binding?.confirmOrderRemark?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    UMTracking.onEvent("XD_ShopDetail_Order_Remark")
                }
            }
        binding?.confirmOrderBottomSubmit?.setDebouncedOnClickListener {
            retryConfirmDialog()
        }
        // Clearing isFinish makes finish ask before discarding goods that are still listed.
        binding?.titleBar?.setLeftButtonClickListener {
            isFinish = false
            finish()
        }

    }

    /**
     * 请求订单确认信息
     * </p>
     */
    private fun request() {
        // Hidden again by whichever observer answers first, queryConfirmOrderInfo or queryError.
        loading.show(this)
        model.queryConfirmOrderInfo(paramsBean)
    }

    private fun bindViewModelObserve() {

        //提交订单
        model.submitConfirmOrder.observe(this) {
            // error == 0 means success. The success screen gets the current local time in
            // yyyy-MM-dd HH:mm:ss form and the new orderId.
            if (it.error == 0) {
                val intent = Intent(this@StoreConfirmOrderActivity, StorePaySuccessActivity::class.java)
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                intent.putExtra("paymentSuccessData", date)
                intent.putExtra("orderId", it?.body?.orderId)
                startActivity(intent)
                // Set before finish so that the discard prompt in finish is skipped.
                isFinish = true
                finish()
            } else {
                val msg = it?.message ?: "提交失败，请重试"
                ToastExt.show(msg)
            }
        }

        model.error.observe(this) {
            ToastExt.show("提交失败，请重试")
        }

        model.queryConfirmOrderInfo.observe(this) {
            loading.hide()
            if (it != null && it.error == 0) {
                render(it.body)
            } else {
                val msg = it?.message ?: "获取数据失败"
                ToastExt.show(msg)
                pageLayout?.showEmpty()
            }
        }

        // Result of the edit path. The posted flag is handled in onMessageEvent by the same finish
        // logic.
        model.confirmOrder.observe(this) {
            if (it.error == 0) {
                // 通知订单刷新
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.STORE_CONFIRM_ORDER_SUCCESS, null))
                isFinish = true
                finish()
            } else {
                val msg = it?.message ?: "提交失败，请重试"
                ToastExt.show(msg)
            }
        }

        model.queryError.observe(this) {
            loading.hide()
            pageLayout?.showEmpty()
        }
    }

    /**
     * The server's shopMatchErpState replaces the value from the intent. Null quantity and isGift
     * become 0 when goods are converted for paramCommodities.
     */
    private fun render(bean: ConfirmOrderDetailBean) {
        mShopMatchErpState = bean.shopMatchErpState
        confirmOrderBean = bean
        // When the server returns no goods, paramCommodities and the totals are left as they were.
        if (bean?.commoditys?.size.nonNull(0) > 0) {
            val tempList = confirmOrderBean?.commoditys?.map {
                CartGoodChildBean(
                    it.id, it.name, it.unit, it.spec, it.imgUrl,
                    it.price, it.code, count = it.quantity.nonNull(0), isGift = it.isGift.nonNull(0)
                )
            } ?: mutableListOf()
            paramCommodities.postValue(tempList)
            calcTotal(tempList)
        }
        // Runs after calcTotal, so a preselected discount is applied to the fresh total. Index 0
        // is selected only if that entry itself can participate.
        addActionSelectChild(0)
        if (bean.erpShopMapping == null) {
            binding?.infoTextContainer?.makeGone()
        } else {
            binding?.infoTextContainer?.makeVisible()
            binding?.infoText?.text = bean.erpShopMapping
        }
        binding?.confirmOrderTitle?.text = bean.shopName
        binding?.confirmOrderId?.text = bean.shopCode
        binding?.confirmOrderLocation?.text = bean.formattedAddress
        binding?.confirmOrderAddress?.text = "详细地址：${bean.detailAddress}"
        binding?.confirmOrderBossInfo?.text = "老板信息：${bean.boss}-${bean.bossMobile}"
        binding?.storeConfirmOrderShopInfoItemMsg?.text = bean.dispatchName
        binding?.storeConfirmOrderShopInfoItemMsg1?.text = bean.dispatchCode
    }

    /**
     * position indexes the full orderActivitys list, not the filtered one. A matching index
     * selects that activity and -1 clears the selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addActionSelectChild(position: Int?) {
        val activitys = confirmOrderBean?.orderActivitys?.filter { it.isCanParticipation ?: false }?.toMutableList()
        // With no activity that can participate, all activity fields are reset and every price-"0"
        // gift line is dropped.
        if (activitys.isNullOrEmpty()) {
            activityType = -1
            activityNumber = null
            activityName = null
            discountPrice = null
            channelPromotionRuleNo = null
            commoditys.removeAll { "0" == it.price }
            return
        }
        confirmOrderBean?.orderActivitys?.forEachIndexed { index, activity ->
            if (true == activity.isCanParticipation) {
                if (true == activity.isCanParticipation && position != null && position == index) {
                    activity.isSelected = true
                    // A price-reduction activity (type 1) is shown by the adapter as type 2; other
                    // types pass through unchanged.
                    if (1 == activity.activityType) { //减价
                        actionAdapter?.activityType = 2
                    } else {
                        actionAdapter?.activityType = activity.activityType
                    }
                    actionAdapter?.setData(activity?.activityGiftCommoditys)
                    activityType = activity.activityType ?: -1
                    activityNumber = activity.number ?: null
                    activityName = activity.activityName ?: null
                    channelPromotionRuleNo = activity.channelPromotionRuleNo ?: null
                    // Cleared first so that a gift activity never carries the discount of an
                    // earlier choice.
                    discountPrice = null
                    if (!activity.activityGiftCommoditys.isNullOrEmpty()) {
                        // For a reduction, the discount is the first entry's subAmount. For
                        // example, totalPrice 100.00 with subAmount "15" shows 85.00, while
                        // subAmount "120" shows "0" because the payable amount never goes below
                        // zero.
                        if (1 == activityType) { //减价
                            //满x减y
                            commoditys.removeAll { "0" == it.price }
                            discountPrice = activity.activityGiftCommoditys.firstOrNull()?.subAmount
                            binding?.confirmOrderBottomPrice?.text =
                                calculationBigDecimalPrice(confirmOrderBean, discountPrice)?.format("0.00").toString()
                        } else {
                            //赠品活动
                            activity.activityGiftCommoditys.forEach { commodity ->
                                commoditys.removeAll { "0" == it.price }
                                if (commodity?.id.isNotNullNorEmpty()) {
                                    // A blank quantity counts as one gift. toInt throws
                                    // NumberFormatException for a non-numeric quantity.
                                    val quantity = if (commodity?.quantity.isNotNullNorEmpty()) commodity?.quantity else "1"
                                    // Gift lines use price "0" because that price is the only key
                                    // by which they are removed again.
                                    commoditys.add(
                                        ConfirmCommodity(
                                            commodity!!.id.toString(), "0",
                                            quantity?.toInt(), commodity.unit
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else if (position != null && -1 == position) {
                    // Performs the same reset as the no-activity case above, for each
                    // participating entry while position is -1.
                    activityType = -1
                    activityNumber = null
                    activityName = null
                    discountPrice = null
                    channelPromotionRuleNo = null
                    commoditys.removeAll { "0" == it.price }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.STORE_CONFIRM_ORDER_SUCCESS -> {
                //数据提交成功后关闭当前页面
                isFinish = true
                finish()
            }

            EventFlag.SELECT_ACTION -> { //刷新活动
                // Data that is not an Int becomes null, and with participating activities present
                // a null position changes no selection.
                val data = event?.data as? Int
                addActionSelectChild(data)
                // The count includes gift quantities from commoditys, so it can differ from the
                // count shown by calcTotal.
                binding?.confirmOrderBottomCount?.text = "共${addCartCount()}件"
            }

            EventFlag.STORE_CART_SUBMIT_DATA_INFO -> { //手动添加
                // Unchecked cast: data that is not a list throws ClassCastException here.
                val commodityList = event?.data as MutableList<CartGoodChildBean>
                val resultList = mutableListOf<CartGoodChildBean>()
                // Goods already listed come first, followed by the model's split of the newly
                // added ones.
                paramCommodities.value?.apply {
                    resultList.addAll(this)
                }
                model.splitGoodsByBoxAndBottle(commodityList)?.let {
                    resultList.addAll(it)
                }
                paramCommodities.postValue(resultList)
                calcTotal(resultList)
            }
        }
    }

    /**
     * 获取多个集合中对象数量之和
     * </p>
     */
    private fun addCartCount(): Int {
        // Sums the server-returned goods plus the gift lines. For example, goods of 3 and 2 plus
        // one gift of 2 gives 7. A null quantity in either list throws on !!.
        var total = 0
        confirmOrderBean?.commoditys?.forEach {
            total += it.quantity!!
        }
        commoditys?.forEach {
            total += it?.quantity!!
        }
        return total
    }

    /**
     * 整体合计
     * @param source 待统计的商品，为空时使用当前商品
     * </p>
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun calcTotal(source: List<CartGoodChildBean>? = null) {
        // An explicit source wins because paramCommodities.value may still hold the list from
        // before a pending postValue.
        val entities = source ?: paramCommodities.value  //提交前商品实体
        var totalPrice = BigDecimal(0.0)
        var total = 0
        entities?.forEach { entity ->
            totalPrice += BigDecimal(entity.price.safeToDouble() * entity.count)
            total += entity.count
        }
        // goods added on this page change the total that the payable amount is worked out from
        confirmOrderBean?.totalPrice = totalPrice.setScale(2, RoundingMode.HALF_UP)
        // Only an empty list hides the totals. A null list leaves them visible with a count of 0
        // and a price of 0.00.
        if (entities != null && entities.isEmpty()) {
            binding?.totalContainer?.makeGone()
        } else {
            binding?.totalContainer?.makeVisible()
            binding?.confirmOrderBottomCount?.text = "共${total}件"
            binding?.confirmOrderBottomPrice?.text = totalPrice.setScale(2, RoundingMode.HALF_UP).toString()
        }
    }

    /**
     * 价格转换，为空或解析失败时为 0
     */
    private fun String?.safeToDouble(): Double {
        // A null string gives 0.0, and a NumberFormatException from an unparseable price is caught
        // and also gives 0.0.
        return try {
            this?.toDouble() ?: 0.0
        } catch (e: Throwable) {
            e.printStackTrace()
            0.0
        }
    }

    /**
     * 根据折扣计算支付金额
     * @param bean           总额
     * @param discountPrice  折扣
     * @return  最终支付
     */
    private fun calculationBigDecimalPrice(bean: ConfirmOrderDetailBean?, discountPrice: String?): String? {
        if (bean?.totalPrice == BigDecimal(0)) {
            submitTotalPrice = null
            return "0"
        } else {
            //待提交的支付金额
            if (discountPrice.isNullOrEmpty()) {
                submitTotalPrice = bean?.totalPrice.toString()
                return bean?.totalPrice.toString()
            }
            // A discount larger than the total sets the payable amount to zero. For example, total
            // 50.00 with discount "60" gives "0", and discount "15" gives 35.00, since subtract
            // keeps the larger scale.
            if (BigDecimal(discountPrice) > bean?.totalPrice) {
                submitTotalPrice = "0"
                return "0"
            } else {
                val price = bean?.totalPrice?.subtract(BigDecimal(discountPrice))
                submitTotalPrice = price.toString()
                return price.toString()
            }
        }
    }

    /**
     * 提交订单双确认弹框
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun retryConfirmDialog() {
        if (paramCommodities.value?.size == 0) {
            ToastExt.show("请先添加商品")
            return
        }
        // Non-gift goods with a zero price block submission. An unparseable price counts as zero
        // through safeToDouble.
        var tempList = paramCommodities.value?.filter { it.price.safeToDouble() == 0.0 && it.isGift == 0 }
        if (!tempList.isNullOrEmpty()) {
            ToastExt.show("常规销售商品价格不能为0")
            return
        }
        //弹框
        CommonAlertDialog()
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setTitle("确定要提交吗？")
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setOnRightButtonClickListener { dialog ->
                UMTracking.onEvent("XD_ShopDetail_Order_Submit")
                // Edit path: it rebuilds every listed item as a WechatCommodityChildBean and
                // totals the count and the price.
                if (orderId != null) {//编辑订单
                    var wechatCommodityChilds = arrayListOf<WechatCommodityChildBean>()
                    var totalCount = 0
                    var totalPrice = 0.0
                    paramCommodities.value?.forEach {
                        totalCount += it.count
                        totalPrice += it.price.safeToDouble() * it.count
                        wechatCommodityChilds.add(
                            WechatCommodityChildBean(
                                it.id,
                                it.name,
                                it.code,
                                it.unit,
                                it.spec,
                                it.price,
                                it.imgUrl,
                                quantity = it.count,
                                isGift = it.isGift
                            )
                        )
                    }
                    // Rounded HALF_UP to two places, then turned into a Double, so 12.50 is sent
                    // as "12.5".
                    var value = BigDecimal(totalPrice).setScale(2, RoundingMode.HALF_UP).toDouble()
                    var params = OrdersOperateParamsBean(wechatCommodityChilds, orderId, shopId,
                        1, totalCount, value.toString(), binding?.confirmOrderRemark?.text.toString())
                    model.confirmOrder(params)
                } else {//创建订单
                    // Cleared first so that a repeated submit does not send the goods twice.
                    submitCommoditys.clear()
                    paramCommodities.value?.forEach {
                        submitCommoditys.add(ConfirmCommodity(it.id, it.price, it.count, it.unit, it.isGift))
                    }
                    // Called only to refresh submitTotalPrice with the current total and discount
                    // before it goes into the entity.
                    calculationBigDecimalPrice(confirmOrderBean, discountPrice)
                    // Carries the remark text and the selected activity fields; with no activity
                    // these are null and activityType is -1.
                    val entity = StoreConfirmOrderEntity(confirmOrderBean?.shopCode, submitCommoditys,
                        confirmOrderBean?.detailAddress, confirmOrderBean?.dispatchCode, confirmOrderBean?.dispatchName,
                        confirmOrderBean?.formattedAddress, confirmOrderBean?.shopName, confirmOrderBean?.itemsQuantity.nonNull(0),
                        submitTotalPrice, binding?.confirmOrderRemark?.text.toString(), confirmOrderBean?.shopId, 0,
                        activityNumber, activityName, activityType, discountPrice, channelPromotionRuleNo)
                    model.submitConfirmOrder(entity)
                }
            }
            .setOnLeftButtonClickListener {
                it.dismissAllowingStateLoss()
            }
            .show(supportFragmentManager)
    }

    companion object {
        const val DETAIL_BEAN = "detailBean"
        /**
         * Extra key for the ConfirmOrderParamsBean read in initView.
         */
        const val HANDLE_CART_DATA = "handleCartData"  //ConfirmOrderParamsBean 传参
    }

    override fun dispatchKeyBoard(): Boolean = true

    /**
     * Every finish call passes through here. While goods are listed and isFinish is false, a
     * prompt is shown instead of closing; elvis binds tighter than !=, so an absent list counts as
     * size 0.
     */
    override fun finish() {
        if (paramCommodities.value?.size ?: 0 != 0 && !isFinish) {
            CommonAlertDialog.Builder(supportFragmentManager)
                .setTitle("退出后不会保存，是否要退出？")
                .setLeftButton("取消") {
                }
                .setRightButton("确认") {
                    // Calls super directly so that confirming does not trigger this prompt again.
                    super.finish()
                }.show()
            return
        } else {
            super.finish()
        }
    }

}
