/*
 * Sets the day's route through the tour ApiService, then opens the tour operate screen the way the
 * tour tab does. From there it follows the right-hand button to the QR code screen. The test waits
 * for the operate title to show the route, so the tap happens only after the route has loaded.
 * Location and geocoding go through shadow classes, so the screens get a fixed position without a
 * device service.
 */
package com.evvinor.bss.tour

import android.content.Intent
import com.evvinor.bss.tap
import android.view.View
import com.evvinor.bss.R
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.databinding.ActivityDefenseQRCodeBinding
import com.evvinor.bss.tour.databinding.ActivityTourOperateBinding
import com.evvinor.bss.tour.view.activity.DefenseQRCodeActivity
import com.evvinor.bss.tour.view.activity.TourOperateActivity
import com.evvinor.net.app.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J021: today's route (周一路线, set through the app's own service) shared as a co-visit QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class RouteQrTest {

    @Before
    fun setUp() = TourBackend.startAndLogin()

    @After
    fun tearDown() = TourBackend.stop()

    @Test
    fun todaysRouteIsSharedAsQrCode() {
        App.obtainRetrofitService(ApiService::class.java).setRouteDaily(hashMapOf("routeId" to "1").toRequestBody()).blockingFirst()
        // The from extra set to tourTab opens the operate screen as it is opened from the tour
        // tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), TourOperateActivity::class.java).putExtra("from", "tourTab")
        val operate = com.evvinor.bss.buildScreen(TourOperateActivity::class.java, intent).setup().visible().get()
        val ob = ActivityTourOperateBinding.bind(contentRoot(operate))
        waitUntil("today's route") { ob.tourOperateTitle.text.toString() == "周一路线" }

        val qr = routed(DefenseQRCodeActivity::class.java) { tap(operate.findViewById<View>(R.id.ivRight)) }
        val qb = ActivityDefenseQRCodeBinding.bind(contentRoot(qr))
        // Three outlets is the size of the route set at the start of the test.
        assertEquals("共3家网点", qb.routeShopCount.text.toString())
        // The code image and the countdown appear only after the code is made, so both are waited
        // for before the drawable is asserted.
        waitUntil("qr code") { qb.routerScanCode.drawable != null && qb.countdown.visibility == View.VISIBLE }
        assertNotNull(qb.routerScanCode.drawable)
    }
}
