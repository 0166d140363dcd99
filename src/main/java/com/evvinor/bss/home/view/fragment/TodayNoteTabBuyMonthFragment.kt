/*
 * Shows one month of ordering as a gradient area chart of daily quantities with an average and
 * four date labels, plus a list of commodity categories with proportional bars. The layout comes
 * from view binding, and bindingView wires the card click and observes the parent activity's month
 * data. Each emission rebuilds the chart, the labels and the list. The group, title and empty
 * views are always switched together between the list state and the empty state.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.FragmentNoteTabBuyMonthBinding
import com.evvinor.bss.home.widget.CustomStyleChartComposer
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.router.main.MainRouter

class TodayNoteTabBuyMonthFragment : TodayNoteTabFragment() {
    /**
     * Set in viewBinding and null before it; every access goes through safe calls, so touching
     * views before inflation does nothing.
     */
    private var binding: FragmentNoteTabBuyMonthBinding? = null

    override fun layoutId(): Int {
        return R.layout.fragment_note_tab_buy_month
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container; the returned root is
        // handed to the base class.
        binding = FragmentNoteTabBuyMonthBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        binding?.buyMonthOpenStore?.setOnClickListener {
            // Opens the order list for the parent's user and queried month, using the current time
            // when the parent activity or its month timestamp is null.
            MainRouter.jumpOrderAllListActivity(
                getParentActivity()?.userId, getParentActivity()?.timeMonthQueryMillisecond
                    ?: System.currentTimeMillis()
            )
        }
        // Scoped to this fragment's lifecycle; each new value redraws everything below.
        getParentActivity()?.responseTodayNoteMonthTopBean?.observe(this) {
            val seriesData = ArrayList<Map<String, Any>>()
            // Without trend data the empty view is shown and the chart is not redrawn, so it keeps
            // its previous drawing.
            if (it?.orderTrendLineData == null) {
                binding?.dayTopLayout?.dayTopGroupLayout?.makeGone()
                binding?.dayTopLayout?.dayTopTitle?.makeGone()
                binding?.dayTopLayout?.dayTopEmpty?.makeVisible()
                return@observe
            }
            binding?.dayTopLayout?.orderChartTotalView?.text =
                "平均订货：${it?.orderTrendLineData?.salesAverage} 箱/天"
            // parseInt throws NumberFormatException on a non-integer value, which ends this update
            // before the chart is drawn.
            for (orderQuantity in it.orderTrendLineData.orderQuantityList) {
                seriesData.add(
                    mapOf(
                        "name" to orderQuantity.date, "y" to Integer.parseInt(
                            orderQuantity.value
                        ), "color" to "#2D74DB"
                    )
                )
            }
            val chartModel =
                CustomStyleChartComposer.dateConfigureGradientColorAreasplineChart(seriesData.toArray(),
                    "订货量")
            binding?.dayTopLayout?.orderChartView?.aa_drawChartWithChartModel(chartModel)

            // Date labels under the chart: first, 11th, 21st and last day
            val entityList = it?.orderTrendLineData?.orderQuantityList
            // Needs at least two entries. With 15 entries, indexes 0, 10 and 14 are written and
            // the 21st-day label keeps its old text. With 11 entries, index 10 matches the
            // 11th-day branch first, so the last-day label is not updated.
            if (isNotNullNotEmpty(entityList) && entityList!!.size > 1) {
                entityList.forEachIndexed { index, list ->
                    if (index == 0) {
                        binding?.dayTopLayout?.orderChartTimeView?.homeTextview111?.text =
                            list.date
                    } else if (index == 10) {
                        binding?.dayTopLayout?.orderChartTimeView?.homeTextview222?.text =
                            list.date
                    } else if (index == 20) {
                        binding?.dayTopLayout?.orderChartTimeView?.homeTextview333?.text =
                            list.date
                    } else if (index == entityList.size - 1) {
                        binding?.dayTopLayout?.orderChartTimeView?.homeTextview444?.text =
                            list.date
                    }
                }
            }

            if (it.orderTrendLineData.commodityCategoryStatistics.isNotEmpty()) {
                binding?.dayTopLayout?.dayTopGroupLayout?.makeVisible()
                binding?.dayTopLayout?.dayTopTitle?.makeVisible()
                binding?.dayTopLayout?.dayTopEmpty?.makeGone()
                binding?.dayTopLayout?.dayTopTitle?.text =
                    "共 ${it?.orderTrendLineData?.saleCount} 箱"

                // Clears rows from the previous emission so they are not appended twice.
                binding?.dayTopLayout?.dayTopGroupLayout?.removeAllViews()

                // Bars are scaled against the first entry's volume, so the list's order sets the
                // scale.
                var topSalesCount = 0
                it.orderTrendLineData.commodityCategoryStatistics.forEachIndexed { index, bean ->
                    if (index == 0) {
                        topSalesCount = bean.salesVolume
                    }
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.fragment_note_tab_buy_day_top_child_item, null)
                    val progressBar: ProgressBar =
                        itemView.findViewById(R.id.dayTopChildItemProgressBar)
                    val title: TextView? = itemView.findViewById(R.id.dayTopChildItemTitle)
                    val count: TextView? = itemView.findViewById(R.id.dayTopChildItemCount)
                    title?.text = bean.commodityName
                    count?.text = bean.salesVolume.toString() + " 箱"
                    // Zero or negative volume still shows a 1% sliver.
                    if (bean.salesVolume <= 0) {
                        progressBar.max = 100
                        progressBar.progress = 1
                    } else {
                        // Both sides are multiplied by 100, so the ratio is unchanged. For
                        // example, top 40 and volume 10 give max 4000 and progress 1000, a quarter
                        // bar.
                        progressBar.max = topSalesCount * 100
                        progressBar.progress = bean.salesVolume * 100
                    }
                    binding?.dayTopLayout?.dayTopGroupLayout?.addView(itemView)
                }
            } else {
                binding?.dayTopLayout?.dayTopGroupLayout?.makeGone()
                binding?.dayTopLayout?.dayTopTitle?.makeGone()
                binding?.dayTopLayout?.dayTopEmpty?.makeVisible()
            }

        }
    }

    /**
     * Left empty because this tab receives its data through the observer in bindingView.
     */
    override fun bindViewModelObserve(rootView: View) {

    }

    /**
     * The base class requires this hook and the two below; this tab adds no search headers,
     * statistics headers or empty list.
     */
    override fun addSearchHeaderList() {
    }

    override fun addStatisticsHeaderList() {
    }

    override fun addEmptyList() {
    }


}
