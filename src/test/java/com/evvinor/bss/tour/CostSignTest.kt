/*
 * Covers the fee sign-off screen from two starting points. From the workbench, the outlet,
 * activity and goods are chosen one after another. From a fee application's participant, they
 * arrive already filled. Each choice comes back from a picker screen to the same sign-off screen.
 * After submitting, the newest activitySigns row holds what was sent, and the sign-off detail
 * screen reads it back. The second test first adds a tour row to the backend so the participant
 * meets its target.
 */
package com.evvinor.bss.tour

import android.view.View
import com.evvinor.bss.tap
import com.evvinor.bss.cart.view.act.StoreCartActivity
import com.evvinor.bss.home.MineKit
import com.evvinor.bss.tour.view.activity.ActionSelectActivity
import com.evvinor.bss.tour.view.activity.CostSignActivity
import com.evvinor.bss.tour.view.activity.StoreSelectDefaultActivity
import com.evvinor.bss.users.lastToast
import com.evvinor.bss.workbench.clickText
import com.evvinor.bss.workbench.nextIntent
import com.evvinor.bss.workbench.open
import com.evvinor.bss.workbench.openFromWorkbench
import com.evvinor.bss.workbench.waitShows
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeListActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J038 fee sign-offs: from the workbench (outlet, a market activity, goods from the cart), and for a fee application
 * from its activity's participants (its goods and budget; over the cost ratio it goes on for approval).
 */
@RunWith(RobolectricTestRunner::class)
class CostSignTest {

    @Before
    fun setUp() = TourBackend.startAndLogin()

    @After
    fun tearDown() = TourBackend.stop()

    @Test
    fun j038_signOffForAShopAndActivity() {
        val sign = openFromWorkbench<CostSignActivity>("费用签收")
        // no fee activity card nor chosen-goods block before an outlet, an activity and goods are chosen
        assertTrue(listOf(R.id.marketActivityShopFee, R.id.signGoodsSelected).none { sign.findViewById<View>(it).isShown })
        // goods before an outlet: the screen asks for the outlet first
        tap(sign.findViewById<View>(R.id.signGoodsUnselected))
        assertEquals("请选择网点", lastToast())

        tap(sign.findViewById<View>(R.id.costSignShopLayout))
        // The shop picker is built from the intent that the tap started.
        val shops = open<StoreSelectDefaultActivity>(nextIntent(sign)!!)
        waitShows(shops, "西溪便利店")
        clickText(shops, "西溪便利店")
        waitShows(sign, "西溪便利店")

        tap(sign.findViewById<View>(R.id.marketActivityDefault).findViewById<View>(R.id.marketActivityName))
        val acts = open<ActionSelectActivity>(nextIntent(sign)!!)
        // The tab is selected by its position, so this depends on the tab order staying as it is.
        acts.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select() // 市场活动
        waitShows(acts, "夏日冰柜陈列")
        clickText(acts, "夏日冰柜陈列")
        // Once the activity is chosen, both its name and its code show.
        waitShows(sign, "夏日冰柜陈列", "A001")

        tap(sign.findViewById<View>(R.id.signGoodsUnselected))
        val cart = open<StoreCartActivity>(nextIntent(sign)!!)
        waitShows(cart, "香草冰淇淋")
        repeat(2) { com.evvinor.bss.settle(cart.window.decorView); tap(MineKit.rowOf(MineKit.find(cart, "香草冰淇淋")!!).findViewById<View>(com.evvinor.bss.resource.R.id.increaseIcon)) } // each row found once the list is at rest: a late answer lays the rows out again
        assertEquals("确定", cart.findViewById<android.widget.TextView>(com.evvinor.bss.cart.R.id.cartNextBtn).text.toString())
        tap(cart.findViewById<View>(com.evvinor.bss.cart.R.id.cartNextBtn))
        // The two increments give the total of 2 pieces shown on the sign-off screen.
        waitShows(sign, "共计：2件", "香草冰淇淋")
        val goods = MineKit.rowOf(MineKit.find(sign, "香草冰淇淋")!!) // its chosen goods row shows no blank SKU nor price line
        assertTrue(listOf(R.id.confirmOrderItemSKU, R.id.cartChildItemPurchase).none { goods.findViewById<View>(it)!!.isShown })
        assertTrue(!sign.findViewById<View>(R.id.currentRatioLabel).isShown) // no 当前费比 for an ordinary activity

        tap(viewWithText(contentRoot(sign), "提交")!!)
        // The stored table reaching four rows marks the new sign-off, which is then read as the
        // last row.
        waitUntil("sign-off stored") { storeRows("activitySigns").size == 4 }
        val stored = storeRows("activitySigns").last()
        assertEquals("1", stored.get("activityId").asString)
        assertEquals("1", stored.get("tourShopId").asString)
        // The quantity of 2 matches the two increments. The ids of 1 are those of the chosen
        // activity and outlet.
        assertEquals("2", stored.get("summaryQuantity").asString)
        // its detail counts the line as the app sent it: 2 of 香草冰淇淋
        com.evvinor.middle.router.route.RouteRouter.jump2CostSignActivity(stored.get("activitySignId").asString)
        waitShows(open<com.evvinor.bss.home.view.activity.CostSignDetailActivity>(nextIntent(sign)!!), "共计：2件", "x2支")
    }

