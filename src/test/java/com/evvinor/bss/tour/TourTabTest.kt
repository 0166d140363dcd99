/*
 * Checks the tour tab end to end on a built MainActivity. The shadow location fix and geocode
 * address feed the tab's address line and its nearby list, and text typed into the search box
 * replaces the list with matches. A saved unfinished tour makes picking another outlet ask first,
 * and a permission denied on relocating leaves an error row. All steps share one activity and one
 * backend, so order matters: the search filter is still in place when the row is clicked, and
 * permissions are denied only after the listing checks.
 */
package com.evvinor.bss.tour

import android.Manifest
import android.view.View
import com.evvinor.bss.MainActivity
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.sdk.pref.TouringDataSharedPref
import com.evvinor.bss.tap
import org.robolectric.shadows.ShadowDialog

import com.evvinor.bss.tour.view.fragment.TourTabFragment
import com.evvinor.bss.tour.databinding.FragmentTourTabBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J017: the tour tab locates the user and lists the nearby outlets; the search box narrows the list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class TourTabTest {

    @Before
    fun setUp() {
        TourBackend.startAndLogin()
        // Location is granted before MainActivity is built, so the tab locates on first show and
        // gets the shadow fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = TourBackend.stop()

    @Test
    fun nearbyOutletsAreListedAndSearched() {
        val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().visible().get()
        val tab = main.supportFragmentManager.fragments.first { it is TourTabFragment }
        val binding = FragmentTourTabBinding.bind(tab.requireView())
        assertTrue(listOf("协访", "定位权限未开启").none { it in texts(binding.root) }) // no co-visit route, location allowed
        waitUntil("nearby list") { texts(binding.recyclerView).contains("西溪便利店") }
        (viewWithText(binding.recyclerView, "西溪便利店")!!.parent as View).let { assertTrue(it.height <= (it.parent as View).height) } // a row fits its list
        // Before any search the adapter holds 6 items for the seeded data at the shadow fix.
        assertEquals(6, binding.recyclerView.recyclerView!!.adapter!!.itemCount)
        assertEquals(ShadowGeocodeSearch.ADDRESS, binding.tourTabLocationAddress.text.toString())
        assertTrue("去设置" !in texts(binding.root)) // located: no location error row

        // Setting the text alone triggers the search; the wait ends when 西溪便利店 leaves the list,
        // and then only 湖滨超市 remains, one item.
        binding.searchEditText.editText.setText("湖滨")
        waitUntil("search result") { !texts(binding.recyclerView).contains("西溪便利店") }
        assertTrue(texts(binding.recyclerView).contains("湖滨超市"))
        assertEquals(1, binding.recyclerView.recyclerView!!.adapter!!.itemCount)

        // another outlet's tour is unfinished: the notice asks before a new one opens
        TouringDataSharedPref.saveShopIDPref("1")
        // With shop id 1 and its name saved as the touring shop, picking a different outlet must
        // raise the notice naming 西溪便利店.
        TouringDataSharedPref.putShopName("西溪便利店")
        clickRow(binding.recyclerView.recyclerView!!, "湖滨超市")
        val notice = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(notice).containsAll(listOf("「西溪便利店」还未完成巡店，您确定要巡新的网点吗？", "取消", "确定")))
        tap(viewWithText(notice, "确定")!!)
        // Confirming the notice opens the outlet screen for 湖滨超市, whose id in the seed is 5.
        assertEquals("5", nextStarted(StoreDetailActivity::class.java).getStringExtra("shopId"))

        // location denied on a new locate: the notice's 取消 leaves the permission page
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Tapping the address asks to locate again, now with both location permissions denied.
        tap(binding.tourTabLocationAddress)
        // Robolectric does not answer permission requests itself, so the last request is fed back
        // to the activity with -1, PERMISSION_DENIED, for both permissions.
        shadowOf(main).lastRequestedPermission.let { main.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(2) { -1 }) }
        waitUntil("location notice") { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("未开启定位服务？") }
        // Cancelling the location notice stays on the tab rather than opening settings, so the
        // error row must be shown.
        tap(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "取消")!!)
        assertEquals(listOf("定位权限未开启", "去设置"), texts(binding.locationErrorView)) // the error row reads its word beside 去设置
    }
}
