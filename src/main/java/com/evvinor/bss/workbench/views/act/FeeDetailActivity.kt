/*
 * Shows one fee application record in read-only form and lets the user cancel it, edit it,
 * re-apply or open its action reports. initView asks ShopFeeRecordDetailModel for the record by
 * feeApplyRecordId, and viewModelObserve sends the result to renderDetailData. renderDetailData
 * fills every binding section, re-attaches the click handlers and builds routeParam for the
 * fee-apply route. Details are fetched again after a successful cancel or after EventBus update
 * and report events. The order matters: viewBinding must set binding before initView runs, and
 * routeParam exists only once a detail response has been rendered.
 */
package com.evvinor.bss.workbench.views.act

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.countdown.CountDownTimerCallback
import com.evvinor.bss.sdk.countdown.applyCountDownTimer
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean
import com.evvinor.bss.workbench.data.model.ShopFeeRecordDetailModel
import com.evvinor.bss.workbench.databinding.ActivityFeeDetailBinding
import com.evvinor.bss.workbench.views.adapter.DisplayFormDetailItemAdapter
import com.evvinor.bss.workbench.views.adapter.DisplayGoodsAdapter
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.DisplayGroup
import com.evvinor.middle.bean.FeeApplyActionInfo
import com.evvinor.middle.bean.FeeApplyNavigateBean
import com.evvinor.middle.bean.StoreCartConvertEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter

import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Screen state is binding, routeParam, the two adapters and countdown, and renderDetailData
 * rewrites all of it each time a detail response arrives.
 */
class FeeDetailActivity : BaseActivity() {

    @Autowired
    @JvmField
    var feeApplyRecordId: String? = null

    /**
     * Rebuilt at the end of every renderDetailData call. The update button's click handler
     * dereferences it with !!, and that handler is attached only after the assignment.
     */
    var routeParam: FeeApplyNavigateBean? = null

    /**
     * Every use goes through ?., so calls made before viewBinding has run do nothing.
     */
    var binding: ActivityFeeDetailBinding? = null

    override fun isEnableViewBinding(): Boolean = true

    override fun layoutId(): Int = R.layout.activity_fee_detail

