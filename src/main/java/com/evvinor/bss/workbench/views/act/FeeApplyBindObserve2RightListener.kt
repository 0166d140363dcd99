/*
 * Right-button handler that opens the apply detail screen for the response's fee application
 * number. The body cast to FeeApplyResultBean is unchecked and throws on another type; a null
 * number skips navigation.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.workbench.data.entity.FeeApplyResultBean
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse

internal class FeeApplyBindObserve2RightListener(private val response: BaseResponse<*>) : CommonAlertDialog.OnRightButtonClickListener {
    override fun onClick(dialog: CommonAlertDialog) {
        val data = response.body as FeeApplyResultBean
        data.number?.let {
            WorkbenchRouter.jumpToApplyDetail(it)
        }
    }
}
