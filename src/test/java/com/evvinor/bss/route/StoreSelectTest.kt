/*
 * Adds two outlets to a route through the outlet picker, then checks both the stored route and the
 * route detail. The detail stays open beneath the picker and reloads its count after the picker
 * closes.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.rowOf
import com.evvinor.bss.route.RouteTestSupport.scrollTo
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteDetailActivity
import com.evvinor.bss.route.view.act.StoreSelectActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J074: a route's detail > 增加网点 lists my outlets; the ones picked join the route. */
@RunWith(RobolectricTestRunner::class)
class StoreSelectTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun addShopsToRoute() {
        val main = openMainTab("片区")
        clickText(main, "周二路线")
        val detail = openNext<RouteDetailActivity>()
        // The route starts with one outlet.
        waitFor("detail") { shows(detail, "共1家网点") }
        clickText(detail, "增加网点")

        val pick = openNext<StoreSelectActivity>()
        val root = pick.window.decorView
        waitFor("title") { shows(pick, "增加网点") }
        // Each name is scrolled into view first, because rowOf needs the row to be laid out before
        // its tick can be tapped.
        for (name in listOf("古荡小卖部", "北山冷饮")) {
            scrollTo(root, name)
            tap(rowOf(root, name).findViewById<View>(R.id.storeSelectChecked))
        }
        tap(pick.findViewById<View>(R.id.tbRight))
        waitFor("added") { pick.isFinishing }
        assertEquals("添加网点成功", ShadowToast.getTextOfLatestToast())

        val route = RouteTestSupport.rows("routes").first { it.get("routeId").asString == "2" }
        // Worked through: the route held shop 4, and the two ticked shops add 3 and 6 after it in
        // the order they were tapped. That gives 4, 3, 6 here and the count of three below.
        assertEquals(listOf("4", "3", "6"), route.getAsJsonArray("shopIds").map { it.asString })
        waitFor("detail reloaded") { shows(detail, "共3家网点") }
        // The new outlet must be reachable in the reloaded list.
        scrollTo(detail.window.decorView, "北山冷饮")
    }
}
