/*
 * Drives the two step-3 tools of a resumed tour through real screens against a test backend. Each
 * test reaches step 3 by routing into the start-tour activity with the saved page set to 2. It
 * taps a tool entry to route into that tool's screen, triggers the empty-form guard toast, fills
 * the form and submits it. It then reads the backend's store to check what arrived. setUp must run
 * before any routing, since it starts the backend, logs in and grants permissions, and tearDown
 * closes windows and stops the backend so each test starts from the seed.
 */
package com.evvinor.bss.tour

import android.Manifest
import com.evvinor.bss.tap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.view.activity.InfringingGoodsActivity
import com.evvinor.bss.tour.view.activity.NewStartTourActivity
import com.evvinor.bss.tour.view.activity.StockCheckActivity
import com.evvinor.bss.tour.view.fragment.NewStep3Fragment
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.pref.TouringCurrentPagePref
import com.evvinor.middle.router.route.RouteRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J028 count stock and J029 report infringing goods, both from step 3 of a tour of 西溪便利店 (a cooperating shop). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class TourStep3ToolsTest {

    @Before
    fun setUp() {
        // Starts a fresh backend from the seed and logs the salesman in; every later router and
        // network call in these tests depends on its base URL and on the saved user.
        TourBackend.startAndLogin()
        // Camera and storage are granted before any screen is built, so the permission checks in
        // the infringing-goods photo flow pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = TourBackend.stop()

    /** The tour of shop 1 continued where it was left, at step 3 (完成巡店), through the app's start-tour route. */
    private fun step3(): View {
        // Page indexes start at 0, so 2 resumes the wizard at its third page, step 3, instead of
        // step 1.
        TouringCurrentPagePref.put(2)
        // The route call carries shop id 1, its name, coordinates equal to the shadow location
        // fix, the shadow geocode address and a submit bean for shop 1; routed then builds the
        // activity from the intent this call started.
        val tour = routed(NewStartTourActivity::class.java) {
            RouteRouter.jump2StartTourActivity(null, "1", "西溪便利店", "1", "0", "30.2751", "120.1321",
                ShadowGeocodeSearch.ADDRESS, false, StoreRecordSubmitBean().apply { shopId = "1"; code = "S00001" })
        }
        // Fragments attach through posted work, so the looper is idled until step 3's fragment
        // exists and has a view, after which requireView cannot throw.
        waitUntil("step 3") { tour.supportFragmentManager.fragments.any { it is NewStep3Fragment && it.view != null } }
        return tour.supportFragmentManager.fragments.first { it is NewStep3Fragment }.requireView()
    }

    @Test
    fun stockCountIsSubmittedForTheShop() {
        val stock = routed(StockCheckActivity::class.java) { tap(viewWithText(step3(), "库存盘点")!!) }
        assertEquals("库存盘点", stock.findViewById<android.widget.TextView>(R.id.tvCenter).text.toString())
        // Submit is first tapped before anything is counted, so the guard toast must appear and
        // nothing reaches the store.
        val submit = viewWithText(contentRoot(stock), "提交")!!
        tap(submit)
        assertEquals("请先盘点库存", ShadowToast.getTextOfLatestToast())

        // Product rows come from the backend, so the text is polled for; the loop then climbs from
        // the product's TextView through its parents until it reaches a view that contains
        // rightContent, the row's count control.
        val list = stock.findViewById<View>(R.id.linkageRecyclerView)
        waitUntil("products") { texts(list).contains("香草冰淇淋") }
        var row = viewWithText(list, "香草冰淇淋")!!
        while (row.findViewById<View>(R.id.rightContent) == null) row = row.parent as View
        tap(row.findViewById<View>(R.id.rightContent))
        // The count editor is a dialog fragment, so it is found among the activity's fragments and
        // its EditText is reached through its Dialog.
        waitUntil("count dialog") { stock.supportFragmentManager.fragments.any { it is CustomContentAlertDialog } }
        val dialog = stock.supportFragmentManager.fragments.first { it is CustomContentAlertDialog } as CustomContentAlertDialog
        // Typing 12 and confirming with the right button must show 12 and the unit 箱 in the list,
        // which the next wait polls for.
        dialog.dialog!!.findViewById<EditText>(R.id.storeCardItemInput).setText("12")
        tap(dialog.dialog!!.findViewById<View>(R.id.dialog_button_right))
        waitUntil("count shown") { texts(list).containsAll(listOf("12", "箱")) }

        Thread.sleep(600) // the button takes one tap per half second (wall clock)
        tap(submit)
        waitUntil("submitted") { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // The store is fresh for each test, so single() both asserts that exactly one inventory
        // check was saved and returns it.
        val check = storeRows("inventoryChecks").single()
        assertEquals("1", check.get("shopId").asString)
        // The one counted product must be id 1 with count 12, the value typed into the dialog.
        val counted = check.getAsJsonArray("commoditys").single().asJsonObject
        assertEquals(1, counted.get("id").asInt)
        assertEquals(12, counted.get("count").asInt)
    }

    @Test
    fun infringingGoodsAreReportedForTheShop() {
        val report = routed(InfringingGoodsActivity::class.java) { tap(viewWithText(step3(), "侵权商品")!!) }
        val list = report.findViewById<RecyclerView>(R.id.recyclerView)
        // The photo frames load asynchronously; their labels appearing means the form's list is
        // bound.
        waitUntil("photo frames") { texts(list).containsAll(listOf("侵权商品正面", "包装信息")) }
        assertTrue(texts(report.findViewById<View>(R.id.titleBar)).contains("侵权商品"))
        assertTrue(texts(list).contains("侵权公司信息"))
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] } // each label stands above its field
        // A smaller on-screen y means the label is drawn above its field.
        assertTrue(top(viewWithText(list, "委托商")!!) < top(list.findViewById(R.id.infringingGoodsCompanyConsignorEditText)))
        assertTrue(top(viewWithText(list, "生产商")!!) < top(list.findViewById(R.id.infringingGoodsCompanyProducerEditText)))
        val producers = list.findViewById<ViewGroup>(R.id.companyProducerLayout)
        // Adding a producer appends a second child to companyProducerLayout, and deleting that new
        // child brings the count back to 1, so the original producer field stays for the text set
        // below.
        tap(viewWithText(list, "添加生产商")!!)
        assertEquals(2, producers.childCount)
        tap(producers.getChildAt(1).findViewById(R.id.infringingGoodsCompanyDelete))
        assertEquals(1, producers.childCount)
        // rowWith scrolls the list until the front-photo row is laid out and returns the
        // recycler's direct child.
        val front = rowWith(list, "侵权商品正面")
        assertTrue("the form's rows are laid out", list.getChildAt(0).height > 0 && front.isShown && front.height > 0)
        list.findViewById<EditText>(R.id.infringingGoodsCompanyConsignorEditText).setText("杭州某食品公司")
        list.findViewById<EditText>(R.id.infringingGoodsCompanyProducerEditText).setText("宁波某冷饮厂")
        val submit = report.findViewById<View>(R.id.infringingGoodsSubmit)
        // Submitting without the front photo must stop at the photo guard, even with both company
        // fields filled.
        tap(submit)
        assertEquals("请先拍摄侵权商品正面照片！", ShadowToast.getTextOfLatestToast())

        // Tapping the frame starts a capture intent; answerCamera writes a JPEG to the uri that
        // intent carries and returns RESULT_OK, after which the row uploads the file.
        tap(front.findViewById<View>(R.id.takePhotoLayout))
        answerCamera(report)
        // The row is looked up again on each poll because rows can be rebound while the upload
        // finishes.
        waitUntil("photo uploaded") { texts(rowWith(list, "侵权商品正面")).contains("上传成功") }
        tap(submit)
        waitUntil("submitted") { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // One stored report for shop 1 must carry both typed company names.
        val reported = storeRows("infringements").single()
        assertEquals("1", reported.get("shopId").asString)
        assertEquals("杭州某食品公司", reported.get("principal").asString)
        assertEquals("宁波某冷饮厂", reported.get("manufacturer").asString)
        // Only the photo-list entry whose photoType is 1 is checked, and it must hold exactly one
        // url, the photo just taken.
        assertEquals(1, reported.getAsJsonArray("photoList").first { it.asJsonObject.get("photoType").asInt == 1 }
            .asJsonObject.getAsJsonArray("urlList").size())
    }
}
