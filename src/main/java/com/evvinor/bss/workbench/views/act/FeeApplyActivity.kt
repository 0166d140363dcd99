/*
 * Collects and sends a fee application for one sales outlet. The user picks an activity, the
 * display forms and the estimated purchase goods, and enters an applied count. Route params seed
 * the form in initView, and picks made on other screens arrive in onMessageEvent. Each pick
 * re-renders its panel and writes into the shared feeApplySubmitParams. Choosing an activity asks
 * the model for price data; that reply refreshes feeApplyPrice and the ratio shown by handleRatio.
 * onClickSubmit checks the form in a fixed order, rebuilds the sku list, confirms in a dialog and
 * calls either updateApply or apply, and the result observers hide the loading indicator.
 */
package com.evvinor.bss.workbench.views.act

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityCompat
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.SoftKeyBoardListener
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.ext.textSpan
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.Number
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DisplayFormSubmit
import com.evvinor.bss.workbench.data.entity.FeeApplyPriceBean
import com.evvinor.bss.workbench.data.entity.FeeApplyPriceEntity
import com.evvinor.bss.workbench.data.entity.FeeApplySubmitBean
import com.evvinor.bss.workbench.data.entity.Sku
import com.evvinor.bss.workbench.data.model.FeeApplyModel
import com.evvinor.bss.workbench.databinding.ActivityFeeApplyBinding
import com.evvinor.bss.workbench.views.adapter.DisplayFormSelectedItemAdapter
import com.evvinor.bss.workbench.views.adapter.DisplayGoodsAdapter
import com.evvinor.bss.workbench.views.dialog.NewExplainFragment
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.DisplayGroup
import com.evvinor.middle.bean.FeeApplyActionInfo
import com.evvinor.middle.bean.FeeApplyNavigateBean
import com.evvinor.middle.bean.StoreCartConvertEntity
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

class FeeApplyActivity : BaseActivity() {

    /**
     * Null until viewBinding inflates it; every later access goes through ?. so any call before
     * inflation does nothing.
     */
    private var binding: ActivityFeeApplyBinding? = null

    /**
     * Set in initData from whether routeParams carried an actionInfo; onClickSubmit combines it
     * with activityStatus to choose between updateApply and apply.
     */
    private var isUpdateFeeApply: Boolean = false // 是费用更新操作

    /**
     * Exposed as a plain Java field with no accessors; initData reads it throughout, so it must be
     * assigned before initView runs.
     */
    @JvmField
    var routeParams: FeeApplyNavigateBean? = null

    // 选择的商品
    private var selectedCommodities = CopyOnWriteArrayList<StoreCartConvertEntity>()
    /**
     * Created in initData with count editing enabled; its data is replaced on each goods callback,
     * each delete and each commodities reply.
     */
    private var selectedGoodsAdapter: DisplayGoodsAdapter? = null
    /**
     * The display groups of the rendered activity, handed to the display form picker; stays empty
     * until an activity is rendered and becomes empty when the activity has no groups.
     */
    private var displayFormList: List<DisplayGroup> = ArrayList()
    /**
     * The current selection, passed back to the picker so it can be shown again; it is reset to a
     * new empty list whenever a different activity number is rendered.
     */
    private var displaySelectedList: ArrayList<DisplayForm> = ArrayList()
    private val loading by lazy { LoadingUtils() }
    /**
     * Sum of settleCarton over the selected display forms; while it is 0 the keyboard-hide handler
     * does nothing.
     */
    private var totalCount = 0 // 可申请的总箱数
    /**
     * Kept in step with the applied-count field by the TextWatcher; null whenever the text is
     * empty or not a whole Int.
     */
    private var inputApplyCount: Int? = null // 填写的申请费用
    /**
     * Written by calcFeeFabby as applied value divided by purchase amount, or 1.0 when the
     * purchase amount is zero; onClickSubmit compares it with dealerFerby.
     */
    private var currentFerby: Double = 0.00 // 当前的预计费比
    /**
     * Filled at the end of initView from the config's shopActivityFeeRatio, and 0.0 when that
     * value is missing or reading it throws.
     */
    private var dealerFerby: Double = 0.00 // 经销商的预计费比
    private var selectedDisplayFormAdapter = DisplayFormSelectedItemAdapter(this)
    /**
     * The single request object. initData, saveActionInfoToSubmit, saveDisplayToSubmit,
     * renderActionFeeData and isEqualCountAndBuildSkuData each fill part of it before submit.
     */
    private var feeApplySubmitParams = FeeApplySubmitBean()
    /**
     * settlePrice comes from the selected activity; the other fields are replaced by the price
     * reply, which keeps the earlier settlePrice.
     */
    private var feeApplyPrice = FeeApplyPriceBean()

