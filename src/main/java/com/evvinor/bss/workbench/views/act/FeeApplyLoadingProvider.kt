/*
 * Function object that returns a new LoadingUtils on each invoke call.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.progress.LoadingUtils

internal object FeeApplyLoadingProvider : () -> LoadingUtils {
    override fun invoke() = LoadingUtils()
}
