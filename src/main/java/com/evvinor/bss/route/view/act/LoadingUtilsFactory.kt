/*
 * Function object that builds a fresh LoadingUtils on every invocation.
 */
package com.evvinor.bss.route.view.act

import com.evvinor.bss.resource.dialog.progress.LoadingUtils

internal object LoadingUtilsFactory : () -> LoadingUtils {
    override fun invoke(): LoadingUtils {
        return LoadingUtils()
    }
}
