/*
 * Opens the removal dialog by hand over an outlet's detail and submits it twice: once without a
 * reason and once with one. It then checks the outlet list. The dialog takes the shop id from the
 * detail, so the detail must have loaded first. The outlets screen opened afterwards reads the
 * backend's new state.
 */
package com.evvinor.bss.route

import android.widget.EditText
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.idle
import com.evvinor.bss.route.RouteTestSupport.openOutlet
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.dialog.OffShelvesDialog
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J069: the request to take an outlet off the list. Nothing in the app opens OffShelvesDialog (orphan), so the
 * test shows it over the outlet's detail screen, where it belongs.
 */
@RunWith(RobolectricTestRunner::class)
class StoreRemovalTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun requestRemoval() {
        val detail = openOutlet("北山冷饮")
        // Both the id and the info tab's area must show, so the detail has finished loading before
        // its shopId is read.
        waitFor("detail") { detail.findViewById<TextView>(R.id.tvId).text.toString() == "S00006" }
        waitFor("its area on the info tab") { shows(detail, "20 m²") }
        val dialog = OffShelvesDialog.newInstance(detail.shopId)
        dialog.show(detail.supportFragmentManager, "OffShelvesDialog")
        // idle lets the fragment manager commit the show, so requireDialog has a dialog to return.
        idle()
        val root = dialog.requireDialog().window!!.decorView

        // without a reason the stand-in refuses, and the dialog says why
        clickText(root, "提交")
        // The error text appears inside the dialog, which stays open for a second attempt.
        waitFor("reason asked for") { root.findViewById<TextView>(R.id.offShelvesErrorMessage).text.toString() == "请填写下架原因" }

        root.findViewById<EditText>(R.id.offShelvesEditText).setText("店铺已关门")
        clickText(root, "提交")
        waitFor("submitted") { ShadowToast.getTextOfLatestToast() == "提交成功，请等待审核" }
        // After a successful submit, the dialog is no longer added to the fragment manager.
        assertFalse(dialog.isAdded)

        // the outlet has left the salesman's list (five before)
        val main = RouteTestSupport.openOutlets()
        waitFor("outlets") { shows(main, "共4家网点") }
        // the four are the other ones, swiped to one by one
        for (shop in listOf("西溪便利店", "文三路冷饮店", "古荡小卖部", "黄龙食杂店")) RouteTestSupport.scrollTo(main.findViewById(R.id.outletsRecyclerView), shop)
        assertFalse(shows(main, "北山冷饮"))
    }
}
