/*
 * Shows one shop's patrol records as a paged list that can be refreshed and extended by loading
 * more pages, filtered by shop, query date and a start and end time. The five string fields are
 * filled from the launch intent and passed unchanged into every request. initView creates the
 * adapter and wires the refresh and load-more callbacks, which call the view model. Results come
 * back through the view model's history list, which viewModelObserve routes into the list view's
 * error or success handling. binding is null until viewBinding runs, and any step guarded by
 * binding?.let is skipped while it is null.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.model.TourDetailModel
import com.evvinor.bss.tour.databinding.ActivityActionTourRecordBinding
import com.evvinor.bss.tour.view.adapter.ActionTourRecordAdapter
import com.evvinor.middle.bean.PatrolRecord
import com.evvinor.middle.bean.TourHistoriesBean
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActionTourRecordActivity: BaseActivity() {

    /**
     * Filter values sent with every request; each stays the empty string unless a matching extra
     * is supplied.
     */
    @JvmField
    @Autowired
    var shopId:String = ""

    @JvmField
    @Autowired
    var shopCode:String = ""

    @JvmField
    @Autowired
    var queryDate:String = ""

    @JvmField
    @Autowired
    var startTime:String = ""

    @JvmField
    @Autowired
    var endTime:String = ""

    /**
     * Created on first use, so the observer and the request callbacks share one instance.
     */
    private val viewModel: TourDetailModel by lazy {
        TourDetailModel()

    }

    private var binding: ActivityActionTourRecordBinding? = null

    private var adapter: ActionTourRecordAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_action_tour_record
    }

    override fun initView() {

        // Must exist before any response arrives, because the observer ignores responses while the
        // adapter is null.
        adapter = ActionTourRecordAdapter(this)

        refreshOrLoadMoreRecyclerview()

    }

    override fun viewBinding(): View? {
        binding = ActivityActionTourRecordBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        viewModel.historyList.observe(this, Observer { response: BaseResponse<TourHistoriesBean>? ->
            if (adapter == null) return@Observer
            // Only an error code of 0 counts as success; a null response or any other code goes to
            // the list's error handling.
            if (response == null || response.error != 0) {
                binding?.let {
                    it.actionTourRecordRecyclerView.handlerError(
                        adapter!!
                    )
                }
                return@Observer
            }
            binding?.let {
                // The server's last-page flag is passed to the list before the new rows are handed
                // over.
                it.actionTourRecordRecyclerView.setLastPage(response.body.isLastPage)
            }

            binding?.let {
                // A list that is not mutable is passed on as null
                it.actionTourRecordRecyclerView.handlerSuccess(
                    adapter!!,
                    response.body.list as? MutableList<PatrolRecord>
                )
            }
        })
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    private fun refreshOrLoadMoreRecyclerview() {
        binding?.let {
            it.actionTourRecordRecyclerView.autoRefresh()
        }

        binding?.let {
            it.actionTourRecordRecyclerView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh always asks for page 1 with the same filters.
                    viewModel.getTourActivities(
                        shopId,
                        1,
                        shopCode,
                        queryDate,
                        startTime,
                        endTime
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    binding?.let {
                        // Load-more asks for whichever page number the list view currently
                        // reports.
                        val currentPage = it.actionTourRecordRecyclerView.currentPage
                        viewModel.getTourActivities(
                            shopId,
                            currentPage,
                            shopCode,
                            queryDate,
                            startTime,
                            endTime
                        )
                    }
                }

            })
        }
    }
}