    @Test
    fun j038_feeSignOffOfAParticipant() {
        // a second qualifying tour of 西溪便利店 in the fee period (the activity asks for 2)
        val tours = storeRows("patrols") as MutableList<com.google.gson.JsonObject>
        tours += tours[0].deepCopy().apply { addProperty("patrolRecordId", "2"); addProperty("endAt", "2024-06-01 09:20:00") }

        val fees = openFromWorkbench<ShopFeeListActivity>("网点费用")
        waitShows(fees, "冰柜陈列费用活动")
        clickText(fees, "冰柜陈列费用活动")
        val detail = open<ShopFeeActionDetailActivity>(nextIntent(fees)!!)
        waitShows(detail, "西溪便利店", "发起签收")
        clickText(detail, "发起签收")
        val sign = open<CostSignActivity>(nextIntent(detail)!!)
        // The screen arrives already filled: the outlet, the activity, its target met, and 10
        // pieces.
        waitShows(sign, "西溪便利店", "冰柜陈列费用活动", "已达标", "共计：10件")

        tap(viewWithText(contentRoot(sign), "提交")!!)
        MineKit.alertRight(sign) // 确定要提交吗？
        // 10 x 5.00 against the 120.00 the shop bought: over the 30% cost ratio, sent on for approval
        waitUntil("cost-ratio alert") { runCatching { MineKit.alertTitle(sign) }.getOrNull() == "费比超预期提醒" }
        MineKit.alertRight(sign)
        waitUntil("sign-off stored") { storeRows("activitySigns").size == 4 }
        val stored = storeRows("activitySigns").last()
        // The stored row carries the application number, the 10 pieces and the approval flag set
        // by the ratio check.
        assertEquals("AP0001", stored.get("applicationNo").asString)
        assertEquals("10", stored.get("summaryQuantity").asString)
        assertTrue(stored.get("needApproval").asBoolean)
        // the application's 签收详情 reads its fee activity's content and time, and its dealer
        clickText(fees, "冰柜陈列费用活动")
        val again = open<ShopFeeActionDetailActivity>(nextIntent(fees)!!)
        waitShows(again, "签收详情")
        clickText(again, "签收详情")
        waitShows(open<com.evvinor.bss.home.view.activity.CostSignDetailActivity>(nextIntent(again)!!),
            "活动内容：冰柜三层陈列达标，每月核销香草冰淇淋", "活动时间：2024-01-01至2099-12-31", "华东经销商")
    }
}
