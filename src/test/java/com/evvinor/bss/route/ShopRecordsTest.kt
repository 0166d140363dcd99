/*
 * Covers one shop's fee sign-off list and its order list, both opened through RouteRouter with the
 * shop code and followed with openNext. Each test first adds a deep copy of a seed row to the
 * backend's collection, changing ids and a few fields, so the screen has two entries to tell
 * apart. Results are then checked both in the backend rows and on the reloaded screen.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickInDialog
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.rowOf
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.StoreCostSignListActivity
import com.evvinor.bss.route.view.act.StoreDetailOrderActivity
import com.evvinor.middle.router.route.RouteRouter
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J058 and J059: one shop's fee sign-offs and orders. Nothing in the app opens them: the app's own router calls do. */
@RunWith(RobolectricTestRunner::class)
class ShopRecordsTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun cancelPendingFeeSignOff() {
        // a second sign-off of 西溪便利店, still waiting for the shop's signature
        val signs = RouteTestSupport.rows("activitySigns")
        // deepCopy keeps the added row's fields separate from the seed row it came from.
        signs.add(signs[0].deepCopy().apply {
            addProperty("activitySignId", "12"); addProperty("activityName", "冰柜端架陈列")
            addProperty("signState", 1); addProperty("createdAt", "2024-05-03 09:30:00")
        })
        RouteRouter.jump2ShopCostSignList("S00001")
        val list = openNext<StoreCostSignListActivity>()
        waitFor("both sign-offs") { shows(list, "夏日冰柜陈列") && shows(list, "冰柜端架陈列") }
        assertEquals("签收条", list.findViewById<android.widget.TextView>(R.id.tvCenter).text.toString())

        // The cancel button is taken from the added row only, so the seed sign-off is not touched.
        tap(rowOf(list.window.decorView, "冰柜端架陈列").findViewById<View>(R.id.orderCancel))
        clickInDialog(list, "确定")
        waitFor("cancelled") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        // Cancelling sets the added row's signState to 3 in the backend.
        assertEquals(3, signs.first { it.get("activitySignId").asString == "12" }.get("signState").asInt)
        // After the reload, the cancelled row's cancel button is GONE.
        waitFor("list reloaded") { rowOf(list.window.decorView, "冰柜端架陈列").findViewById<View>(R.id.orderCancel).visibility == View.GONE }
    }

    @Test
    fun shopOrdersOpenTheOrderDetail() {
        val orders = RouteTestSupport.rows("orders")
        orders.add(orders[0].deepCopy().apply {
            addProperty("orderId", "O202405030001"); addProperty("status", 4); addProperty("orderTime", "2024-05-03 10:00:00")
        })
        RouteRouter.jump2StoreDetailOrderList("S00001")
        val list = openNext<StoreDetailOrderActivity>()
        waitFor("both orders") { shows(list, "下单时间：2024-05-03 10:00:00") && shows(list, "下单时间：2024-05-01 10:00:00") }
        assertEquals("订货记录", list.findViewById<android.widget.TextView>(R.id.tvCenter).text.toString())
        // Each status label must appear exactly once and in this order, which checks both the row
        // order and each row's status label.
        assertEquals(listOf("已完成", "待配送"), RouteTestSupport.texts(list.window.decorView).filter { it == "已完成" || it == "待配送" })

        tap(rowOf(list.window.decorView, "下单时间：2024-05-01 10:00:00"))
        // The row tap starts the order detail through the application. Only the intent's orderId
        // extra is checked, and it must be the seed order's id.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("O202405010001", next.getStringExtra("orderId"))
    }
}
