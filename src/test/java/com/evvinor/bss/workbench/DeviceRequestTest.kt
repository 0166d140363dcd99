/*
 * Files, follows and cancels a repair and a report for the smart device DV0005 as a salesman, and
 * stops the seeded approved report of DV0001 early. Each flow starts at a device detail opened
 * from the feed and keeps it alive. It then walks through form, detail and record screens, each
 * built from the intent the previous one started. After a cancel, the test returns to the device
 * detail to see it follow the newest request. Results are checked on screen, in toasts and in the
 * backend's stored repairs and reports. A test also edits those records so that a later load shows
 * another state.
 */
package com.evvinor.bss.workbench

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.DeviceRepairActivity
import com.evvinor.bss.workbench.views.act.DeviceReportActivity
import com.evvinor.bss.workbench.views.act.ReportDetailActivity
import com.evvinor.bss.workbench.views.act.ReportRecordActivity
import com.evvinor.bss.workbench.views.act.RepairDetailActivity
import com.evvinor.bss.workbench.views.act.RepairRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** J092-J093: a smart device's repair request and report (报备): filed from its detail, followed, cancelled. */
@RunWith(RobolectricTestRunner::class)
class DeviceRequestTest {

    @Before
    fun setUp() = WbBackend.startAndLogin(com.evvinor.bss.TestBackend.SALESMAN)

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j092_fileARepairFollowAndCancelIt() {
        val device = deviceFromFeed("黄龙食杂店")
        waitShows(device, "DV0005")
        clickText(device, "申请报修")
        val form = open<DeviceRepairActivity>(nextIntent(device)!!)
        // The type row's isMandatory marker must be an asterisk.
        assertEquals("*", form.findViewById<View>(R.id.type).findViewById<TextView>(R.id.isMandatory).text.toString())
        clickText(form, "提交")
        // Submitting with no type is refused by a toast.
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast())

        tap(form.findViewById<View>(R.id.type))
        // The type row opens a dialog whose choices load after it shows, so the test waits for
        // them before picking 不制冷 and confirming.
        idle()
        val types = shownDialog(form)
        waitUntil("repair types") { texts(types).contains("不制冷") }
        clickText(types, "不制冷")
        clickText(types, "确定")
        // The row then shows the category and the chosen item joined by a dash.
        assertEquals("制冷故障-不制冷", form.findViewById<View>(R.id.type).findViewById<TextView>(R.id.repairText).text.toString())
        form.findViewById<TextView>(R.id.faultDescription).text = "压缩机不启动"
        Thread.sleep(500) // the button ignores a second tap within half a second
        clickText(form, "提交")

        // A successful submit starts the new repair's detail screen.
        val detail = open<RepairDetailActivity>(nextIntent(form)!!)
        waitShows(detail, "报修详情", "待处理", "不制冷", "压缩机不启动")
        assertEquals(listOf("网点名称", "故障描述"), listOf(R.id.deviceInfoShopName, R.id.repairInfoRepairReason).map { labelOf(detail, it) })
        clickText(detail, "取消报修")
        clickText(shownDialog(detail), "确定")
        waitUntil("cancelled") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        waitShows(detail, "已取消")
        assertEquals("取消时间", labelOf(detail, R.id.repairInfoRepairCancelTime))
        assertFalse(texts(detail).contains("取消报修"))
        assertEquals("5", stored("repairs").single().get("repairState").asString)

        waitShows(device, "已取消") // the device's detail follows its newest request
        clickText(device, "报修记录")
        val records = open<RepairRecordActivity>(nextIntent(device)!!)
        waitShows(records, "报修记录", "已取消", "压缩机不启动")
        assertTrue(texts(records).contains("报修人：张三"))

