package com.evvinor.bss.tour

import android.Manifest
import android.view.View
import android.widget.EditText
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.view.activity.NewStartTourActivity
import com.evvinor.bss.tour.view.activity.StockCheckActivity
import com.evvinor.bss.tour.view.fragment.NewStep3Fragment
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.pref.TouringCurrentPagePref
import com.evvinor.middle.router.route.RouteRouter
import org.junit.After
import org.junit.Assert.assertEquals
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
        TourBackend.startAndLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = TourBackend.stop()

    /** The tour of shop 1 continued where it was left, at step 3 (完成巡店), through the app's start-tour route. */
    private fun step3(): View {
        TouringCurrentPagePref.put(2)
        val tour = routed(NewStartTourActivity::class.java) {
            RouteRouter.jump2StartTourActivity(null, "1", "西溪便利店", "1", "0", "30.2751", "120.1321",
                ShadowGeocodeSearch.ADDRESS, false, StoreRecordSubmitBean().apply { shopId = "1"; code = "S00001" })
        }
        waitUntil("step 3") { tour.supportFragmentManager.fragments.any { it is NewStep3Fragment && it.view != null } }
        return tour.supportFragmentManager.fragments.first { it is NewStep3Fragment }.requireView()
    }

    @Test
    fun stockCountIsSubmittedForTheShop() {
        val stock = routed(StockCheckActivity::class.java) { step3().findViewById<View>(R.id.toGoCheckStock).performClick() }
        val submit = viewWithText(contentRoot(stock), "提交")!!
        submit.performClick()
        assertEquals("请先盘点库存", ShadowToast.getTextOfLatestToast())

        val list = stock.findViewById<View>(R.id.linkageRecyclerView)
        waitUntil("products") { texts(list).contains("香草冰淇淋") }
        var row = viewWithText(list, "香草冰淇淋")!!
        while (row.findViewById<View>(R.id.rightContent) == null) row = row.parent as View
        row.findViewById<View>(R.id.rightContent).performClick()
        waitUntil("count dialog") { stock.supportFragmentManager.fragments.any { it is CustomContentAlertDialog } }
        val dialog = stock.supportFragmentManager.fragments.first { it is CustomContentAlertDialog } as CustomContentAlertDialog
        dialog.dialog!!.findViewById<EditText>(R.id.storeCardItemInput).setText("12")
        dialog.dialog!!.findViewById<View>(R.id.dialog_button_right).performClick()
        waitUntil("count shown") { texts(list).contains("12") }

        Thread.sleep(600) // the button takes one tap per half second (wall clock)
        submit.performClick()
        waitUntil("submitted") { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val check = storeRows("inventoryChecks").single()
        assertEquals("1", check.get("shopId").asString)
        val counted = check.getAsJsonArray("commoditys").single().asJsonObject
        assertEquals(1, counted.get("id").asInt)
        assertEquals(12, counted.get("count").asInt)
    }
}
