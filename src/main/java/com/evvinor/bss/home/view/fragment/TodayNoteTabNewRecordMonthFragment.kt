/*
 * Shows this month's new-record counts in the top layout by observing the month summary bean held
 * by the parent activity. Each emission rewrites both count labels, so the labels follow the
 * latest bean. Nothing is fetched here.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.TodayNoteMonthTopBean
import com.evvinor.bss.home.databinding.FragmentNoteTabNewrecordMonthBinding

class TodayNoteTabNewRecordMonthFragment : TodayNoteTabFragment() {
    private var binding: FragmentNoteTabNewrecordMonthBinding? = null


    override fun layoutId(): Int {
        return R.layout.fragment_note_tab_newrecord_month
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoteTabNewrecordMonthBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {

        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed. If
        // the parent activity or its LiveData is null, no observer is attached and the labels keep
        // their layout text.
        parentActivity?.responseTodayNoteMonthTopBean?.observe(this) { bean: TodayNoteMonthTopBean ->
            if (null == bean.registerShopData) {
                binding?.dayTopLayout?.newRecordDayTopRouteInCount?.text = "${0} 家"
                binding?.dayTopLayout?.newRecordDayTopRouteOutCount?.text = "${0} 家"
            } else {
                binding?.dayTopLayout?.newRecordDayTopRouteInCount?.text =
                    "${bean.registerShopData?.cooperationCount} 家"
                binding?.dayTopLayout?.newRecordDayTopRouteOutCount?.text =
                    "${bean.registerShopData?.unCooperationCount} 家"
            }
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