    private val model by lazy { viewModel(FeeApplyModel::class.java) }

    override fun layoutId(): Int = R.layout.activity_fee_apply

    /**
     * Inflates the layout, keeps the binding for the rest of the screen and returns its root view.
     */
    override fun viewBinding(): View {
        binding = ActivityFeeApplyBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Order matters: initData may already call handleRatio while dealerFerby is still 0.0, because
     * dealerFerby is only read after initData and observer binding.
     */
    override fun initView() {
        initData()
        bindViewModelObserve()
        dealerFerby = try {
            MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun dispatchKeyBoard(): Boolean = true

    /**
     * Dispatches on the event flag; a null event or an unknown flag matches no branch and is
     * ignored.
     */
    override fun onMessageEvent(eventEntity: EventEntity<*>?) {
        when (eventEntity?.flag) {
            // 选择完活动更新面板
            EventFlag.FEE_APPLY_SELECT_ACTION -> {
                // The payload is cast without a check, so a payload of another type throws here.
                val selectedActivity = eventEntity.data as FeeApplyActionInfo
                // Fixes timeType to "1" and copies the activity window into the fee window, so the
                // price query in renderSelectedActivity uses the activity's own dates.
                selectedActivity.timeType = "1"
                selectedActivity.feeStartTime = selectedActivity.startTime
                selectedActivity.feeEndTime = selectedActivity.endTime
                renderSelectedActivity(selectedActivity)
            }
            // 选择完形象更新面板
            EventFlag.FEE_APPLY_SELECT_DISPLAY_CONFIRM -> {
                // Only an ArrayList payload is kept; any other payload becomes null, which
                // renderSelectedDisplayForm shows as the selected panel with a total of 0.
                val displayListFromEvent = eventEntity.data?.let { data ->
                    when (data) {
                        is ArrayList<*> -> data
                        else -> null
                    }
                } as ArrayList<DisplayForm>?
                renderSelectedDisplayForm(displayListFromEvent)
            }

            // 选择完进货商品
            EventFlag.STORE_CART_SELECT_CALL_BACK -> {
                // The list reference is replaced by the payload itself, so later edits to the
                // payload list are seen by onClickSubmit.
                val data = eventEntity.data as CopyOnWriteArrayList<StoreCartConvertEntity>
                selectedCommodities = data
                selectedGoodsAdapter?.setData(data)
            }

            // 进货商品数量变化
            EventFlag.UPDATE_ITEM_GOODS_COUNT_INDEX -> {
               // The payload is the adapter position whose count changed; only that row is
               // redrawn.
               selectedGoodsAdapter?.runNotifyItemChanged(eventEntity.data as Int)
            }

            // 删除进货商品
            EventFlag.DEL_ITEM_GOODS_COUNT_INDEX -> {
               // Removes the row at the payload index from the adapter's own data list, then hands
               // the list back so the view redraws.
               val goods = selectedGoodsAdapter?.data
               goods?.removeAt(eventEntity.data as Int)
               selectedGoodsAdapter?.setData(goods)
            }
        }
    }

    // 初始化数据
    private fun initData() {
        // isCanChangeCount = true lets the rows edit counts; count changes come back as
        // UPDATE_ITEM_GOODS_COUNT_INDEX events.
        selectedGoodsAdapter = DisplayGoodsAdapter(this, isCanChangeCount = true)
        binding?.estimatePurchase?.recyclerView?.adapter = selectedGoodsAdapter
        binding?.estimatePurchase?.recyclerView?.isNestedScrollingEnabled = false
        // Switches the estimate panel to the editable layout: the input group and flat list are
        // shown and the detail list is hidden.
        binding?.estimatePurchase?.let {
            it.estimateCount.makeInvisible()
            it.inputGroup.makeVisible()
            it.recyclerViewDetail.makeGone()
            it.flatList.makeVisible()
            it.feeCap.makeVisible()
        }
        // An existing, non-old, non-terminated application reuses the route's goods and counts; a
        // missing goods list becomes empty and missing counts become 0. Every other case asks the
        // model for the shop's commodities, and the commodities observer fills the list.
        if (routeParams?.actionInfo?.number != null && !routeParams!!.isOldData && "termination" != routeParams?.activityStatus) {
            val commodities = routeParams?.goods ?: CopyOnWriteArrayList<StoreCartConvertEntity>()
            val budgetCount = routeParams?.counts ?: 0
            renderEstimateGoods(commodities, budgetCount)
        } else {
            // 新增状态或者更新
            routeParams?.shopCode?.let { model.getCommodities(it) }
        }

        // Both the empty activity card and the update button open the activity picker for the
        // dealer code, or for "" when no code was routed.
        binding?.activityUnselectedInfo?.root?.setOnClickListener {
            WorkbenchRouter.jumpToSelectFeeApplyAction(routeParams?.dealerCode ?: "")
        }

        binding?.activitySelectedInfo?.activityInfoUpdate?.setOnClickListener {
            WorkbenchRouter.jumpToSelectFeeApplyAction(routeParams?.dealerCode ?: "")
        }

        // The display picker needs an activity first, because its groups come from the activity
        // and activityNo is set only by renderSelectedActivity.
        binding?.displayFormUnselected?.root?.setOnClickListener {
            if (feeApplySubmitParams.activityNo.isNullOrEmpty()) {
                ToastExt.show("请先选择活动")
                return@setOnClickListener
            }
            WorkbenchRouter.jumpToSelectDisplayForm(displayFormList = displayFormList)
        }
        // Reopening passes the current selection along with the groups.
        binding?.displayFormSelected?.displayFormUpdate?.setOnClickListener {
            WorkbenchRouter.jumpToSelectDisplayForm(displayFormList = displayFormList, displaySelectedList)
        }

        // Debounced so a double tap opens the cart once; it passes the shop id and the current
        // selection under the "estimateOrder" tag.
        binding?.estimatePurchase?.addEnterTheStore?.setDebouncedOnClickListener {
            val estimateOrder = StoreRecordSubmitBean().apply {
                this.shopId = routeParams?.shopId
            }
            RouteRouter.jumStoreCartActivity(
                "estimateOrder",
                estimateOrder,
                intentShopCartSelectList = selectedCommodities
            )
        }

        binding?.activityFee?.applyFeeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Parses the whole text on every change. "12" gives 12; "", "1.5" or a value past Int
            // range throws. A failed parse never assigns, so the explicit null below keeps an
            // older number from staying in place.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                runCatching {
                    inputApplyCount = s?.toString()?.toInt()
                }.onFailure {
                    it.printStackTrace()
                }.isSuccess.let {
                    if (!it) {
                        inputApplyCount = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
            }

            // When the keyboard closes and some cartons exist, an entered 0 is replaced by
            // totalCount. setText fires the watcher first, so handleRatio sees the new count; with
            // totalCount 8, a typed 0 becomes 8.
            override fun keyBoardHide(height: Int) {
                if (totalCount == 0) return
                if (inputApplyCount != null && inputApplyCount == 0) {
                    binding?.activityFee?.applyFeeInput?.setText(totalCount.toString())
                }
                handleRatio()
            }

        })

        // Opens the fee ratio explanation dialog.
        binding?.activityFee?.feeRatioInfo?.setOnClickListener {
            NewExplainFragment().showSafely(supportFragmentManager)
        }

        binding?.feeApplySubmit?.enable()
        binding?.feeApplySubmit?.setOnClickListener {
            onClickSubmit()
        }
        // Outlet and dealer identity are copied once from the route; renderSelectedActivity and
        // onClickSubmit both refuse to go on when the numbers are missing.
        feeApplySubmitParams.also {
            it.salesOutletsName = routeParams?.shopName
            it.salesOutletsNo = routeParams?.shopCode
            it.salesOutletsImg = routeParams?.shopHeadImg
            it.distributorName = routeParams?.dealerName
            it.distributorNo = routeParams?.dealerCode
            it.salesOutletsId = routeParams?.shopId
        }

        binding?.activityShop?.also {
            it.shopName.text = routeParams?.shopName
            it.shopCode.text = routeParams?.shopCode
            it.distributorName.text = routeParams?.dealerName
            it.distributorCode.text = routeParams?.dealerCode
        }

        // 处理选中活动
        if (routeParams?.actionInfo != null) {
            // A terminated application may choose a new activity; any other routed activity is
            // locked by hiding the update button from view.
            if ("termination" == routeParams?.activityStatus) {
                binding?.activitySelectedInfo?.activityInfoUpdate?.makeVisible()
            } else {
                binding?.activitySelectedInfo?.activityInfoUpdate?.makeInvisible()
            }
            // 选择的活动
            routeParams?.actionInfo?.let {
                // Runs before the routed displays are rendered, because rendering an activity
                // whose number differs from the stored activityNo clears the display selection.
                renderSelectedActivity(it)
            }
            isUpdateFeeApply = true
        } else {
            // 新增
            isUpdateFeeApply = false
            // A new application starts with no activity, and the update button stays available.
            binding?.activitySelectedInfo?.activityInfoUpdate?.makeVisible()
        }
        // 处理选中形象
        if (routeParams?.displays != null) {
            // Restores the routed display selection after the activity, so that the activity step
            // cannot wipe it.
            renderSelectedDisplayForm(routeParams?.displays)
        }

        // Runs after display rendering, so a routed budgetCount overrides the totalCount prefill.
        // Otherwise the field is cleared, which makes the watcher set inputApplyCount to null.
        if (routeParams?.budgetCount != null) {
            binding?.activityFee?.applyFeeInput?.setText("${routeParams?.budgetCount}")
        } else {
            binding?.activityFee?.applyFeeInput?.setText("")
        }


    }

    // 渲染选中的商品
    private fun renderEstimateGoods(commodities: CopyOnWriteArrayList<StoreCartConvertEntity>, budgetCount: Int) {
        // Sets the estimate-panel count field, the number that isEqualCountAndBuildSkuData later
        // checks against the goods counts.
        selectedCommodities = commodities
        selectedGoodsAdapter?.setData(commodities)
        binding?.estimatePurchase?.applyFeeInput?.setText("$budgetCount")
    }

    // 渲染选中的活动
    private fun renderSelectedActivity(selectedActivity: FeeApplyActionInfo) {

        // Swaps the empty activity card for the filled one and writes the activity's texts into
        // it.
        binding?.activityUnselectedInfo?.root?.makeGone()
        binding?.activitySelectedInfo?.root?.makeVisible()
        binding?.activitySelectedInfo?.activityInfoTitle?.text = selectedActivity.name
        binding?.activitySelectedInfo?.activityInfoCode?.text = "活动编码：${selectedActivity.number}"
        binding?.activitySelectedInfo?.activityInfoTime?.text =
            "活动时间：${selectedActivity.startTime} 至 ${selectedActivity.endTime}"
        binding?.activitySelectedInfo?.activityInfoContent?.text = "活动内容：${selectedActivity.description}"
        // Falls back to 0.0 only when parsing throws; a null distributorRatio stays null.
        binding?.activitySelectedInfo?.distributorRadio?.let { distributorRadio ->
            val radio = runCatching {
                selectedActivity.distributorRatio?.toDouble()
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(0.0)
            distributorRadio.text = Number.doubleToPercentage(radio)
        }
        binding?.activitySelectedInfo?.tourMonthCount?.text = "${selectedActivity.numOfStoreCheck}次"
        binding?.activitySelectedInfo?.tourMinInterval?.text = "${selectedActivity.intervalOfStoreCheck}天"
        binding?.activitySelectedInfo?.writeOffMethod?.text = selectedActivity.writeOffType
        binding?.activitySelectedInfo?.writeOffGoods?.text = selectedActivity.settleSkuName

        // 根据活动判断是否更新了活动，是则已选择的展示陈列形象不展示，之前选择的陈列形象应该清空掉
        if (selectedActivity.number != feeApplySubmitParams.activityNo) {
            // 清空已选择的形象、及更新数据
            binding?.displayFormSelected?.root?.makeGone()
            // A different activity number drops the display selection in the adapter, in the local
            // list and in the submit params, and resets the fee labels to placeholders until new
            // price data arrives.
            binding?.displayFormUnselected?.root?.makeVisible()
            selectedDisplayFormAdapter.setData(ArrayList())
            displaySelectedList = ArrayList()
            feeApplySubmitParams.displayFormList = null

            binding?.activityFee?.totalMoney30Day?.text = "-元"
            binding?.activityFee?.feeRatio?.text = "-%"

        } else {
            // The same activity number keeps the current display selection shown.
            binding?.displayFormSelected?.root?.makeVisible()
            binding?.displayFormUnselected?.root?.makeGone()
        }

        // Passing no budgetPrice stores the default "", which stands until renderActionFeeData
        // copies settlePrice in.
        saveActionInfoToSubmit(activityName = selectedActivity.name, activityNo = selectedActivity.number)
        // A null displayGroups gives an empty list, which leaves the display picker with nothing
        // to offer.
        displayFormList = selectedActivity.displayGroups ?: ArrayList()
        // The activity is already stored at this point; only the price query is skipped when the
        // outlet or dealer number is missing.
        if (feeApplySubmitParams.salesOutletsNo == null || feeApplySubmitParams.distributorNo == null) {
            ToastExt.show("网点信息有误，请返回重试")
            return
        }
        // Kept here because the price reply replaces feeApplyPrice; the observer carries this
        // value across.
        feeApplyPrice.settlePrice = selectedActivity.settlePrice ?: "0"
        // Queries purchase data for the settle sku, dealer, shop and fee window; missing values
        // are sent as "", and timeType as "1".
        model.getFeeApplyPrice(
            FeeApplyPriceEntity(
                commodityCode = selectedActivity.settleSku ?: "",
                dealerCode = feeApplySubmitParams.distributorNo ?: "",
                endTime = selectedActivity.feeEndTime ?: "",
                startTime = selectedActivity.feeStartTime ?: "",
                shopCode = feeApplySubmitParams.salesOutletsNo ?: "",
                timeType = selectedActivity.timeType ?: "1"
            )
        )

    }

    // 渲染选中的形象
    private fun renderSelectedDisplayForm(selectedDisplayForm: ArrayList<DisplayForm>?) {
        // Only a non-null empty list shows the unselected card; null and non-empty lists both show
        // the selected panel.
        if (selectedDisplayForm != null && selectedDisplayForm.isEmpty()) {
            binding?.displayFormUnselected?.root?.makeVisible()
            binding?.displayFormSelected?.root?.makeGone()
        } else {
            binding?.displayFormSelected?.root?.makeVisible()
            binding?.displayFormUnselected?.root?.makeGone()
        }
        binding?.displayFormSelected?.recyclerview?.adapter = selectedDisplayFormAdapter
        binding?.displayFormSelected?.recyclerview?.isNestedScrollingEnabled = false
        selectedDisplayFormAdapter.setData(selectedDisplayForm)
        // Example: forms with settleCarton 3, null and 5 give 8.
        totalCount = calcApplyCountTotal(selectedDisplayForm)
        binding?.displayFormSelected?.totalFee?.text = "共计可申请 ${totalCount}箱"
        displaySelectedList = selectedDisplayForm ?: ArrayList()
        saveDisplayToSubmit(selectedDisplayForm ?: ArrayList())
        // Prefills the applied count only when no valid number is entered, so a typed count
        // survives a new selection.
        if (inputApplyCount == null) {
            binding?.activityFee?.applyFeeInput?.setText("$totalCount")
        }
        handleRatio()
    }

    // 更新费用相关的数据
    private fun renderActionFeeData() {
        // Shows the reply's day span and purchase amount, and copies settlePrice and purchase
        // amount into the request.
        binding?.activityFee?.totalMoney30DayLabel?.text = "网点近${feeApplyPrice.day}天进货金额"
        binding?.activityFee?.totalMoney30Day?.text = "${feeApplyPrice.shopOrderPrice}元"
        feeApplySubmitParams.budgetPrice = feeApplyPrice.settlePrice
        feeApplySubmitParams.purchaseAmount = feeApplyPrice.shopOrderPrice
        // The ratio is recomputed only when an applied count exists.
        inputApplyCount?.let {
            handleRatio()
        }
    }

    private fun bindViewModelObserve() {
        // A non-zero error shows the message. On success the reply replaces feeApplyPrice, and the
        // activity's settlePrice saved just before is put back.
        model.applyPriceData.observe(this) {
            if (it.error != 0) {
                ToastExt.show(it.message)
            } else {
                val budgetTemp = feeApplyPrice.settlePrice
                feeApplyPrice = it.body
                feeApplyPrice.settlePrice = budgetTemp
                renderActionFeeData()
            }
        }

        // Error 0 reports success and closes the screen; a terminated application also posts
        // FEE_APPLY_CANCEL_AGAIN_APPLY_SUCCESS_BACK first.
        model.applyResult.observe(this) {
            loading.hide()
            when (it.error) {
                0 -> {
                    ToastExt.show("提交成功")
                    if ("termination" == routeParams?.activityStatus) {
                        EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_CANCEL_AGAIN_APPLY_SUCCESS_BACK, null))
                    }
                    finish()
                }

                // For error 22000 the dialog's right button opens the application detail for the
                // reply body's number, or "" when it has none.
                22000 -> {
                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle(it.message)
                        .setLeftButton("取消") { }
                        .setRightButton("查看费用记录") { _ ->
                            WorkbenchRouter.jumpToApplyDetail(it.body.number ?: "")
                        }
                        .show()
                }

                else -> {
                    // Any other error only shows its message with a confirm button.
                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle(it.message)
                        .setLeftButton("确认") { }
                        .show()
                }
            }
        }

        // A successful update posts FEE_APPLY_UPDATE_SUCCESS carrying the routed number before
        // closing.
        model.updateApplyResult.observe(this) {
            loading.hide()
            when (it.error) {
                0 -> {
                    ToastExt.show("更新成功")
                    EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_UPDATE_SUCCESS, routeParams?.number))
                    finish()
                }

                else -> {
                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle(it.message)
                        .setLeftButton("确认") { }
                        .show()
                }
            }
        }

        // Clears the list in place and wraps each returned sku with its name, id, image, price and
        // code plus fixed literal values. The estimate count then starts at the number of skus.
        model.commodities.observe(this) {
            when (it.error) {
                0 -> {
                    selectedCommodities.clear()
                    it.body.skus?.forEachIndexed { _, sku ->
                        selectedCommodities.add(
                            StoreCartConvertEntity(
                                StoreCartConvertEntity.ItemInfo(
                                    sku.name,
                                    "",
                                    sku.id,
                                    "",
                                    sku.skuImg,
                                    sku.price,
                                    true,
                                    1,
                                    sku.sku
                                )
                            )
                        )
                    }
                    renderEstimateGoods(selectedCommodities, selectedCommodities.size)
                }

                else -> {
                    // Falls back to a fixed message when the reply has none.
                    ToastExt.show(it.message ?: "获取进货商品数据失败，请返回重试")
                }
            }
        }

        // Any connection error hides the loading indicator and shows one generic toast.
        model.error.observe(this) {
            loading.hide()
            ToastExt.show("连接错误，请重试！")
        }
    }

    // 上报费用的活动相关信息
    private fun saveActionInfoToSubmit(
        activityName: String? = "",
        activityNo: String? = "",
        budgetPrice: String? = ""
    ) {
        // Overwrites all three fields on each call, so omitted arguments store their "" defaults.
        feeApplySubmitParams.also {
            it.activityName = activityName
            it.activityNo = activityNo
            it.budgetPrice = budgetPrice
        }
    }

    // 上报费用的形象相关信息
    private fun saveDisplayToSubmit(
        displayFormList: ArrayList<DisplayForm> = ArrayList()
    ) {
        // Only each form's displayFormNo is sent; an empty selection stores an empty list, which
        // onClickSubmit rejects.
        val saveDisplay = displayFormList.run {
            this.map {
                DisplayFormSubmit(displayFormNo = it.displayFormNo)
            }
        }
        feeApplySubmitParams.displayFormList = saveDisplay
    }

    // 计算可以申请的箱数
    private fun calcApplyCountTotal(
        selectedDisplayForm: ArrayList<DisplayForm>?
    ): Int {
        // A null list gives 0, and forms with a null settleCarton add 0.
        return selectedDisplayForm?.sumOf {
            it.settleCarton ?: 0
        } ?: 0
    }

    /**
     * The checks run in order and the first failure shows a toast and stops. The order is: the
     * number needed for an update, outlet and dealer, activity, display forms, at least one
     * counted good, count equality, applied count, then skus.
     */
    private fun onClickSubmit() {
        // 基本信息的处理
        if (routeParams?.number == null && isUpdateFeeApply) {
            ToastExt.show("数据有异常，返回重试")
            return
        }

        if (feeApplySubmitParams.salesOutletsNo.isNullOrEmpty()
            || feeApplySubmitParams.distributorNo.isNullOrEmpty()
        ) {
            ToastExt.show("网点信息有误，请返回重试")
            return
        }

        // 活动的处理
        if (feeApplySubmitParams.activityNo.isNullOrEmpty()) {
            ToastExt.show("请先选择活动")
            return
        }

        // 形象的处理
        if (feeApplySubmitParams.displayFormList.isNullOrEmpty()) {
            ToastExt.show("请先选择陈列形式")
            return
        }

        // 陈列商品的处理
        var isEmptySkus = true
        // Header rows are skipped. return@forEach only moves on to the next item, and a single row
        // with count above 0 clears the empty flag.
        selectedCommodities.forEach {
            if (!it.isHeader) {
                if (it.info.count > 0) {
                    // 已经添加了进货商品
                    isEmptySkus = false
                    return@forEach
                }
            }
        }
        if (isEmptySkus) {
            ToastExt.show("请先添加进货商品")
            return
        }

        // Also rebuilds feeApplySubmitParams.skus, which the sku check below relies on.
        if (!isEqualCountAndBuildSkuData()) {
            CommonAlertDialog.Builder(supportFragmentManager)
                .setTitle(
                    SpannableString("所选进货商品数量总和必须等于填写的预估进货总数。").textSpan(
                        "所选进货商品数量总和必须等于填写的预估进货总数。",
                        "必须等于",
                        ActivityCompat.getColor(this, R.color.public_E62008)
                    )
                )
                .setRightButton("确定") { }
                .show()
            return
        }

        // 实际申请的费用
        try {
            // Reads the applied-count field again rather than inputApplyCount; empty or
            // non-numeric text stops the submit with a toast.
            val applyFeeTotal = binding?.activityFee?.applyFeeInput?.text.toString().toInt()
            feeApplySubmitParams.budgetCount = applyFeeTotal.toString()
        } catch (e: Exception) {
            ToastExt.show("请先输入申请费用")
            return
        }

        if (feeApplySubmitParams.skus?.isEmpty() == true) {
            ToastExt.show("请先选择陈列商品")
            return
        }

        // Example: currentFerby 0.12 against dealerFerby 0.10 turns the title, the button color
        // and the label into a warning; the user can still go on.
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle(
                if (currentFerby > dealerFerby) {
                    "当前网点预计费比超过${Number.doubleToPercentage(dealerFerby)}，建议修改申请的费用数。"
                } else {
                    "即将提交费用申请，提交成功后请等待主管审批。"
                }
            )
            .setRightButtonColor(resources.getColor(if (currentFerby > dealerFerby) R.color.public_E62008 else R.color.public_2D74DB))
            .setLeftButton("取消") { }
            .setRightButton(if (currentFerby > dealerFerby) "继续提交" else "确认") {
                // The loading indicator shown here is hidden by whichever result or error observer
                // fires.
                loading.show(this)
                // A terminated application is sent as a new apply with number null, even when it
                // was opened for update.
                if (isUpdateFeeApply && "termination" != routeParams?.activityStatus) {
                    feeApplySubmitParams.also {
                        // 更新状态下自带费号
                        it.number = routeParams?.number
                        model.updateApply(it)
                    }
                } else {
                    feeApplySubmitParams.also {
                        it.number = null
                        model.apply(it)
                    }
                }
            }
            .show()
    }

    /**
     * Works in per-mille integers. With a purchase amount of 10000, settlePrice 50 and a count of
     * 20, the ratio is 0.1, giving 100 and a displayed 0.1. A dealerFerby of 0.08 gives 80, which
     * is less than 100, so the ratio turns red.
     */
    private fun handleRatio() {
        val fabby = calcFeeFabby()
        val _dealerFerby = dealerFerby * 1000
        binding?.activityFee?.feeRatio?.text = Number.doubleToPercentage(fabby / 1000.0)
        binding?.activityFee?.feeRatio?.setTextColor(
            resources.getColor(
                if (_dealerFerby < fabby) R.color.public_E62008 else R.color.public_787878
            )
        )
    }

    // 计费比 = 申请费用 / 总进购
    private fun calcFeeFabby(): Int {
        // A zero purchase amount counts as a full ratio of 1.0, which gives 1000 per mille.
        val totalPriceApply = feeApplyPrice.shopOrderPrice.toDouble()
        if (totalPriceApply == 0.00) {
            currentFerby = 1.00
            return (1 * 1000)
        }
        // With no applied count the result is 0 and currentFerby keeps its old value.
        val totalApplyPrice = inputApplyCount?.times(feeApplyPrice.settlePrice.toDouble())
        val ratio = totalApplyPrice?.div(totalPriceApply)
        return if (ratio != null) {
            currentFerby = ratio
            (currentFerby * 1000).roundToInt()
        } else {
            0
        }
    }

    // 校验填写的进货商品总和是否等于填写的陈列预估数量
    // 并这里再次构建一下提交的数据
    private fun isEqualCountAndBuildSkuData(): Boolean {
        // Unparsable text counts as 0; a missing binding gives null, which never matches.
        val estimateCount = runCatching {
            binding?.estimatePurchase?.applyFeeInput?.text?.toString()?.toInt()
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(0)
        var commodityCount = 0
        // Starts from a new list each call, so repeated submits never collect duplicate skus; each
        // non-header row adds its count to the total.
        feeApplySubmitParams.skus = ArrayList()
        selectedCommodities.forEach {
            if (!it.isHeader) {
                commodityCount += it.info.count
                (feeApplySubmitParams.skus as ArrayList<Sku>).add(
                    Sku(
                        it.info.id,
                        it.info.title,
                        it.info.code,
                        it.info.imgUrl,
                        it.info.price,
                        it.info.count.toString()
                    )
                )
            }
        }

        // Example: an estimate of 10 with rows counted 4 and 6 passes, while 4 and 5 fails.
        return estimateCount != null && estimateCount == commodityCount

    }

}
