/*
 * Opens the area tab's 网点 page and checks the outlet count, the row sizes and the days-since-tour
 * badges. It then applies the 排线状态 filter for unrouted outlets. The backend is rebuilt and logged
 * in before each test, and all screens close after it. The count text and the list redraw
 * separately, so each gets its own wait.
 */
package com.evvinor.bss.route

import android.view.View
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.idle
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.rowOf
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** J060: the area tab's 网点 page lists my outlets; the 排线状态 filter keeps those in no route. */
@RunWith(RobolectricTestRunner::class)
class OutletsTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun browseOutletsAndFilterUnrouted() {
        val main = openMainTab("片区")
        // Tab index 1 of the area tab is the outlet page.
        main.findViewById<TabLayout>(R.id.routeTabLayout).getTabAt(1)!!.select()
        idle()
        val count = main.findViewById<TextView>(R.id.outletsCountMsg)
        waitFor("my outlets") { count.text.toString() == "共5家网点" && shows(main, "北山冷饮") }
        // A row no taller than its parent fits within the list.
        rowOf(main.window.decorView, "北山冷饮").let { assertTrue(it.height <= (it.parent as View).height) } // a row fits its list
        assertTrue(shows(main, "订单数：")) // the order count says what it counts
        fun badge(shop: String) = rowOf(main.window.decorView, shop).findViewById<TextView>(R.id.shopItemDateAfter)
        // Days from 2024-05-01 to today by the device clock; on 2024-05-11, for example, the badge
        // reads 10天前.
        val toured = ChronoUnit.DAYS.between(LocalDate.of(2024, 5, 1), LocalDate.now()) // the seed's one tour
        assertEquals("${toured}天前", badge("西溪便利店").text.toString())
        assertFalse(badge("北山冷饮").isShown) // never visited: no badge

        clickText(main, "排线状态")
        clickText(main, "未排线")
        // The count drops from five outlets to one once 未排线 is picked.
        waitFor("unrouted outlets") { count.text.toString() == "共1家网点" }
        // The list redraws after the count changes, so it is awaited separately before the absent
        // shops are checked.
        waitFor("list redrawn") { !shows(main, "西溪便利店") }
        assertFalse(shows(main, "黄龙食杂店"))
        waitFor("unrouted shop shown") { shows(main, "北山冷饮") }
    }
}
