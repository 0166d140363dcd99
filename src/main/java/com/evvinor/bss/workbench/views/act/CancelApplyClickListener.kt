/*
 * Click listener that opens a two-button confirm dialog on the activity's fragment manager. Its
 * activity and detailBean are public so that CancelApplyRightListener can reach them when the
 * confirm button is tapped.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean

internal class CancelApplyClickListener(
    val activity: FeeDetailActivity,
    val detailBean: ApplyDetailBean?
) : View.OnClickListener {

    /**
     * Asks for confirmation before cancelling. Only the right button sends the cancel request.
     */
    override fun onClick(view: View?) {
        CommonAlertDialog.Builder(activity.supportFragmentManager)
            .setTitle("取消参与后本次申请的费用将被取消，是否确定取消？")
            .setLeftButton("取消", CancelApplyLeftListener)
            .setRightButton("确定", CancelApplyRightListener(this))
            .show()
    }
}
