/*
 * Tests fee applications started from one outlet's detail screen, and that outlet's fee records,
 * against a backend started and logged in before each test and stopped after it. A private helper
 * opens an outlet from the workbench's area list and returns its screen once the outlet's code
 * shows. Every test starts from that screen. The main test follows the form's order: submit is
 * refused before an activity is chosen, then the activity, the display form and the submit follow.
 * Applying a second time for the same activity is then refused with a link to the first
 * application.
 */
package com.evvinor.bss.workbench

import android.view.View
import android.widget.TextView
import com.evvinor.bss.home.MineKit
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.FeeApplyActivity
import com.evvinor.bss.workbench.views.act.FeeApplySelectActionActivity
import com.evvinor.bss.workbench.views.act.FeeDetailActivity
import com.evvinor.bss.workbench.views.act.FeeRecordActivity
import com.evvinor.bss.workbench.views.act.SelectDisplayFormActivity
import com.evvinor.bss.workbench.views.act.StoreSelectActivity
import com.evvinor.bss.workbench.views.dialog.NewExplainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** J099: an outlet's 费用申请 (pick the activity and display form, the goods come from the shop; submit). J103: its fee records. */
@RunWith(RobolectricTestRunner::class)
class FeeApplyTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    private fun outlet(name: String, code: String): StoreDetailActivity {
        val shops = openFromWorkbench<StoreSelectActivity>("网点区域")
        waitShows(shops, name)
        clickText(shops, name)
        val store = open<StoreDetailActivity>(nextIntent(shops)!!)
        // The wait needs the exact code text, so the helper never returns a detail screen that is
        // still blank or shows another outlet.
        waitUntil("outlet detail") { store.findViewById<TextView>(R.id.tvId).text.toString() == code }
        return store
    }

    @Test
    fun j099_applyForAShopFee() {
        val store = outlet("文三路冷饮店", "S00002")
        tap(store.findViewById<View>(R.id.feeApply))
        val apply = open<FeeApplyActivity>(nextIntent(store)!!)
        waitShows(apply, "费用申请", "巧克力冰淇淋", "网点名称", "文三路冷饮店") // the shop's goods; the outlet by its words
        assertFalse(apply.findViewById<View>(R.id.activitySelectedInfo).isShown) // no activity chosen yet: only 选择活动
        // Submitting before any activity is chosen must only produce the toast checked next.
        tap(apply.findViewById<View>(R.id.feeApplySubmit))
        assertEquals("请先选择活动", ShadowToast.getTextOfLatestToast())

        clickText(apply, "选择活动")
        val actions = open<FeeApplySelectActionActivity>(nextIntent(apply)!!)
        waitShows(actions, "选择活动", "冰柜陈列费用活动")
        clickText(actions, "冰柜陈列费用活动")
        waitShows(apply, "冰柜陈列费用活动", "分销商分成比例", "50.00%", "每月巡店次数", "核销商品")
        apply.findViewById<View>(R.id.activitySelectedInfo).let { assertEquals(it.findViewById<View>(R.id.tourMonthCount).top, it.findViewById<View>(R.id.tourMonthCountLabel).top) } // each word beside its value
        // purchases from the activity's start (2024-01-01) to today: the shop's one order
        val days = ChronoUnit.DAYS.between(LocalDate.of(2024, 1, 1), LocalDate.now()) + 1
        waitShows(apply, "网点近${days}天进货金额", "70.00元")

        tap(apply.findViewById<View>(R.id.displayFormUnselected))
        val forms = open<SelectDisplayFormActivity>(nextIntent(apply)!!)
        clickText(forms, "3层")
        tap(forms.findViewById<View>(R.id.confirmSelectDisplay))
        // Choosing a form fills in the quantity allowed and brings up the estimated ratio line,
        // whose info icon is tapped next.
        waitShows(apply, "共计可申请 2箱", "预计费比")
        // the ratio's explanation opens from its icon and closes from its own
        tap(apply.findViewById<View>(R.id.activityFee).findViewById(R.id.feeRatioInfo))
        // single() fails if the explanation was added twice or not at all.
        val explain = apply.supportFragmentManager.fragments.filterIsInstance<NewExplainFragment>().single()
        assertTrue(texts(explain.dialog!!.window!!.decorView).contains("预计费比说明"))
        tap(explain.dialog!!.findViewById(R.id.feeApplyClose))
        // Checking for no fragment at all proves the dialog was removed, not merely hidden.
        assertTrue(apply.supportFragmentManager.fragments.none { it is NewExplainFragment })

        tap(apply.findViewById<View>(R.id.feeApplySubmit))
        confirmAlert(apply)
        waitUntil("submitted") { apply.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // Exactly one application must be stored for the outlet's code. It must carry the chosen
        // activity, the quantity 2 shown as 共计可申请 2箱, and a pending status.
        val app = stored("feeApplications").single { it.get("salesOutletsNo").asString == "S00002" }
        assertEquals("FA2024001", app.get("activityNo").asString)
        assertEquals("2", app.get("budgetCount").asString)
        assertEquals("approving", app.get("activityStatus").asString)

        // applied for again: the refusal carries that application, which 查看费用记录 opens
        tap(store.findViewById<View>(R.id.feeApply))
        val again = open<FeeApplyActivity>(nextIntent(store)!!)
        // The second form is opened from the unselected activity area rather than the 选择活动 text,
        // so both entry points lead to the same picker.
        tap(again.findViewById<View>(R.id.activityUnselectedInfo))
        open<FeeApplySelectActionActivity>(nextIntent(again)!!).let { waitShows(it, "冰柜陈列费用活动"); clickText(it, "冰柜陈列费用活动") }
        waitShows(again, "冰柜陈列费用活动")
        tap(again.findViewById<View>(R.id.displayFormUnselected))
        open<SelectDisplayFormActivity>(nextIntent(again)!!).let { clickText(it, "3层"); tap(it.findViewById<View>(R.id.confirmSelectDisplay)) }
        waitShows(again, "共计可申请 2箱")
        tap(again.findViewById<View>(R.id.feeApplySubmit))
        confirmAlert(again)
        // The refusal comes as an alert. Reading its title can throw while no alert is up, so each
        // failed read counts as not yet.
        waitUntil("refused") { runCatching { MineKit.alertTitle(again) }.getOrNull() == "该网点已申请该活动" }
        confirmAlert(again)
        // Confirming the refusal starts a screen whose extra is the first application's stored
        // number. This ties the refusal to that record.
        assertEquals(app.get("number").asString, nextIntent(again)!!.getSerializableExtra("feeApplyRecordId"))
    }

    @Test
    fun j099_estimatedPurchaseAsksForAPriceOverALoneDecimalPoint() {
        val store = outlet("文三路冷饮店", "S00002")
        tap(store.findViewById<View>(R.id.feeApply))
        val apply = open<FeeApplyActivity>(nextIntent(store)!!)
        waitShows(apply, "费用申请", "巧克力冰淇淋")
        tap(apply.findViewById<View>(R.id.addEnterTheStore))
        val cart = open<com.evvinor.bss.route.view.act.StoreCartActivity>(nextIntent(apply)!!)
        waitShows(cart, "巧克力冰淇淋")
        // The row's edit icon opens the price dialog as a fragment, and the newest one is taken in
        // case earlier dialogs remain.
        tap(MineKit.rowOf(MineKit.find(cart, "巧克力冰淇淋")!!).findViewById<View>(R.id.cartChildItemEditIcon))
        val price = cart.supportFragmentManager.fragments.filterIsInstance<com.evvinor.bss.resource.dialog.CustomContentAlertDialog>().last().dialog!!
        // The dialog accepts a lone decimal point. The check therefore happens at the cart's next
        // button, which must treat "." as no price.
        price.findViewById<android.widget.EditText>(R.id.storeCardItemInput).setText(".")
        tap(price.findViewById<View>(R.id.dialog_button_right))
        tap(cart.findViewById<View>(R.id.cartNextBtn))
        assertEquals("请填写进货价", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j103_feeRecordsOfAShop() {
        val store = outlet("西溪便利店", "S00001")
        tap(store.findViewById<View>(R.id.tvFeeRecordList))
        val records = open<FeeRecordActivity>(nextIntent(store)!!)
        waitShows(records, "费用记录", "冰柜陈列费用活动", "申请人：张三", "已通过")
        clickText(records, "冰柜陈列费用活动")
        val intent = nextIntent(records)!!
        // The record's tap is checked on its intent alone: the target class, and the application
        // number as a string extra.
        assertEquals(FeeDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("AP0001", intent.getStringExtra("feeApplyRecordId"))
    }
}
