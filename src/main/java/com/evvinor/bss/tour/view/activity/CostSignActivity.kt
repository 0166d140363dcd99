/*
 * Collects an outlet, a marketing activity and a goods list, then submits them as one cost-sign
 * request. The pickers report back through EventBus events that onMessageEvent routes to
 * addStoreSelectView, addStoreActionView and addStoreShopsView. Each of these writes the shared
 * costSignSubmitBean and switches which view sections are visible. Submissions, activity details
 * and cost-ratio calculations go through CostSignModel, and the observers registered in
 * viewModelObserve handle their results. The field selectedType decides the flow: "2" turns on the
 * standard check, the budget check, the confirm dialog and the ratio display, while "1" turns them
 * off.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.Number
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.CostSignChildBean
import com.evvinor.bss.tour.data.entity.CostSignSubmitBean
import com.evvinor.bss.tour.data.entity.Shop
import com.evvinor.bss.tour.data.entity.SignActionDetailBean
import com.evvinor.bss.tour.data.model.CostSignModel
import com.evvinor.bss.tour.databinding.ActivityCostSignBinding
import com.evvinor.bss.tour.view.adapter.StoreConfirmOrderAdapter
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.bean.ActivityActBean
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.router.cart.CartRouter
import com.evvinor.middle.router.tour.TourRouter
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus

class CostSignActivity : BaseActivity() {
    private var binding: ActivityCostSignBinding? = null

    /**
     * initView compares this with "startTour" and "participate"; any other value, including null,
     * leaves the outlet to be picked by hand.
     */
    @JvmField
    var from: String? = null

    /**
     * An empty string means no outlet is chosen yet, which the click handlers test with isEmpty;
     * it is overwritten by addStoreSelectView, addStoreActionView and addStoreSelectViewFromOther.
     */
    @JvmField
    var shopId: String = ""

    /**
     * Read only in "participate" mode, as the id whose activity details are fetched.
     */
    @JvmField
    var activityId: String = ""

    @JvmField
    var shopName: String = ""

    @JvmField
    var dealerCode: String = ""

    @JvmField
    var dealerName: String = ""

    /**
     * Shown as the outlet code when the outlet is fixed by the "startTour" entry.
     */
    @JvmField
    var codeId: String = ""

    private val loading by lazy { LoadingUtils() }

    override fun layoutId(): Int = R.layout.activity_cost_sign
    override fun isEnableViewBinding(): Boolean = true

    /**
     * Dealer code passed to the cart screen; it starts as the dealerCode extra and is replaced by
     * the dealer code of each outlet chosen afterwards.
     */
    private var clientCode: String? = null

    override fun initView() {
        clientCode = dealerCode
        // In "startTour" mode the outlet comes from the extras, and the selector arrow is hidden
        // and its layout disabled so the outlet cannot be changed.
        val showEntrance = from == "startTour"
        if (showEntrance) {
            addStoreSelectViewFromOther(shopName, codeId, dealerName, dealerCode, shopId)
            binding?.apply {
                costSignShopArrow.makeGone()
                costSignShopLayout.isEnabled = false
            }
        } else {
            if ("participate" == from) {
                // The details come back through the actionDetails observer, which hands them to
                // addStoreActionView; that call also fills in the outlet from the activity.
                model.getSignActionDetails(activityId)
            } else {
                binding?.apply {
                    costSignShopTitle.text = "请选择网点"
                    costSignShopArrow.makeVisible()
                    costSignShopLayout.isEnabled = true
                }
            }
        }
        binding?.apply {
            marketActivityDefault.apply {
                divideLine.makeInvisible()
            }
            marketActivityShopFee.apply {
                divideLine.makeInvisible()
            }
            signGoodsUnselected.apply {
                divideLine.makeInvisible()
            }
            signGoodsSelected.apply {
                divideLine.makeInvisible()
            }
            // The activity picker needs an outlet first, and its choice returns as an
            // ACTIVITY_SELECT_CALL_BACK event.
            marketActivityDefault.marketActivityName.setOnClickListener {
                if (shopId.isEmpty()) {
                    ToastExt.show("请选择网点")
                } else {
                    TourRouter.jump2ActionSelectActivity(shopId)
                }
            }
            // The fee-activity card reopens the picker without the empty-outlet check, since it is
            // only visible after an activity has been applied.
            marketActivityShopFee.marketActivityName.setOnClickListener {
                TourRouter.jump2ActionSelectActivity(shopId)
            }
            signGoodsUnselected.apply {
                // Opens the cart with no preselection; the chosen goods return as a
                // STORE_CART_SELECT_CALL_BACK event.
                root.setOnClickListener {
                    if (shopId.isEmpty()) {
                        ToastExt.show("请选择网点")
                    } else {
                        CartRouter.jumStoreCartActivity(
                            shopId,
                            clientCode,
                            null,
                            "fromCostCart"
                        )
                    }
                }
            }
            signGoodsSelected.apply {
                // Passes the list last applied by addStoreShopsView, so the cart screen receives
                // the current goods.
                selectGoods.setOnClickListener {
                    CartRouter.jumStoreCartActivity(
                        shopId,
                        clientCode,
                        intentShopCartSelectList,
                        "fromCostCart"
                    )
                }
            }
            costSignShopLayout.setOnClickListener {
                // The chosen outlet returns as a STORE_SELECT_CALL_BACK event, handled by
                // addStoreSelectView.
                TourRouter.jump("/tour/StoreSelectDefaultActivity")
            }
            // Checks run in a fixed order and stop at the first failure: the standard gate for
            // type "2", then the budget gate for type "2", then the outlet, the activity and the
            // goods.
            costSignSubmit.setDebouncedOnClickListener {
                if (selectedType == "2") {
                    if (!reachStandard) {
                        CommonAlertDialog.Builder(supportFragmentManager)
                            .setTitle("参与活动期间的巡店次数或陈列形式未达标，不能发起签收。")
                            .setRightButton("确定") {}
                            .setRightButtonColor(resources.getColor(R.color.public_2D74DB))
                            .show()
                        return@setDebouncedOnClickListener
                    }
                }
                // The budget gate blocks submission with an information dialog only, and no
                // request is sent.
                if (selectedType == "2" && isExceedApplyFee) {
                    whenExceedTotalCostDialog()
                } else {
                    if (costSignSubmitBean.tourShopId.isNullOrEmpty()) {
                        ToastExt.show("请选择网点")
                        return@setDebouncedOnClickListener
                    }
                    if (costSignSubmitBean.activityId.isNullOrEmpty()) {
                        ToastExt.show("请选择活动")
                        return@setDebouncedOnClickListener
                    }
                    if (costSignSubmitBean.items.isNullOrEmpty()) {
                        ToastExt.show("请选择商品")
                        return@setDebouncedOnClickListener
                    }
                    // A final submit sends "0" for both flags. The rate calculations send
                    // temporary "1", and continuing after the over-ratio warning sends overBudget
                    // "1".
                    costSignSubmitBean.temporary = "0"
                    costSignSubmitBean.overBudget = "0"
                    // Only type "2" asks for confirmation and shows the loading indicator; type
                    // "1" submits straight away. The result observer hides the indicator in both
                    // cases.
                    if (selectedType == "2") {
                        CommonAlertDialog.Builder(supportFragmentManager)
                            .setTitle("确定要提交吗？")
                            .setLeftButton("取消") {}
                            .setRightButton("确定") {
                                loading.show(this@CostSignActivity)
                                model.submitCostSign(costSignSubmitBean)
                            }
                            .setRightButtonColor(resources.getColor(R.color.public_2D74DB))
                            .show()
                    } else {
                        model.submitCostSign(costSignSubmitBean)
                    }
                }
            }
        }
    }

    /**
     * The binding is created here; later code reaches it through binding?., so those calls do
     * nothing while it is null.
     */
    override fun viewBinding(): View? {
        binding = ActivityCostSignBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Routes the results of the outlet, activity and cart pickers to the matching handler; other
     * flags are left to the superclass.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.STORE_SELECT_CALL_BACK -> {
                addStoreSelectView(event.data as? Shop)
            }
            // An ActivityActBean is applied as it is. Any other payload is turned into a string
            // and treated as an activity id whose details are fetched.
            EventFlag.ACTIVITY_SELECT_CALL_BACK -> when (event.data) {
                is ActivityActBean -> addStoreActionView(event.data)
                else -> model.getSignActionDetails(event.data.toString())
            }
            // The payload is cast to a list of CartConvertBean; a payload that is not a list is
            // ignored.
            EventFlag.STORE_CART_SELECT_CALL_BACK -> {
                event.data?.let { data ->
                    (data as? MutableList<CartConvertBean>)?.let { cartList ->
                        addStoreShopsView(cartList)
                    }
                }
            }
        }
    }

    /**
     * Last goods list applied, which is sent back to the cart screen when the goods are edited
     * again.
     */
    private var intentShopCartSelectList: List<CartConvertBean>? = null
    /**
     * Sum of price × count over the non-header rows, compared with budgetAmount to set
     * isExceedApplyFee.
     */
    private var totals: Double = 0.0

    /**
     * Applies a chosen outlet. When it differs from the outlet already on the submit bean, the
     * activity is cleared, the default activity card is shown and the type returns to "1"; the
     * goods are kept.
     */
    private fun addStoreSelectView(bean: Shop?) {
        shopId = bean?.id.toString()
        binding?.apply {
            costSignShopTitle.text = bean?.name
            costSignShopID.setText(bean?.code)
            costSignDealerTitle.setText(bean?.dealerName)
            costSignDealerID.setText(bean?.dealerCode)
        }
        clientCode = bean?.dealerCode
        // Must run before tourShopId is overwritten at the end of this method, because that field
        // holds the previous outlet for the comparison.
        if (costSignSubmitBean.tourShopId != shopId) {
            costSignSubmitBean.activityId = ""
            binding?.apply {
                marketActivityDefault.apply {
                    marketActivityName.text = "请选择活动"
                    marketActivityCode.text = ""
                    marketActivityType.text = ""
                    root.makeVisible()
                }
                marketActivityShopFee.root.makeGone()
                signGoodsSelected.currentRatioGroup.makeGone()
            }
            isExceededRealRatio = false
            selectedType = "1"
        } else {
            binding?.signGoodsSelected?.currentRatioGroup?.makeVisible()
        }
        costSignSubmitBean.tourShopId = shopId
    }

    /**
     * Fills the outlet header from the given values. The shopId field changes only for a non-null
     * id, but tourShopId is always assigned, null included.
     */
    private fun addStoreSelectViewFromOther(
        shopName: String?,
        codeId: String?,
        dealerName: String?,
        dealerCode: String?,
        shopId: String?,
    ) {
        binding?.apply {
            costSignShopTitle.text = shopName
            costSignShopID.setText(codeId)
            costSignDealerTitle.setText(dealerName)
            costSignDealerID.setText(dealerCode)
        }
        if (shopId != null) {
            this.shopId = shopId
        }
        costSignSubmitBean.tourShopId = shopId
    }


    /**
     * Information-only dialog, used with the default message by the submit check and with the
     * server's text for error 20255.
     */
    fun whenExceedTotalCostDialog(message: String = "所选商品的总金额超过了已申请的费用，请重新选择商品。") {
        CommonAlertDialog.Builder(supportFragmentManager).setTitle(message)
            .setRightButton("确定") {}
            .setRightButtonColor(resources.getColor(R.color.public_2D74DB))
            .show()
    }

    /**
     * Set only by a type "2" activity; choosing a type "1" activity leaves it unchanged.
     */
    private var budgetAmount = 0.0//已申请费用
    private var actualAmount = 0.0//已采购金额
    private var isExceededRealRatio =
        false//实际费比是否超过 > MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio
    /**
     * Copied from the activity details; submit refuses to proceed for type "2" while it is false.
     */
    var reachStandard: Boolean = false;
    var isExceedApplyFee = false;//签收总金额是否超过 > budgetAmount
    /**
     * A SignActionDetailBean switches to type "2": it fills every activity field of the submit
     * bean, shows the fee card, takes the outlet from the activity and replaces the goods with the
     * activity's single item. An ActivityActBean switches to type "1" and clears the fee-related
     * fields. Anything else, null included, is ignored.
     */
    private fun addStoreActionView(bean: Any?) {
        when (bean) {
            is SignActionDetailBean -> {
                selectedType = "2"

                // A null or non-numeric budget becomes 0.0, so any positive goods total then
                // counts as over budget.
                budgetAmount = try {
                    bean.budgetAmount!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                shopId = bean.salesOutletsId.toString()
                // This uses the total of the previous goods; the addStoreShopsView call at the end
                // of this branch recomputes both the total and this flag for the activity's own
                // item.
                isExceedApplyFee = totals > budgetAmount
                costSignSubmitBean.activityTab = "2"
                costSignSubmitBean.activityType = bean.activityType
                costSignSubmitBean.overBudget = "0"
                costSignSubmitBean.temporary = "0"
                costSignSubmitBean.activityId = bean.activityId
                costSignSubmitBean.activityNum = bean.activityNum
                costSignSubmitBean.activityName = bean.activityName
                costSignSubmitBean.activityStartAt = bean.activityStartAt
                costSignSubmitBean.activityEndAt = bean.activityEndAt
                costSignSubmitBean.distributorRatio = bean.distributorRatio
                costSignSubmitBean.activityDetail = bean.activityDetail
                binding?.apply {
                    signGoodsSelected.currentRatioGroup.makeVisible()
                    marketActivityShopFee.apply {
                        root.makeVisible()
                    }
                    marketActivityDefault.apply {
                        root.makeGone()
                    }
                    marketActivityShopFee.apply {
                        marketActivityName.text = bean.activityName
                        marketActivityCode.text = bean.activityNum
                        marketActivityType.text = bean.activityType
                        tourIsFinished.text = if (bean.reachStandard == true) "已达标" else "未达标"
                        tourIsFinished.setTextColor(
                            resources.getColor(
                                if (bean.reachStandard == true)
                                    R.color.public_787878
                                else R.color.public_E62008
                            )
                        )
                        writeOffMethod.text = bean.writeOffTypeName
                        writeOffGoods.text = bean.settleSkuName
                        appliedFee.text = bean.budgetCount + "箱"
                        purchaseOfOutlets.text = bean.activityPurchaseAmount + "元"
                    }
                }
                var actualCostRate: Double?
                try {
                    // The server sends -1 to mean 100%; for example "-1" is shown as 1.0, the full
                    // ratio. A parse failure gives 0.0, and a null rate stays null.
                    actualCostRate = if (bean.actualCostRate?.toDouble() == -1.0) {
                        1.0
                    } else {
                        bean.actualCostRate?.toDouble()
                    }
                } catch (e: Exception) {
                    actualCostRate = 0.0
                }
                actualAmount = try {
                    bean.activityPurchaseAmount!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // The ratio is shown in red when it is above the configured shopActivityFeeRatio
                // and in grey otherwise. For example, with a configured 0.15 and a rate of 0.2 it
                // is red. A missing configuration counts as 0.0, and a null rate stays grey.
                binding?.marketActivityShopFee?.actualRatio?.setTextColor(
                    resources.getColor(
                        if (actualCostRate != null && (MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio
                                ?: 0.0) < actualCostRate) R.color.public_E62008
                        else R.color.public_787878
                    )
                )
                reachStandard = bean.reachStandard == true
                binding?.marketActivityShopFee?.actualRatio?.text = Number.doubleToPercentage(actualCostRate)
                // When goods are already present, the server is asked for the current ratio; its
                // answer reaches renderNowRatio through the calcRate observer.
                if ((costSignSubmitBean.items?.size ?: 0) > 0) {
                    costSignSubmitBean.temporary = "1"
                    model.calcCostRate(costSignSubmitBean)
                }
                // The outlet shown and submitted comes from the activity, replacing any outlet
                // picked earlier.
                addStoreSelectViewFromOther(
                    bean.salesOutletsName,
                    bean.salesOutletsNo,
                    bean.distributorName,
                    bean.distributorNo,
                    bean.salesOutletsId
                )
                // The goods become one entry built from the activity's commodity, with a quantity
                // of budgetCount; a null budgetCount gives 0.
                val shopCartSelectList: CopyOnWriteArrayList<CartConvertBean> =
                    CopyOnWriteArrayList()
                shopCartSelectList.add(
                    CartConvertBean(
                        CartConvertBean.CartItemInfo(
                            bean.commodityName,
                            bean.categoryName,
                            bean.commodityId,
                            bean.spec,
                            bean.settleSkuUrl,
                            bean.price,
                            bean.budgetCount?.toInt() ?: "0".toInt(),
                            bean.commodityCode,
                            shopSkuList = bean.shopSkuList
                        )
                    )
                )
                addStoreShopsView(shopCartSelectList)
            }
            is ActivityActBean -> {
                // The fee-related fields are nulled on the submit bean, while budgetAmount and
                // reachStandard keep their values; those two are read only when the type is "2".
                selectedType = "1"

                costSignSubmitBean.activityTab = "1"
                costSignSubmitBean.activityType = bean.activityType
                costSignSubmitBean.overBudget = null
                costSignSubmitBean.temporary = null
                costSignSubmitBean.activityId = bean.activityId
                costSignSubmitBean.activityNum = bean.activityNum
                costSignSubmitBean.activityName = bean.activityName
                costSignSubmitBean.activityStartAt = null
                costSignSubmitBean.activityEndAt = null
                costSignSubmitBean.distributorRatio = null
                costSignSubmitBean.activityDetail = null
                binding?.apply {
                    signGoodsSelected.currentRatioGroup.makeGone()
                    marketActivityShopFee.apply {
                        root.makeGone()
                    }
                    marketActivityDefault.apply {
                        root.makeVisible()
                        marketActivityName.text = bean.activityName
                        marketActivityCode.text = bean.activityNum
                        marketActivityType.text = bean.activityType
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the adapter on every call, then recomputes the totals, the item list and the
     * summary quantity from the given list before switching between the empty and the filled goods
     * sections.
     */
    private fun addStoreShopsView(shopCartSelectList: List<CartConvertBean>) {
        val adapter = StoreConfirmOrderAdapter(this)
        binding?.signGoodsSelected?.costSignGoodsRecy?.adapter = adapter
        adapter.setData(shopCartSelectList)
        intentShopCartSelectList = shopCartSelectList
        totals = 0.0
        // Header rows are skipped. A missing or unparsable price counts as 0, and a missing count
        // as 1. For example, a price of "12.5" with a count of 4 adds 50.0.
        shopCartSelectList.forEach { cartBean ->
            if (!cartBean.isHeader) {
                var price = 0.0
                try {
                    price = cartBean.info?.price!!.toDouble()
                } catch (e: Exception) {
                }
                totals += price * (cartBean.info?.count ?: 1)
            }
        }
        isExceedApplyFee = totals > budgetAmount
        // The summary quantity sums the shop SKU counts, not info.count, so it can differ from the
        // count used for the totals.
        val totalCount: Int = totalCount(shopCartSelectList)
        costSignSubmitBean.summaryQuantity = totalCount.toString()
        val itemBeans = mutableListOf<CostSignChildBean>()
        // Unlike the totals loop, this loop keeps header rows and makes one item for every row.
        shopCartSelectList.forEach { cartBean ->
            val activityChildBean = CostSignChildBean()
            activityChildBean.commodityId = cartBean.info?.id
            activityChildBean.categoryName = cartBean.info.group
            activityChildBean.spec = cartBean.info.spec
            activityChildBean.commodityName = cartBean.info.title
            activityChildBean.quantity = cartBean.info.count.toString()
            activityChildBean.price = cartBean.info.price
            activityChildBean.commodityCode = cartBean.info.code
            activityChildBean.shopSkuList = cartBean.info.shopSkuList
            itemBeans.add(activityChildBean)
        }
        costSignSubmitBean.items = itemBeans
        // A zero SKU count brings back the "unselected" placeholder, even though items was
        // assigned above.
        if (totalCount <= 0) {
            binding?.signGoodsSelected?.root?.makeGone()
            binding?.signGoodsUnselected?.root?.makeVisible()
        } else {
            // For type "2", each change of goods asks the server for a fresh ratio.
            if (selectedType == "2") {
                costSignSubmitBean.temporary = "1"
                model.calcCostRate(costSignSubmitBean)//计算费比
            }
            binding?.signGoodsUnselected?.root?.makeGone()
            binding?.signGoodsSelected?.root?.makeVisible()
            binding?.signGoodsSelected?.totals?.text = "共计：${totalCount}件"
        }
    }

    /**
     * Adds the count of every shop SKU in every row; rows whose shopSkuList is null add nothing.
     * For example, rows holding SKU counts [2, 3] and [1] give 6.
     */
    private fun totalCount(cartList: List<CartConvertBean>): Int {
        var count = 0
        cartList.forEach { item ->
            item.info.shopSkuList?.forEach { shopSkuBean -> count += shopSkuBean.count }
        }
        return count
    }

    /**
     * "-" is the marker that the calcRate observer sets when a calculation fails, and it is shown
     * as is. Otherwise -1 means the full ratio (1.0), a parse failure gives 0.0, and the value is
     * coloured red when it is above the configured ratio. The group is visible only for type "2".
     */
    private fun renderNowRatio(actualRatio: String?) {
        if (actualRatio == "-") {
            isExceededRealRatio = false
            binding?.signGoodsSelected?.currentRatio?.text = "-"
            return
        }
        val costRate = MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio ?: 0.0
        var costRateReal: Double?
        try {
            costRateReal = actualRatio?.toDouble()
            if (costRateReal == -1.0) costRateReal = 1.0
        } catch (e: Throwable) {
            costRateReal = 0.0
            e.printStackTrace()
        }
        if (selectedType == "2") {
            binding?.signGoodsSelected?.currentRatioGroup?.makeVisible()
            costRateReal?.let {
                binding?.signGoodsSelected?.currentRatio?.setTextColor(
                    resources.getColor(
                        if (it > costRate) R.color.public_E62008
                        else R.color.public_787878
                    )
                )
            }
            binding?.signGoodsSelected?.currentRatio?.text = Number.doubleToPercentage(costRateReal)
        } else {
            binding?.signGoodsSelected?.currentRatioGroup?.makeGone()
        }
    }

    /**
     * "1" by default and "2" once activity details are applied; it gates the standard and budget
     * checks, the confirm dialog and the ratio display.
     */
    private var selectedType = "1"
    private val model by lazy { viewModel(CostSignModel::class.java) }
    /**
     * One mutable request shared by every handler. Both submit calls and calcCostRate send it in
     * whatever state the latest selections left it.
     */
    val costSignSubmitBean = CostSignSubmitBean()


    /**
     * Must be registered for the four model results: submit, submit after confirmation, activity
     * details and ratio calculation.
     */
    override fun viewModelObserve() {
        model.submitCostSign.observe(
            this
        ) {
            loading.hide()
            when {
                // On success, the response body is posted with this screen's activityId copied
                // into it, and then the screen closes.
                it.error == 0 -> {
                    ToastExt.show("提交成功")
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.SUCCESSFULLY_INITIATE_RECEIPT,
                            it.body.copy(activityId = costSignSubmitBean.activityId)
                        )
                    )
                    finish()
                }

                // The server's message is preferred; the fallback text shows the configured ratio
                // as a percentage. Choosing to continue resends the bean with overBudget "1"
                // through submitCostSignContinue, whose result is handled by the next observer.
                it.error == 20254 -> {//费比超预期，确认后继续提交
                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle("费比超预期提醒")
                        .setMessage(it.message
                            ?: ("该网点发起签收的费比超过了${MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio.let { it1 ->
                                Number.doubleToPercentage(
                                    it1 ?: 0.0
                                )
                            }}，需要主管审批，审批通过后会生成签收条"))
                        .setLeftButton("取消") {}
                        .setRightButtonColor(resources.getColor(R.color.public_E62008))
                        .setRightButton("继续提交") {
                            costSignSubmitBean.temporary = "0"
                            costSignSubmitBean.overBudget = "1"
                            loading.show(this@CostSignActivity)
                            model.submitCostSignContinue(costSignSubmitBean)
                        }
                        .show()
                }
                it.error == 20255 -> {//超出已申请费用
                    if (it.message == null) {
                        whenExceedTotalCostDialog()
                    } else {
                        whenExceedTotalCostDialog(it.message!!)
                    }
                }
                else -> {//提交失败
                    ToastExt.show(it.message ?: "提交失败")
                }
            }
        }

        // This path has no separate handling for any error code: every non-zero error only shows a
        // toast.
        model.submitCostSignContinue.observe(this) {
            loading.hide()
            if (it.error == 0) {
                ToastExt.show("提交成功")
                EventBus.getDefault()
                    .post(
                        EventEntity(
                            EventFlag.SUCCESSFULLY_INITIATE_RECEIPT,
                            it.body.copy(activityId = costSignSubmitBean.activityId)
                        )
                    )
                finish()
            } else ToastExt.show(it.message ?: "提交失败")
        }

        // The body goes to addStoreActionView, which ignores it unless it is a
        // SignActionDetailBean or an ActivityActBean.
        model.actionDetails.observe(this) {
            when {
                it.error == 0 -> {
                    addStoreActionView(it.body)
                }
                else -> {//活动查询失败
                    ToastExt.show(it.message ?: "活动查询失败")
                }
            }
        }


        model.calcRate.observe(this) {
            var rate1: String? = null
            when {
                it.error == 0 -> {
                    rate1 = it.body?.costRate
                }
                else -> {
                    // When the message is null, the safe call skips the toast, but the ratio is
                    // still reset to "-".
                    it.message?.nonNull("请求失败")?.let { it1 -> ToastExt.show(it1) }
                    rate1 = "-"
                }
            }
            renderNowRatio(rate1)
        }

    }
}
