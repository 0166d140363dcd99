/*
 * Shows a fixed, non-paging list of cost-sign entries passed in through fragment arguments, and
 * opens the matching cost-sign screen when an entry is tapped. newInstance wraps the list and
 * stores it under the "bean" key, and bindingView reads it back, sets up the list view, builds the
 * adapter and feeds it the data. Every list call goes through the binding set in viewBinding, so
 * those calls do nothing while it is null.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.CostSignWrapper
import com.evvinor.bss.home.databinding.LayoutActCostSignBinding
import com.evvinor.bss.home.view.adapter.ActCostSignAdapter
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.middle.bean.CostSignChildBean
import com.evvinor.middle.router.route.RouteRouter

class ActCostSignFragment : BaseFragment() {

    private var bean: CostSignWrapper? = null
    private lateinit var mAdapter: ActCostSignAdapter
    private var binding: LayoutActCostSignBinding? = null

    override fun bindingView(rootView: View?) {


        if (arguments != null) {
            bean = arguments?.getSerializable("bean") as CostSignWrapper?
        }
        recyclerViewLoadRefresh()
        initRv()

        if (bean != null) {
            // The safe cast passes null to handlerSuccess when the stored list is not a
            // MutableList; the click handler below indexes that same list by adapter position.
            binding?.rvCostSignList?.handlerSuccess(mAdapter, bean!!.list as? MutableList<CostSignChildBean>)

            mAdapter.setOnItemClickListener { _, _, position ->
                RouteRouter.jump2CostSignActivity(bean?.list?.get(position)?.activitySignId)
            }
        }

    }

    override fun layoutId() = R.layout.layout_act_cost_sign


    override fun bindViewModelObserve(rootView: View?) {


    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutActCostSignBinding.inflate(inflater)
        return binding?.root
    }

    override fun isEnableViewBinding() = true

    private fun initRv() {
        mAdapter = ActCostSignAdapter(requireContext(), true)
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvCostSignList?.autoRefresh()
        binding?.rvCostSignList?.enableRefresh(false)
        binding?.rvCostSignList?.enableLoadMore(false)
    }

    companion object {

        /**
         * The list is wrapped because the Bundle takes it as a Serializable; a null list still
         * yields a wrapper, so fragments built here get a non-null bean.
         */
        fun newInstance(list: List<CostSignChildBean>?) =
            ActCostSignFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("bean", CostSignWrapper(list))
                }
            }
    }
}
