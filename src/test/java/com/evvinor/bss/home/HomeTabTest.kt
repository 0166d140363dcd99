package com.evvinor.bss.home

import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.view.View
import com.evvinor.bss.fan.view.act.MineDeviceActivity
import com.evvinor.bss.home.view.HomeTabFragment
import com.evvinor.bss.home.view.activity.TodayNoteActivity
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.evvinor.bss.home.MineKit.text
import com.evvinor.bss.home.MineKit.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J050 (and J051's task card): the Mine tab shows the dashboard the stand-in computes; an alert tile opens the device list of its type. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    @Test
    fun mineTabShowsDashboardAndOpensAlertList() {
        MineKit.freshLogin()
        val main = MineKit.openTab(4)
        val mine = main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
        waitFor("dashboard") { text(mine, R.id.whiteList).isNotEmpty() }

        assertEquals("张三", text(mine, R.id.totalBarText))
        assertEquals("1", text(mine, R.id.whiteList))
        // seed: one order waiting for confirmation, one waiting for delivery; the only sign-off is done
        assertEquals("1", text(mine, R.id.myRecordStoreConfirmCount))
        assertEquals("1", text(mine, R.id.myRecordStoreCount))
        assertEquals("暂无待办", text(mine, R.id.mySignCodeCountTips))
        assertEquals(View.GONE, mine.findViewById<View>(R.id.mySignCodeCount).visibility)

        assertTrue(MineKit.find(mine, "我的任务")!!.isShown)
        // the eye hides the reward figures
        tap(mine.findViewById<View>(R.id.myTaskShowEyes))
        assertEquals("***", text(mine, R.id.myTaskCurrentMonthPrice))

        // J051: the task card opens the task page for this user
        tap(MineKit.find(mine, "任务详情")!!)
        val task = MineKit.nextIntent()!!
        assertEquals("com.evvinor.middle.webview.WebViewActivity", task.component!!.className)
        assertTrue(task.getStringExtra("url")!!.contains("UserId=M1001"))

        tap(mine.findViewById<View>(R.id.whiteListLayer))
        val intent = MineKit.nextIntent()!!
        assertEquals(MineDeviceActivity::class.java.name, intent.component!!.className)
        assertEquals("4", intent.getStringExtra("type"))
        // the word under a figure opens its list too
        tap(MineKit.find(mine, "已报备")!!)
        assertEquals("5", MineKit.nextIntent()!!.getStringExtra("type"))
    }

    /** J050: with both orders waiting delivery and none to confirm, the to-do block shows them, not 暂无待办. */
    @Test
    fun ordersWaitingDeliveryShowInToDo() {
        MineKit.freshLogin()
        MineKit.rows("orders").forEach { it.addProperty("status", 2) }
        val mine = MineKit.openTab(4).supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
        waitFor("dashboard") { text(mine, R.id.whiteList).isNotEmpty() }
        assertEquals("2", text(mine, R.id.myRecordStoreCount))
        assertTrue(MineKit.find(mine, "待配送")!!.isShown)
        assertFalse(mine.findViewById<View>(R.id.myRecordStoreOrderEmpty).isShown) // its word is 暂无待办
    }

    /** J053 from the Mine tab: the month report's trend charts are drawn with their points and the crosshair. */
    @Test
    fun monthReportChartsCarryTheirPoints() {
        MineKit.freshLogin()
        val mine = MineKit.openTab(4).supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
        tap(mine.findViewById<View>(R.id.todayView))
        val note = MineKit.openNext<TodayNoteActivity>()
        tap(MineKit.find(note, "月报")!!)
        val charts = listOf(R.id.tourChartView, R.id.dateChartView, R.id.orderChartView).map { note.findViewById<AAChartView>(it) }
        waitFor("month charts") { charts.all { it.chartOptions != null } }
        for (chart in charts) {
            assertTrue("series of ${chart.chartModel?.series?.size}", chart.chartOptions!!.series?.isNotEmpty() == true)
            assertTrue(chart.chartOptions!!.xAxis!!.crosshair != null)
        }
    }
}
