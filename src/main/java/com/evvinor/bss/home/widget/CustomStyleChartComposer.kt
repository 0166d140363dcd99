/*
 * Builds AAChartModel setups for areaspline charts: one with two series and one with a single
 * series titled by the caller. Both builders make top-to-bottom translucent gradient fills. They
 * blank the titles, hide the x axis and legend, and attach the series. Each chain ends in
 * applyCrosshair, so the crosshair is set after the series are in place.
 */
package com.evvinor.bss.home.widget

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection

object CustomStyleChartComposer {

    /**
     * Builds the two-series chart: list1 is drawn as a blue line with a bluish fill and list2 as
     * an orange line with an orange-tinted fill. Each series has a fixed Chinese name and a line
     * width of 1.
     */
    fun tourConfigureGradientColorAreasplineChart(
        list1: Array<Any?>, list2: Array<Any?>
    ): AAChartModel {

        // Gradient stop 0 is the top of the fill, a pale blue at 50% alpha. It fades to white at
        // 50% alpha at stop 1, the bottom, because of ToBottom.
        val fillColor1 = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom, arrayOf(
                arrayOf(0, "rgba(225, 238, 255, 0.5)"), arrayOf(1, "rgba(255, 255, 255, 0.5)")
            )
        )

        // Same shape as fillColor1, but the top stop is a pale orange so it matches the second
        // series' orange line.
        val fillColor2 = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom, arrayOf(
                arrayOf(0, "rgba(255, 237, 225, 0.5)"), arrayOf(1, "rgba(255, 255, 255, 0.5)")
            )
        )

        // The titles, subtitle and y-axis title are set to empty strings, and the legend is
        // hidden, so only the filled curves and the crosshair show.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .title("")
            .subtitle("")
            .xAxisVisible(false)
            .yAxisTitle("")
            .legendEnabled(false)
            .series(
                arrayOf<AASeriesElement>(
                    AASeriesElement().name("总巡店数").lineWidth(1f)
                        .color("rgba(45, 116, 219, 1)")
                        .fillColor(fillColor1).data(list1),
                    AASeriesElement().name("路线巡店数").lineWidth(1f)
                        .color("rgba(230, 107, 8, 1)")
                        .fillColor(fillColor2).data(list2)
                )
            )
            .applyCrosshair()
        return aaChartModel

    }

    // Adds a red long-dash-dot-dot crosshair to the x axis of the chart options. The options are made
    // from the model here, so this comes last in the chain, after the series are set.
    fun AAChartModel.applyCrosshair(): AAChartModel {
        // Uses safe calls, so if the conversion or its xAxis is null, no crosshair is set and the
        // model is still returned.
        this.aa_toAAOptions()?.xAxis?.crosshair(
            AACrosshair().color(AAColor.red).width(1f).dashStyle(
                AAChartLineDashStyleType.LongDashDotDot
            )
        )
        return this
    }

    /**
     * Builds the one-series variant: list1 is drawn blue with the bluish fill, and the caller's
     * title is the series name, which would otherwise show in tooltips.
     */
    fun dateConfigureGradientColorAreasplineChart(
        list1: Array<Any?>, title: String
    ): AAChartModel {
        val fillColor1 = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom, arrayOf(
                arrayOf(0, "rgba(225, 238, 255, 0.5)"), arrayOf(1, "rgba(255, 255, 255, 0.5)")
            )
        )

        val fillColor2 = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom, arrayOf(
                arrayOf(0, "rgba(255, 237, 225, 0.5)"), arrayOf(1, "rgba(255, 255, 255, 0.5)")
            )
        )

        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .title("")
            .subtitle("")
            .xAxisVisible(false)
            .yAxisTitle("")
            .legendEnabled(false)
            .series(
                arrayOf<AASeriesElement>(
                    AASeriesElement().name(title).lineWidth(1f).color("rgba(45, 116, 219, 1)")
                        .fillColor(fillColor1).data(list1)
                )
            )
            .applyCrosshair()
        return aaChartModel

    }

}
