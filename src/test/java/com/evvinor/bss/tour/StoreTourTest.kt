/*
 * Goes from the main screen's tour tab to an outlet's detail screen. From there it checks the
 * outlet's info, the navigation hand-off to the AMap app, and the start-tour button. That button
 * either opens the tour screen after a camera answer or refuses when the fix is too far from the
 * outlet. openOutlet is the shared path, and it sets the shadow latitude after the row tap so that
 * only the detail screen sees the latitude a test asks for. Location, camera and storage
 * permissions are granted up front, and location, geocoding and the map utility are shadowed.
 */
package com.evvinor.bss.tour

import android.Manifest
import com.evvinor.bss.tap
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.sdk.pref.TouringDataSharedPref
import com.evvinor.bss.tour.databinding.FragmentTourTabBinding
import com.evvinor.bss.tour.view.activity.NewStartTourActivity
import com.evvinor.bss.tour.view.fragment.TourTabFragment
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
import org.robolectric.shadows.ShadowDialog

/** J023 opens an outlet's detail from the tour tab; J024 starts a store tour there (distance check, door photo). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class, ShadowMapUtil::class])
class StoreTourTest {

    /**
     * A getter, so each read yields the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TourBackend.startAndLogin()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = TourBackend.stop()

    /** Tour tab > outlet row: the outlet detail screen as the app's router opens it. */
    private fun openOutlet(name: String, lat: Double = ShadowAMapLocationClient.lat): StoreDetailActivity {
        val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().visible().get()
        val tab = main.supportFragmentManager.fragments.first { it is TourTabFragment }
        val binding = FragmentTourTabBinding.bind(tab.requireView())
        waitUntil("nearby list") { texts(binding.recyclerView).contains(name) }
        var row = viewWithText(binding.recyclerView, name)!!
        // Climbs from the text view up to the direct child of the inner RecyclerView, which is the
        // row that takes the tap.
        while (row.parent !== binding.recyclerView.recyclerView) row = row.parent as View
        tap(row)
        // Set after the tap but before the detail screen is built, so the tab's nearby list is
        // loaded with the default fix and the detail screen sees the new one.
        ShadowAMapLocationClient.lat = lat
        // Robolectric only records the started activity, so the intent is checked and the screen
        // is built from it here.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(StoreDetailActivity::class.java.name, next.component!!.className)
        return com.evvinor.bss.buildScreen(StoreDetailActivity::class.java, next).setup().visible().get()
    }

    @Test
    fun outletDetailShowsTheOutletsInfo() {
        val detail = openOutlet("西溪便利店")
        waitUntil("detail") { detail.findViewById<TextView>(R.id.tvId).text.toString() == "S00001" }
        assertEquals("西溪便利店", detail.findViewById<TextView>(R.id.tvName).text.toString())
        waitUntil("info tab") { texts(detail).any { it.contains("文二路100号") } }
        assertTrue(texts(detail).contains("陈老板"))
        assertTrue(texts(detail.findViewById<View>(R.id.kv2Traffic)).contains("网点")) // an outlet, not 中间商

        // navigate: AMap's app gets my fix as the start, latitude then longitude
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        tap(detail.findViewById<View>(R.id.mapItemNavigation))
        waitUntil("map apps") { detail.supportFragmentManager.fragments.any { it is CommonBottomListDialog && it.view != null } }
        val sheet = detail.supportFragmentManager.fragments.first { it is CommonBottomListDialog }.requireView()
        waitUntil("map app rows") { viewWithText(sheet, "高德地图") != null }
        tap(viewWithText(sheet, "高德地图")!!)
        val uri = shadowOf(app).nextStartedActivity.data!!.toString()
        // The uri is passed as the failure message, so a mismatch prints what was actually sent.
        assertTrue(uri, uri.contains("slat=30.2751&slon=120.1321"))
    }

    @Test
    fun startTourChecksDistanceAndTakesTheDoorPhoto() {
        val detail = openOutlet("西溪便利店")
        val book = detail.findViewById<TextView>(R.id.tbBook)
        waitUntil("detail") { detail.findViewById<TextView>(R.id.tvId).text.toString() == "S00001" }
        assertEquals("拍摄门头/自拍开始巡店", book.text.toString())
        tap(book)
        // answerCamera returns a camera result to the detail screen, which the start-tour tap
        // waits on before moving on.
        answerCamera(detail)

        val next = nextStarted(NewStartTourActivity::class.java)
        assertTrue(next.getStringExtra("avatarPath")!!.endsWith(".jpg"))
        // The outlet id 1 is stored as the touring shop once the tour has started.
        assertEquals("1", TouringDataSharedPref.shopIDPref)
    }

    @Test
    fun startTourTooFarFromTheOutletIsRefused() {
        // Latitude 30.30 lies 0.0249° (about 2.8 km) north of the 30.2751 fix used elsewhere, far
        // enough for the distance check to refuse.
        val detail = openOutlet("西溪便利店", lat = 30.30)
        waitUntil("detail") { detail.findViewById<TextView>(R.id.tvId).text.toString() == "S00001" }
        tap(detail.findViewById<View>(R.id.tbBook))
        waitUntil("distance dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title)?.text?.toString() == "您的当前位置距离网点实际定位较远，不可巡店。"
        }
        // A refused tour leaves no touring shop id stored.
        assertEquals(null, TouringDataSharedPref.shopIDPref)
    }
}
