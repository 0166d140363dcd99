/*
 * Renders the home tab: it asks MainModel for home data and fills the today statistics, the
 * unfinished-device counters, the task reward panel, the to-do counters and the order record area
 * from the HomeBean it returns. bindingView restores the saved reward-visibility flag, styles the
 * bars, fires the first request and wires the static click listeners. Every successful response
 * goes through responderView, which redraws all sections and re-registers the listeners that
 * depend on the response. EventBus messages and each fragmentVisible call trigger new requests,
 * and the drawer user info is redrawn from UserDao on setup and on its own refresh event.
 */
package com.evvinor.bss.home.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.HomeBean
import com.evvinor.bss.home.data.model.MainModel
import com.evvinor.bss.home.databinding.FragmentTabHomeBinding
import com.evvinor.bss.home.databinding.MergeFragmentTabHomeTodayDataBinding
import com.evvinor.bss.home.view.activity.MessageActivity
import com.evvinor.bss.home.view.activity.TourListActivity
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.db.DbManager
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.sharedPref
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.sdk.util.Number
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.router.fan.FanRouter
import com.evvinor.middle.router.home.HomeRouter
import com.evvinor.middle.router.main.MainRouter
import com.evvinor.middle.router.setting.SettingRouter
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class HomeTabFragment : BaseFragment() {

    /**
     * FRAGMENT_NAME names the SharedPreferences file and IS_SHOW_TASK_REWARD is the key that
     * stores whether reward amounts are shown or masked.
     */
    companion object {
        const val FRAGMENT_NAME = "HomeTabFragment"
        const val IS_SHOW_TASK_REWARD = "taskReward"
    }

    /**
     * Both bindings are set in viewBinding and read with safe calls everywhere else, so each UI
     * update is skipped while they are null.
     */
    private var binding: FragmentTabHomeBinding? = null
    private var includeBinding: MergeFragmentTabHomeTodayDataBinding? = null

    /**
     * Resolved lazily on first use; callers use safe calls because FragmentUtil.getViewModel may
     * return null.
     */
    private val viewModel by lazy { FragmentUtil.getViewModel(this, MainModel::class.java) }
    /**
     * Starts as true and is overwritten in bindingView from preferences; when false, the reward
     * amounts are shown as asterisks.
     */
    private var isShowTaskReword = true
    /**
     * Lazy because requireContext needs an attached fragment; its first use is in bindingView.
     */
    private val pref by lazy { requireContext().sharedPref(FRAGMENT_NAME) }


    override fun layoutId(): Int {
        return R.layout.fragment_tab_home
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // includeBinding points at the merged today-data section inside the same inflated layout,
        // so both bindings share one view tree.
        binding = FragmentTabHomeBinding.inflate(layoutInflater)
        includeBinding = binding?.todayIncludeView
        return binding?.root
    }

    override fun bindingView(rootView: View?) {
        // Defaults to true, so amounts are shown until the user hides them with the eye button.
        isShowTaskReword = pref.getBoolean(IS_SHOW_TASK_REWARD, true)
        ImmersionBar.with(this)
            .statusBarColor(R.color.public_transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()
        setTotalBarLayoutParams(
            binding?.viewStatusBar,
            binding?.homeNestedscrollview
        )
        // The first request goes out before the listeners are wired; the observer registered in
        // bindViewModelObserve delivers the result to responderView.
        request()
        click()

        // clickTasks records its tracking event when it runs, which happens once per bindingView
        // call and not once per click.
        clickTasks()

        responderUserInfo()

        binding?.workBenchMsg?.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    MessageActivity::class.java
                )
            )
        }
        binding?.setting?.setOnClickListener {
            activity?.let {
                UMTracking.onEvent("XD_My_Setting")
                SettingRouter.jumpToSettingActivity(it)
            }
        }
        binding?.myPhotoUpdate?.setOnClickListener {
            UMTracking.onEvent("XD_My_PendingPicture")
            MainRouter.jump(
                "/route/ToUploadPhotoActivity"
            )
        }
        binding?.drawerUserInfo?.setOnClickListener {
            UMTracking.onEvent("XD_My_Name")
            UserRouter.jump("/users/AccountInformationActivity")
        }
        binding?.myTourRecord?.setOnClickListener {
            UMTracking.onEvent("XD_My_ShopTourRecord")
            startActivity(Intent(requireActivity(), TourListActivity::class.java))
        }
        binding?.todayView?.setOnClickListener {
            UMTracking.onEvent("XD_My_TodayData_ViewDetails")
            HomeRouter.jumpTodayNoteView()
        }
        binding?.myFeeFailure?.setOnClickListener {
            UserRouter.jumpToFeeBatchApplyRecord()
        }
        binding?.fun2?.root?.setOnClickListener {
            WorkbenchRouter.jumpToPhotoReview()
        }
    }

    override fun bindViewModelObserve(rootView: View?) {
        // Observing with the fragment as lifecycle owner; responses whose error is not 0 are
        // ignored and the previous screen content stays.
        viewModel?.queryHomeInfo?.observe(this) {
            if (it?.error == 0) {
                responderView(it.body)
            }
        }
    }

    override fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {
        super.setTotalBarLayoutParams(viewStatusBar, viewContainer)
    }

    /**
     * 响应的最新数据
     */
    @SuppressLint("SetTextI18n")
    private fun responderView(bean: HomeBean) {
        // 首页小红点
        binding?.workBenchMsg?.setBadgeMsgCount(bean.unreadMessagesCount)

        // 今日日报
        val todayStoreCount = kotlin.runCatching {
            // A null, empty or non-integer string, for example "12.5", throws, prints the trace
            // and yields 0 for the comparison only; the label below still shows the raw string
            // through addText, so "12.5" appears while the trend is computed from 0.
            bean.saleCount.toInt()
        }.getOrElse {
            it.printStackTrace()
            0
        }
        // The yesterday fields are nullable; a null makes the block return null, and the trailing
        // elvis turns that into 0, just as a parse failure does.
        val yesterdayStoreCount = kotlin.runCatching {
            bean.yesterdaySaleCount?.toInt()
        }.getOrElse {
            it.printStackTrace()
            0
        } ?: 0
        // Sets the count text first; todayDataCompare then writes the difference from yesterday
        // into the separate percent view.
        includeBinding?.todayStoreCount?.text = "${addText(bean.saleCount)} 箱"
        todayDataCompare(
            includeBinding?.todayStoreCountUploadPercent,
            todayStoreCount,
            yesterdayStoreCount
        )
        val todayTourCount = kotlin.runCatching {
            bean.patrolCount.toInt()
        }.getOrElse {
            it.printStackTrace()
            0
        }
        val yesterdayTourCount = kotlin.runCatching {
            bean.yesterdayPatrolCount?.toInt()
        }.getOrElse {
            it.printStackTrace()
            0
        } ?: 0
        includeBinding?.todayTouring?.text = "${addText(bean.patrolCount)} 家"
        todayDataCompare(
            includeBinding?.todayTouringUploadPercent,
            todayTourCount,
            yesterdayTourCount
        )
        // Shows toured shops over total shops; a missing value on either side is shown as 0, for
        // example "3 / 0".
        includeBinding?.todayRouteTouringCount?.text =
            "${addText(bean.shopTourNumber)} / ${addText(bean.totalShopNumber)}"
        val todayNewStoreCount = kotlin.runCatching {
            bean.registerCount.toInt()
        }.getOrElse {
            it.printStackTrace()
            0
        }
        val yesterdayNewStoreCount = kotlin.runCatching {
            bean.yesterdayRegisterCount?.toInt()
        }.getOrElse {
            it.printStackTrace()
            0
        } ?: 0
        includeBinding?.todayNewStoreCount?.text = "${addText(bean.registerCount)} 家"
        todayDataCompare(
            includeBinding?.todayNewStoreUploadPercent,
            todayNewStoreCount,
            yesterdayNewStoreCount
        )


        // 设备未完结
        binding?.deviceUnfinished?.apply {
            // Each row below opens the same device list and differs only in the type string it
            // passes to FanRouter.
            displayUnfinished.text = bean.unStandardNum.toString()
            notPhoto24.text = bean.noPhotoDeviceNum
            whiteList.text = bean.whiteDeviceNum
            reported.text = bean.reportDeviceNum
            repaired.text = bean.repairFormNum

            displayUnfinishedLayer.setOnClickListener {
                FanRouter.jumpToFanMineDevice(type = "2")
            }
            notPhoto24Layer.setOnClickListener {
                FanRouter.jumpToFanMineDevice(type = "3")
            }
            whiteListLayer.setOnClickListener {
                FanRouter.jumpToFanMineDevice(type = "4")
            }
            reportedLayer.setOnClickListener {
                FanRouter.jumpToFanMineDevice(type = "5")
            }
            repairedLayer.setOnClickListener {
                FanRouter.jumpToFanMineDevice(type = "6")
            }
        }


        // 任务
        binding?.myTaskShowEyes?.setOnClickListener {
            // Flips the visibility flag and commits it synchronously so the choice survives a
            // restart, then redraws the amounts at once. The listener is replaced on every
            // response, so it always captures the latest bean.
            isShowTaskReword = !isShowTaskReword
            pref.edit(commit = true) {
                putBoolean(IS_SHOW_TASK_REWARD, isShowTaskReword)
            }
            initTaskRewordShow(
                addText(bean.totalFinalReward),
                addText(bean.lastTotalFinalReward ?: "0")
            )
        }
        initTaskRewordShow(
            addText(bean.totalFinalReward),
            addText(bean.lastTotalFinalReward ?: "0")
        )
        // The progress bars work on hundredths: with maxTotalReward "1500.5" and totalFinalReward
        // "300.25", max becomes 150050 and progress 30025.
        val currentMonth = kotlin.runCatching {
            bean.totalFinalReward.toDouble()
        }.getOrElse {
            it.printStackTrace()
            0.0
        }
        val maxMonth = kotlin.runCatching {
            bean.maxTotalReward?.toDouble()
        }.getOrElse {
            it.printStackTrace()
            0.0
        } ?: 0.0
        // A zero, negative or unparsable current reward shows a fixed sliver of 1 out of 100
        // instead of an empty bar.
        if (currentMonth <= 0.0) {
            binding?.myTaskCurrentMonthProgress?.max = 100
            binding?.myTaskCurrentMonthProgress?.progress = 1
        } else {
            binding?.myTaskCurrentMonthProgress?.max = (maxMonth * 100).toInt()
            binding?.myTaskCurrentMonthProgress?.progress = (currentMonth * 100).toInt()
        }
        val lastMonth = kotlin.runCatching {
            bean.lastTotalFinalReward?.toDouble()
        }.getOrElse {
            it.printStackTrace()
            0.0
        } ?: 0.0
        // The last-month bar is scaled against the same maxMonth as the current-month bar, so the
        // two bars are comparable.
        if (lastMonth <= 0.0) {
            binding?.myTaskLastMonthProgress?.max = 100
            binding?.myTaskLastMonthProgress?.progress = 1
        } else {
            binding?.myTaskLastMonthProgress?.max = (maxMonth * 100).toInt()
            binding?.myTaskLastMonthProgress?.progress = (lastMonth * 100).toInt()
        }
        binding?.myTaskPriceTips?.text =
            "任务奖金${bean.totalReward}元 罚金${bean.totalPunish}元"


        // 待办列表
        if (bean.activitySignCount != 0) {
            binding?.mySignCodeCount?.makeVisible()
            binding?.mySignCodeCountTips?.text = "待签收"
            binding?.mySignCodeCount?.text = addText(bean.activitySignCount.toString())
        } else {
            binding?.mySignCodeCount?.makeGone()
            binding?.mySignCodeCountTips?.text = "暂无待办"
        }

        if (bean.patrolRecordProcessingCount != 0) {
            binding?.myTourRecordCount?.makeVisible()
            binding?.myTourRecordCountTips?.text = "识别中"
            binding?.myTourRecordCount?.text = addText(bean.patrolRecordProcessingCount.toString())
        } else {
            binding?.myTourRecordCount?.makeGone()
            binding?.myTourRecordCountTips?.text = "暂无待办"
        }

        // A null fail count is treated like a nonzero one: the count view is shown, and its text
        // becomes null because the let block is skipped.
        if (bean.activityFeeApplyFailCount == null || bean.activityFeeApplyFailCount != 0) {
            binding?.myFeeFailureCount?.makeVisible()
            binding?.myFeeFailureTips?.text = "提交失败"
            binding?.myFeeFailureCount?.text = bean.activityFeeApplyFailCount?.let { addText(it.toString()) }
        } else {
            binding?.myFeeFailureCount?.makeGone()
            binding?.myFeeFailureTips?.text = "暂无待办"
        }

        // The raw string is displayed before parsing; a null, empty or non-integer value counts as
        // 0 and takes the branch with no pending reviews.
        binding?.fun2?.photosToBeReviewedCount?.text = bean.unApproveCount
        val notReviewCount = kotlin.runCatching {
            bean.unApproveCount?.toInt()
        }.getOrElse {
            it.printStackTrace()
            0
        } ?: 0
        if (notReviewCount > 0) {
            binding?.fun2?.redDot?.makeVisible()
            binding?.fun2?.photosToBeReviewedCount?.makeVisible()
            binding?.fun2?.photosToBeReviewedCountTips?.text = "待审核"
            // The same flag and key are posted in both branches, with 0 when photos await review
            // and 8 otherwise, so the receiver is updated on every response.
            EventBus.getDefault().post(
                EventEntity(
                    EventFlag.IS_HAVE_UNREAD_DATA,
                    "我的" to 0
                )
            )
        } else {
            EventBus.getDefault().post(
                EventEntity(
                    EventFlag.IS_HAVE_UNREAD_DATA,
                    "我的" to 8
                )
            )
            binding?.fun2?.redDot?.makeGone()
            binding?.fun2?.photosToBeReviewedCountTips?.text = "暂无待办"
            binding?.fun2?.photosToBeReviewedCount?.makeGone()
        }


        // A null or empty order list shows the placeholder and keeps the order layout's space with
        // makeInvisible instead of removing it.
        if (bean.orders.isNullOrEmpty()) {
            // 显示记录占位图
            binding?.myRecordStoreOrderEmpty?.makeVisible()
            binding?.myRecordStoreOrderLayout?.makeInvisible()
        } else {
            // Two or more orders with a zero count also fall back to the placeholder; for example
            // a pending order with 0 and a confirmed order with 0 show the empty image.
            val gramPackList = bean.orders.filter { it.orderCount == 0 }
            if (gramPackList.size >= 2) {
                binding?.myRecordStoreOrderEmpty?.makeVisible()
                binding?.myRecordStoreOrderLayout?.makeInvisible()
            } else {
                binding?.myRecordStoreOrderEmpty?.makeInvisible()
                binding?.myRecordStoreOrderLayout?.makeVisible()
                // With one order, visibility is switched only when its count is 0, to show that
                // state's views and hide the other state's; a nonzero count only updates the text
                // and keeps whatever visibility the views already had.
                if (bean.orders.size == 1) {
                    bean.orders.forEach { item ->
                        if (item.orderState == 1) {
                            // 待确认状态
                            if (item.orderCount == 0) {
                                binding?.myRecordStoreCountTips?.makeGone()
                                binding?.myRecordStoreCount?.makeGone()
                                binding?.myRecordStoreConfirmTips?.makeVisible()
                                binding?.myRecordStoreConfirmCount?.makeVisible()
                            }
                            binding?.myRecordStoreConfirmCount?.text =
                                addText(item.orderCount.toString())
                        } else if (item.orderState == 2) {
                            if (item.orderCount == 0) {
                                binding?.myRecordStoreCountTips?.makeVisible()
                                binding?.myRecordStoreCount?.makeVisible()
                                binding?.myRecordStoreConfirmTips?.makeGone()
                                binding?.myRecordStoreConfirmCount?.makeGone()
                            }
                            binding?.myRecordStoreCount?.text = addText(item.orderCount.toString())
                        }
                    }
                } else {
                    // With several orders, each state's views are shown or hidden by their own
                    // count: a pending count of 3 and a confirmed count of 0 show "3" in the
                    // pending views and hide the confirmed ones.
                    bean.orders.forEach { item ->
                        if (item.orderState == 1) {
                            // 待确认状态
                            if (item.orderCount == 0) {
                                binding?.myRecordStoreConfirmTips?.makeGone()
                                binding?.myRecordStoreConfirmCount?.makeGone()
                            } else {
                                binding?.myRecordStoreConfirmTips?.makeVisible()
                                binding?.myRecordStoreConfirmCount?.makeVisible()
                                binding?.myRecordStoreConfirmCount?.text =
                                    addText(item.orderCount.toString())
                            }
                        } else if (item.orderState == 2) {
                            if (item.orderCount == 0) {
                                binding?.myRecordStoreCountTips?.makeGone()
                                binding?.myRecordStoreCount?.makeGone()
                            } else {
                                binding?.myRecordStoreCountTips?.makeVisible()
                                binding?.myRecordStoreCount?.makeVisible()
                            }
                            binding?.myRecordStoreCount?.text = addText(item.orderCount.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the listeners for the order record and fee signing rows, which do not depend on
     * response data.
     */
    private fun click() {

        binding?.myRecordStore?.setOnClickListener {
            UMTracking.onEvent("XD_My_OrderRecord")
            MainRouter.jump("/home/OrderListActivity")
        }
        binding?.mySignCode?.setOnClickListener {
            UMTracking.onEvent("XD_My_FeeSigning")
            MainRouter.jump("/home/CostSignListActivity")
        }
    }

    /**
     * A home refresh event fetches new data and a drawer refresh event only redraws user info from
     * UserDao; other flags are left to the base class.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when {
            event?.flag == EventFlag.REFRESH_HOME_TAB -> request()
            event?.flag == EventFlag.REFRESH_DRAWER_LAYOUT_VIEW -> responderUserInfo()
        }
    }

    /**
     * Fire-and-forget: the result comes back only through the queryHomeInfo observer.
     */
    private fun request() {
        viewModel?.queryHomeInfo()
    }

    /**
     * 响应个人信息
     */
    @SuppressLint("SetTextI18n")
    private fun responderUserInfo() {
        // Only gender 1 gets the primary background; any other value, including unset, gets the
        // alternate one.
        if (UserDao.gender == 1) {
            binding?.drawerUserBg?.setBackgroundResource(R.drawable.public_shape_main_button_primary)
        } else {
            binding?.drawerUserBg?.setBackgroundResource(R.drawable.public_shape_main_button_primary_ffc0b2)
        }
        // The avatar shows the last character of the name, and the user type is used as a 1-based
        // index into sysTypeList, so type 1 picks the first entry.
        if (StringExt.isNotNullNorEmpty(UserDao.name)) {
            binding?.drawerUserBg?.text = UserDao.name?.last().toString()
            binding?.totalBarText?.text = UserDao.name
            val configInfoEntity = MainConfigInfoExt.getConfigInfo()
            configInfoEntity?.sysTypeList.let {
                // A null list or an index outside the list throws; the catch prints the trace and
                // leaves the type label as it was.
                try {
                    if (it?.isNotNullNotEmpty()!!) {
                        binding?.totalBarType?.text = "业务类型：${it!![UserDao.type.minus(1)].name}"
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns the text when StringExt.isNotNullNorEmpty accepts it, otherwise "0", so every label
     * gets a value; the !! relies on that check having excluded null.
     */
    private fun addText(text: String?): String {
        return if (StringExt.isNotNullNorEmpty(text)) {
            text!!
        } else {
            "0"
        }
    }

    /**
     * The unuploaded photo count comes from the local database and is re-read on each visibility
     * change, then a fresh server request updates the other sections.
     */
    override fun fragmentVisible() {
        super.fragmentVisible()
        if (DbManager.unUploadedPhotoCount == 0) {
            binding?.myPhotoUpdateCount?.makeGone()
            binding?.myPhotoUpdateCountTips?.text = "暂无待办"
        } else {
            binding?.myPhotoUpdateCount?.makeVisible()
            binding?.myPhotoUpdateCountTips?.text = "未上传"
            binding?.myPhotoUpdateCount?.text = DbManager.unUploadedPhotoCount.toString()
        }
        request()
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "待传照片个数：${DbManager.unUploadedPhotoCount}"
            )
        }
    }

    /**
     * 任务点击
     */
    private fun clickTasks() {
        UMTracking.onEvent("XD_My_MyTask")
        binding?.myTaskDetails?.setOnClickListener {
            val userId = UserDao.userMasterId
            // The task page address includes the user's master id and the current time in
            // milliseconds, so each click builds a different address.
            val url = "https://tour-task-web.example/?UserId=${userId}&env=online&timeStamp=${System.currentTimeMillis()}"
            UserRouter.jumpToWebView(url, "")
        }
    }

    /**
     * Both arguments already pass through addText at the call sites, so they are never null or
     * empty here.
     */
    private fun initTaskRewordShow(
        currentMonth: String,
        lastMonth: String
    ) {
        // Visible mode formats the amounts with Number.stringToShowDouble and shows the open-eye
        // icon; hidden mode replaces both amounts with asterisks and shows the closed-eye icon.
        if (isShowTaskReword) {
            binding?.myTaskCurrentMonthPrice?.text = Number.stringToShowDouble(currentMonth)
            binding?.myTaskLastMonthPrice?.text = Number.stringToShowDouble(addText(lastMonth))
            binding?.myTaskShowEyes?.setImageResource(R.mipmap.icon_task_eye_open)
        } else {
            binding?.myTaskCurrentMonthPrice?.text = "***"
            binding?.myTaskLastMonthPrice?.text = "***"
            binding?.myTaskShowEyes?.setImageResource(R.mipmap.icon_task_eye_close)
        }
    }

    /**
     * Shows today's change from yesterday with a color per direction: 12 against 9 gives "3↑", 9
     * against 12 gives "3↓", and equal values show the level label.
     */
    private fun todayDataCompare(node: TextView?, count: Int, yesterdayCount: Int) {
        node?.let {
            val text = when {
                count > yesterdayCount -> {
                    it.setTextColor(
                        ActivityCompat.getColor(
                            requireContext(),
                            R.color.public_E62008
                        )
                    )
                    "${(count - yesterdayCount)}↑"
                }
                count == yesterdayCount -> {
                    it.setTextColor(
                        ActivityCompat.getColor(
                            requireContext(),
                            R.color.public_787878
                        )
                    )
                    "持平"
                }
                else -> {
                    it.setTextColor(
                        ActivityCompat.getColor(
                            requireContext(),
                            R.color.public_71C015
                        )
                    )
                    "${(yesterdayCount - count)}↓"
                }
            }
            it.text = text
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
