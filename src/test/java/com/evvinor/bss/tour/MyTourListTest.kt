/*
 * Submits a tour of one shop through the tour service after making the day's route the one that
 * holds that shop. It then opens the tour list screen and checks three things: only that shop is
 * listed, no off-route tag appears, and no level line is shown. The route has to be set before the
 * submit, because the list is expected to treat the tour as on-route. TourBackend is started and
 * logged in before each test and stopped after it.
 */
package com.evvinor.bss.tour

import android.content.Intent
import com.evvinor.bss.home.view.activity.TourListActivity
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.entity.PhotoUrlBean
import com.evvinor.bss.tour.data.entity.PhotoUrlListBean
import com.evvinor.bss.tour.data.entity.TourSubmitBean
import com.evvinor.net.app.App
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J033: my tour records of this month, after a tour of 古荡小卖部 was submitted through the app's own service. */
@RunWith(RobolectricTestRunner::class)
class MyTourListTest {

    @Before
    fun setUp() = TourBackend.startAndLogin()

    @After
    fun tearDown() = TourBackend.stop()

    @Test
    fun thisMonthsToursListTheSubmittedTour() {
        App.obtainRetrofitService(com.evvinor.bss.tour.data.ApiService::class.java) // the day's route 周一路线 holds 古荡小卖部
            .setRouteDaily(mapOf("routeId" to "1").toRequestBody()).blockingFirst()
        // The submit body carries the shop id, a fix, and one shelf group holding a single photo
        // path.
        val tour = TourSubmitBean(shopId = "3", lat = "30.2800", lng = "120.1280",
            shelves = arrayListOf(PhotoUrlListBean(1, null, mutableListOf(PhotoUrlBean(url = "dev/door.jpg")))))
        val submitted = App.obtainRetrofitService(TourService::class.java).submitTourRecord(tour.toRequestBody()).blockingFirst()
        // A non-empty record id in the response is the only sign here that the tour was stored
        // before the list screen is opened.
        assertFalse(submitted.body?.id.isNullOrEmpty())

        val list = com.evvinor.bss.buildScreen(TourListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TourListActivity::class.java)).setup().visible().get()
        // The list loads asynchronously, so the shop name is waited for rather than read from the
        // views once.
        waitUntil("this month's tour") { texts(list).contains("古荡小卖部") }
        assertFalse(texts(list).contains("西溪便利店"))
        assertFalse(texts(list).contains("路线外")) // a tour on the day's route: no off-route tag
        assertFalse(list.findViewById<android.view.View>(R.id.tvLevel).isShown) // no blank level line
    }
}
