/*
 * Exercises the manager's side of routes while logged in as a different user from the other route
 * tests. It covers locking, unlocking and deleting a salesman's route, handing one to another
 * salesman, and moving one to another area. The first two tests share one opener that enters
 * through the router call and picks the salesman. All three read the backend's routes collection
 * through route, so each change is confirmed on the server and not only on screen. Every detail
 * action opens the overflow menu with a tap on tvRight, then picks its entry with clickInDialog.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.R
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.route.RouteTestSupport.clickInDialog
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.rowOf
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteDetailEditTitleActivity
import com.evvinor.bss.route.view.act.RouteManageActivity
import com.evvinor.bss.route.view.act.RouteManageDetailActivity
import com.evvinor.bss.workbench.views.act.AreaDetailActivity
import com.evvinor.bss.workbench.views.act.AreaManageActivity
import com.evvinor.bss.workbench.views.act.SalesmenActivity
import com.evvinor.bss.workbench.views.act.SelectAreaActivity2
import com.evvinor.bss.workbench.views.act.SalesmenActivity1
import com.evvinor.bss.workbench.views.act.SearchSalesmanActivity1
import com.evvinor.middle.router.users.UserRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J076: the manager opens a salesman's routes and locks, unlocks and deletes one. No tile sends the salesmen list's
 * "workBenchRouteManage" mode any more, so the test opens it through the app's own router call.
 */