        // Editing the stored record makes the next detail load come back with state 3, which the
        // header must show as 报废.
        stored("repairs").single().addProperty("repairState", "3") // later scrapped
        clickText(records, "压缩机不启动")
        val scrapped = open<RepairDetailActivity>(nextIntent(records)!!)
        waitUntil("scrapped in the header") { text(scrapped, R.id.repairStatusHeaderText) == "报废" }
    }

    @Test
    fun j093_fileAReportFollowAndCancelIt() {
        val device = deviceFromFeed("黄龙食杂店")
        waitShows(device, "DV0005")
        clickText(device, "申请报备")
        val form = open<DeviceReportActivity>(nextIntent(device)!!)
        waitShows(form, "申请报备", "报备类型", "门店装修", "门店停业")
        assertEquals(listOf("报备原因", "开始时间", "结束时间"), listOf(R.id.reportReason, R.id.selectStartTime, R.id.selectEndTime).map { labelOf(form, it) })
        assertEquals(listOf("请选择开始时间", "请选择结束时间"), listOf(R.id.selectStartTime, R.id.selectEndTime).map { hintOf(form, it) })
        // The start field must lie wholly above the end field.
        assertTrue(form.findViewById<View>(R.id.selectStartTime).bottom <= form.findViewById<View>(R.id.selectEndTime).top)
        clickText(form, "提交")
        assertEquals("请选择报备类型", ShadowToast.getTextOfLatestToast())

        // The report type is chosen by tapping its option's text.
        clickText(form, "门店停业")
        form.findViewById<TextView>(R.id.reportReason).text = "春节停业"
        // a day's report: from today to tomorrow (yesterday to today on a month's last day)
        val lastDay = Calendar.getInstance().let { it[Calendar.DAY_OF_MONTH] == it.getActualMaximum(Calendar.DAY_OF_MONTH) }
        // For example, on the 15th the report runs from the 15th to the 16th. On the 31st of a
        // 31-day month, the start moves back to the 30th and the end stays on the 31st.
        pickDay(form, R.id.selectStartTime, if (lastDay) -1 else 0)
        pickDay(form, R.id.selectEndTime, if (lastDay) 0 else 1)
        Thread.sleep(500) // the button ignores a second tap within half a second
        clickText(form, "提交")

        val detail = open<ReportDetailActivity>(nextIntent(form)!!)
        waitShows(detail, "报备详情", "审核中", "门店停业", "春节停业", "取消报备")
        assertEquals("报备原因", labelOf(detail, R.id.reportInfoReportReason))
        assertFalse(texts(detail).contains("取消时间")) // the cancel rows wait for a cancelled report
        clickText(detail, "取消报备")
        clickText(shownDialog(detail), "确定")
        waitShows(detail, "已取消")
        assertEquals("取消时间", labelOf(detail, R.id.reportinfoCancelTime))
        assertFalse(texts(detail).contains("取消报备"))
        assertEquals("报备已取消!", ShadowToast.getTextOfLatestToast())
        // The last stored report, the one just filed, must hold state 3 after the cancel.
        assertEquals(3, stored("reports").last().get("reportState").asInt)

        waitShows(device, "审核取消") // the device's detail follows its newest report
        clickText(device, "报备记录")
        val records = open<ReportRecordActivity>(nextIntent(device)!!)
        waitShows(records, "报备记录", "门店停业", "春节停业")
    }

    /** J093: an approved report under way (DV0001's, seeded) is stopped early, with a reason. */
    @Test
    fun j093_stopAnApprovedReportEarly() {
        val device = deviceFromFeed("西溪便利店")
        waitShows(device, "DV0001")
        // The report button on DV0001's detail opens its report records.
        tap(device.findViewById<View>(R.id.deviceReport))
        val records = open<ReportRecordActivity>(nextIntent(device)!!)
        waitShows(records, "门店装修")
        clickText(records, "门店装修")
        val detail = open<ReportDetailActivity>(nextIntent(records)!!)
        waitShows(detail, "审核通过", "提前终止报备")
        clickText(detail, "提前终止报备")
        // The stop dialog holds its own reason field and submit button.
        val dialog = shownDialog(detail)
        dialog.findViewById<TextView>(R.id.stopReason).text = "门店提前完工"
        clickText(dialog, "提交")
        waitShows(detail, "报备终止")
        assertEquals("终止原因", labelOf(detail, R.id.reportInfoStopReason))
        assertEquals("门店提前完工", stored("reports").single().get("stopReason").asString)
    }

    /** Opens the date picker of [field], moves its day wheel by [days] as a finger would, and confirms. */
    private fun pickDay(screen: DeviceReportActivity, field: Int, days: Int) {
        tap(screen.findViewById<View>(field))
        // Idling lets the date dialog show before it is read through ShadowDialog.
        idle()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // Collects every NumberPicker depth-first, in child order.
        fun wheels(v: View): List<NumberPicker> = when (v) {
            is NumberPicker -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The third wheel found is used as the day wheel.
        val day = wheels(picker)[2]
        // Reflection calls setValueInternal with notify set to true, because setValue does not
        // notify the value-change listener and a finger's move does. For example, day 15 with days
        // = 1 becomes 16.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(day, day.value + days, true)
        clickText(picker, "确定")
    }
}
