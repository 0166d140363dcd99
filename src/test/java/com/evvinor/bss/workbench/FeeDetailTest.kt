/*
 * Runs as the salesman and reaches one fee application through the activity detail's first
 * participant. A shared helper does this and waits for the list to settle before tapping. One test
 * changes the quantity through the apply form and then cancels the application, checking both the
 * screen and the stored record after each step. The other test submits an activity report from the
 * application's report card and opens the report records. The stored application is looked up
 * again by its number at each check, so every read sees the backend's latest state.
 */
package com.evvinor.bss.workbench

import android.view.View
import android.widget.EditText
import com.evvinor.bss.TestBackend
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.ActionReportActivity
import com.evvinor.bss.workbench.views.act.ActionReportHomeActivity
import com.evvinor.bss.workbench.views.act.ActionReportRecordActivity
import com.evvinor.bss.workbench.views.act.FeeApplyActivity
import com.evvinor.bss.workbench.views.act.FeeDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J100: the salesman's own fee application, from the fee activity's participants: viewed, modified, then cancelled.
 * J102: its activity report card: a new report submitted, then the report records.
 */
@RunWith(RobolectricTestRunner::class)
class FeeDetailTest {

    @Before
    fun setUp() = WbBackend.startAndLogin(TestBackend.SALESMAN)

    @After
    fun tearDown() = WbBackend.stop()

    /**
     * single() fails if the number is missing from the stored list or appears more than once.
     */
    private fun application() = stored("feeApplications").single { it.get("number").asString == "AP0001" }

    /** Workbench > 网点费用 > 冰柜陈列费用活动 > the first participant (西溪便利店, AP0001). */
    private fun detail(): FeeDetailActivity {
        val list = openFromWorkbench<ShopFeeListActivity>("网点费用")
        waitShows(list, "冰柜陈列费用活动")
        clickText(list, "冰柜陈列费用活动")
        val activity = open<ShopFeeActionDetailActivity>(nextIntent(list)!!)
        waitShows(activity, "西溪便利店")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the pull-to-refresh header closes before a finger taps a row
        com.evvinor.bss.settle(activity.window.decorView) // and one whose answer came late
        // A height above zero excludes a row that is attached but not yet measured, which a tap
        // would miss.
        waitUntil("the first participant laid out") { activity.findViewById<View>(R.id.feeActionDetail).let { it.isShown && it.height > 0 } }
        (activity.findViewById<View>(R.id.feeActionDetail).parent as View).let { assertTrue(it.height <= (it.parent as View).height) } // a row fits its list
        tap(activity.findViewById<View>(R.id.feeActionDetail)) // the first participant: 西溪便利店
        // The screen type to open comes from the function's declared return type.
        return open(nextIntent(activity)!!)
    }

    @Test
    fun j100_viewModifyAndCancelAnApplication() {
        val detail = detail()
        waitShows(detail, "申请详情", "西溪便利店", "10箱", "41.70%", "已通过", "修改申请", "取消参与")
        // each value stands under its word
        assertEquals(listOf("申请数量", "通过时间", "实际费比", "网点名称", "经销商编码"),
            listOf(R.id.detailApplyFee, R.id.detailCurrentDate, R.id.detailShopFeeRatio, R.id.detailShopName, R.id.detailDistributorCode).map { labelOf(detail, it) })

        tap(detail.findViewById<View>(R.id.feeDetailUpdate))
        val modify = open<FeeApplyActivity>(nextIntent(detail)!!)
        waitShows(modify, "冰柜陈列费用活动", "香草冰淇淋")
        // The quantity changes from 10 to 6. The stored budget count and the still-open detail
        // screen must both follow, and the status returns to 审核中.
        modify.findViewById<View>(R.id.activityFee).findViewById<EditText>(R.id.applyFeeInput).setText("6")
        tap(modify.findViewById<View>(R.id.feeApplySubmit))
        confirmAlert(modify)
        waitUntil("modified") { modify.isFinishing }
        assertEquals("6", application().get("budgetCount").asString)
        waitShows(detail, "6箱", "审核中")

        clickText(detail, "取消参与")
        confirmAlert(detail)
        // After cancelling, the modify action reads 重新申请 and the stored status becomes
        // termination.
        waitShows(detail, "重新申请")
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals("termination", application().get("activityStatus").asString)
    }

    @Test
    fun j102_submitAnActivityReportAndViewTheRecords() {
        val detail = detail()
        waitShows(detail, "审核通过") // the seeded report was approved
        tap(detail.findViewById<View>(R.id.feeDetailApplyReport))
        val card = open<ActionReportHomeActivity>(nextIntent(detail)!!)
        tap(card.findViewById<View>(R.id.applyReport))
        val report = open<ActionReportActivity>(nextIntent(card)!!)
        waitShows(report, "门店装修", "门店停业")
        tap(report.findViewById<View>(R.id.actionReportSubmit))
        // The report type is checked before the reason, so submitting with nothing filled in stops
        // at the type.
        assertEquals("请选择报备类型", ShadowToast.getTextOfLatestToast())
        clickText(report, "门店停业")
        report.findViewById<EditText>(R.id.actionReportReason).setText("门店暂停营业两周")
        tap(report.findViewById<View>(R.id.actionReportSubmit))
        confirmAlert(report)
        waitUntil("reported") { report.isFinishing }
        // last() relies on new reports being added to the end of the stored list.
        assertEquals("门店停业", stored("activityReports").last().get("activityReportType").asString)
        // Back on the application detail, the report status shows pending for the new report.
        waitShows(detail, "审核中")

        tap(detail.findViewById<View>(R.id.actionReportStatus))
        val records = open<ActionReportRecordActivity>(nextIntent(detail)!!)
        // The records list shows the report already stored alongside the new one.
        waitShows(records, "报备记录", "门店装修一周", "门店暂停营业两周")
    }
}
