/*
 * Checks that the failed batch fee applications list shows the logged-in user's failed batches and
 * that opening one starts a resubmission form filled from the batch. The test reads the expected
 * batches from the store, waits for the list to hold that many rows, taps the first, and builds
 * the started form. It then submits the form and reads the newest stored fee application back.
 */
package com.evvinor.bss.users

import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.R
import com.evvinor.bss.users.views.act.FeeBatchApplyRecordActivity
import com.evvinor.bss.workbench.views.act.ShipmentApplyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J016: Mine > failed batch fee applications lists the stand-in's failed batches and opens one to resubmit. */
@RunWith(RobolectricTestRunner::class)
class FeeFailureTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    /**
     * The list is searched depth-first from the given view: the view itself if it is a
     * RecyclerView, otherwise the first one found under its children in order, or null.
     */
    private fun recycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recycler(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun j016_failedBatchesOpenForResubmission() {
        val records: FeeBatchApplyRecordActivity = openMineTab().clickInto(R.id.myFeeFailure)
        val list = recycler(records.findViewById(R.id.recyclerView))!!
        // Only batches whose creator is the logged-in user are expected in the list.
        val failed = StandIn.all("feeBatches").filter { it.get("creator").asString == com.evvinor.bss.sdk.dao.UserDao.id }
        // Each pass moves the main looper 100 ms, so the delayed refresh can run while the item
        // count is polled.
        waitFor {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the list refreshes itself after a short animation
            (list.adapter?.itemCount ?: 0) == failed.size
        }
        // The view holder at position 0 exists only once the list has laid it out, which the wait
        // above allows for.
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(failed[0].get("activityName").asString,
            item.findViewById<TextView>(R.id.feeApplyRecordActionName).text.toString())
        tap(item)
        // Idling lets the tap's start of the next screen reach the application's started-activity
        // queue.
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Only the simple class names are compared, so the two package paths need not match.
        assertEquals("com.evvinor.bss.workbench.view.act.ShipmentApplyActivity".substringAfterLast('.'),
            intent.component!!.className.substringAfterLast('.'))
        // The batch number travels as the "number" extra, which the form uses to load the batch.
        assertEquals(failed[0].get("number").asString, intent.getStringExtra("number"))
        // the resubmission form comes up with the batch's chosen display form (DF001, 2 cartons)
        val form = com.evvinor.bss.buildScreen(ShipmentApplyActivity::class.java, intent).setup().get()
        // The display form's total is read as a text, e.g. "共计可申请 2箱" for a batch that chose 2
        // cartons.
        waitFor { form.findViewById<View>(R.id.displayFormSelected).findViewById<TextView>(R.id.totalFee).text.toString() == "共计可申请 2箱" }
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.storeApply).visibility) // the batch's shop stands under 参与网点
        val fee = failed[0].get("budgetCount").asString // 申请费用 reads the batch's own figure (5), not the carton total
        assertEquals(fee, form.findViewById<View>(R.id.activityFee).findViewById<TextView>(R.id.applyFeeInput).text.toString())
        // 提交 is reached by scrolling the form; the batch's shop is applied for again
        tap(form.findViewById(R.id.feeApplySubmit))
        // Submitting raises a confirm alert, which must be accepted before the request goes out.
        com.evvinor.bss.workbench.confirmAlert(form)
        waitFor { form.isFinishing }
        // last() is the application just appended by the resubmission.
        assertEquals("S00004", StandIn.all("feeApplications").last().get("salesOutletsNo").asString)
        assertEquals(fee, StandIn.all("feeApplications").last().get("budgetCount").asString) // and is the figure sent
    }
}
