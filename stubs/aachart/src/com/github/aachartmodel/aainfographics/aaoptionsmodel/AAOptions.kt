// Stand-in for AAChartCore-Kotlin's options model (com.github.aachartmodel.aainfographics.aaoptionsmodel),
// which no registry serves. Keeps the options of one chart.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType

/**
 * Settings stay flat here; the library's AAOptions nests them in objects such as AAChart, AATitle
 * and AALegend.
 */
class AAOptions {
    var chartType: AAChartType? = null
    var title: String? = null
    var subtitle: String? = null
    var xAxis: AAXAxis? = null
    var yAxisTitle: String? = null
    var legendEnabled: Boolean = true
    var series: Array<out Any>? = null
}

class AAXAxis {
    var visible: Boolean = true
    var crosshair: AACrosshair? = null

    fun visible(prop: Boolean): AAXAxis { visible = prop; return this }
    fun crosshair(prop: AACrosshair): AAXAxis { crosshair = prop; return this }
}

class AACrosshair {
    var color: String? = null
    var width: Float? = null
    var dashStyle: AAChartLineDashStyleType? = null

    fun color(prop: String): AACrosshair { color = prop; return this }
    fun width(prop: Float): AACrosshair { width = prop; return this }
    fun dashStyle(prop: AAChartLineDashStyleType): AACrosshair { dashStyle = prop; return this }
}
