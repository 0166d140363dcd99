/*
 * A tab page that shows a paged list of activities, filtered by a status code taken from its tab
 * position. The position arrives through the fragment arguments set in newInstance. bindingView
 * turns it into the state string and wires pull-to-refresh and load-more, and each of those asks
 * the view model for one page. Results come back through the view model's activitiesList and error
 * streams. Those observers then pass the page to the list or mark the load as failed.
 */
package com.evvinor.bss.workbench.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ActivityBean
import com.evvinor.bss.workbench.data.model.ActivitiesModel
import com.evvinor.bss.workbench.databinding.FragmentActivitiesTabBinding
import com.evvinor.bss.workbench.views.adapter.ActivitiesItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActivitiesTabFragment : BaseFragment() {
    private val viewModel: ActivitiesModel by lazy { ActivitiesModel() }
    private lateinit var mAdapter: ActivitiesItemAdapter
    private var binding: FragmentActivitiesTabBinding? = null
    /**
     * Nullable because arguments may be absent; it then matches no tab case below.
     */
    private var position: Int? = 0
    /**
     * Status filter sent with every page request; an empty string goes out for position 0 and any
     * unknown position.
     */
    var state: String = ""
    override fun layoutId(): Int = R.layout.fragment_activities_tab
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivitiesTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        position = arguments?.getInt(POSITION)
        recyclerViewLoadRefresh()
        // Position shifts down by one, for example position 2 sends state "1".
        state = when (position) {
            1 -> "0"
            2 -> "1"
            3 -> "2"
            else -> ""
        }
        // Only the first tab, which has no status filter, gets this custom empty layout.
        if (position == 0) {
            binding?.rvActivities?.customEmptyView(R.layout.empty_workbench_shop_action_list_activity)
        }

    }

    override fun bindViewModelObserve(rootView: View) {
        viewModel.activitiesList?.observe(this) {
            // An error code of 0 is the only success case; any other code is handled like a failed
            // request.
            if (it?.error == 0) {
                // A missing isLastPage counts as false, so load-more stays available.
                binding?.rvActivities?.setLastPage(it.body.isLastPage.nonNull(false))
                // The safe cast passes null when activitys is not a MutableList.
                binding?.rvActivities?.handlerSuccess(mAdapter, it.body.activitys as? MutableList<ActivityBean>)
            } else {
                binding?.rvActivities?.handlerError(mAdapter)
            }
        }
        viewModel.error?.observe(this) {
            binding?.rvActivities?.handlerError(mAdapter)
        }
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvActivities?.autoRefresh()
        // mAdapter is lateinit, and the observers read it, so it has to be assigned here before
        // any result arrives.
        mAdapter = ActivitiesItemAdapter(requireContext())
        binding?.rvActivities?.enableRefresh(true)
        binding?.rvActivities?.enableLoadMore(true)
        binding?.rvActivities?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from the first page.
                viewModel.getActivitiesList(state, pageNo = 1.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.rvActivities?.let { rvActivities ->
                    val page = rvActivities.currentPage
                    // Load-more asks for whatever page number the list view currently reports.
                    viewModel.getActivitiesList(state, pageNo = page.toString())
                }
            }

        })

    }

    companion object {
        private const val POSITION = "position"
        fun newInstance(position: Int = 0): ActivitiesTabFragment {
            return ActivitiesTabFragment().apply {
                // Keeping position in the arguments bundle lets it be restored when the framework
                // recreates the fragment.
                arguments = bundleOf(Pair(POSITION, position))
            }
        }
    }
}
