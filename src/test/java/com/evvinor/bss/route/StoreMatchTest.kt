/*
 * Takes one outlet's cooperation info through a full ERP match cycle under Robolectric. The
 * outlet's detail screen starts unmatched. The match list screen pairs the outlet with a chosen
 * ERP store, and the match detail screen undoes the pairing. The outlet detail stays open the
 * whole time, and its cooperation state text is polled each time a child screen finishes, because
 * the detail reloads that text after each return. A fresh backend before each test keeps one run's
 * match out of the next.
 */
package com.evvinor.bss.route

import android.view.View
import android.widget.TextView
import com.evvinor.bss.tap
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickInDialog
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.openOutlet
import com.evvinor.bss.route.RouteTestSupport.rowOf
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.StoreMatchDetailActivity
import com.evvinor.bss.route.view.act.StoreMatchListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J067: an outlet whose dealer orders through its ERP is matched with an ERP store, then the match is cancelled. */
@RunWith(RobolectricTestRunner::class)
class StoreMatchTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun matchThenCancel() {
        val detail = openOutlet("黄龙食杂店")
        // The ?. call followed by toString turns a missing view into the text "null". Waits built
        // on this lambda therefore keep polling, rather than throwing, until the tab exists.
        val state = { detail.findViewById<TextView>(R.id.sellerStoreStates)?.text.toString() } // its tab is built once the detail comes back
        waitFor("unmatched cooperation info") { state() == "去匹配" }
        assertEquals("拍摄门头/自拍开始巡店", detail.findViewById<TextView>(R.id.tbBook).text.toString()) // from a list: the start button, disabled
        for ((id, word) in listOf(R.id.tvOrderList to "订单记录", R.id.tvCostSign to "签收记录")) // a cooperating shop's lists
            detail.findViewById<TextView>(id).let { assertTrue(it.isShown && it.text.toString() == word) }
        assertTrue(!detail.findViewById<View>(R.id.routeTextview2).isShown && !detail.findViewById<View>(R.id.tvSaleMoney).isShown) // no blank lines
        assertEquals("非连锁", detail.findViewById<TextView>(R.id.operateChainType).text.toString()) // an independent outlet: no chain lines
        assertTrue(listOf(R.id.operateChannelTypeLayout, R.id.operateNumberTypeLayout).none { detail.findViewById<View>(it).isShown })
        clickText(detail.findViewById<View>(R.id.tab), "合作信息")
        // The state text itself is what opens the match list.
        clickText(detail, "去匹配")

        // the unmatched ERP stores of the dealer that look like this outlet (by name or boss's phone)
        val list = openNext<StoreMatchListActivity>()
        // The row picked is the dealer store with a different name, not the one named after the
        // outlet, so the match does not rest on the names being equal.
        val other = rowOf(list.window.decorView, "黄龙副食商行")
        assertTrue(shows(list, "黄龙食杂店(ERP)"))
        assertEquals("ERP网点匹配", list.findViewById<TextView>(R.id.tvCenter).text.toString())
        tap(other.findViewById<TextView>(R.id.matchItemBtn))
        clickInDialog(list, "确定")
        // The list screen closing shows that the match request has answered. The toast is read
        // only after that.
        waitFor("matched") { list.isFinishing }
        assertEquals("匹配成功", ShadowToast.getTextOfLatestToast())

        waitFor("cooperation info reloaded") { state() == "已匹配" }
        clickText(detail, "已匹配")
        val match = openNext<StoreMatchDetailActivity>()
        // The match detail fills its fields after a request, so the store name is waited for
        // instead of read at once.
        waitFor("matched ERP store") { match.findViewById<TextView>(R.id.matchStoreName).text.toString() == "黄龙副食商行" }
        assertTrue(listOf("ERP网点匹配", "网点名称", "老板姓名", "老板电话").all { shows(match, it) })
        clickText(match, "取消匹配")
        clickInDialog(match, "确定")
        waitFor("cancelled") { match.isFinishing }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        // The same state text returns to its first value, which shows that the detail reloads
        // after either child screen closes.
        waitFor("unmatched again") { state() == "去匹配" }
    }
}
