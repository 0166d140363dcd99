/*
 * Runs a form for applying for shipment fees: the user picks display forms, enters an activity fee
 * and an estimated purchase count, chooses outlets, and submits. When there is no application
 * number, initView binds the views straight from the injected activity info. When there is a
 * number, it first loads the saved record through the view model, rebuilds activityInfo and the
 * counts from it, and only then binds the views. Display-form and outlet choices come back as
 * event messages in onMessageEvent, which re-render their sections. The fee, the purchase count
 * and the outlet list are shared fields read by the outlet picker, the back-press check and
 * submit.
 */
package com.evvinor.bss.workbench.views.act

import android.content.Intent
import android.view.View
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.DialogFragmentUtils
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.Number
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ShipmentApplyBean
import com.evvinor.bss.workbench.data.model.ShipmentApplyModel
import com.evvinor.bss.workbench.data.model.convertSelectDisplayFormList
import com.evvinor.bss.workbench.data.model.convertSelectShopList
import com.evvinor.bss.workbench.data.model.convertShopFeeActionParamsEntityToApplyStoreResponseParams
import com.evvinor.bss.workbench.data.model.failConvertSelectDisplayByDisplayForm
import com.evvinor.bss.workbench.data.model.failConvertSelectSalesOutletsToStoreApplyBean
import com.evvinor.bss.workbench.data.model.failConvertShipmentApplyBeanToShopFeeActionParamsEntity
import com.evvinor.bss.workbench.databinding.ActivityShipmentApplyBinding
import com.evvinor.bss.workbench.views.adapter.ApplyShopAdapter
import com.evvinor.bss.workbench.views.adapter.DisplayFormSelectedItemAdapter
import com.evvinor.bss.workbench.views.dialog.ApplyShopBottomShellDialogFragment
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.SelectStoreByApplyBean.ApplyStoreChildBean
import com.evvinor.middle.bean.ShopFeeActionParamsEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import java.util.Collections

/**
 * 出货费用申请页面
 */
class ShipmentApplyActivity : BaseActivity() {
    /**
     * 活动信息
     */
    @JvmField
    var activityInfo: ShopFeeActionParamsEntity? = null

    /**
     * 申请单号
     */
    @JvmField
    var number: String? = null

    /**
     * Null until viewBinding runs; every view access goes through ?. so calls made before
     * inflation do nothing.
     */
    private var binding: ActivityShipmentApplyBinding? = null
    /**
     * Kept in step with the estimate input by its text listener; becomes 0 whenever that field is
     * emptied.
     */
    internal var estimatePurchaseCount = 0       //预估进货量
    /**
     * Kept in step with the fee input by its text listener; it must be above 0 before outlets can
     * be chosen or the form submitted.
     */
    var budgetCount = 0 // 活动费用
    /**
     * Sum of settleCarton over the selected display forms, recomputed each time the forms are
     * rendered.
     */
    private var totalCount = 0                   //可申请总箱数
    /**
     * Stays null until the fee input has been prefilled once; after that, later display-form
     * changes leave whatever the user typed in place.
     */
    private var inputApplyCount: Int? = null    //首次填入费用输入框的数量

