/*
 * Sets a route as today's route from the tour tab, then views and resets it, checking the tab's
 * count text after each change. tourTab builds a fresh main screen on each call, so the tab
 * reloads the route state from TourBackend. setRouteFromTab goes through the tab, the route list,
 * the confirm dialog and the toast, in that order. Started activities are taken from Robolectric's
 * records and built by hand. Location permissions are granted before each test because the tour
 * tab reads the position.
 */
package com.evvinor.bss.tour

import android.Manifest
import com.evvinor.bss.tap
import android.app.Activity
import android.view.View
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.tour.databinding.ActivityTodayTourBinding
import com.evvinor.bss.tour.databinding.ActivityTourOperateBinding
import com.evvinor.bss.tour.databinding.FragmentTourTabBinding
import com.evvinor.bss.tour.view.activity.TodayTourActivity
import com.evvinor.bss.tour.view.activity.TourOperateActivity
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
import org.robolectric.shadows.ShadowToast

/** J019 sets today's route from the tour tab; J020 views it and resets (cancels) it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class TodayRouteTest {

    @Before
    fun setUp() {
        TourBackend.startAndLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = TourBackend.stop()

    private fun tourTab(): FragmentTourTabBinding {
        val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().visible().get()
        val tab = main.supportFragmentManager.fragments.first { it is TourTabFragment }
        val binding = FragmentTourTabBinding.bind(tab.requireView())
        waitUntil("tour tab list") { texts(binding.recyclerView).contains("西溪便利店") }
        return binding
    }

    private fun confirmLatestDialog() {
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_right))
    }

    private fun setRouteFromTab(routeName: String) {
        val binding = tourTab()
        // 未设置 is the tab's text while no route is set, so this helper must run before any route
        // exists.
        assertEquals("未设置", binding.tourTabTodayNumber.text.toString())
        tap(binding.todayView)
        // The tap may start the route list from the application or from the hosting activity, so
        // both records are checked.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shadowOf(binding.root.context as Activity).nextStartedActivity
        assertEquals(TodayTourActivity::class.java.name, next.component!!.className)
        val today = com.evvinor.bss.buildScreen(TodayTourActivity::class.java, next).setup().visible().get()
        val list = ActivityTodayTourBinding.bind(contentRoot(today))
        waitUntil("route list") { texts(list.routeRecyclerView).contains(routeName) }
        // The parent of the route name's view is the row, which holds both the divider and the set
        // button.
        val row = viewWithText(list.routeRecyclerView, routeName)!!.parent as View
        assertEquals(1, row.findViewById<View>(R.id.line).height) // a divider, not a blank line
        tap(viewWithText(row, "设为今日路线")!!)
        waitUntil("confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmLatestDialog()
        // The route list finishing is what marks the set request as done; the toast is read only
        // after that.
        waitUntil("route set") { today.isFinishing }
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun setTodayRouteFromTheTourTab() {
        setRouteFromTab("周一路线")
        val binding = tourTab()
        // The route holds three outlets and none has been toured yet, so the count reads 0/3.
        waitUntil("today count") { binding.tourTabTodayNumber.text.toString() == "0/3" }
    }

    @Test
    fun viewAndResetTodayRoute() {
        setRouteFromTab("周二路线")
        val binding = tourTab()
        // This route holds one outlet. Once a route is set, the same todayView tap opens the
        // operate screen instead of the route list.
        waitUntil("today count") { binding.tourTabTodayNumber.text.toString() == "0/1" }
        tap(binding.todayView)
        // Unlike in setRouteFromTab, this start is read from the hosting activity's records only.
        val next = shadowOf(binding.root.context as Activity).nextStartedActivity
        assertEquals(TourOperateActivity::class.java.name, next.component!!.className)
        val operate = com.evvinor.bss.buildScreen(TourOperateActivity::class.java, next).setup().visible().get()
        val ob = ActivityTourOperateBinding.bind(contentRoot(operate))
        waitUntil("route detail") { ob.tourOperateTitle.text.toString() == "周二路线" }
        assertEquals("共1家网点", ob.tourOperateNumber.text.toString())
        waitUntil("shop row") { texts(ob.routeRecyclerView).contains("黄龙食杂店") }

        tap(viewWithText(ob.root, "重新设置")!!)
        waitUntil("reset dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmLatestDialog()
        waitUntil("route cancelled") { operate.isFinishing }
        // After the reset, the operate screen sends the user back to the route list so another
        // route can be picked.
        assertEquals(TodayTourActivity::class.java.name, shadowOf(operate).nextStartedActivity.component!!.className)
        // tourTab builds a fresh screen on each poll, so the check sees the route state after the
        // cancel.
        waitUntil("tab shows no route") { tourTab().tourTabTodayNumber.text.toString() == "未设置" }
    }
}
