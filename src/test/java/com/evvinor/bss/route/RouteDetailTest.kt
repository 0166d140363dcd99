/*
 * Opens a route's detail from the area tab and checks its shop count. It then uses the title bar's
 * menu to lock one route and delete another. Each action goes through the menu, the action's
 * dialog item and a 确定 confirmation, in that order. Before each test the backend is rebuilt and
 * logged in, and after it all screens close.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickInDialog
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J073: a route's detail lists its shops; the title bar's menu locks or deletes the route. */
@RunWith(RobolectricTestRunner::class)
class RouteDetailTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    /**
     * openNext's type comes from the declared return type, so it waits for a RouteDetailActivity;
     * main is returned too, so a test can look at the route list afterwards.
     */
    private fun openRoute(name: String): Pair<com.evvinor.bss.MainActivity, RouteDetailActivity> {
        val main = openMainTab("片区")
        waitFor("my routes") { shows(main, name) }
        clickText(main, name)
        return main to openNext()
    }

    @Test
    fun lockRoute() {
        val (_, detail) = openRoute("周一路线")
        waitFor("detail with its shops") { shows(detail, "共3家网点") }
        assertEquals("路线详情", detail.findViewById<TextView>(R.id.tvCenter).text.toString())
        // tvRight opens the route menu; the action and its confirmation are then picked in the
        // dialogs.
        tap(detail.findViewById<TextView>(R.id.tvRight))
        clickInDialog(detail, "锁定路线")
        clickInDialog(detail, "确定")
        // The lock person's line becomes visible once the lock is saved, and the title's edit
        // button is hidden.
        waitFor("locked") { detail.findViewById<View>(R.id.routeDetailLockPerson).visibility == View.VISIBLE }
        assertEquals("路线锁定成功", ShadowToast.getTextOfLatestToast())
        assertEquals("锁定人:张三", detail.findViewById<TextView>(R.id.routeDetailLockPerson).text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.routeDetailTitleEdit).visibility)
    }

    @Test
    fun deleteRoute() {
        // 周二路线 has one shop, which is the count awaited below.
        val (main, detail) = openRoute("周二路线")
        waitFor("detail") { shows(detail, "共1家网点") }
        tap(detail.findViewById<TextView>(R.id.tvRight))
        clickInDialog(detail, "删除路线")
        clickInDialog(detail, "确定")
        // Deleting finishes the detail page, and the main list reloads without the route.
        waitFor("deleted") { detail.isFinishing }
        assertEquals("删除路线成功", ShadowToast.getTextOfLatestToast())
        waitFor("list without it") { !shows(main, "周二路线") }
        assertFalse(shows(main, "周二路线"))
    }
}
