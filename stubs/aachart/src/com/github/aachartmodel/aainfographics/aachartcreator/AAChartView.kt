// Stand-in for AAChartCore-Kotlin's AAChartView (com.github.aachartmodel.aainfographics.aachartcreator),
// a WebView chart renderer that no registry serves. A plain view that keeps the model and options
// it was last asked to draw.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAOptions

open class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var chartModel: AAChartModel? = null
        private set
    var chartOptions: AAOptions? = null
        private set

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        this.chartModel = chartModel
        this.chartOptions = chartModel.aa_toAAOptions()
        invalidate()
    }
}
