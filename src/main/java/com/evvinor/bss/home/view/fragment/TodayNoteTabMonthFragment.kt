/*
 * Builds the monthly note tab by placing three child fragments (current month, buy month and new
 * record month) in this fragment's ViewPager2. TodayTabDayMonitor links that pager to the host
 * activity's tab layout. All wiring happens in bindingView and is skipped when no parent activity
 * is set.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.FragmentNoteTabMonthBinding
import com.evvinor.bss.home.widget.TodayTabDayMonitor
import com.evvinor.bss.sdk.log.LogUtils

class TodayNoteTabMonthFragment : TodayNoteTabFragment(){

    /**
     * Null until viewBinding runs; bindingView reaches the pager through it, so it relies on
     * viewBinding having run first.
     */
    private var binding: FragmentNoteTabMonthBinding? = null

    override fun layoutId(): Int {
        return R.layout.fragment_note_tab_month
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoteTabMonthBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {


        // The order of adds sets the page order handed to the monitor, one page per fragment.
        var list: ArrayList<Fragment> = ArrayList()
        list.add(TodayNoteTabCurrentMonthFragment())
        list.add(TodayNoteTabBuyMonthFragment())
        list.add(TodayNoteTabNewRecordMonthFragment())



        // Without a parent activity there is no tab layout to link, so no monitor is built.
        if(parentActivity != null){
            if(LogUtils.isDebug()){
                LogUtils.logD("${LogUtils.generateLog()}" ,"parentActivity2222=${parentActivity}")
            }

            var tabDayMonitor = TodayTabDayMonitor(
                parentActivity!!,
                parentActivity?.binding?.tabLayout,
                binding?.viewPager2,
                list
            )
            tabDayMonitor.addViewPager2(false)

        }




    }


    override fun bindViewModelObserve(rootView: View) {

    }


    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun addEmptyList() {
    }

    override fun addSearchHeaderList() {
    }

    override fun addStatisticsHeaderList() {
    }

}
