/*
 * Hosts the day tab as a ViewPager2 with three child fragments and links it to the tab layout
 * owned by the parent TodayNoteActivity through TodayTabDayMonitor. The order of the fragment list
 * sets the page order. The list-building hooks required by the base class do nothing here.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.FragmentNoteTabDayBinding
import com.evvinor.bss.home.widget.TodayTabDayMonitor
import com.evvinor.bss.sdk.log.LogUtils

/**
 * 当日拜访 Fragment
 */
class TodayNoteTabDayFragment : TodayNoteTabFragment() {

    private var binding: FragmentNoteTabDayBinding? = null

    override fun layoutId() = R.layout.fragment_note_tab_day

    override fun isEnableViewBinding() = true

    override fun viewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentNoteTabDayBinding.inflate(layoutInflater)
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
        // viewPager2 fragments
        val fragments: MutableList<Fragment> = mutableListOf()
        // Add fragments
        fragments.add(TodayNoteTabCurrentDayFragment())
        // Pages appear in this order: current-day visits, purchases, then new records.
        fragments.add(TodayNoteTabBuyDayFragment())
        fragments.add(TodayNoteTabNewRecordDayFragment())
        // monitor tabLayoutAndViewPager2
        parentActivity?.let {
            // Logs the host activity only in debug builds.
            if (LogUtils.isDebug()) {
                LogUtils.logD("${LogUtils.generateLog()}", "parentActivity1111=${parentActivity}")
            }
            // The monitor is created only when the host is a TodayNoteActivity; the tab layout and
            // pager are passed on as nullable values.
            TodayTabDayMonitor(
                it,
                parentActivity?.binding?.tabLayout,
                binding?.viewPager2,
                fragments
            ).addViewPager2(true)
        }
    }
}
