/*
 * Follows an outlet from a route's detail to its third tab and checks the HTML given to the sales
 * chart web view. The page is read from Robolectric's record of the last loadDataWithBaseURL call,
 * so the asserts test the markup rather than a drawn chart.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteDetailActivity
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.route.view.fragment.NestedWebView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J070: a cooperating outlet's 销量统计 tab draws its monthly sales, category shares and goods ranking. */
@RunWith(RobolectricTestRunner::class)
class SalesChartTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun salesTabDrawsTheShopsOrders() {
        val main = openMainTab("片区")
        clickText(main, "周一路线")
        clickText(openNext<RouteDetailActivity>(), "西溪便利店")
        val store = openNext<StoreDetailActivity>()
        val tabs = store.findViewById<TabLayout>(R.id.tab)
        // Index 2 below is only valid once three tabs exist, so the count is awaited first.
        waitFor("tabs") { tabs.tabCount == 3 }
        tap(tabs.getTabAt(2)!!.view)
        val web = store.findViewById<NestedWebView>(R.id.webView)
        // Yields an empty string until a page is loaded, so the contains checks simply stay false
        // until then.
        val page = { shadowOf(web).lastLoadDataWithBaseURL?.data ?: "" }
        waitFor("chart page") { web.visibility == View.VISIBLE && page().contains("品项销售排行") }
        // the shop's one order: 20 of 香草冰淇淋 in May
        assertTrue(page(), page().contains("<b>5月</b>") && page().contains("<td>冰淇淋</td><td>100.0</td>"))
        // Each assert passes the page as its message, so a failure prints the markup it searched.
        assertTrue(page(), page().contains("<td>1</td><td>香草冰淇淋</td><td>20箱</td>"))
    }
}
