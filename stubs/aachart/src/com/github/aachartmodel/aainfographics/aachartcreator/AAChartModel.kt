// Stand-in for AAChartCore-Kotlin's chart model (com.github.aachartmodel.aainfographics.aachartcreator),
// which no registry serves. Keeps the chart settings it is given.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis

/**
 * Seven chart types only; the library's AAChartType has more, such as Scatter and Bubble.
 */
enum class AAChartType(val value: String) {
    Column("column"), Bar("bar"), Area("area"), Areaspline("areaspline"), Line("line"), Spline("spline"),
    Pie("pie")
}

/**
 * Lacks the library's Short styles, such as ShortDash and ShortDot, and its DashDot.
 */
enum class AAChartLineDashStyleType(val value: String) {
    Solid("Solid"), Dash("Dash"), Dot("Dot"), LongDash("LongDash"), LongDashDot("LongDashDot"),
    LongDashDotDot("LongDashDotDot")
}

/**
 * Only these few settings; the library's AAChartModel has many more, such as stacking and
 * backgroundColor.
 */
class AAChartModel {
    var chartType: AAChartType? = null
    var title: String? = null
    var subtitle: String? = null
    var xAxisVisible: Boolean = true
    var yAxisTitle: String? = null
    var legendEnabled: Boolean = true
    var series: Array<out Any>? = null

    /** Options made from this model once, so later changes to them (crosshair) stay with it. */
    internal var options: AAOptions? = null

    fun chartType(prop: AAChartType): AAChartModel { chartType = prop; return this }
    fun title(prop: String): AAChartModel { title = prop; return this }
    fun subtitle(prop: String): AAChartModel { subtitle = prop; return this }
    fun xAxisVisible(prop: Boolean): AAChartModel { xAxisVisible = prop; return this }
    fun yAxisTitle(prop: String): AAChartModel { yAxisTitle = prop; return this }
    fun legendEnabled(prop: Boolean): AAChartModel { legendEnabled = prop; return this }
    fun series(prop: Array<out Any>): AAChartModel { series = prop; return this }
}

class AASeriesElement {
    var name: String? = null
    var lineWidth: Float? = null
    var color: Any? = null
    var fillColor: Any? = null
    var data: Array<Any?>? = null

    fun name(prop: String): AASeriesElement { name = prop; return this }
    fun lineWidth(prop: Float): AASeriesElement { lineWidth = prop; return this }
    fun color(prop: Any): AASeriesElement { color = prop; return this }
    fun fillColor(prop: Any): AASeriesElement { fillColor = prop; return this }
    fun data(prop: Array<Any?>): AASeriesElement { data = prop; return this }
}

/** The chart options of this model (made on first use, then the same object). */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    options?.let { return it }
    val made = AAOptions()
    made.chartType = chartType
    made.title = title
    made.subtitle = subtitle
    made.xAxis = AAXAxis().visible(xAxisVisible)
    made.yAxisTitle = yAxisTitle
    made.legendEnabled = legendEnabled
    made.series = series
    options = made
    return made
}
