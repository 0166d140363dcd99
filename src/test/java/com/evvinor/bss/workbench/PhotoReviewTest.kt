/*
 * Rejects the pending photo appeal as the manager. The detail is opened from the review list,
 * rejected through its dialog, and then opened again from the rejected tab. An empty reason is
 * refused first, and a quick reason is then used to complete the rejection. The result is checked
 * on the stored appeal and on the rejected detail, which must show the reason and audit time and
 * offer no actions.
 */
package com.evvinor.bss.workbench

import com.evvinor.bss.workbench.views.act.PhotoReviewActivity
import com.evvinor.bss.workbench.views.act.PhotoReviewDetailActivity
import com.evvinor.bss.workbench.views.dialog.PhotoReviewRejectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J104: the manager's photo appeals (照片审核): the pending one opened and rejected with a reason. */
@RunWith(RobolectricTestRunner::class)
class PhotoReviewTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j104_rejectAPhotoAppeal() {
        val list = openFromWorkbench<PhotoReviewActivity>("照片审核")
        waitShows(list, "张三", "巡店照片")
        clickText(list, "张三")
        val detail = open<PhotoReviewDetailActivity>(nextIntent(list)!!)
        waitShows(detail, "图像审核详情", "张三", "待审核")
        // Each value's label is read through labelOf, in order.
        assertEquals(listOf("业务员", "排面数"), listOf(R.id.salesmanName, R.id.applyNoodles).map { labelOf(detail, it) })
        assertEquals(null, viewWithText(detail.window.decorView, "审核时间")) // a waiting photo has no audit time

        clickText(detail, "驳回")
        val reject = detail.supportFragmentManager.fragments.filterIsInstance<PhotoReviewRejectDialog>().single().requireView()
        // Confirming with an empty reason keeps the dialog open and only shows the toast.
        clickText(reject, "确定")
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast())
        clickText(reject, "照片模糊") // a quick reason fills the reason box
        clickText(reject, "确定")
        waitUntil("reviewed") { detail.isFinishing }
        assertEquals("审批完成", ShadowToast.getTextOfLatestToast())
        // single() requires exactly one stored appeal. The rejection must have updated that appeal
        // rather than adding another.
        val appeal = stored("photoComplaints").single()
        assertEquals(0, appeal.get("complaintState").asInt)
        assertEquals("照片模糊", appeal.get("rejectReason").asString)

        clickText(list, "审核驳回") // reviewed, it offers neither 通过 nor 驳回
        val pager = list.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager) // its 张三 is the one on the page slid to
        // The test waits for both the page index and the idle scroll state. A click during the
        // slide could hit the same name on the page being left.
        waitUntil("the 审核驳回 page shown") { pager.currentItem == 2 && pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
        clickText(list, "张三")
        val reviewed = open<PhotoReviewDetailActivity>(nextIntent(list)!!)
        waitShows(reviewed, "审核驳回", "驳回原因：照片模糊", "审核时间")
        assertFalse(texts(reviewed).any { it == "通过" || it == "驳回" })
    }
}
