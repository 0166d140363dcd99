/*
 * Builds a self-contained HTML page from the statistics response and loads it into a web view.
 * bindingView starts the request, the observer switches between the page and the empty layout on
 * each result, and chartHtml turns the bean into markup.
 */
package com.evvinor.bss.route.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.StatisticsDataBean
import com.evvinor.bss.route.data.model.StatisticsModel
import com.evvinor.bss.route.databinding.FragmentChartLayoutBinding
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

/**
 * Store detail tab "销量统计": the shop's sales of this month, the monthly totals, the share of each
 * category and the goods ranking, drawn as a page in the web view. The shop is the host's "shopId"
 * extra; without data the empty page shows.
 */
class ChartWebViewFragment : BaseFragment() {

    private var binding: FragmentChartLayoutBinding? = null
    private val model: StatisticsModel by lazy { StatisticsModel() }

    private var pageLayout: PageLayout? = null

    override fun layoutId(): Int = R.layout.fragment_chart_layout

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChartLayoutBinding.inflate(layoutInflater)
        // PageLayout wraps the included empty view so showEmpty and hide can toggle it; without
        // that view pageLayout stays null and those calls do nothing.
        pageLayout = binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(requireContext()).initPage(it).create()
        }
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun bindingView(rootView: View) {
        // Starts in the empty state, so a missing shopId or a request that never answers leaves
        // the empty page rather than a blank web view.
        pageLayout?.showEmpty()
        binding?.webView.makeGone()
        activity?.intent?.getStringExtra("shopId")?.let { model.getStoreDetail(it) }
    }

    override fun bindViewModelObserve(rootView: View) {
        model.dataResult.observe(this) {
            val data = it?.body
            // Only error code 0 with a body counts as data; any other code, a null result or a
            // null body falls back to the empty page.
            if (it?.error == 0 && data != null) {
                pageLayout?.hide()
                binding?.webView.makeVisible()
                binding?.webView?.loadDataWithBaseURL(null, chartHtml(data), "text/html", "utf-8", null)
            } else {
                pageLayout?.showEmpty()
                binding?.webView.makeGone()
            }
        }
    }

    private fun chartHtml(data: StatisticsDataBean): String {
        // The tallest month is drawn 100 px high and the rest scale to it; the floor of 1 avoids
        // dividing by zero when there are no months or all counts are 0. Example: counts 50 and
        // 200 give heights 25 px and 100 px.
        val max = data.histograms.maxOfOrNull { it.count }?.takeIf { it > 0 } ?: 1
        val bars = data.histograms.joinToString("") {
            "<div class='bar'><span>${it.count}</span><i style='height:${it.count * 100 / max}px'></i>" +
                "<b>${it.statisticMonth}月</b></div>"
        }
        // Server text is HTML-escaped so a name containing < or & shows as text instead of
        // breaking the markup.
        val categories = data.categoryProportions.joinToString("") {
            "<tr><td>${TextUtils.htmlEncode(it.categoryName)}</td><td>${TextUtils.htmlEncode(it.proportion)}</td></tr>"
        }
        val ranks = data.commoditySalesRank.joinToString("") {
            "<tr><td>${TextUtils.htmlEncode(it.rank)}</td><td>${TextUtils.htmlEncode(it.commodityName)}</td><td>${it.count}箱</td></tr>"
        }
        return "<html><head><meta name='viewport' content='width=device-width'><style>" +
            "body{font-size:14px;color:#3C3C3C;margin:12px}table{width:100%}td{padding:4px 0}" +
            ".bars{display:flex;align-items:flex-end;height:150px}" +
            ".bar{flex:1;display:flex;flex-direction:column;align-items:center;justify-content:flex-end}" +
            ".bar i{display:block;width:16px;background:#2D74DB}.bar b{font-weight:normal;font-size:12px}" +
            "</style></head><body>" +
            "<h4>本月销量：${TextUtils.htmlEncode(data.thisMonthSales ?: "0")}</h4>" +
            "<h4>月度销量</h4><div class='bars'>$bars</div>" +
            "<h4>品类占比</h4><table>$categories</table>" +
            "<h4>品项销售排行</h4><table>$ranks</table>" +
            "</body></html>"
    }
}