@RunWith(RobolectricTestRunner::class)
class RouteManageTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000002")

    @After
    fun close() = RouteTestSupport.closeAll()

    /**
     * Returns the backend's current row for the route id, or null once the row is gone, which is
     * how deletion is checked.
     */
    private fun route(id: String) = RouteTestSupport.rows("routes").firstOrNull { it.get("routeId").asString == id }

    private fun openZhangSansRoutes(): RouteManageActivity {
        // The router starts the screen from the application context, so openNext picks it up from
        // the application's started intents.
        UserRouter.jumpToSalesmenActivity("workBenchRouteManage")
        val salesmen = openNext<SalesmenActivity>()
        clickText(salesmen, "张三")
        val routes = openNext<RouteManageActivity>()
        waitFor("his routes") { shows(routes, "周一路线") && shows(routes, "周二路线") }
        assertFalse(shows(routes, "湖滨路线"))
        val row = rowOf(routes.window.decorView, "周一路线")
        assertFalse(listOf(R.id.routeSelectBtn, R.id.routeItemArea).any { row.findViewById<View>(it).isShown }) // no 选择, no blank area line
        return routes
    }

    @Test
    fun lockUnlockAndDeleteASalesmansRoute() {
        val routes = openZhangSansRoutes()

        clickText(routes, "周二路线")
        val detail = openNext<RouteManageDetailActivity>()
        // Kept as a lambda because each action below opens the same menu afresh.
        val menu = { tap(detail.findViewById<TextView>(R.id.tvRight)) }
        waitFor("detail") { shows(detail, "共1家网点") && shows(detail, "黄龙食杂店") }
        assertEquals("路线详情", detail.findViewById<TextView>(R.id.tvCenter).text.toString())
        assertFalse(detail.findViewById<View>(R.id.routeBottomDeliver).isShown || detail.findViewById<View>(R.id.routeDetailTitleEdit).isShown) // nothing here hands over or edits
        menu()
        clickInDialog(detail, "锁定路线")
        waitFor("locked") { shows(detail, "锁定人:李四") }
        assertEquals("路线锁定成功", ShadowToast.getTextOfLatestToast())
        // The server row's locked flag reads 1 after locking. The delete attempt below is then
        // checked against this same flag.
        assertEquals(1, route("2")!!.get("locked").asInt)

        // a locked route can't be deleted
        menu()
        clickInDialog(detail, "删除路线")
        clickInDialog(detail, "确定")
        // The row must still exist here, otherwise the !! throws, and its lock must be unchanged
        // after the confirmed delete.
        assertEquals(1, route("2")!!.get("locked").asInt)

        menu()
        clickInDialog(detail, "解锁路线")
        // Once unlocked, the lock holder's line is hidden with GONE, so the wait keys on its
        // visibility rather than on any text.
        waitFor("unlocked") { detail.findViewById<View>(R.id.routeLockMan).visibility == View.GONE }
        assertEquals("路线解锁成功", ShadowToast.getTextOfLatestToast())

        menu()
        clickInDialog(detail, "删除路线")
        clickInDialog(detail, "确定")
        waitFor("deleted") { detail.isFinishing }
        // After a delete on the unlocked route, route returns null because the backend row is
        // gone.
        assertEquals(null, route("2"))
        // The routes screen stayed open under the detail and must reload without the deleted
        // route.
        waitFor("list without it") { !shows(routes, "周二路线") }
    }

    /** J077: 批量操作 hands a picked route over to another salesman, found by search. */
    @Test
    fun transferARouteToAnotherSalesman() {
        val routes = openZhangSansRoutes()
        clickText(routes, "批量操作")
        assertFalse(routes.findViewById<View>(R.id.routeBottomAdd).isShown) // the route group hides in batch mode
        // Ticking the row's check icon selects it for the batch. The submit button then opens the
        // salesman picker.
        tap(rowOf(routes.window.decorView, "周二路线").findViewById<View>(R.id.routeCheckedIcon))
        tap(routes.findViewById<View>(R.id.routeBottomSubmit))
        val pick = openNext<SalesmenActivity1>()
        // Tapping the search field starts a separate search screen rather than filtering in place.
        com.evvinor.bss.tap(pick.findViewById<SearchEditText>(R.id.searchSalesmen))
        val search = openNext<SearchSalesmanActivity1>()
        search.findViewById<SearchEditText>(R.id.sedSalesmen).editText.setText("王五")
        val found = search.findViewById<RecyclerView>(R.id.rvSearchSalesmen)
        // The tap needs a result row that is laid out with a height, so the wait covers both the
        // child count and the first child's height.
        waitFor("王五 found, laid out") { found.childCount > 0 && found.getChildAt(0).height > 0 }
        clickText(found, "王五")
        clickInDialog(search, "确定")
        waitFor("transferred") { search.isFinishing }
        assertEquals("路线转交成功", ShadowToast.getTextOfLatestToast())
        // The route row's userId becomes the receiving salesman's id.
        assertEquals("1003", route("2")!!.get("userId").asString)
        waitFor("his list without it") { !shows(routes, "周二路线") }
        // After the transfer the navigation button reads 批量操作 again, so batch mode has been left.
        assertEquals("批量操作", routes.findViewById<TextView>(R.id.navigationBarDone).text.toString())
    }

    /** J078: 区域管理 > an area > one of its routes > 转移至其他片区; an area of another dealer is refused. */
    @Test
    fun moveARouteToAnotherArea() {
        // Starts from the workbench tab instead of the salesmen list, so the shared opener is not
        // used here.
        val main = RouteTestSupport.openMainTab("工作台")
        clickText(main, "区域管理")
        val areas = openNext<AreaManageActivity>()
        clickText(areas, "西湖片区")
        val area = openNext<AreaDetailActivity>()
        RouteTestSupport.scrollTo(area.window.decorView, "周二路线") // its routes
        clickText(area, "新增路线")
        // Only checks that the area's add button opens the create screen. That screen is left open
        // until closeAll.
        assertEquals("新增路线", openNext<RouteDetailEditTitleActivity>().findViewById<TextView>(R.id.tvCenter).text.toString())
        clickText(area, "周二路线")
        val detail = openNext<RouteManageDetailActivity>()
        waitFor("detail") { shows(detail, "共1家网点") }
        tap(detail.findViewById<TextView>(R.id.tvRight))
        clickInDialog(detail, "转移至其他片区")
        val pick = openNext<SelectAreaActivity2>()
        assertEquals("转移至其他片区", pick.findViewById<TextView>(R.id.tvCenter).text.toString())

        clickText(pick, "上城片区")
        clickInDialog(pick, "确定")
        // The refusal is a dialog fragment, so the wait searches the newest one's texts for the
        // dealer-mismatch message. The safe-call chain keeps the condition false until that dialog
        // exists.
        waitFor("refused") { pick.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()?.dialog?.window?.decorView?.let { RouteTestSupport.texts(it).contains("路线中网点的指定经销商与片区指定经销商不同，不可转移") } == true }
        clickInDialog(pick, "确认")
        // A refused move leaves shopAreaId at 1.
        assertEquals("1", route("2")!!.get("shopAreaId").asString)

        clickText(pick, "滨江片区")
        clickInDialog(pick, "确定")
        waitFor("moved") { pick.isFinishing }
        assertEquals("转移成功", ShadowToast.getTextOfLatestToast())
        // An accepted move sets shopAreaId to 3, and it closes both the area picker and the route
        // detail.
        assertEquals("3", route("2")!!.get("shopAreaId").asString)
        waitFor("route detail closed") { detail.isFinishing }
    }
}