    /**
     * Inflates the layout once, keeps the binding for later access and hands its root back to
     * BaseActivity.
     */
    override fun viewBinding(): View? {
        binding = ActivityFeeDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Created lazily, so the first access in initView or viewModelObserve builds the model for
     * this activity.
     */
    val model by lazy { viewModel(this, ShopFeeRecordDetailModel::class.java) }

    /**
     * Starts in display mode: the update and input controls of each section are hidden and the
     * detail list and count are shown. It then shows the loading dialog and requests the details,
     * which arrive through model.details.
     */
    override fun initView() {
        binding?.actionInfo?.activityInfoUpdate?.makeInvisible()
        binding?.displayForm?.displayFormUpdate?.makeInvisible()
        binding?.estimatePurchase?.inputGroup?.makeInvisible()
        binding?.estimatePurchase?.estimateCount?.makeVisible()
        binding?.estimatePurchase?.recyclerViewDetail?.makeVisible()
        binding?.estimatePurchase?.flatList?.makeGone()
        binding?.estimatePurchase?.feeCap?.makeGone()
        loading.show(this)
        model.getApplyDetails(feeApplyRecordId!!)
    }

    /**
     * Shown before each request and hidden as the first step of every observer callback, so any
     * response or error dismisses it.
     */
    internal val loading: LoadingUtils by lazy {
        LoadingUtils()
    }

    /**
     * Kept for the life of the screen and attached again on each render; setData replaces its
     * items with the SKUs of the latest response.
     */
    var goodsAdapter = DisplayGoodsAdapter(this, false)
    /**
     * Seconds left for action reporting, copied from reportLefttime. When it is null,
     * timeVariation starts no timer.
     */
    private var countdown: Int? = null
    /**
     * Receives the selected display forms produced by getSelectedDisplayGroups on each render.
     */
    var displayFormAdapter = DisplayFormDetailItemAdapter(this)

    override fun viewModelObserve() {
        // A null emission only dismisses the loading dialog.
        model.details.observe(this, Observer {
            loading.hide()
            if (it != null) {
                // An error code of 0 means success; any other code shows the server message, or a
                // fallback text when the message is null.
                if (it.error == 0) {
                    renderDetailData(it.body)
                } else {
                    ToastExt.show(it.message ?: "获取信息失败")
                }
            }
        })
        // On success the button reads re-apply, the cancel action is cleared and
        // FEE_APPLY_CANCEL_SUCCESS is posted so that other subscribers can refresh. On failure the
        // cancel action and the modify text are put back.
        model.cancel.observe(this, Observer {
            loading.hide()
            if (it.error == 0) {
                ToastExt.show("取消成功")
                binding?.feeDetailUpdate?.text = "重新申请"
                // The refetch renders again, and renderDetailData then sets the button text and
                // right action once more from isCanEditor, finished and activityStatus, which can
                // replace the values set here.
                model.getApplyDetails(feeApplyRecordId!!)
                binding?.statusBar?.setRightText("")
                EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_CANCEL_SUCCESS, null))
            } else {
                ToastExt.show(it.message ?: "取消失败")
                binding?.statusBar?.setRightText("取消参与")
                binding?.feeDetailUpdate?.text = "修改申请"
            }
        })
        // Any request failure shows a generic retry toast and restores the cancel action so the
        // user can try again.
        model.error.observe(this, Observer {
            loading.hide()
            ToastExt.show("发生错误了，请返回重试")
            binding?.statusBar?.setRightText("取消参与")
        })
    }

    /**
     * Runs for every successful detail response, including one with a null body. Fields are read
     * with ?., so a missing bean still reaches every step; a nullable value passed to toString, as
     * in the budget count, renders as the text null.
     */
    private fun renderDetailData(detailBean: ApplyDetailBean?) {
        binding?.actionFee?.detailApplyFee?.text = "${detailBean?.budgetCount.toString()}箱"
        binding?.actionFee?.detailCurrentStatus?.text = detailBean?.activityStatusName
        // A missing activityStatus becomes an empty string, which getStatusColor maps to its grey
        // fallback.
        binding?.actionFee?.detailCurrentStatus?.setTextColor(
            resources.getColor(
                getStatusColor(
                    detailBean?.activityStatus ?: ""
                )
            )
        )
        // The closing-approval row appears only for level1, reject and approved, and both helpers
        // below rely on receiving just those three values.
        when (detailBean?.signStatus) {
            "level1", "reject", "approved" -> {
                getStatusCloseText(binding?.actionFee?.closingApprovalStatus, detailBean?.signStatus)
                getStatusCloseColor(binding?.actionFee?.closingApprovalStatus, detailBean?.signStatus)
                binding?.actionFee?.closingApprovalStatusGroup?.makeVisible()
            }

            else -> {
                binding?.actionFee?.closingApprovalStatusGroup?.makeGone()
            }
        }
        // The approval date row is shown only when isNotNullNorEmpty holds for approvedTime.
        if (detailBean?.approvedTime.isNotNullNorEmpty()) {
            binding?.actionFee?.detailCurrentDateLayout?.makeVisible()
            binding?.actionFee?.detailCurrentDate?.text = detailBean?.approvedTime
        } else {
            binding?.actionFee?.detailCurrentDateLayout?.makeGone()
        }
        binding?.actionFee?.detailFeeTotal?.text = "${detailBean?.activityPurchaseAmount.toString()}元"
        // 费用率为 -1 时显示 100%
        val rate = try {
            detailBean?.actualCostRate?.toDouble()
        } catch (e: Throwable) {
            e.printStackTrace()
            0.0
        }
        // -1 is displayed as 100% in red. For any other rate the text is red when the configured
        // shopActivityFeeRatio is lower than the rate, and a null on either side counts as 0.0.
        // For example, config 0.3 with rate 0.35 gives red, and rate 0.2 gives grey.
        binding?.actionFee?.detailShopFeeRatio?.text = if (rate == -1.0) {
            binding?.actionFee?.detailShopFeeRatio?.setTextColor(
                resources.getColor(
                    R.color.public_E62008
                )
            )
            "100%"
        } else {
            binding?.actionFee?.detailShopFeeRatio?.setTextColor(
                resources.getColor(
                    if ((MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio ?: 0.0) < (rate ?: 0.0)) R.color.public_E62008 else R.color.public_787878
                )
            )
            com.evvinor.bss.sdk.util.Number.doubleToPercentage(rate)
        }
        binding?.actionFee?.detailShopQualifiedCount?.text = "${detailBean?.tourRecordStandardNum ?: 0} 次"
        // The click handler receives the whole bean, so it works from the same response that
        // produced the displayed count.
        binding?.actionFee?.detailShopQualifiedCount?.setOnClickListener(QualifiedTourClickListener(detailBean))
        // Only the value reached gives the green text and icon; any other value, null included,
        // shows not reached. The drawable is cleared on purpose so an earlier reached icon does
        // not survive a re-render.
        when (detailBean?.reachStandard) {
            "reached" -> {
                binding?.actionFee?.detailShopIsFinished?.text = "已达标"
                binding?.actionFee?.detailShopIsFinished?.setTextColor(
                    ActivityCompat.getColor(
                        activity,
                        R.color.public_71C015
                    )
                )
                binding?.actionFee?.detailShopIsFinished?.setCompoundDrawablesWithIntrinsicBounds(
                    ActivityCompat.getDrawable(
                        activity,
                        R.mipmap.icon_finished
                    ), null, null, null
                )
            }

            else -> {
                binding?.actionFee?.detailShopIsFinished?.text = "未达标"
                binding?.actionFee?.detailShopIsFinished?.setTextColor(
                    ActivityCompat.getColor(
                        activity,
                        R.color.public_787878
                    )
                )
                binding?.actionFee?.detailShopIsFinished?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
        // Both explanation dialogs are rebuilt on each click. showSafely is given the activity's
        // supportFragmentManager.
        binding?.actionFee?.feeDetailQualifiedCountGroup?.setOnClickListener {
            ExplainFragment().apply {
                message = "计入巡店合格次数需满足以下条件：\n活动参与有效期内，巡店的「陈列形式」合格，且距离上次巡店时间满足「每次巡店最小间隔天数」。"
            }.showSafely(supportFragmentManager)
        }
        binding?.actionFee?.finishedLayer?.setOnClickListener {
            ExplainFragment().apply { message = "活动达标仅表示当前的巡店次数符合要求，是否能结案以活动结束后发起签收时为准。" }
                .showSafely(supportFragmentManager)
        }
        // The statistics dialog gets 12 and the activity number (an empty string when absent). Its
        // text lists the record's identifiers, with the enabled status reading as in use only when
        // activityStatus is approve. The fragment manager comes from casting the clicked view's
        // context to FragmentActivity.
        binding?.actionFee?.feeDetailCountValueGroup?.setOnClickListener { view ->
            StandardStatisticsDialog(
                12,
                detailBean?.activityNo ?: ""
            ).apply {
                setStringContent(
                    "活动ID：${detailBean?.activityNo}\n经销商名称：${detailBean?.distributorName}\n经销商编码：${detailBean?.distributorNo}\n网点名称：${detailBean?.salesOutletsName}\n网点编码：${detailBean?.salesOutletsNo}\n经销商活动启用状态：${
                        if (detailBean?.activityStatus == "approve") {
                            "使用"
                        } else {
                            "未使用"
                        }
                    }"
                )
            }.show((view.context as FragmentActivity).supportFragmentManager)
        }
        // This group is visible only while the activity status is approve.
        if ("approve" == detailBean?.activityStatus) {
            binding?.actionFee?.group?.makeVisible()
        } else {
            binding?.actionFee?.group?.makeGone()
        }
        binding?.actionShop?.detailShopName?.text = "${detailBean?.salesOutletsName.toString()}"
        binding?.actionShop?.detailShopCode?.text = "${detailBean?.salesOutletsNo.toString()}"
        binding?.actionShop?.detailDistributorName?.text = "${detailBean?.distributorName.toString()}"
        binding?.actionShop?.detailDistributorCode?.text = "${detailBean?.distributorNo.toString()}"
        binding?.actionInfo?.activityInfoTitle?.text = "${detailBean?.activityName.toString()}"
        binding?.actionInfo?.activityInfoCode?.text = "活动编码：${detailBean?.activityNo}"
        binding?.actionInfo?.activityInfoTime?.text =
            "活动时间：${detailBean?.activityStartTime} 至 ${detailBean?.activityEndTime}"
        binding?.actionInfo?.activityInfoContent?.text = "活动内容：${detailBean?.description}"
        // Parsed the same way as the cost rate: non-numeric text becomes 0.0 after the stack trace
        // is printed, and null passes through as null.
        binding?.actionInfo?.distributorRadio?.text =
            com.evvinor.bss.sdk.util.Number.doubleToPercentage(
                try {
                    detailBean?.distributorRatio?.toDouble()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    0.0
                }
            )
        binding?.actionInfo?.tourMonthCount?.text = "${detailBean?.numOfStoreCheck.toString()}次"
        binding?.actionInfo?.tourMinInterval?.text = "${detailBean?.intervalOfStoreCheck.toString()}天"
        binding?.actionInfo?.writeOffMethod?.text = "${detailBean?.writeOffTypeName.toString()}"
        binding?.actionInfo?.writeOffGoods?.text = detailBean?.settleSkuName.toString()
        binding?.displayForm?.recyclerview?.adapter = displayFormAdapter
        // A missing displayGroups list becomes empty, so the adapter receives an empty list rather
        // than null.
        val choseGroups = detailBean?.displayGroups ?: arrayListOf()
        //处理下陈列形式数据
        val dataSource = getSelectedDisplayGroups(choseGroups)
        displayFormAdapter.setData(dataSource)
        // The display-form group and total-fee views stay hidden in the detail view, whatever the
        // data contains.
        binding?.displayForm?.displayFormGroup?.makeGone()
        binding?.displayForm?.totalFee?.makeGone()
        binding?.estimatePurchase?.recyclerViewDetail?.adapter = goodsAdapter
        // Each SKU becomes a cart entry marked selected and carrying its parsed count. The same
        // list is later passed to the edit route as goods.
        var listSelected = CopyOnWriteArrayList<StoreCartConvertEntity>()
        var dataInput = false
        detailBean?.skus?.forEach { sku ->
            val count = try {
                // A count such as 2.5 or other non-integer text makes toInt throw and falls back
                // to 0; a null count is also 0.
                sku.count?.toInt() ?: 0
            } catch (e: Throwable) {
                e.printStackTrace()
                0
            }
            // dataInput turns true once any SKU has a non-zero count, and it decides both whether
            // the goods list is shown and routeParam.isOldData.
            if (count != 0) dataInput = true
            listSelected.add(
                StoreCartConvertEntity(
                    StoreCartConvertEntity.ItemInfo(
                        sku.name,
                        "",
                        sku.id,
                        "",
                        sku.skuImg,
                        sku.price,
                        true,
                        count,
                        sku.sku
                    )
                )
            )
        }
        // A totalCount of 0 or null is displayed as a dash followed by the unit, and a positive
        // count is shown as is.
        binding?.estimatePurchase?.estimateCount?.text =
            "${if ((detailBean?.totalCount ?: 0) > 0) detailBean?.totalCount else "-"}箱"
        //旧数据
        if (dataInput) {
            binding?.estimatePurchase?.recyclerViewDetail?.makeVisible()
            goodsAdapter.setData(listSelected)
        } else {
            binding?.estimatePurchase?.recyclerViewDetail?.makeGone()
        }
        // Only editable records get the action area. A finished record hides it and clears the
        // right action. A terminated record keeps the area, offers re-apply and has no cancel. Any
        // other record offers cancel and modify.
        if (detailBean?.isCanEditor == true) {
            binding?.statusBar?.setRightText("取消参与")
            binding?.workbenchLayer5?.makeVisible()
            if (detailBean.finished == true) {
                binding?.workbenchLayer5?.makeGone()
                binding?.statusBar?.setRightText("")
            } else {
                binding?.workbenchLayer5?.makeVisible()
                if (detailBean.activityStatus == "termination") {
                    binding?.statusBar?.setRightText("")
                    binding?.feeDetailUpdate?.text = "重新申请"
                } else {

                    binding?.statusBar?.setRightText("取消参与")
                    binding?.feeDetailUpdate?.text = "修改申请"
                }
            }

        } else {
            binding?.statusBar?.setRightText("")
            binding?.workbenchLayer5?.makeGone()
        }
        // The handler is attached in every case and wraps a fresh CancelApplyClickListener around
        // the bean from this render.
        binding?.statusBar?.setRightTxtClickListener {
            CancelApplyClickListener(this, detailBean).onClick(it)
        }

        /**
         * 事实数据
         */
        val supplierId = detailBean?.salesOutletsId
        val outletCode = detailBean?.salesOutletsNo
        val outletName = detailBean?.salesOutletsName
        val outLogo = detailBean?.salesOutletsImg
        val distributorName = detailBean?.distributorName
        val distributorNo = detailBean?.distributorNo
        val activityDescription = detailBean?.description
        val distributorRatio = detailBean?.distributorRatio
        val intervalOfStoreCheck = detailBean?.intervalOfStoreCheck
        val activityName = detailBean?.activityName
        val numOfStoreCheck = detailBean?.numOfStoreCheck
        val activityNo = detailBean?.activityNo
        val settleSku = detailBean?.settleSku
        val settleSkuName = detailBean?.settleSkuName
        val writeOffTypeName = detailBean?.writeOffTypeName
        val displayForms = detailBean?.displayGroups
        val activityPrice = detailBean?.budgetPrice
        val startTime = detailBean?.activityStartTime
        val endTIme = detailBean?.activityEndTime
        val totalBudget = detailBean?.budgetCount
        //活动状态
        val activityStatus = detailBean?.activityStatus
        // The selected display forms built above, not the raw displayGroups, go into routeParam as
        // displays, while actionInfo carries the raw groups.
        val activityInfo = FeeApplyActionInfo(
            name = activityName,
            number = activityNo,
            description = activityDescription,
            settleSkuName = settleSkuName,
            settleSku = settleSku,
            settlePrice = activityPrice,
            displayGroups = displayForms,
            distributorRatio = distributorRatio,
            startTime = startTime,
            endTime = endTIme,
            intervalOfStoreCheck = intervalOfStoreCheck,
            numOfStoreCheck = numOfStoreCheck,
            writeOffType = writeOffTypeName
        )
        routeParam = FeeApplyNavigateBean(
            shopId = supplierId,
            shopName = outletName,
            shopCode = outletCode,
            dealerCode = distributorNo,
            shopHeadImg = outLogo,
            dealerName = distributorName,
            activityStatus = activityStatus,
            actionInfo = activityInfo,
            displays = dataSource,
            goods = listSelected,
            budgetCount = totalBudget,
            counts = detailBean?.totalCount,
            number = detailBean?.number
        )
        routeParam?.isOldData = dataInput
        // The record's own fee period with timeType 2 is used unless the status is termination or
        // either time is an empty string. A null time still takes this branch, because
        // null?.isNotEmpty() is null and null != false holds. Otherwise the activity's period with
        // timeType 1 is used.
        if ("termination" != detailBean?.activityStatus && detailBean?.startTime?.isNotEmpty() != false && detailBean?.endTime?.isNotEmpty() != false) {
            routeParam?.actionInfo?.feeStartTime = detailBean?.startTime
            routeParam?.actionInfo?.feeEndTime = detailBean?.endTime
            routeParam?.actionInfo?.timeType = "2"
        } else {
            routeParam?.actionInfo?.feeStartTime = detailBean?.activityStartTime
            routeParam?.actionInfo?.feeEndTime = detailBean?.activityEndTime
            routeParam?.actionInfo?.timeType = "1"
        }
        binding?.feeDetailUpdate?.enable()
        // routeParam was assigned above in this same call, so the !! in the handler holds for the
        // rendered record.
        binding?.feeDetailUpdate?.setOnClickListener {
            WorkbenchRouter.jumpToFeeApply(
                routeParam!!
            )
        }
        /**
         * 进度处理
         */
        if (detailBean?.reportLefttime == null) {
            binding?.reportLeftTime?.makeGone()
        } else {
            binding?.reportLeftTime?.makeVisible()
        }
        binding?.reportLeftTime?.setDebouncedOnClickListener(action = ActionReportClickAction(detailBean))
        // The report status group is shown only when reportStatus is non-null. setReportStatus
        // leaves the text unchanged for values outside 1 to 4.
        if (detailBean?.reportStatus == null) {
            binding?.actionFee?.actionReportStatusGroup?.makeGone()
        } else {
            binding?.actionFee?.actionReportStatusGroup?.makeVisible()
        }
        binding?.actionFee?.actionReportStatus?.let { it.setReportStatus(detailBean?.reportStatus, this) }
        binding?.actionFee?.actionReportStatus?.setOnClickListener(ActionReportRecordClickListener(detailBean))
        // The report home screen opens only for statuses 2, 3 and 4; for status 1 or null the
        // click does nothing.
        binding?.feeDetailApplyReport?.setDebouncedOnClickListener {
            if (detailBean?.reportStatus == 2 || detailBean?.reportStatus == 4 || detailBean?.reportStatus == 3) {
                detailBean?.let { ActionReportHomeActivity.redirect(applyDetail = it) }
            }

        }
        // Opens the report-viewing dialog with the current bean under the tag aa.
        binding?.actionFee?.actionReportStatusValueGroup?.setOnClickListener { view ->
            DisplayFormLookReportDialog(detailBean).show((view.context as FragmentActivity).supportFragmentManager, "aa")
        }
        // The first text is set straight away so the remaining time is visible before the first
        // timer tick.
        this.countdown = detailBean?.reportLefttime
        binding?.countDown?.text = this.countdown?.let { timeToReadableTime(it) }
        timeVariation()
    }

    /**
     * 把选中的陈列形式转换为 DisplayForm 列表
     */
    private fun getSelectedDisplayGroups(choseGroups: List<DisplayGroup>): ArrayList<DisplayForm> {
        // Flattens every group's displayFormList and keeps only forms whose selected flag is true;
        // groups with a null list contribute nothing. For example, two groups with three forms
        // each, one selected in each, give two DisplayForm items. Shelf type and name come from
        // the parent group, defaulting to empty strings.
        return arrayListOf<DisplayForm>().also { list ->
            choseGroups.forEach { groups ->
                groups.displayFormList?.forEach { child ->
                    if (child.selected == true) {
                        list.add(
                            DisplayForm(
                                displayFormNo = child.displayFormNo,
                                numOfItem = child.numOfItem,
                                numOfLayer = child.numOfLayer,
                                numOfSku = child.numOfSku,
                                settleCarton = child.settleCarton,
                                description = child.description,
                                shelvesType = groups.shelvesType ?: "",
                                shelvesTypeName = groups.shelvesTypeName ?: "",
                                selected = true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * mTime is cancelled here after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTime.cancel()
    }

    /**
     * Two events lead to a refetch: an id carried in the event data takes priority, and
     * feeApplyRecordId is used when there is none. A third event closes the screen.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            // 重新拉取详情
            EventFlag.FEE_APPLY_UPDATE_SUCCESS,
            EventFlag.APPLY_ACTION_REPORT_SUCCESS -> {
                // Reaching this branch means event?.flag matched a constant, so event cannot be
                // null and the !! holds.
                if (event!!.data != null) {
                    model.getApplyDetails(event.data.toString())
                } else {
                    if (feeApplyRecordId != null) {
                        model.getApplyDetails(feeApplyRecordId!!)
                    }
                }
            }

            EventFlag.FEE_APPLY_CANCEL_AGAIN_APPLY_SUCCESS_BACK -> {
                finish()
            }
        }
    }

    /**
     * Maps the activity status to a color resource id: approve and approving are blue, reject is
     * red, and anything else is grey.
     */
    private fun getStatusColor(status: String): Int {
        return when (status) {
            "approve" -> {
                R.color.public_2D74DB
            }

            "approving" -> {
                R.color.public_2D74DB
            }

            "reject" -> {
                R.color.public_E62008
            }

            else -> {
                R.color.public_A0A0A0
            }
        }
    }

    /**
     * 判断状态 审批，tx颜色
     */
    private fun getStatusCloseColor(tv: TextView?, status: String?) {
        // Any value other than level1 or reject falls to green, which is how approved gets its
        // color.
        val color: Int = when (status) {
            "level1" -> {
                R.color.public_E66B08
            }

            "reject" -> {
                R.color.public_E62008
            }

            else -> {
                R.color.public_71C015
            }
        }
        tv?.setTextColor(
            ContextCompat.getColor(activity as Context, color)
        )
    }

    /**
     * 设置结案状态
     * level1: 待结案
     * approved: 结案通过
     * reject: 结案驳回
     */
    private fun getStatusCloseText(tv: TextView?, status: String?) {
        // Follows the same split as the color helper: level1 and reject have their own texts, and
        // every other value reads as approved.
        val text: String = when (status) {
            "level1" -> {
                "待审批"
            }

            "reject" -> {
                "审批驳回"
            }

            else -> {
                "审批通过"
            }
        }
        tv?.text = text
    }

    /**
     * Splits a number of seconds into days, hours, minutes and seconds. For example, 90061 gives 1
     * day, since 90061 / 86400 = 1. The remainder 3661 gives 1 hour, 90061 % 3600 = 61 gives 1
     * minute, and 61 % 60 gives 1 second.
     */
    internal fun timeToReadableTime(time: Int): String {
        //拼接总时间信息：天、小时、分、秒
        return "倒计时 " + time / (24 * 60 * 60) + "天 " + (time % (24 * 60 * 60)) / (60 * 60) + "小时 " + (time % (60 * 60)) / 60 + "分 " + (time % 60) + "秒"
    }

    private val mTime = Timer()
    /**
     * Counts down from countdown seconds, converted to milliseconds as a Long so large values do
     * not overflow Int, with a 1000 ms tick. Each tick rewrites the label from the remaining whole
     * seconds, and onFinish leaves the last text in place.
     */
    private fun timeVariation() {
        countdown?.let {
            applyCountDownTimer(this, it * 1000L, 1000, object : CountDownTimerCallback() {
                override fun onTick(millisUntilFinished: Long) {
                    binding?.countDown?.text = timeToReadableTime((millisUntilFinished / 1000).toInt())
                }

                override fun onFinish() {
                }
            })
        }
    }


    /**
     * Kept in the companion as a TextView extension so any screen holding a Context can use it. A
     * null status or one outside 1 to 4 changes neither text nor color.
     */
    companion object {
        /**
         * 动作申报状态设置
         * 1 - 审核中
         * 2 - 审核通过
         * 3 - 审核驳回
         * 4 - 超期未审核
         */
        fun TextView.setReportStatus(status: Int?, context: Context) {
            when (status) {
                1 -> {
                    text = "审核中"
                    setTextColor(
                        ActivityCompat.getColor(
                            context,
                            R.color.public_2D74DB
                        )
                    )
                }

                2 -> {
                    text = "审核通过"
                    setTextColor(
                        ActivityCompat.getColor(
                            context,
                            R.color.public_2D74DB
                        )
                    )
                }

                3 -> {
                    text = "审核驳回"
                    setTextColor(
                        ActivityCompat.getColor(
                            context,
                            R.color.public_E62008
                        )
                    )
                }

                4 -> {
                    text = "超期未审核"
                    setTextColor(
                        ActivityCompat.getColor(
                            context,
                            R.color.public_E62008
                        )
                    )
                }
            }
        }
    }
}
