/*
 * Binds ParticipateShop records into recycled list rows: shop image, name, code, approval status,
 * budget, purchase amount, cost ratio, tour qualification and sign-off state, with click targets
 * that open other screens. The adapter builds one holder type. Each holder looks up its views once
 * in init, then bindView rewrites text, colours, visibility and click listeners for whatever
 * record it is given. The cost ratio is kept as an integer in thousandths, so one number feeds
 * both the percentage text and the comparison against a configured threshold. Sign-off controls
 * appear only for approved records, and tapping them opens a sign screen or a dialog saying why
 * sign-off cannot start.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.helper.widget.Layer
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.Number
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ParticipateShop
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.router.OutRouter
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.tour.TourRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import kotlin.math.roundToInt

class ParticipateShopAdapter(val context: Context) :
    BaseRecvAdapter<ParticipateShop>(context) {

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ParticipateShop> {
        return ParticipateShopItemHolder(this.context)
    }

    /**
     * Holders are reused across positions, so bindView must set every colour, text and visibility
     * it touches on each call; otherwise a value from an earlier record stays on screen.
     */
    inner class ParticipateShopItemHolder(val context: Context) :
        ItemHolder<ParticipateShop>(context) {

        private var shopImage: ImageView? = null
        private var feeActionShopName: TextView? = null
        private var feeActionApprovalStatus: TextView? = null
        private var feeActionShopCode: TextView? = null
        private var actionApplyFee: TextView? = null
        private var actionTotalPurchaseAmount: TextView? = null
        private var feeActionRatio: TextView? = null
        private var feeActionDetail: TextView? = null
        /**
         * A ConstraintLayout Layer groups several views, so hiding it or giving it a click
         * listener affects the whole grouped area, not a single view.
         */
        private var feeShowArea: Layer? = null
        private var feeActionTourRecord: TextView? = null
        private var actionQualifiedCount: TextView? = null
        private var actionIsFinished: TextView? = null

        private var startCostSign: TextView? = null
        private var showCostSignDetail: TextView? = null

        private var actionFinishedStates: TextView? = null

        override fun bindView(data: ParticipateShop?, position: Int) {
            ImageLoader.loadImageSafely(shopImage,data?.salesOutletsImg)

            feeActionShopName?.text = data?.salesOutletsName

            feeActionApprovalStatus?.text = data?.activityStatusName
            // getStatusColor returns a resource id, which is resolved to an actual colour here.
            feeActionApprovalStatus?.setTextColor(
                context.resources.getColor(
                    getStatusColor(
                        data?.activityStatus
                    )
                )
            )

            feeActionShopCode?.text = data?.salesOutletsNo
            actionApplyFee?.text = "${data?.budgetCount}箱"
            actionTotalPurchaseAmount?.text = "${data?.activityPurchaseAmount}元"
            // calcRatio returns thousandths, so dividing by 1000.0 restores the fraction: costRate
            // "0.125" becomes 125, then 0.125 is passed to the percentage formatter.
            feeActionRatio?.text = Number.doubleToPercentage(
                calcRatio(data?.costRate) / 1000.0
            )
            feeActionRatio?.setTextColor(context.resources.getColor(ratioColor(calcRatio(data?.costRate))))

            actionQualifiedCount?.text = "${data?.tourRecordStandardNum}次"
            actionIsFinished?.apply {
                // Only the exact string "reached" gets the reached label and green colour; null or
                // any other value falls to the not-reached text.
                if (data?.reachStandard == "reached") {
                    text = "已达标"
                    setTextColor(ActivityCompat.getColor(context, R.color.public_71C015))
                } else {
                    text = "未达标"
                    setTextColor(ActivityCompat.getColor(context, R.color.public_1E1E1E))
                }
            }

            // Only an explicitly empty start or end time hides the tour entry
            if (data?.startTime?.isEmpty() == true || data?.endTime?.isEmpty() == true) {
                feeActionTourRecord?.makeGone()
                feeShowArea.makeGone()
            } else {
                feeActionTourRecord?.makeVisible()
                feeShowArea.makeVisible()
            }


            // Sign-off controls apply only to approved records; every other status, including a
            // null record, shows "-" and hides both sign buttons.
            if (data?.activityStatus == "approve") {
                // The colour is reset before the when, because case "4" turns it red and a reused
                // holder would otherwise keep that red for other states.
                actionFinishedStates?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_1E1E1E
                    )
                )
                // States "0", "3" and "4" offer the start-sign button, "1" and "2" offer the
                // detail button instead, and an unknown code hides both.
                when (data.signState) {
                    "0" -> {
                        actionFinishedStates?.text = "未发起签收"
                        startCostSign?.makeVisible()
                        showCostSignDetail?.makeGone()
                    }

                    "1" -> {
                        actionFinishedStates?.text = "待老板签收"
                        startCostSign?.makeGone()
                        showCostSignDetail?.makeVisible()
                    }

                    "2" -> {
                        actionFinishedStates?.text = "已签收"
                        startCostSign?.makeGone()
                        showCostSignDetail?.makeVisible()
                    }

                    "3" -> {
                        actionFinishedStates?.text = "结案审批中"
                        startCostSign?.makeVisible()
                        showCostSignDetail?.makeGone()
                    }

                    "4" -> {
                        actionFinishedStates?.text = "不满足条件"
                        actionFinishedStates?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.public_E62008
                            )
                        )
                        startCostSign?.makeVisible()
                        showCostSignDetail?.makeGone()
                    }

                    else -> {
                        actionFinishedStates?.text = "-"
                        startCostSign?.makeGone()
                        showCostSignDetail?.makeGone()
                    }
                }

                if (!data.isCanEditor) {
                    startCostSign?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.public_e8e8e8
                        )
                    )
                    startCostSign?.setBackgroundResource(R.drawable.public_shape_ffffff_bg_radius_18_border_e8e8e8_1)
                }
            } else {
                actionFinishedStates?.text = "-"
                startCostSign?.makeGone()
                showCostSignDetail?.makeGone()
            }

            // This runs for every record after the branch above, so the colour and background set
            // here are what the start button finally shows. An isSign of 0 gives the grey e8e8e8
            // style; any other value, including null, gives the blue 2D74DB style.
            val isSign = data?.isSign
            startCostSign?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSign == 0) {
                        R.color.public_e8e8e8
                    } else {
                        R.color.public_2D74DB
                    }
                )
            )
            startCostSign?.setBackgroundResource(
                if (isSign == 0) {
                    R.drawable.public_shape_ffffff_bg_radius_18_border_e8e8e8_1
                } else {
                    R.drawable.public_shape_ffffff_bg_radius_18_border_2d74d_1
                }
            )

            // Listeners are set again on each bind so they capture the current record. An empty
            // number stops with a toast. A null number skips the check and navigates with "".
            feeActionDetail?.setOnClickListener {

                if (data?.number?.isEmpty() == true) {
                    ToastExt.show("数据出现了问题，请返回重试")
                    return@setOnClickListener
                }
                WorkbenchRouter.jumpToApplyDetail(data?.number ?: "")
            }

            feeShowArea?.setOnClickListener {

                if (data?.number?.isEmpty() == true) {
                    ToastExt.show("数据出现了问题，请返回重试")
                    return@setOnClickListener
                }
                WorkbenchRouter.jumpToApplyDetail(data?.number ?: "")
            }

            // Unlike the detail listeners, a null number here skips the tour jump silently,
            // because the let block never runs.
            feeActionTourRecord?.setOnClickListener {
                if (data?.number?.isEmpty() == true) {
                    ToastExt.show("数据出现了问题，请返回重试")
                    return@setOnClickListener
                }
                data?.number?.let { it1 -> OutRouter.jumpToFeeQualifiedTour(it1) }
            }

            showCostSignDetail?.setOnClickListener {
                // signId is passed through as it is, even when it is null.
                RouteRouter.jump2CostSignActivity(data?.signId)
            }

            // The check is repeated at tap time. A record that can be edited but has isSign 0
            // shows notSignReason, or a default message if that is null. An editable record with
            // any other isSign opens the sign screen tagged "participate". A non-editable or null
            // record gets the out-of-area message.
            startCostSign?.setOnClickListener {
                if (data?.isCanEditor == true) {
                    val isSign = data.isSign
                    if (isSign == 0) {
                        showDialog(data.notSignReason ?: "不能发起签收条")
                    } else {
                        TourRouter.jumpCostSignActivity(
                            from = "participate", activityId = data.number
                        )
                    }
                } else {
                    showDialog("此网点不在自己的片区内，无法发起签收条。")
                }
            }
        }

        /**
         * Shows a title-only alert with a single confirm button. It is attached to the fragment
         * manager of the activity behind the holder's context. dismissAllowingStateLoss lets the
         * dialog close even after the activity has saved its state.
         */
        fun showDialog(mess: String) {
            val activity = asFragmentActivity(context)
            CommonAlertDialog.Builder(activity?.supportFragmentManager).setTitle(mess)
                .setRightButton("确定") { dialog ->
                    dialog?.dismissAllowingStateLoss()
                }.show()
        }

        /**
         * The view fields stay null until this lookup runs, which is why bindView reaches them
         * through nullable access.
         */
        override fun init() {
            initDataNode()
        }

        /**
         * The ids looked up in initDataNode must exist in this layout; a missing id leaves its
         * field null and that part of the row is silently skipped.
         */
        override fun getLayoutId(): Int {
            return R.layout.item_shop_fee_action_detail_participate
        }

        private fun initDataNode() {
            shopImage = findChildViewById(R.id.shopImage) as ImageView?
            feeActionShopName = findChildViewById(R.id.feeActionShopName) as TextView?
            feeActionApprovalStatus = findChildViewById(R.id.feeActionApprovalStatus) as TextView?
            feeActionShopCode = findChildViewById(R.id.feeActionShopCode) as TextView?
            actionApplyFee = findChildViewById(R.id.actionApplyFee) as TextView?
            actionTotalPurchaseAmount = findChildViewById(R.id.actionTotalPurchaseAmount) as TextView?
            feeActionRatio = findChildViewById(R.id.feeActionRatio) as TextView?
            feeActionDetail = findChildViewById(R.id.feeActionDetail) as TextView?
            feeActionTourRecord = findChildViewById(R.id.feeActionTourRecord) as TextView?
            feeShowArea = findChildViewById(R.id.feeShowArea) as Layer?
            actionQualifiedCount = findChildViewById(R.id.actionQualifiedCount) as TextView?
            actionIsFinished = findChildViewById(R.id.actionIsFinished) as TextView?

            startCostSign = findChildViewById(R.id.startCostSign) as TextView?
            showCostSignDetail = findChildViewById(R.id.showCostSignDetail) as TextView?

            actionFinishedStates = findChildViewById(R.id.actionFinishedStates) as TextView?
        }

        /**
         * Converts the cost rate text to thousandths. "-1" and null both map to 1000, meaning
         * 100%. Text that does not parse returns 0. Otherwise the value is scaled and rounded, so
         * "0.1234" becomes 123.
         */
        private fun calcRatio(costRate: String?): Int {
            return try {
                if (costRate == "-1") {
                    1 * 1000
                } else {
                    ((costRate?.toDouble()?.times(1000))?.roundToInt()) ?: 1000
                }
            } catch (e: Exception) {
                0
            }
        }

        /**
         * The configured shopActivityFeeRatio is scaled and rounded the same way, so both sides
         * are compared in thousandths. With a config of 0.1 the threshold is 100, and a ratio of
         * 125 turns red while 100 stays grey. When no config is available the threshold is 0, so
         * any positive ratio is red.
         */
        private fun ratioColor(ratio: Int): Int {
            val shopActivityFeeRatio = MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio
            val ratioStta = ((shopActivityFeeRatio?.times(1000))?.roundToInt()) ?: 0
            return if (ratio > ratioStta) {
                R.color.public_E62008
            } else {
                R.color.public_787878
            }
        }

        @ColorRes
        private fun getStatusColor(status: String?): Int {
            val colorRes = when (status) {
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
            return colorRes
        }
    }
}
