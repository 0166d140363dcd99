package com.evvinor.bss.home

import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.view.View
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.rows
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.bss.home.view.HomeTabFragment
import com.evvinor.bss.home.view.activity.TodayNoteActivity
import com.evvinor.bss.home.view.activity.TraceActivity
import com.evvinor.bss.home.view.activity.TodayDataActivity
import com.evvinor.bss.resource.text.KvText
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.evvinor.bss.home.view.activity.TodayNoteCurrentRouteActivity
import com.evvinor.middle.router.home.HomeRouter
import com.evvinor.bss.home.view.activity.CostSignDetailActivity
import com.evvinor.bss.home.view.adapter.today.TodayNoteCurrentDataAdapter
import com.evvinor.bss.home.view.fragment.TodayNoteTabCurrentDayFragment
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** J052 personal data of the day, J053 of the month, J054 the day's action timeline. */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    /** A visit of today off the day's route (as a finished tour leaves it). */
    private fun visitToday() {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        rows("patrols").first().apply {
            addProperty("beginAt", "$today 09:00:00")
            addProperty("endAt", "$today 09:20:00")
        }
    }

    @Test
    fun dayMonthAndTimeline() {
        MineKit.freshLogin()
        visitToday()
        rows("shops").first { it["id"].asString == "3" }.addProperty("createdAt", SimpleDateFormat("yyyy-MM-dd 10:00:00").format(Date()))
        val main = MineKit.openTab(4)
        val today = main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
            .findViewById<View>(R.id.todayView)
        val (area, details) = android.graphics.Rect() to android.graphics.Rect()
        today.getGlobalVisibleRect(area)
        find(main, "查看详情")!!.getGlobalVisibleRect(details)
        assertTrue("the today card's tap area holds 查看详情", area.contains(details))
        find(main, "今日日报")!!.getGlobalVisibleRect(details)
        assertTrue("the today card's tap area holds its title", area.contains(details))
        tap(today)
        val note = MineKit.openNext<TodayNoteActivity>()
        waitFor("today's visits") { find(note, "1 家") != null }
        waitFor("off-route tag") { find(note, "路线外")?.isShown == true }
        assertTrue(!(find(note, "路线外")!!.parent as View).findViewById<View>(R.id.tvLevel).isShown) // no blank level line
        tap(find(note, "订货网点")!!) // no order today: the empty page shows its word
        waitFor("empty orders") { find(note, "暂无数据")?.isShown == true && find(note, "暂无订货数据")?.isShown == true }
        assertTrue(!(find(note, "暂无数据")!!.parent as View).findViewById<View>(R.id.retry).isShown) // no blank line over the word
        val b = note.binding!!
        assertEquals("the day pages take the whole height under the tabs", b.root.height - b.tabLayout.bottom, b.viewContainer.height)
        tap(find(b.tabLayout, "新录网点")!!)
        waitFor("today's registered shop") { find(note, "古荡小卖部")?.isShown == true }
        com.evvinor.bss.settle(note.window.decorView) // the list's second load (the top figures' answer loads it again) is laid out, as a user waits for the list
        val (row, seen) = MineKit.rowOf(find(note, "古荡小卖部")!!) to android.graphics.Rect()
        repeat(2) { row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true); MineKit.idle() } // a finger scrolls it into sight, again once the pinned search bar shows
        assertTrue("the registered shop's row is seen whole", row.getGlobalVisibleRect(seen) && seen.height() == row.height)
        row.requestLayout(); MineKit.idle() // the finger lets go: the refresh footer's spring asks for a layout
        val page = generateSequence(row.parent) { it.parent }.first { it is androidx.core.widget.NestedScrollView } as View
        assertTrue("the row stays whole after the next layout", page.scrollY != 0 && row.getGlobalVisibleRect(seen) && seen.height() == row.height)

        tap(find(note, "月报")!!)
        waitFor("month's visits") { find(note, "1 家") != null && note.binding!!.statusBarTabLayout.todayNoteNavigationTime.text.length == 7 }
        assertTrue(find(note, "巡店趋势") != null && find(note, "订货趋势") != null && find(note, "本月新录网点") != null)

        tap(find(note, "日报")!!)
        MineKit.idle()
        tap(find(note, "轨迹查询")!!)
        val trace = MineKit.openNext<TraceActivity>()
        waitFor("timeline") { find(trace, "西溪便利店") != null && find(trace, "09:20") != null }
        assertTrue(find(trace, "停留时长") != null)
        assertTrue(find(trace, "所在位置") != null)
    }

    /** J056 (no caller in the app; opened by its route): a user's figures of the day. */
    @Test
    fun todayDataSummary() {
        MineKit.freshLogin()
        visitToday()
        WorkbenchRouter.jump2TodayView("1001", null, MineKit.SALESMAN, "张三")
        val today = MineKit.openNext<TodayDataActivity>()
        waitFor("figures") { find(today, "1家") != null }
        assertEquals("1家", find(today.findViewById<KvText>(R.id.kvOutCount), "1家")?.let { (it as android.widget.TextView).text.toString() })
        assertEquals("0箱", find(today.findViewById<KvText>(R.id.kvOrderCount), "0箱")?.let { (it as android.widget.TextView).text.toString() })
        assertTrue(find(today.findViewById<KvText>(R.id.kvOutCount), "路线外巡店") != null) // the figure's key
    }

    /** J056: after a date is picked, a row of the day's registered shops and of its sign-offs still opens its detail. */
    @Test
    fun todayRowsOpenAfterDatePicked() {
        MineKit.freshLogin()
        val now = SimpleDateFormat("yyyy-MM-dd 10:00:00").format(Date())
        rows("shops").first { it["id"].asString == "3" }.addProperty("createdAt", now)
        rows("activitySigns").first().addProperty("createdAt", now)
        WorkbenchRouter.jump2TodayView("1001", null, MineKit.SALESMAN, "张三")
        val today = MineKit.openNext<TodayDataActivity>()
        waitFor("the day's rows") { find(today, "古荡小卖部") != null && find(today, "夏日冰柜陈列") != null }
        tap(today.findViewById<View>(R.id.tvDate)) // the picker opens on today: 确定 reloads the lists for it
        tap(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        com.evvinor.bss.settle(today.window.decorView)
        tap(find(today, "网点登记")!!)
        tap(find(today, "古荡小卖部")!!)
        assertEquals("3", MineKit.nextIntent()!!.getStringExtra("shopId"))
        tap(find(today, "签收条")!!)
        tap(find(today, "夏日冰柜陈列")!!)
        assertEquals(CostSignDetailActivity::class.java.name, MineKit.nextIntent()!!.component!!.className)
    }

    /** J056: with no network the day's lists end their refresh rather than spin on. */
    @Test
    fun todayListsEndRefreshWhenOffline() {
        MineKit.freshLogin().stop()
        WorkbenchRouter.jump2TodayView("1001", null, MineKit.SALESMAN, "张三")
        val today = MineKit.openNext<TodayDataActivity>()
        val lists = listOf(R.id.rvShopRegisterList, R.id.rvCostSignList).map { today.findViewById<BaseRefreshRecyclerView>(it) }
        com.evvinor.bss.settle(today.window.decorView) // the lists' requests have failed
        waitFor("the refresh ended") { lists.all { it.getRefreshState() == RefreshState.None } }
    }

    /** J052: loading more of the day's visits adds them under those shown, with the two headers once. */
    @Test
    fun dayVisitsLoadMore() {
        MineKit.freshLogin()
        visitToday()
        val visits = rows("patrols") as MutableList<com.google.gson.JsonObject>
        repeat(40) { n -> visits.add(visits.first().deepCopy().apply { addProperty("patrolRecordId", "${100 + n}") }) }
        HomeRouter.jumpTodayNoteView()
        val note = MineKit.openNext<TodayNoteActivity>()
        val list = { note.supportFragmentManager.fragments.first { it is TodayNoteTabCurrentDayFragment }.requireView().findViewById<BaseRefreshRecyclerView>(R.id.recyclerView) }
        val types = { (list().recyclerView!!.adapter as TodayNoteCurrentDataAdapter).getData().map { it.type } }
        waitFor("first page") { types() == listOf(0, 1) + List(20) { 2 } }
        com.evvinor.bss.settle(note.window.decorView)
        (list().recyclerView!!.parent as SmartRefreshLayout).autoLoadMore()
        waitFor("second page") { types().size > 22 }
        assertEquals(listOf(0, 1) + List(40) { 2 }, types())
        visits.removeAt(0) // one visit goes meanwhile: the third page comes back empty
        com.evvinor.bss.settle(note.window.decorView)
        (list().recyclerView!!.parent as SmartRefreshLayout).autoLoadMore()
        com.evvinor.bss.settle(note.window.decorView)
        assertEquals(listOf(0, 1) + List(40) { 2 }, types())
    }

    /** J055: the day's route (taken today, one shop of three visited) opens from the day's visit figures. */
    @Test
    fun routeOfTheDay() {
        MineKit.freshLogin()
        visitToday()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        rows("dailyRoutes").let { (it as MutableList<com.google.gson.JsonObject>).add(com.google.gson.JsonParser.parseString(
            """{"dailyRouteId":"1","userId":"1001","routeId":"1","date":"$today","cancelled":false}""").asJsonObject) }
        rows("patrols").first().addProperty("inDailyRoute", true)
        HomeRouter.jumpTodayNoteView()
        val note = MineKit.openNext<TodayNoteActivity>()
        waitFor("route figures") { find(note, "1 / 3") != null }
        com.evvinor.bss.settle(note.window.decorView) // the figures are found once the page is at rest: a late answer lays them out again
        tap(note.findViewById<View>(R.id.currentDayTopCount))
        val route = MineKit.openNext<TodayNoteCurrentRouteActivity>()
        waitFor("route") { MineKit.text(route, R.id.tourOperateTitle) == "周一路线" }
        assertEquals("今日路线", MineKit.text(route, R.id.tvCenter))
        assertEquals("共3家网点", MineKit.text(route, R.id.tourOperateNumber))
        assertEquals("1", MineKit.text(route, R.id.tourOperateHas))
    }
}
