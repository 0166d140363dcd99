package com.evvinor.bss.tour

import android.view.View
import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evvinor.bss.fan.view.FanTabFragment
import com.evvinor.bss.home.MineKit
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView
import com.evvinor.bss.tour.view.activity.RecognizeDetailActivity
import com.evvinor.bss.tour.view.activity.RecognizeDetailAddGoodsActivity
import com.evvinor.bss.tour.view.activity.RecognizeDetailInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J034 a display photo's recognition result from the 动态 feed; J035 appealing it (only a recent photo can be). */
@RunWith(RobolectricTestRunner::class)
class RecognizeTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    /** Opens the feed tab and taps the photo of feed row [row] (newest first); returns its result page. */
    private fun openFeedPhoto(row: Int): Fragment {
        val main = MineKit.openTab(3)
        val fan = main.supportFragmentManager.fragments.first { it is FanTabFragment }.requireView()
        val list = fan.findViewById<BaseRefreshRecyclerView>(com.evvinor.bss.fan.R.id.fanRecyclerView).recyclerView!!
        // the rows take touches once the refresh has settled
        waitFor("feed rows") { list.adapter?.itemCount == 3 && list.childCount > row && (list.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout).state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        tap(list.getChildAt(row).findViewById<View>(com.evvinor.bss.fan.R.id.fanAutoTakePhoto))
        val detail = MineKit.openNext<RecognizeDetailActivity>()
        waitFor("result page") { detail.supportFragmentManager.fragments.any { it.view?.findViewById<TextView>(R.id.tvRecognizeResultSKU)?.text?.isNotEmpty() == true } }
        return detail.supportFragmentManager.fragments.first()
    }

    @Test
    fun j034_photoResultFromTheFeed() {
        MineKit.freshLogin()
        val page = openFeedPhoto(0).requireView() // newest: DV0005's photo, 15 绿豆雪糕
        assertEquals("1", page.findViewById<TextView>(R.id.tvRecognizeResultSKU).text.toString())
        assertEquals("15", page.findViewById<TextView>(R.id.tvRecognizeResultArrange).text.toString())
        waitFor("recognised goods") { find(page, "绿豆雪糕") != null }
    }

    @Test
    fun j035_appealARecentPhotoNotAnOldOne() {
        MineKit.freshLogin()
        // a photo taken today (DV0001's, 12 香草 + 8 巧克力): it heads the feed; the others are from 2024
        MineKit.rows("deviceImages").first { it.get("imgId").asString == "1" }
            .addProperty("takeAt", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))

        val old = openFeedPhoto(1)
        tap(old.requireView().findViewById<View>(R.id.tvRecognizeAppeal))
        MineKit.idle()
        val expired = old.childFragmentManager.fragments.filterIsInstance<CommonAlertDialog>().single()
        assertEquals("已超过可申诉日期", expired.dialog!!.findViewById<TextView>(com.evvinor.bss.resource.R.id.dialog_title).text.toString())

        tap(openFeedPhoto(0).requireView().findViewById<View>(R.id.tvRecognizeAppeal))
        val appeal = MineKit.openNext<RecognizeDetailInfoActivity>()
        tap(appeal.findViewById<View>(R.id.tvRecognizeAppealAddGoods))
        val add = com.evvinor.bss.buildScreen(RecognizeDetailAddGoodsActivity::class.java, shadowOf(appeal).nextStartedActivity).setup().get()
        waitFor("recognisable goods") { find(add, "红豆雪糕") != null }
        tap(MineKit.rowOf(find(add, "红豆雪糕")!!).findViewById<View>(R.id.recognizeLayout))
        tap(add.findViewById<View>(R.id.recognizeBottomView))
        MineKit.idle()
        assertEquals("申诉SKU总数：3    申诉排面数：21", appeal.findViewById<TextView>(R.id.tvRecognizeResult).text.toString())
        assertTrue(find(appeal, "申诉")!!.isShown) // its title
        // the three goods rows show whole, with no swipe
        for (name in listOf("香草冰淇淋", "巧克力冰淇淋", "红豆雪糕")) MineKit.rowOf(find(appeal, name)!!).let { row ->
            assertEquals(row.height, android.graphics.Rect().also { row.getGlobalVisibleRect(it) }.height()) }

        tap(appeal.findViewById<View>(R.id.recognizeBottomView))
        MineKit.alertRight(appeal)
        waitFor("appeal stored") { MineKit.rows("photoComplaints").any { it.get("photoId").asString == "1" && it.get("type").asInt == 2 } }
        val photo = MineKit.rows("deviceImages").first { it.get("imgId").asString == "1" }
        assertEquals("2", photo.get("complaintState").asString)
        assertEquals(listOf("C001", "C002", "C004"), photo.getAsJsonArray("complaintDetail").map { it.asJsonObject.get("code").asString })
    }

    /** The soft keyboard opening or closing: the window's visible frame (the display's, under Robolectric) loses or gets back its lower half. */
    private fun keyboard(screen: android.app.Activity, shown: Boolean) {
        val display = org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()
        if (fullHeight == 0) fullHeight = display.height
        shadowOf(display).setHeight(if (shown) fullHeight / 2 else fullHeight)
        screen.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        MineKit.idle()
    }
    private var fullHeight = 0

    /** J035: on the appeal page a row's count changes only by what the user types, committed as the keyboard closes. */
    @Test
    fun j035_appealCountsChangeOnlyByTyping() {
        MineKit.freshLogin()
        MineKit.rows("deviceImages").first { it.get("imgId").asString == "1" }
            .addProperty("takeAt", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
        tap(openFeedPhoto(0).requireView().findViewById<View>(R.id.tvRecognizeAppeal))
        val appeal = MineKit.openNext<RecognizeDetailInfoActivity>()
        val rows = { listOf("香草冰淇淋", "巧克力冰淇淋").filter { find(appeal, it) != null } }
        // the keyboard comes and goes with nothing typed: the rows stay
        keyboard(appeal, true)
        keyboard(appeal, false)
        assertEquals(listOf("香草冰淇淋", "巧克力冰淇淋"), rows())
        // 0 typed into a row takes that row off as the keyboard closes; a later close takes nothing more
        val field = MineKit.rowOf(find(appeal, "巧克力冰淇淋")!!).findViewById<android.widget.EditText>(com.evvinor.bss.resource.R.id.quantityNumber)
        tap(field)
        keyboard(appeal, true)
        field.setText("0")
        keyboard(appeal, false)
        assertEquals(listOf("香草冰淇淋"), rows())
        keyboard(appeal, true)
        keyboard(appeal, false)
        assertEquals(listOf("香草冰淇淋"), rows())
    }
}
