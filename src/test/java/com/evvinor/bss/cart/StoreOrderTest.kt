/*
 * Walks a shop order from start to finish against the local BackendServer. The confirm page opens
 * the cart, goods are added with the plus icon, an unmatched good's alert is answered, the order
 * is submitted, and the success screen is built by hand. The confirm and cart screens stay open
 * together and are checked side by side. Every tap is followed by a wait or an idle before the
 * next step. At the end it reads the server's orders and commodities collections to check what the
 * app sent.
 */
package com.evvinor.bss.cart

import android.view.View
import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import com.evvinor.bss.cart.view.act.StoreCartsActivity
import com.evvinor.bss.cart.view.act.StoreConfirmOrderActivity
import com.evvinor.bss.cart.view.act.StorePaySuccessActivity
import com.evvinor.bss.home.MineKit
import com.evvinor.bss.home.MineKit.alertRight
import com.evvinor.bss.home.MineKit.alertTitle
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.rowOf
import com.evvinor.bss.home.MineKit.text
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.middle.router.cart.CartRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import com.evvinor.bss.cart.view.act.SalePromotionActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J040: order for a shop: the empty order page opens the cart, goods are picked with the stand-in's prices and stock, submit. */
@RunWith(RobolectricTestRunner::class)
class StoreOrderTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    /**
     * Adds one unit of the good: scrolls the right-hand list until a row shows the name, then taps
     * that row's increase icon. If no row shows the name, the test fails with a null error.
     */
    private fun tapIncrease(carts: StoreCartsActivity, good: String) {
        com.evvinor.bss.settle(carts.window.decorView) // the row found once the list is at rest: the stock answer lays the rows out again
        tap(rowOf(MineKit.scrolledTo(carts.findViewById(R.id.rightRecyclerView), good)!!).findViewById<View>(com.evvinor.bss.resource.R.id.increaseIcon))
        // Idling runs what the tap posted, so the next call sees the updated count.
        MineKit.idle()
    }

    @Test
    fun pickGoodsAndSubmitOrder() {
        MineKit.freshLogin()
        CartRouter.jumpToStoreConfirmOrder("1")
        // The confirm page is taken first, then the cart screen it starts, because openNext hands
        // out screens in the order they were started.
        val confirm = MineKit.openNext<StoreConfirmOrderActivity>()
        val carts = MineKit.openNext<StoreCartsActivity>()
        // The stock label is found by scrolling. On timeout, the cart's texts become the error
        // message, so the failure shows what was laid out.
        runCatching { waitFor("goods with stock") { MineKit.scrolledTo(carts.findViewById(R.id.rightRecyclerView), "剩余 300件") != null } }.onFailure { throw AssertionError(MineKit.texts(carts).toString(), it) }
        waitFor("shop on the order page") { text(confirm, R.id.confirmOrderTitle) == "西溪便利店" }
        assertEquals("确认订单", text(confirm, R.id.tvCenter))
        assertTrue("no empty line under the title", !confirm.findViewById<View>(R.id.tvSubTitle).isShown)

        // Two taps on the same good give a quantity of 2; the totals checked below depend on
        // exactly these three taps.
        tapIncrease(carts, "香草冰淇淋")
        tapIncrease(carts, "香草冰淇淋")
        tapIncrease(carts, "巧克力冰淇淋")
        // the cart badge shows the picked goods over the list; a tap on the shade above them closes it
        tap(carts.findViewById<View>(R.id.cartCountView))
        assertTrue(find(carts, "已选商品")!!.isShown)
        tap(carts.findViewById<View>(R.id.cartBottomMask))
        assertTrue(!find(carts, "已选商品")!!.isShown)

        // a good not matched with the ERP can't be picked (the category list scrolls to it)
        tap(MineKit.rowOf(find(carts.findViewById<View>(R.id.leftRecyclerView), "雪糕")!!))
        MineKit.idle()
        tapIncrease(carts, "绿豆雪糕")
        // For the unmatched good, the tap raises this alert instead of adding the good, so the
        // count stays at 3.
        assertEquals("此商品未匹配，请联系经销商文员进行匹配后再下单。", alertTitle(carts))
        assertEquals("确定", text(carts, R.id.cartNextBtn))
        tap(carts.findViewById<View>(R.id.cartNextBtn))
        MineKit.idle()
        // 2 x 5.00 (支) + 1 x 6.00
        assertEquals("共3件", text(confirm, R.id.confirmOrderBottomCount))
        assertEquals("16.00", text(confirm, R.id.confirmOrderBottomPrice))

        // Submitting raises a confirm dialog, and alertRight taps its right button.
        tap(confirm.findViewById<View>(R.id.confirmOrderBottomSubmit))
        MineKit.idle()
        alertRight(confirm)
        var done: Intent? = null
        // The success screen is picked out of the started intents by class name, and other starts
        // are passed over. Its intent is kept so the screen gets its extras.
        waitFor("success page") { MineKit.nextIntent()?.takeIf { it.component?.className == StorePaySuccessActivity::class.java.name }?.also { done = it } != null }
        // The screen is built here rather than through openNext, because the intent was already
        // taken off the queue above.
        val success = com.evvinor.bss.buildScreen(StorePaySuccessActivity::class.java, done).setup().get()
        assertTrue(find(success, "下单时间")!!.isShown)
        tap(find(success, "完成")!!)
        // Tapping 完成 finishes the screen instead of starting another one, so isFinishing is the
        // check.
        assertTrue(success.isFinishing)

        // The order this test placed is taken as the last row of the server's orders.
        val order = MineKit.rows("orders").last()
        assertEquals("16.00", order.get("price").asString)
        assertEquals("the payable amount sent", "16.00", order.get("orderPrice").asString)
        assertEquals("3", order.get("itemsQuantity").asString)
        assertEquals("P001", order.get("dispatchCode").asString)
        // The commodity is matched by id, not by position, and its stock is read as the server now
        // holds it.
        assertEquals(498, MineKit.rows("commodities").first { it.get("id").asString == "1" }.get("stock").asInt)
    }

    /** J041: a goods row's promotion tag opens the promotion's rules (intent as the cart's adapter builds it). */
    @Test
    fun promotionRules() {
        MineKit.freshLogin()
        // The intent carries only the activityNumber extra, so the screen loads promotion P001
        // from the server by that number.
        val intent = Intent(MineKit.app, SalePromotionActivity::class.java).putExtra("activityNumber", "P001")
        val promotion = com.evvinor.bss.buildScreen(SalePromotionActivity::class.java, intent).setup().get()
        // The name appearing shows the promotion's answer has been laid out; the other fields are
        // then read without further waits.
        waitFor("promotion") { text(promotion, R.id.promotionActionName) == "香草冰淇淋买十赠一" }
        assertEquals("活动编码：P001", text(promotion, R.id.promotionActionCode))
        assertEquals("满赠规则", text(promotion, R.id.promotionActionLevelTextLayout))
        assertEquals("2024-01-01 - 2099-12-31", text(promotion, R.id.promotionActionTime))
        assertEquals("活动期间每个网点最多可参与 3 次", text(promotion, R.id.promotionActionFrequency))
        assertEquals("赠品信息", text(promotion, R.id.cart_textview9))
    }
}
