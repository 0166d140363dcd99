/*
 * A singleton zero-argument function that builds a new LoadingUtils on each call.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.progress.LoadingUtils

internal object FeeDetailActivityLoadingLambda : () -> LoadingUtils {
    /**
     * Nothing is cached, so two calls give two separate objects.
     */
    override fun invoke(): LoadingUtils {
        return LoadingUtils()
    }
}
