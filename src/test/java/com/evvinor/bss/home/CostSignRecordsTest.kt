/*
 * Drives the 签收条 flow from the Mine tab against the local BackendServer. It edits the server's
 * rows before any screen loads, so the seeded sign-off is pending. The first test goes through the
 * list, month list, detail, cancel and track screens, and keeps earlier screens open to use them
 * later. The second checks that a cancel made inside search reloads the results with the same
 * word. Server rows are read back after the UI acts, to check what was sent.
 */
package com.evvinor.bss.home

import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.view.View
import com.evvinor.bss.home.MineKit.alertRight
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.rows
import com.evvinor.bss.home.MineKit.text
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.bss.home.view.HomeTabFragment
import com.evvinor.bss.home.view.activity.CostSignAllListActivity
import com.evvinor.bss.home.view.activity.CostSignDetailActivity
import com.evvinor.bss.home.view.activity.CostSignListActivity
import com.evvinor.bss.home.view.activity.CostSignSearchActivity
import com.evvinor.bss.resource.edit.SearchEditText
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J047: 我的 > 签收条 lists my pending fee sign-offs; J046: a sign-off's detail, cancelled by its author. */
@RunWith(RobolectricTestRunner::class)
class CostSignRecordsTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    @Test
    fun pendingSignOffListedThenCancelledInDetail() {
        MineKit.freshLogin()
        // the seeded sign-off, still waiting for the shop's signature
        rows("activitySigns").first().addProperty("signState", 1)
        // Tab 4 is the Mine tab. The row edit above must come before opening it, so the to-do
        // count the tab loads sees signState 1.
        val main = MineKit.openTab(4)
        val mine = main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
        waitFor("to-do count") { text(mine, R.id.mySignCodeCountTips) == "待签收" }
        assertEquals("1", text(mine, R.id.mySignCodeCount))
        tap(find(mine, "签收条")!!)

        val list = MineKit.openNext<CostSignListActivity>()
        waitFor("pending sign-off") { find(list, "夏日冰柜陈列") != null }
        // 全部: the month list opens on this month
        tap(list.findViewById<View>(R.id.costSignAllList))
        // The month list stays open behind the later screens; the month picker is used on it at
        // the end of the test.
        val all = MineKit.openNext<CostSignAllListActivity>()
        assertTrue(find(all, "全部签收条") != null)
        // The expected heading is today's month, formatted with the JVM's default locale and time
        // zone.
        assertEquals(java.text.SimpleDateFormat("yyyy年MM月").format(java.util.Date()), text(all, R.id.selectDate))
        assertTrue(all.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.isVisible)
        // The list screen is still open under the month list, so its row is tapped directly.
        tap(find(list, "夏日冰柜陈列")!!)

        val detail = MineKit.openNext<CostSignDetailActivity>()
        waitFor("detail") { text(detail, R.id.signStatus) == "待签收" }
        assertEquals("张三 发起签收", text(detail, R.id.orderTypeDesc)) // its step's line under 待签收
        assertEquals("西溪便利店", text(detail, R.id.costSignShopTitle))
        val shown = MineKit.texts(detail) // each figure follows its label
        // texts walks in view order, so each label's value is the next text shown after it.
        assertEquals(listOf("S00001", "2024-05-01 09:30:00"), listOf("网点编码", "申报时间").map { shown[shown.indexOf(it) + 1] })
        // The bottom bar is checked before and after the cancel; it must go from VISIBLE to GONE.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.costSignBottomView).visibility)
        tap(detail.findViewById<View>(R.id.costSignCancel))
        // The cancel's confirm dialog must be accepted before the cancel takes effect.
        alertRight(detail)
        waitFor("cancelled") { text(detail, R.id.signStatus) == "已取消" }
        // The server's row now holds signState 3, which was 1 before the cancel.
        assertEquals(3, rows("activitySigns").first().get("signState").asInt)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.costSignBottomView).visibility)
        assertTrue("取消 gone with its bar", !detail.findViewById<View>(R.id.costSignCancel).isShown)
        // its status row opens the track of the sign-off's own steps
        tap(detail.findViewById<View>(R.id.orderStatusContainer))
        val track = MineKit.openNext<com.evvinor.bss.cart.view.act.OrderTrackActivity>()
        waitFor("track") { find(track, "已取消") != null && find(track, "待签收") != null }
        // the month list: 2024年05月 picked (sent as a day of it) lists that month's sign-offs
        MineKit.pickMonth(all, R.id.selectDate, 2024, 5)
        waitFor("the month's sign-offs") { find(all, "夏日冰柜陈列") != null }
    }

    /** J047: a search's results still follow its word after one of them is cancelled there. */
    @Test
    fun searchKeepsItsWordAfterCancel() {
        MineKit.freshLogin()
        // The cast works because rows returns the store's own list, so the copy added below is
        // served by the server.
        val signs = rows("activitySigns") as MutableList<JsonObject>
        signs.first().addProperty("signState", 1)
        // deepCopy keeps the copy's fields separate from the original's. The two rows differ only
        // in id and name, so only the search word tells them apart.
        signs.add(signs.first().deepCopy().apply { addProperty("activitySignId", "9"); addProperty("activityName", "冬季堆头陈列") })
        val main = MineKit.openTab(4)
        tap(find(main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView(), "签收条")!!)
        val list = MineKit.openNext<CostSignListActivity>()
        tap(list.findViewById<SearchEditText>(R.id.search))
        val search = MineKit.openNext<CostSignSearchActivity>()
        search.findViewById<SearchEditText>(R.id.search).editText.setText("夏日")
        waitFor("search result") { find(search, "夏日冰柜陈列") != null }
        assertNull(find(search, "冬季堆头陈列"))
        // orderCancel is the cancel button inside the found row, so the cancel is made from the
        // search results.
        tap(MineKit.rowOf(find(search, "夏日冰柜陈列")!!).findViewById<View>(R.id.orderCancel))
        alertRight(search)
        waitFor("cancelled and listed again") { find(search, "已取消") != null }
        // The other sign-off must still be absent after the reload; it would appear if the search
        // word had been lost.
        assertNull(find(search, "冬季堆头陈列"))
    }
}
