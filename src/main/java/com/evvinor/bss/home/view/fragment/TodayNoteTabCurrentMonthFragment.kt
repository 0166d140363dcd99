/*
 * Shows the current month's visit statistics for the user chosen in the parent TodayNoteActivity.
 * A click handler opens the visit record list for that user and month. An observer on the
 * activity's month data turns each trend list into chart points, hands them to
 * CustomStyleChartComposer and draws the returned models on two chart views. It also fills the
 * average labels and the date labels under each chart. The binding stays null until viewBinding
 * runs, and every UI write goes through safe calls, so writes made while it is null are skipped.
 */
package com.evvinor.bss.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.FragmentNoteTabCurrentMonthBinding
import com.evvinor.bss.home.view.activity.TourListActivity
import com.evvinor.bss.home.widget.CustomStyleChartComposer
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty

/**
 * 当前月拜访 Fragment
 */
class TodayNoteTabCurrentMonthFragment : TodayNoteTabFragment() {

    private var binding: FragmentNoteTabCurrentMonthBinding? = null

    override fun layoutId() = R.layout.fragment_note_tab_current_month

    override fun isEnableViewBinding() = true

    override fun viewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and without attaching to container; the
        // returned root becomes the fragment view.
        val binding = FragmentNoteTabCurrentMonthBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun bindViewModelObserve(rootView: View?) {}

    // 保存listItem与Tab导航栏数据
    override fun addStatisticsHeaderList() {}

    // 保存listItem-搜索用户
    override fun addSearchHeaderList() {}

    // 保存listItem-空布局
    override fun addEmptyList() {}

    override fun bindingView(rootView: View?) {

        // 打开拜访记录列表
        binding?.homeViewOpenRecordTouring?.setOnClickListener {
            // The user id and month timestamp come from the parent activity and are null when the
            // host is not a TodayNoteActivity; the extra keys are plain strings that the receiving
            // activity has to read under the same names.
            val intent = Intent(requireActivity(), TourListActivity::class.java)
            intent.putExtra(
                "userId",
                parentActivity?.userId
            )
            intent.putExtra(
                "intentTimeMonthQueryMillisecond",
                parentActivity?.timeMonthQueryMillisecond
            )
            startActivity(intent)
        }

        // Uses the fragment as lifecycle owner, so this block runs again with each new month
        // result while the fragment is active.
        parentActivity?.responseTodayNoteMonthTopBean?.observe(this) {
            // Without trend data the block returns early, leaving the labels and charts from the
            // previous result on screen.
            if (it.tourTrendLineData == null) {
                return@observe
            }

            // 拜访
            binding?.dayTopLayout?.tourChartAllTouringCount?.text =
                "${it.tourTrendLineData.totalTourAverage} 家/天"
            binding?.dayTopLayout?.tourChartAllRoutingCount?.text =
                "${it.tourTrendLineData.routeTourAverage} 家/天"

            val totalTourArray = mutableListOf<Map<String, Any>>()
            val routeTourArray = mutableListOf<Map<String, Any>>()
            // Each day becomes a point map of date name, integer y and a fixed color: blue for all
            // visits, orange for routed visits.
            it.tourTrendLineData.totalTourList.forEach { timeString ->
                totalTourArray.add(
                    mapOf(
                        "name" to timeString.date,
                        "y" to timeString.value.toInt(),
                        "color" to "#2D74DB"
                    )
                )
            }
            it.tourTrendLineData.routeTourList.forEach { timeString ->
                routeTourArray.add(
                    mapOf(
                        "name" to timeString.date,
                        "y" to timeString.value.toInt(),
                        "color" to "#E66B08"
                    )
                )
            }
            // The point lists are copied into Any? arrays, the form the composer takes for its
            // series.
            val aaTotalTourSeries = totalTourArray.toTypedArray<Any?>()
            val aaRouteTourSeries = routeTourArray.toTypedArray<Any?>()
            val aaTourChartModel = CustomStyleChartComposer
                .tourConfigureGradientColorAreasplineChart(
                    list1 = aaTotalTourSeries,
                    list2 = aaRouteTourSeries,
                )
            binding?.dayTopLayout?.tourChartView?.aa_drawChartWithChartModel(aaTourChartModel)

            // Date labels are written only when there are at least two days. They come from
            // indices 0, 10 and 20 and from the last index. With 30 days, the labels show entries
            // 0, 10, 20 and 29. With 15 days, entry 20 does not exist, so the third label keeps
            // its earlier text.
            if (it.tourTrendLineData.totalTourList.isNotNullNotEmpty()) {
                if (it.tourTrendLineData.totalTourList.size > 1) {
                    it.tourTrendLineData.totalTourList.forEachIndexed { index, totalTour ->
                        if (index == 0) {
                            binding?.dayTopLayout?.tourChartTimeView?.homeTextview111?.text =
                                totalTour.date
                        } else if (index == 10) {
                            binding?.dayTopLayout?.tourChartTimeView?.homeTextview222?.text =
                                totalTour.date
                        } else if (index == 20) {
                            binding?.dayTopLayout?.tourChartTimeView?.homeTextview333?.text =
                                totalTour.date
                        } else if (index == it.tourTrendLineData.totalTourList.size - 1) {
                            binding?.dayTopLayout?.tourChartTimeView?.homeTextview444?.text =
                                totalTour.date
                        }
                    }
                }
            }

            //在店时长
            val aaArray = mutableListOf<Map<String, Any>>()
            // In-shop time uses the same point format, but as a single blue series.
            it.tourTrendLineData.inShopTimeList.forEach { timeString ->
                aaArray.add(
                    mapOf(
                        "name" to timeString.date,
                        "y" to timeString.value.toInt(),
                        "color" to "#2D74DB"
                    )
                )
            }
            binding?.dayTopLayout?.dateChartCountTimeView?.text =
                "平均在店：${it.tourTrendLineData.inShopTimeAverage}/天"
            val aaSeries = aaArray.toTypedArray<Any?>()
            val aaDateChartModel = CustomStyleChartComposer
                .dateConfigureGradientColorAreasplineChart(
                    list1 = aaSeries,
                    title = "在店时长"
                )
            binding?.dayTopLayout?.dateChartView?.aa_drawChartWithChartModel(aaDateChartModel)
            // Same date-label scheme as the visit chart, applied to the in-shop time list.
            if (it.tourTrendLineData.inShopTimeList.isNotNullNotEmpty()) {
                if (it.tourTrendLineData.inShopTimeList.size > 1) {
                    it.tourTrendLineData.inShopTimeList.forEachIndexed { index, inShop ->
                        if (index == 0) {
                            binding?.dayTopLayout?.dateChartTimeView?.homeTextview111?.text =
                                inShop.date
                        } else if (index == 10) {
                            binding?.dayTopLayout?.dateChartTimeView?.homeTextview222?.text =
                                inShop.date
                        } else if (index == 20) {
                            binding?.dayTopLayout?.dateChartTimeView?.homeTextview333?.text =
                                inShop.date
                        } else if (index == it.tourTrendLineData.inShopTimeList.size - 1) {
                            binding?.dayTopLayout?.dateChartTimeView?.homeTextview444?.text =
                                inShop.date
                        }
                    }
                }
            }
        }
    }
}
