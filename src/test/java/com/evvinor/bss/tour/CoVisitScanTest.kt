/*
 * Fetches a route QR code while logged in as the manager, then logs in as the salesman and scans
 * that code from the tour tab. A scan is simulated by building the scanner screen with the code in
 * its intent extra. This is done once with a code that does not belong to a route and once with
 * the real one. The order matters: the code is fetched before the login switch, and the main
 * screen is built only afterwards, so the tab loads as the salesman.
 */
package com.evvinor.bss.tour

import android.Manifest
import com.evvinor.bss.tap
import android.view.View
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.TestBackend
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.databinding.FragmentTourTabBinding
import com.evvinor.bss.tour.view.activity.HelpDefenseActivity
import com.evvinor.bss.tour.view.fragment.TourTabFragment
import com.evvinor.middle.activity.ScanCodeActivity
import com.evvinor.net.app.App
import com.huawei.hms.hmsscankit.RemoteView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J022: the manager shares today's route (湖滨路线) as a QR code; the salesman scans it from the tour tab
 * (scanner stand-in: the code travels in the Intent extra "hms.scan.code") and joins it as co-visitor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class CoVisitScanTest {

    @Before
    fun setUp() {
        TourBackend.startAndLogin(TestBackend.MANAGER)
        // The permissions are granted on the application before any screen is built, so the
        // screens' location and camera checks find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = TourBackend.stop()

    /**
     * Calls the backend directly through the app's Retrofit service and blocks for each answer.
     * setRouteDaily makes route 3 today's route and returns its dailyRouteId. getVisitingQRCode
     * then turns that id, plus a position, into the code's string.
     */
    private fun managersQrCode(): String {
        val api = App.obtainRetrofitService(ApiService::class.java)
        val set = api.setRouteDaily(hashMapOf("routeId" to "3").toRequestBody()).blockingFirst()
        val dailyRouteId = (set.body as Map<*, *>)["dailyRouteId"].toString()
        val args = hashMapOf("dailyRouteId" to dailyRouteId, "lat" to "30.2751", "lng" to "120.1321")
        return api.getVisitingQRCode(args.toRequestBody()).blockingFirst().body.jsonStr!!
    }

    private fun scan(tab: FragmentTourTabBinding, code: String) {
        tap(tab.tourScanIcon)
        // Robolectric records the started intent without creating the activity, so the test checks
        // the intent's target and builds the scanner itself.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ScanCodeActivity::class.java.name, intent.component!!.className)
        // The code is carried in the RemoteView.CODE_KEY extra, set on the same intent the tab
        // started.
        com.evvinor.bss.buildScreen(ScanCodeActivity::class.java, intent.putExtra(RemoteView.CODE_KEY, code)).setup().visible()
    }

    @Test
    fun scanningAnotherSalesmansRouteJoinsItAsCoVisitor() {
        val code = managersQrCode()
        TourBackend.login(TestBackend.SALESMAN)
        val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().visible().get()
        // The tour tab fragment is found among the main screen's fragments and bound to its view,
        // which gives access to the scan icon.
        val tab = FragmentTourTabBinding.bind(main.supportFragmentManager.fragments.first { it is TourTabFragment }.requireView())
        // The nearby list loading shows that the tab is ready before any scan.
        waitUntil("nearby list") { texts(tab.recyclerView).contains("西溪便利店") }

        scan(tab, "not a route code")
        waitUntil("wrong code dialog") { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("请扫描正确的二维码") }
        // The right button dismisses the wrong-code dialog before the real scan, so the next
        // latest-dialog lookup finds the new dialog.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_right))

        scan(tab, code)
        waitUntil("confirm dialog") { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("确定协访该路线吗？") }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_right))
        waitUntil("co-visit created") { ShadowToast.getTextOfLatestToast() == "创建成功" }
        // The next started intent is read only after the create toast, and it must open the
        // co-visit screen.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HelpDefenseActivity::class.java.name, next.component!!.className)
    }
}
