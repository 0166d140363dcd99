/*
 * Tests the shop fee activity list and its search. A helper waits until the list holds both known
 * activities, taps the search box and opens the search screen from the started intent. The test
 * then filters by a keyword, checks that only the matching activity remains, and opens its detail.
 */
package com.evvinor.bss.workbench

import android.content.Intent
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeActionSearchActivity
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

/** J097: shop fee activities from the workbench: listed, then searched by name; the one found opens its detail. */
@RunWith(RobolectricTestRunner::class)
class ShopFeeTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    private fun search(): ShopFeeActionSearchActivity {
        val list = openFromWorkbench<ShopFeeListActivity>("网点费用")
        // The helper waits for both names, so that the later check that the search drops one of
        // them has something to drop.
        waitUntil("fee activities") { texts(list).containsAll(listOf("冰柜陈列费用活动", "明年端架陈列活动")) }
        tap(list.findViewById<SearchEditText>(R.id.search))
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ShopFeeActionSearchActivity::class.java.name, intent.component!!.className)
        return open(intent)
    }

    @Test
    fun j097_feeActivitiesAreListedAndSearched() {
        val search = search()
        search.findViewById<SearchEditText>(R.id.setAct).editText.setText("端架")
        waitUntil("search result") { texts(search).contains("明年端架陈列活动") }
        // The other activity must be gone from the search results, so the filter really narrows
        // the list.
        assertFalse(texts(search).contains("冰柜陈列费用活动"))
        clickText(search, "明年端架陈列活动")
        val detail = open<ShopFeeActionDetailActivity>(nextIntent(search)!!)
        waitShows(detail, "明年端架陈列活动", "活动类型", "端架", "核销商品", "绿豆雪糕")
    }
}
