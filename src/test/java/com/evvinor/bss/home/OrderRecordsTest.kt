/*
 * Drives the order screens in Robolectric and checks what they show and what they write to the
 * backend rows that MineKit exposes. Each test first calls MineKit.freshLogin. It then opens a
 * screen by a router call or a tap and uses waitFor until the asynchronous answer is laid out.
 * Finally it asserts on view text or on the "orders" rows. Some tests edit an order row before
 * opening its detail, so the edit must come before openDetail for the page to load it.
 */
package com.evvinor.bss.home

import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.cart.view.act.OrderTrackActivity
import com.evvinor.bss.cart.view.act.StoreConfirmOrderActivity
import com.evvinor.bss.home.MineKit.alertRight
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.rows
import com.evvinor.bss.home.MineKit.text
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.bss.home.view.HomeTabFragment
import com.evvinor.bss.home.view.activity.OrderAllListActivity
import com.evvinor.bss.home.view.activity.OrderDetailActivity
import com.evvinor.bss.home.view.activity.OrderListActivity
import com.evvinor.bss.home.view.activity.OrderSearchActivity
import com.evvinor.bss.resource.dialog.BottomCopyShareDialog
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.middle.router.main.MainRouter
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.content.Intent
import com.evvinor.bss.cart.view.act.WechatStoreCartActivity
import com.evvinor.middle.bean.WechatCommodityChildBean
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J049 order records, J048 order detail (confirm, cancel), J044 tracking, J042 share text. */
@RunWith(RobolectricTestRunner::class)
class OrderRecordsTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    /**
     * Reads one order's numeric status straight from the backend rows; first throws when no row
     * has that orderId, so a wrong id fails the test instead of yielding a default. The tests
     * below expect 2 once an order is confirmed and 0 once it is cancelled.
     */
    private fun status(orderId: String) = rows("orders").first { it.get("orderId").asString == orderId }.get("status").asInt

    /**
     * Returns only when the page shows the asked order number and a non-empty title, so reads that
     * follow see the loaded order rather than the empty layout.
     */
    private fun openDetail(orderId: String): OrderDetailActivity {
        MainRouter.jumpOrderDetailActivity(orderId)
        val detail = MineKit.openNext<OrderDetailActivity>()
        waitFor("order detail") { text(detail, R.id.orderDetailOrderNumber) == orderId && text(detail, R.id.confirmOrderTitle).isNotEmpty() }
        return detail
    }

    /** J049: 我的 > 订货记录, a status tab lists that status only; search by shop name. */
    @Test
    fun orderRecordsByStatusAndSearch() {
        MineKit.freshLogin()
        val main = MineKit.openTab(4)
        // The mine tab's content is the HomeTabFragment's view inside the main activity;
        // requireView throws if that fragment has no view yet.
        val mine = main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
        tap(find(mine, "订货记录")!!)
        val list = MineKit.openNext<OrderListActivity>()
        // Selecting a tab reloads the list asynchronously, hence the waitFor before any assertion
        // on its rows.
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("orders to confirm") { find(list, "文三路冷饮店") != null }
        // 西溪便利店 is missing here but found by the search below, so the tab's status filter hides
        // it, not the seed.
        assertNull(find(list, "西溪便利店"))
        // rowOf climbs from the matched text to its list row, so the status view checked belongs
        // to that same order.
        assertTrue(!MineKit.rowOf(find(list, "文三路冷饮店")!!).findViewById<View>(R.id.shopItemCpStatus).isShown) // no blank status line in a row

        // Tapping the list's search box opens OrderSearchActivity; the query is typed into that
        // page's own field, not the list's.
        com.evvinor.bss.tap(list.findViewById<SearchEditText>(R.id.search))
        val search = MineKit.openNext<OrderSearchActivity>()
        search.findViewById<SearchEditText>(R.id.search).editText.setText("西溪")
        waitFor("search result") { find(search, "西溪便利店") != null }
        assertNull(find(search, "文三路冷饮店"))
        // The row's price is shown with the ¥ sign and two decimals.
        assertEquals("¥120.00", text(MineKit.rowOf(find(search, "西溪便利店")!!), R.id.orderShopPrice))

        // 全部: the month list; 2024年05月 picked (sent as a day of it) lists every order of that month
        tap(list.findViewById<View>(R.id.showAllList))
        // The 全部订单 title confirms the month list opened before a month is picked on it.
        val all = MineKit.openNext<OrderAllListActivity>()
        assertTrue(find(all, "全部订单") != null)
        // Unlike the status tab above, which listed one shop only, the chosen month must list both
        // shops' orders.
        MineKit.pickMonth(all, R.id.selectDate, 2024, 5)
        waitFor("the month's orders") { find(all, "西溪便利店") != null && find(all, "文三路冷饮店") != null }
    }

    /** J048 + J044: confirm an order waiting for confirmation, then cancel it; the track lists each step. */
    @Test
    fun confirmThenCancelAndTrack() {
        MineKit.freshLogin()
        // This seeded order starts as 待确认, which makes the confirm button the step to take.
        val detail = openDetail("O202405020001")
        assertEquals("待确认", text(detail, R.id.orderType))
        assertTrue("the remark card reads its title", find(detail, "备注")?.isShown == true)
        // texts keeps the page's order, so the entry after a label's index is that label's value;
        // a missing label gives indexOf -1 and reads entry 0, which fails the comparison.
        val shown = MineKit.texts(detail) // each figure follows its label
        assertEquals(listOf("O202405020001", "2024-05-02 11:00:00"), listOf("订单编号", "下单时间").map { shown[shown.indexOf(it) + 1] })
        assertTrue("the order's goods lines show", find(detail, "数量：10 支")?.isShown == true)
        // Confirm and cancel each raise an alert, and their results are checked only after
        // alertRight presses its right button.
        tap(detail.findViewById<View>(R.id.orderDetailConfirm))
        alertRight(detail)
        // The label shows the page reloaded; the status check below shows the backend row changed
        // too.
        waitFor("confirmed") { text(detail, R.id.orderType) == "待配送" }
        assertEquals(2, status("O202405020001"))

        tap(detail.findViewById<View>(R.id.orderDetailCancel))
        alertRight(detail)
        // The row is checked first, then the again-buy button turning visible shows the page
        // redrew in the cancelled state.
        waitFor("cancelled") { status("O202405020001") == 0 }
        waitFor("re-shown") { detail.findViewById<View>(R.id.orderDetailAgainBuy).visibility == View.VISIBLE }

        // The track must list all three states this test drove the order through: 待确认, 待配送 and
        // 已取消.
        tap(detail.findViewById<View>(R.id.orderStatusContainer))
        val track = MineKit.openNext<OrderTrackActivity>()
        waitFor("track") { find(track, "已取消") != null }
        assertTrue(find(track, "待确认") != null && find(track, "待配送") != null)
    }

    /** J043: change an order waiting for confirmation (sent as confirmed with the lines), and buy a cancelled one again. */
    @Test
    fun changeOrderAndBuyAgain() {
        MineKit.freshLogin()
        // the seeded order to confirm came from the shop's mini-app; an order the salesman placed can be changed
        rows("orders").first { it.get("orderId").asString == "O202405020001" }.addProperty("orderType", 0)
        // The row was edited just above, and openDetail loads it afresh, so the change button
        // reads the new orderType.
        val detail = openDetail("O202405020001")
        tap(detail.findViewById<View>(R.id.orderDetailChangeOrder))
        val change = MineKit.openNext<StoreConfirmOrderActivity>()
        // 共10件 matches the 数量：10 支 line this order shows in its detail.
        waitFor("lines") { text(change, R.id.confirmOrderBottomCount) == "共10件" }
        assertEquals("确认订单", text(change, R.id.confirmOrderBottomSubmit))
        tap(change.findViewById<View>(R.id.confirmOrderBottomSubmit))
        // The submit's alert appears only after the main looper runs, so idle must come before
        // alertRight.
        MineKit.idle()
        alertRight(change)
        waitFor("order confirmed") { status("O202405020001") == 2 }

        // The count taken before buying again lets the new order be detected as exactly one more
        // row.
        val before = rows("orders").size
        // This order is cancelled first, because the again-buy button is awaited only after the
        // cancel.
        val cancelled = openDetail("O202405010001")
        tap(cancelled.findViewById<View>(R.id.orderDetailCancel))
        alertRight(cancelled)
        waitFor("buy again offered") { cancelled.findViewById<View>(R.id.orderDetailAgainBuy).visibility == View.VISIBLE }
        tap(cancelled.findViewById<View>(R.id.orderDetailAgainBuy))
        val again = MineKit.openNext<StoreConfirmOrderActivity>()
        // 共20件 is this order's count; the new row's itemsQuantity must carry the same 20.
        waitFor("lines again") { text(again, R.id.confirmOrderBottomCount) == "共20件" }
        tap(again.findViewById<View>(R.id.confirmOrderBottomSubmit))
        MineKit.idle()
        alertRight(again)
        waitFor("new order") { rows("orders").size == before + 1 }
        // The check reads the last row as the one just created.
        assertEquals("20", rows("orders").last().get("itemsQuantity").asString)
    }

    /** J042: the share sheet shows the stand-in's summary and copies it. */
    @Test
    fun shareOrderSummary() {
        MineKit.freshLogin()
        val detail = openDetail("O202405010001")
        // The summary is filled into a private field once the order loads; reading it by
        // reflection lets the test wait for it, so the share tap does not race the load.
        val shareText = OrderDetailActivity::class.java.getDeclaredField("copySharedMessage").apply { isAccessible = true }
        waitFor("share text") { shareText.get(detail) != null }
        tap(detail.findViewById<View>(R.id.orderDetailCopyShare))
        MineKit.idle()
        // The sheet is a fragment on the detail's manager; last() takes the newest one if several
        // were added.
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<BottomCopyShareDialog>().last()
        val message = sheet.binding!!.dialogMessage.text.toString()
        // Passing the message as the assert's text prints the whole summary on failure.
        assertTrue(message, message.startsWith("订单号：O202405010001") && message.endsWith("合计：120.00元"))
        tap(sheet.binding!!.dialogButton)
        val clipboard = MineKit.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must equal the shown message character for character.
        assertEquals(message, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // an activity order's detail names its activity under its word
        rows("orders").first { it.get("orderId").asString == "O202405020001" }.apply { addProperty("orderType", 2); addProperty("activityName", "夏日满赠") }
        // The row is edited after the first detail opened but before this openDetail, so the fresh
        // page reads orderType 2 and the activity name.
        val activity = openDetail("O202405020001")
        assertTrue(find(activity, "已参与活动")?.isShown == true && find(activity, "夏日满赠")?.isShown == true)
    }

    /**
     * J045 (no caller in the app; opened as CartRouter.jumpWechatStoreCartActivity would): edit a mini-app order's lines
     * and prices; the order detail takes them and confirms the order with them.
     */
    @Test
    fun editMiniAppOrderLines() {
        MineKit.freshLogin()
        val detail = openDetail("O202405020001")
        // The line starts at quantity 0, so the first submit below is refused with the zero-count
        // toast.
        val lines = arrayListOf(WechatCommodityChildBean("2", "巧克力冰淇淋", "C002", "支", "80g", "6.50", quantity = 0))
        // The screen is built directly with the order id and the line list as extras;
        // setup().get() hands back the started activity.
        val edit = com.evvinor.bss.buildScreen(WechatStoreCartActivity::class.java,
            Intent(MineKit.app, WechatStoreCartActivity::class.java).putExtra("orderId", "O202405020001").putExtra("categoryList", lines)).setup().get()
        MineKit.idle()
        // getChildAt(0) is the first laid-out row; the height check makes sure the taps below land
        // on a visible row.
        val line = edit.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertTrue("the order line is laid out", line != null && line.isShown && line.height > 0)
        tap(edit.findViewById<View>(R.id.submit))
        assertEquals("商品数量不能为0", ShadowToast.getTextOfLatestToast())

        // the line's price: its edit icon opens the price dialog, which refuses a zero price
        tap(line.findViewById<View>(R.id.cartChildItemEditIcon))
        // The dialog's input views belong to its Dialog rather than the fragment's view, hence
        // dialog!!.
        val price = edit.supportFragmentManager.fragments.filterIsInstance<CustomContentAlertDialog>().last().dialog!!
        // The input starts from the line's own price, 6.50, as given in the bean.
        assertEquals("6.50", price.findViewById<EditText>(R.id.storeCardItemInput).text.toString())
        price.findViewById<EditText>(R.id.storeCardItemInput).setText("0")
        tap(price.findViewById<View>(R.id.dialog_button_right))
        // The refused 0 does not take: the ¥78.00 total below is 12 × 6.50.
        assertEquals("进货价必须大于0", ShadowToast.getTextOfLatestToast())

        // the line's count: its plus shows the count, which opens the count dialog, typed into and stepped up by its plus
        tap(line.findViewById<View>(R.id.increaseIcon))
        tap(line.findViewById<View>(R.id.quantityNumber))
        MineKit.idle()
        val count = edit.supportFragmentManager.fragments.filterIsInstance<CustomContentAlertDialog>().last().dialog!!
        count.findViewById<EditText>(R.id.inputCount).setText("11")
        tap(count.findViewById<View>(R.id.addCount))
        // Typing 11 and then pressing plus gives 12, so plus steps from the typed value, not from
        // the line's count.
        assertEquals("12", count.findViewById<EditText>(R.id.inputCount).text.toString())
        tap(count.findViewById<View>(R.id.dialog_button_right))
        MineKit.idle()
        tap(edit.findViewById<View>(R.id.submit))
        MineKit.idle()
        // After the submit the detail's goods price is 12 × 6.50 = ¥78.00.
        assertEquals("¥78.00", text(detail, R.id.orderDetailGoodsPrice))
        tap(detail.findViewById<View>(R.id.orderDetailConfirm))
        alertRight(detail)
        waitFor("confirmed with the new lines") { status("O202405020001") == 2 }
        // The confirmed row's price is also 78.00, so the edited lines, not the seeded ones, went
        // with the confirm.
        assertEquals("78.00", rows("orders").first { it.get("orderId").asString == "O202405020001" }.get("price").asString)
    }
}
