/*
 * Tests a batch fee application for one activity. It goes from the workbench fee list, through the
 * detail's action-bar button, to the batch form, then the display-form and shop pickers, and ends
 * on a result screen. Before any shop is picked, the per-shop section stays hidden and submit
 * refuses a zero estimate. Once an estimate is entered, the shop picker shows each shop's ratio.
 * The end state is read from the backend's stored applications for the activity.
 */
package com.evvinor.bss.workbench

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.tap
import com.evvinor.bss.tour.scrolledTo
import com.evvinor.bss.workbench.views.act.BatchSubmitResultActivity
import com.evvinor.bss.workbench.views.act.SelectDisplayFormActivity
import com.evvinor.bss.workbench.views.act.SelectShopByApplyActivity
import com.evvinor.bss.workbench.views.act.ShipmentApplyActivity
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J101: a fee activity's 批量申请: display form, fee and estimate, the shops picked from the eligible list; submitted. */
@RunWith(RobolectricTestRunner::class)
class FeeBatchApplyTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j101_batchApplyForManyShops() {
        val list = openFromWorkbench<ShopFeeListActivity>("网点费用")
        waitShows(list, "冰柜陈列费用活动")
        clickText(list, "冰柜陈列费用活动")
        val activity = open<ShopFeeActionDetailActivity>(nextIntent(list)!!)
        tap(activity.findViewById<View>(R.id.actionBar).findViewById<View>(R.id.tvRight))
        val batch = open<ShipmentApplyActivity>(nextIntent(activity)!!)
        waitShows(batch, "批量申请", "冰柜陈列费用活动", "每次巡店最小间隔", "7天", "选择参与网点")
        assertFalse(batch.findViewById<View>(R.id.storeApply).isShown) // no shop chosen yet
        waitShows(batch, "活动费用", "预估进货") // the fee and estimate for all shops, without one shop's purchases and ratio
        // The ratio label stays hidden because the batch form has no single shop's purchases to
        // divide by.
        assertFalse(batch.findViewById<View>(R.id.activityFee).findViewById<View>(R.id.feeRatioLabel).isShown)

        clickText(batch, "选择陈列形式")
        val forms = open<SelectDisplayFormActivity>(nextIntent(batch)!!)
        waitShows(forms, "选择陈列形式")
        clickText(forms, "3层")
        clickText(forms, "确定")
        waitShows(batch, "共计可申请 2箱")
        clickText(batch, "提交")
        // The estimate is checked even though no shop is chosen yet, so this refusal comes before
        // any shop check.
        assertEquals("预估进货量必须大于0", ShadowToast.getTextOfLatestToast())
        // The text is set directly, without the keyboard. The value 5 enters the ratios below as
        // 5.00.
        batch.findViewById<View>(R.id.estimatePurchase).findViewById<EditText>(R.id.applyFeeInput).setText("5")

        clickText(batch, "选择参与网点")
        val shops = open<SelectShopByApplyActivity>(nextIntent(batch)!!)
        val rows = shops.findViewById<com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView>(R.id.recyclerView).recyclerView!!
        // The wait is on the adapter's count of five shops, so rows are read only after the whole
        // list has arrived.
        waitUntil("shops") { rows.adapter?.itemCount == 5 }
        waitShows(shops, "选择参与网点")
        // The helper scrolls the shop's name into view and climbs its parents. It stops at the
        // first view whose parent is the RecyclerView, which is the row, however deeply the name
        // sits inside it. It then reads that row's ratio.
        fun ratio(shop: String) = generateSequence(scrolledTo(rows, shop)) { it.parent as? View }
            .first { it.parent is RecyclerView }.findViewById<TextView>(R.id.feeRatio).text.toString()
        // 2 × 5.00 = 10.00, and 10.00 / 70.00 = 0.142857, which is shown rounded to two places as
        // 14.29%.
        assertEquals("14.29%", ratio("文三路冷饮店")) // 费比: 2 × 5.00 over its 70.00 of purchases
        assertEquals("100%", ratio("黄龙食杂店")) // no purchases
        for (shop in listOf("文三路冷饮店", "黄龙食杂店", "古荡小卖部")) clickText(rows, shop) // once the list is at rest
        // The action bar's right button returns the three picks to the form, which counts them.
        tap(shops.findViewById<View>(R.id.actionBar).findViewById<View>(R.id.tbRight))
        waitShows(batch, "参与网点", "已选 3 家")

        clickText(batch, "提交")
        confirmAlert(batch)
        waitUntil("submitted") { batch.isFinishing }
        assertEquals("已成功提交申请", ShadowToast.getTextOfLatestToast())
        val result = open<BatchSubmitResultActivity>(nextIntent(batch)!!)
        waitShows(result, "已成功提交申请")
        clickText(result, "完成")
        assertTrue(result.isFinishing)
        val applied = stored("feeApplications").filter { it.get("activityNo").asString == "FA2024001" }.map { it.get("salesOutletsNo").asString }
        // The lists are compared in order, so both the set of outlets stored for the activity and
        // the order they were stored in must match.
        assertEquals(listOf("S00001", "S00006", "S00002", "S00004", "S00003"), applied)
    }
}
