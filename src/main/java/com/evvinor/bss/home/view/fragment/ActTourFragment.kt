/*
 * Shows a fixed list of patrol tour records passed in through fragment arguments and opens a tour
 * detail screen for the tapped record. newInstance stores the wrapped list under "bean", and
 * bindingView reads it back, creates the adapter, turns off refresh and paging on the list view
 * and hands it the records.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TourRecordBean
import com.evvinor.bss.home.data.entity.TourRecordWrapper
import com.evvinor.bss.home.databinding.FragmentActTourBinding
import com.evvinor.bss.home.view.adapter.ActTourAdapter
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.middle.router.OutRouter

class ActTourFragment : BaseFragment() {

    private var bean: TourRecordWrapper? = null
    private lateinit var mAdapter: ActTourAdapter

    private var binding: FragmentActTourBinding? = null

    override fun bindingView(rootView: View?) {
        if (arguments != null) {
            bean = arguments?.getSerializable("bean") as TourRecordWrapper?
        }
        initRv()
        recyclerViewLoadRefresh()

        if (bean != null) {
            binding?.rvTourList?.handlerSuccess(mAdapter, bean!!.list as? MutableList<TourRecordBean>)

            // The record id is converted to a string for the router, and position indexes the same
            // list that was given to the adapter.
            mAdapter.setOnItemClickListener { _, _, position ->
                OutRouter.jump2TourDetail(bean?.list?.get(position)?.patrolRecordId.toString())
            }
        }

    }

    override fun layoutId() = R.layout.fragment_act_tour

    override fun bindViewModelObserve(rootView: View?) {


    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentActTourBinding.inflate(inflater)
        return binding?.root
    }

    override fun isEnableViewBinding() = true

    private fun initRv() {
        mAdapter = ActTourAdapter(requireContext())
    }

    /**
     * autoRefresh runs first, then pull-to-refresh and load-more are switched off, because the
     * only data shown here comes from the fragment arguments.
     */
    private fun recyclerViewLoadRefresh() {
        binding?.rvTourList?.autoRefresh()
        binding?.rvTourList?.enableRefresh(false)
        binding?.rvTourList?.enableLoadMore(false)
    }

    companion object {

        fun newInstance(list: List<TourRecordBean>?) =
            ActTourFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("bean", TourRecordWrapper(list))
                }
            }
    }
}