    /**
     * Replaced as a whole by renderSelectedDisplayForm, so it becomes null if an event delivers
     * data that is not an ArrayList of DisplayForm.
     */
    internal var displaySelectedList: ArrayList<DisplayForm>? = ArrayList() //已选陈列形式列表
    /**
     * Replaced by the store-selection event and narrowed by the adapter's delete callback; both
     * wrap it with Collections.synchronizedList.
     */
    internal var intentSelectShopList: MutableList<ApplyStoreChildBean> = mutableListOf() //已选择网点列表
    /**
     * Built on first access and null if the binding or its empty view is missing; the retry action
     * reloads the saved record for the current number.
     */
    private val pageLayout by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(it)
                .setOnRetryListener { model.queryFeeShopApplyDetail(number) }
                .create()
        }
    }

    /**
     * A single instance: submit overwrites its fields on every click, and updateRequestApplyDetail
     * stores the application number on it.
     */
    internal val submitBean by lazy { ShipmentApplyBean() } //提交的申请信息

    private val shopAdapter by lazy { ApplyShopAdapter(this) }
    private val selectedDisplayFormAdapter by lazy { DisplayFormSelectedItemAdapter(this) }
    internal val model by lazy { viewModel(ShipmentApplyModel::class.java) }
    internal val loading by lazy { LoadingUtils() }
    override fun layoutId(): Int {
        return R.layout.activity_shipment_apply
    }

    override fun viewBinding(): View {
        val binding = ActivityShipmentApplyBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    /**
     * In new mode the views are bound at once; in edit mode binding waits until
     * updateRequestApplyDetail receives the record. The submit button is wired in both cases.
     */
    override fun initView() {
        if (number.isNullOrEmpty()) {
            bindView()
        } else {
            model.queryFeeShopApplyDetail(number)
        }
        submit()
        binding?.statusBar?.setLeftButtonClickListener { onBackPressed() }
    }

    override fun showDefaultBackgroundColor(): Boolean = true

    override fun viewModelObserve() {
        super.viewModelObserve()
        // A response with error 0 opens the result page and closes this one; any other error shows
        // the server message, or a fallback text when the message is null.
        model.submitFeeBatchResponse.observeForever {
            loading.hide()
            if (it.error == 0) {
                ToastExt.show("已成功提交申请")
                val intent = Intent(this, BatchSubmitResultActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                ToastExt.show(nonNull(it.message, "提交失败"))
            }
        }
        // Any model error ends the loading indicator, so the form can be submitted again.
        model.error.observeForever {
            loading.hide()
            ToastExt.show(nonNull(it?.message, "提交失败"))
        }
        // A response with error 0 but no body only hides the page layout; a non-zero error shows
        // the empty page with its retry action.
        model.feeShopApplyDetailResponse.observe(this) {
            pageLayout?.hide()
            if (it.error == 0) {
                it.body?.let {
                    updateRequestApplyDetail(it)
                }
            } else {
                pageLayout?.showEmpty()
            }
        }
        // A failed detail request shows the same empty page, so retry works the same way in both
        // cases.
        model.feeShopApplyDetailResponseError.observe(this) {
            pageLayout?.showEmpty()
        }
    }

    /**
     * Called once in new mode and after each loaded record in edit mode; the input listeners are
     * attached here, not earlier.
     */
    private fun bindView() {
        bindActivityInfo()
        bindDisplay()
        bindEstimatePurchase()
        bindApplyStore()
        bindActionFee()
    }

    private fun bindActivityInfo() {
        binding?.activitySelectedInfo?.activityInfoUpdate?.makeInvisible()
        binding?.activitySelectedInfo?.activityInfoTitle?.text = activityInfo?.name
        binding?.activitySelectedInfo?.activityInfoCode?.text = "活动编码：${activityInfo?.number}"
        binding?.activitySelectedInfo?.activityInfoTime?.text =
            "活动时间：${activityInfo?.startTime} 至 ${activityInfo?.endTime}"
        binding?.activitySelectedInfo?.activityInfoContent?.text =
            "活动内容：${activityInfo?.description}"

        // d starts at 0.0 but is overwritten by distributorRatio even when that is null, so
        // doubleToPercentage may receive null.
        var d: Double? = 0.0
        try {
            d = activityInfo?.distributorRatio
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        binding?.activitySelectedInfo?.distributorRadio?.text = Number.doubleToPercentage(
            d
        )
        binding?.activitySelectedInfo?.tourMonthCount?.text = "${activityInfo?.numOfStoreCheck}次"
        binding?.activitySelectedInfo?.tourMinInterval?.text =
            "${activityInfo?.intervalOfStoreCheck}天"

        binding?.activitySelectedInfo?.writeOffMethod?.text = activityInfo?.writeOffType
        binding?.activitySelectedInfo?.writeOffGoods?.text = activityInfo?.settleSkuName
    }

    private fun bindDisplay() {
        // The first button opens the chooser with the display groups only; the update button also
        // passes the current selection. Neither does anything when displayGroups is null.
        binding?.activityFee?.workbenchLayer2?.makeGone()
        binding?.displayFormUnselected?.selectDisplayForm?.setOnClickListener {
            activityInfo?.displayGroups?.let {
                WorkbenchRouter.jumpToSelectDisplayForm(it)
            }
        }
        binding?.displayFormSelected?.displayFormUpdate?.setOnClickListener {
            activityInfo?.displayGroups?.let { groupList ->
                displaySelectedList?.let {
                    WorkbenchRouter.jumpToSelectDisplayForm(
                        groupList,
                        it
                    )
                }
            }
        }
    }

    private fun bindActionFee() {
        binding?.activityFee?.applyFeeInput?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Empty text maps to 0; any other text is parsed with toInt.
                budgetCount = if (s.isNullOrEmpty()) 0 else s.toString().toInt()
                if (LogUtils.isDebug()) LogUtils.logD(
                    LogUtils.generateLog(),
                    "ShipmentApplyActivity activityFee applyFeeInput str: $s; budgetCount: $budgetCount"
                )
            }
        })
    }

    /**
     * A null list takes the else branch, because null?.size == 0 is false, so the selected section
     * is shown with no rows.
     */
    private fun renderSelectedDisplayForm(displays: ArrayList<DisplayForm>?) {
        displaySelectedList = displays
        binding?.activityFee?.feeCapTips?.makeVisible()
        if (displays?.size == 0) {
            binding?.displayFormUnselected?.root?.makeVisible()
            binding?.displayFormSelected?.root?.makeGone()
        } else {
            binding?.displayFormUnselected?.root?.makeGone()
            binding?.displayFormSelected?.root?.makeVisible()
        }
        binding?.displayFormSelected?.recyclerview?.adapter = selectedDisplayFormAdapter
        binding?.displayFormSelected?.recyclerview?.isNestedScrollingEnabled = false

        selectedDisplayFormAdapter.setData(displays)
        // For example, forms with settleCarton 5, 3 and null give a total of 8.
        totalCount = calcApplyCountTotal(displays)
        bindActionCostSign()
    }

    private fun bindActionCostSign() {
        binding?.activityFee?.feeCapTips?.makeVisible()
        binding?.displayFormSelected?.totalFee?.text = "共计可申请 $totalCount" + "箱"
        //首次渲染时用可申请总箱数填充费用输入框
        if (inputApplyCount == null) {
            inputApplyCount = totalCount
            binding?.activityFee?.applyFeeInput?.setText(totalCount.toString())
        }
    }

    /**
     * The estimate section reuses the fee layout: it sets its own caption, hides the list views
     * and feeds estimatePurchaseCount from its input.
     */
    private fun bindEstimatePurchase() {
        binding?.estimatePurchase?.feeCap?.text = "如需单独修改某一网点的数据，可提交成功后在对应网点的费用记录中修改。"
        binding?.estimatePurchase?.flatList?.makeGone()
        binding?.estimatePurchase?.recyclerViewDetail?.makeGone()
        binding?.estimatePurchase?.applyFeeInput?.addTextChangedListener(object :
            YqTextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                estimatePurchaseCount = if (s.isNullOrEmpty()) 0 else s.toString().toInt()
                if (LogUtils.isDebug()) LogUtils.logD(
                    LogUtils.generateLog(),
                    "ShipmentApplyActivity activityFee applyFeeInput str: $s; budgetCount: $budgetCount"
                )
            }
        })
    }

    private fun bindApplyStore() {
        // Opening the picker needs a positive fee, because the fee is turned into the picker's
        // params; a null activityInfo gives null params.
        binding?.storeApplySelected?.chooseStore?.setOnClickListener {
            when {
                budgetCount <= 0 -> {
                    ToastExt.show("活动费用必须大于0")
                }

                else -> {
                    val params = activityInfo?.let { activityInfo ->
                        activityInfo.convertShopFeeActionParamsEntityToApplyStoreResponseParams(
                            budgetCount
                        )
                    }
                    WorkbenchRouter.jumpSelectStoreByApply(params)
                }
            }
        }

        // Unlike the first button, this one also passes the current list to the picker.
        binding?.storeApply?.activityInfoUpdate?.setOnClickListener {
            val params = activityInfo?.let { activityInfo ->
                activityInfo.convertShopFeeActionParamsEntityToApplyStoreResponseParams(budgetCount)
            }
            WorkbenchRouter.jumpSelectStoreByApply(
                params,
                intentSelectShopList
            )
        }

        // Shows the full outlet list and the fee in a bottom sheet; the card itself lists at most
        // three outlets.
        binding?.storeApply?.showApplySelectStore?.setOnClickListener {
            val dialogFragment = ApplyShopBottomShellDialogFragment.newInstance(
                intentSelectShopList,
                budgetCount
            )
            DialogFragmentUtils.showDialogSafely(dialogFragment, supportFragmentManager, "applyStoreBottomShellDialogFragment")
        }
        // The full list given to setData is cut back right away: bindStoreApplySelected resets the
        // adapter to the first three outlets and updates the count and visibility.
        shopAdapter.deleteApplyStoreListener = { item ->
            intentSelectShopList = Collections.synchronizedList(intentSelectShopList)
            intentSelectShopList.remove(item)
            shopAdapter.setData(intentSelectShopList)
            bindStoreApplySelected()
        }
    }

    /**
     * Checks run in a fixed order: display forms, fee, purchase count, then outlets. Only the
     * first failing check shows its toast. Once all checks pass, the confirm dialog starts the
     * request.
     */
    private fun submit() {
        binding?.feeApplySubmit?.enable()
        binding?.feeApplySubmit?.setOnClickListener {
            submitBean.apply {
                this.salesOutletsList =
                    intentSelectShopList.convertSelectShopList()
                this.displayFormList =
                    displaySelectedList.convertSelectDisplayFormList()
                this.budgetCount = this@ShipmentApplyActivity.budgetCount
                this.estimatePurchaseCount = this@ShipmentApplyActivity.estimatePurchaseCount
                this.activityNo = (this@ShipmentApplyActivity.activityInfo?.number)
                this.activityName = (this@ShipmentApplyActivity.activityInfo?.name)

                if (isNotNullNotEmpty(this.displayFormList).not()) {
                    ToastExt.show("请先选择陈列形式")
                } else if (this.budgetCount!! <= 0) {
                    ToastExt.show("活动费用必须大于0")
                } else if (this.estimatePurchaseCount!! <= 0) {
                    ToastExt.show("预估进货量必须大于0")
                } else if (this.salesOutletsList.isNullOrEmpty()) {
                    ToastExt.show("请选择参与网点")
                } else {
                    if (LogUtils.isDebug()) LogUtils.logD(
                        LogUtils.generateLog(),
                        "ShipmentApplyActivity submit bean: $submitBean"
                    )
                    submitActivityConfirmDialog {
                        // The loading indicator stays up until one of the observers in
                        // viewModelObserve hides it.
                        loading.show(this@ShipmentApplyActivity)
                        model.queryApplyStoreInfo(submitBean)
                        it.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Null entries in settleCarton are skipped, and a null list gives 0.
     */
    private fun calcApplyCountTotal(displays: ArrayList<DisplayForm>?): Int {
        var total = 0
        displays?.forEach { s ->
            s.settleCarton?.let {
                total += it
            }
        }
        return total
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            // The safe cast turns data of any other type into null, which
            // renderSelectedDisplayForm shows as an empty selected section.
            EventFlag.FEE_APPLY_SELECT_DISPLAY_CONFIRM -> run {
                @Suppress("UNCHECKED_CAST")
                val displays = event?.data as? ArrayList<DisplayForm>
                renderSelectedDisplayForm(displays)
            }

            // The hard cast expects a MutableList of ApplyStoreChildBean; the list is wrapped
            // before it is stored.
            EventFlag.FEE_APPLY_SELECT_STORE_CALLBACK -> run {
                @Suppress("UNCHECKED_CAST")
                intentSelectShopList =
                    Collections.synchronizedList(event?.data as MutableList<ApplyStoreChildBean>)
                bindStoreApplySelected()
            }

            else -> {}
        }
    }

    /**
     * For example, 5 outlets show the text "已选 5 家", the first 3 outlets in the list and the
     * show-all button; 3 or fewer hide that button. An empty list brings back the choose-outlet
     * prompt.
     */
    private fun bindStoreApplySelected() {
        if (intentSelectShopList.size > 0) {
            binding?.storeApply?.applyStoreChooseCount?.text =
                "已选 ${intentSelectShopList.size} " + "家"
            binding?.storeApplySelected?.root?.makeGone()
            binding?.storeApply?.root?.makeVisible()
            binding?.storeApply?.shopRecyclerView?.adapter = shopAdapter
            shopAdapter.setData(
                intentSelectShopList.subList(
                    0,
                    if (intentSelectShopList.size > 3) 3 else intentSelectShopList.size
                )
            )
            if (intentSelectShopList.size > 3) {
                binding?.storeApply?.showApplySelectStore?.makeVisible()
            } else {
                binding?.storeApply?.showApplySelectStore?.makeGone()
            }
        } else {
            binding?.storeApplySelected?.root?.makeVisible()
            binding?.storeApply?.root?.makeGone()
        }
    }

    /**
     * Runs only when a number is set. The !! calls require the record to carry budgetCount,
     * estimatePurchaseAmount and salesOutletsList. On the first load the text is set before
     * bindView attaches the listeners, so the fee and purchase fields come from the direct
     * assignments here.
     */
    private fun updateRequestApplyDetail(detail: ShipmentApplyBean) {
        if (StringExt.isNotNullNorEmpty(number)) {
            submitBean.number = number
            activityInfo = detail.failConvertShipmentApplyBeanToShopFeeActionParamsEntity()
            budgetCount = detail.budgetCount!!
            inputApplyCount = budgetCount
            estimatePurchaseCount = detail.estimatePurchaseAmount!!
            intentSelectShopList =
                detail.salesOutletsList?.let { it.toMutableList().failConvertSelectSalesOutletsToStoreApplyBean() }!!
            binding?.activityFee?.applyFeeInput?.setText(detail.budgetCount.toString())
            binding?.estimatePurchase?.applyFeeInput?.setText(detail.estimatePurchaseCount.toString())

            bindStoreApplySelected()
            renderSelectedDisplayForm(
                detail.displayGroups?.let { it.failConvertSelectDisplayByDisplayForm() }
            )
            intentSelectShopList.convertSelectShopList()
            displaySelectedList.convertSelectDisplayFormList()
            // bindView runs last, after activityInfo has been rebuilt from the detail, so the
            // activity card shows the loaded values. inputApplyCount is already set from the
            // record, so renderSelectedDisplayForm above keeps the record's fee in the field.
            bindView()
        }
    }

    /**
     * In edit mode back always finishes. In new mode it finishes directly only when all four
     * inputs are empty; filling any one of them brings up the confirm dialog.
     */
    override fun onBackPressed() {
        if (number.isNullOrEmpty()) {
            //只有新建申请时才会提示退出确认
            if (isNotNullNotEmpty(displaySelectedList.convertSelectDisplayFormList()).not()
                && budgetCount <= 0
                && estimatePurchaseCount <= 0
                && isNotNullNotEmpty(intentSelectShopList.convertSelectShopList()).not()
            ) {
                //数据为空时直接退出
                finish()
            } else {
                //确认退出弹窗
                finishActivityConfirmDialog()
            }
        } else {
            finish()
        }

    }

    /**
     * The right button finishes the activity without dismissing the dialog first.
     */
    private fun finishActivityConfirmDialog() {
        CommonAlertDialog()
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setTitle("退出后已填写的信息将被清空，确定要退出吗？")
            .setOnLeftButtonClickListener { d: CommonAlertDialog? ->
                d?.dismiss()
            }.setOnRightButtonClickListener { finish() }
            .show(supportFragmentManager)
    }
    /**
     * The right button hands the dialog to the callback, which must dismiss it; submit does this
     * with dismissAllowingStateLoss.
     */
    internal fun submitActivityConfirmDialog(submitListener: (CommonAlertDialog) -> Unit) {
        CommonAlertDialog()
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setTitle("即将提交费用申请，提交成功后请等待主管审批。")
            .setOnLeftButtonClickListener { d: CommonAlertDialog? ->
                d?.dismiss()
            }.setOnRightButtonClickListener {
                submitListener.invoke(it)
            }
            .show(supportFragmentManager)
    }
}
