/*
 * Converts dp to px with the system density, rounding to the nearest pixel: 10dp at density 2.75
 * is 27.5, which becomes 28.
 */
package com.evvinor.bss.sdk.ext

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to px with the system display density. */
fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

@JvmName("dp2pxOf")
fun Float.dp2px(): Int = dp2px(this)
