// Stand-in for AAChartCore-Kotlin's colour tools (com.github.aachartmodel.aainfographics.aatools),
// which no registry serves.
package com.github.aachartmodel.aainfographics.aatools

object AAColor {
    const val red = "red"
}

/**
 * Four straight directions only; the library also has diagonal ones, such as ToTopLeft.
 */
enum class AALinearGradientDirection {
    ToTop, ToBottom, ToLeft, ToRight
}

object AAGradientColor {
    /** A linear gradient as the chart options describe it: direction and colour stops. */
    fun linearGradient(direction: AALinearGradientDirection, stops: Array<out Any>): Map<String, Any> {
        val (x1, y1, x2, y2) = when (direction) {
            AALinearGradientDirection.ToTop -> listOf(0, 1, 0, 0)
            AALinearGradientDirection.ToBottom -> listOf(0, 0, 0, 1)
            AALinearGradientDirection.ToLeft -> listOf(1, 0, 0, 0)
            AALinearGradientDirection.ToRight -> listOf(0, 0, 1, 0)
        }
        return mapOf(
            "linearGradient" to mapOf("x1" to x1, "y1" to y1, "x2" to x2, "y2" to y2),
            "stops" to stops
        )
    }
}
