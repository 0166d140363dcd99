/*
 * Tests the fee activity's detail screen against a test backend that each test starts and logs
 * into first and stops afterwards. Both tests reach the detail the same way: from the workbench's
 * fee list, through the activity's row, to the intent that row starts. Each then checks the
 * screen's text and layout. The first test also follows the search box into the shop search. The
 * second test first adds to the backend's stored sign records so that the records list needs a
 * second page.
 */
package com.evvinor.bss.workbench

import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailSearchActivity
import com.evvinor.bss.workbench.views.act.ShopFeeListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J098: a fee activity's participating shops and sign records (all / to be signed), and its shop search. */
@RunWith(RobolectricTestRunner::class)
class FeeActivityDetailTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j098_shopsAndSignRecordsOfAFeeActivity() {
        val list = openFromWorkbench<ShopFeeListActivity>("网点费用")
        waitShows(list, "冰柜陈列费用活动")
        clickText(list, "冰柜陈列费用活动")
        val detail = open<ShopFeeActionDetailActivity>(nextIntent(list)!!)
        waitShows(detail, "活动详情", "西溪便利店", "41.70%", "北山冷饮", "已签收", "待签收", "每月巡店次数", "2次", "核销商品")
        // the activity's name first, then each value on the row of its word
        val ratio = detail.findViewById<android.view.View>(R.id.distributorRadio)
        // The ratio value's parent is its row, and that row's first child must be the label text.
        // A value moved out of its label's row fails here, and so does a row placed above the info
        // title.
        assertEquals("分销商分成比例", ((ratio.parent as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        assertTrue(detail.findViewById<android.view.View>(R.id.shopFeeActionDetailActivityInfoTitle).bottom <= (ratio.parent as android.view.View).top)

        clickText(detail, "签收记录")
        tap(detail.findViewById<android.view.View>(R.id.tobeSignShow))
        // Both halves must hold. No signed marker may remain, and a to-be-signed record's
        // start-time line must appear, so a tab that only emptied the list does not pass.
        waitUntil("to-be-signed records only") { !texts(detail).contains("已签收") && texts(detail).contains("发起时间：2024-07-01 10:00:00") }

        tap(detail.findViewById<SearchEditText>(R.id.shopFeeSearch))
        // Tapping the search box starts a separate screen instead of editing in place, so that
        // screen is taken from the queue of started activities.
        val intent = shadowOf(detail).nextStartedActivity
        val search = open<ShopFeeActionDetailSearchActivity>(intent)
        search.findViewById<SearchEditText>(R.id.setAct).editText.setText("北山")
        waitShows(search, "北山冷饮", "100.00%") // no purchases yet
        // The filter must drop the other participant, not only add the match.
        assertFalse(texts(search).contains("西溪便利店"))
    }

    @Test
    fun j098_toBeSignedTabAfterLoadingMoreShowsOnlyItsRecords() {
        @Suppress("UNCHECKED_CAST")
        val signs = stored("activitySigns") as MutableList<com.google.gson.JsonObject>
        val signed = signs.first { it["activitySignId"].asString == "2" }
        // Twenty copies of a signed record are added, with ids from 100 to 119. The waits below
        // expect 20 rows on the first page and 22 after loading more.
        repeat(20) { n -> signs.add(signed.deepCopy().apply { addProperty("activitySignId", "${100 + n}") }) }
        val list = openFromWorkbench<ShopFeeListActivity>("网点费用")
        waitShows(list, "冰柜陈列费用活动")
        clickText(list, "冰柜陈列费用活动")
        val detail = open<ShopFeeActionDetailActivity>(nextIntent(list)!!)
        waitShows(detail, "活动详情")
        clickText(detail, "签收记录")
        val tab = detail.findViewById<android.view.View>(R.id.tobeSignShow)
        // The records list is reached through the tab's parent, which holds both the tab and the
        // list.
        val rows = (tab.parent as android.view.View).findViewById<com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView>(R.id.recyclerView).recyclerView!!
        waitUntil("first page of records") { rows.adapter?.itemCount == 20 }
        (rows.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout).autoLoadMore()
        waitUntil("second page of records") { rows.adapter?.itemCount == 22 }
        // Switching tabs after a second page has loaded must replace every row. No signed record
        // from either page may stay.
        tap(tab)
        waitUntil("to-be-signed records only") { !texts(detail).contains("已签收") && texts(detail).contains("发起时间：2024-07-01 10:00:00") }
    }
}
