/*
 * Shows a paged list of photo review records for one review state, picked by the Type placed in
 * the arguments by create. bindingView reads that Type into the shared requestParams, shows the
 * loading dialog, sends the first page request and then builds the adapter. Results arrive through
 * the model's list and error LiveData and are handed to the recycler view with the adapter.
 * Pull-to-refresh, load-more, the 300200 event and the AUDIT_SEARCH event all reuse the same
 * requestParams, changing only pageNo and salesmanName before calling getPhotoReviewList again.
 */
package com.evvinor.bss.workbench.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.getViewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.PhotoReviewListEntity
import com.evvinor.bss.workbench.data.model.PhotoReviewModel
import com.evvinor.bss.workbench.databinding.FragmentPhotoReviewBinding
import com.evvinor.bss.workbench.views.adapter.PhotoReviewAdapter
import com.evvinor.middle.bean.PhotoReviewList
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PhotoReviewFragment : BaseFragment() {

    companion object Builder {
        enum class Type {
            PENDING_REVIEW, UNDER_REVIEW, REVIEW_REJECTED
        }

        /**
         * Stores the Type under the "type" key, which bindingView reads back; callers that pass
         * nothing get the pending tab.
         */
        fun create(type: Type = Type.PENDING_REVIEW): PhotoReviewFragment {
            val fragment = PhotoReviewFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * State 0 and state 1 each get their own color and label; any other value, null included,
         * falls into the third pair. The color resource id is turned into a color int with the
         * given context, so the result can be applied to a view directly.
         */
        fun getStateColorOrText(state: Int?, context: Context): Pair<Int, String> {
            return when (state) {
                0 -> R.color.public_F1270C to "审核驳回"
                1 -> R.color.public_71C015 to "审核通过"
                else -> R.color.public_E66B08 to "待审核"
            }.let { ContextCompat.getColor(context, it.first) to it.second }
        }
    }

    private val loading by lazy {
        LoadingUtils()
    }
    private var mAdapter: PhotoReviewAdapter? = null

    private val mModel by lazy { getViewModel(PhotoReviewModel::class.java) }
    private var binding: FragmentPhotoReviewBinding? = null

    override fun layoutId(): Int = R.layout.fragment_photo_review

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentPhotoReviewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    private val requestParams = PhotoReviewListEntity()
    private var type: Type? = null

    override fun bindingView(rootView: View) {
        // The fragment must come from create, because this non-null cast needs a Type stored under
        // "type".
        type = arguments?.getSerializable("type") as Type
        // For example REVIEW_REJECTED sends complaintState 0, while PENDING_REVIEW and any other
        // value send 2.
        requestParams.complaintState = when (type) {
            Type.UNDER_REVIEW -> 1
            Type.REVIEW_REJECTED -> 0
            else -> 2
        }
        loading?.show(this@PhotoReviewFragment)
        // The first request is sent before initRecyclerView has built the adapter, so the
        // observers' null-adapter check decides whether an early response is shown.
        resetRequest("")
        initRecyclerView()
    }

    override fun bindViewModelObserve(rootView: View) {
        mModel?.list?.observe(this) {
            loading?.hide()
            // Responses that arrive before the adapter exists are dropped after the loading dialog
            // is hidden.
            if (mAdapter == null) return@observe
            if (it.error == 0) {
                // Only an explicit true marks the last page; a null flag leaves paging open.
                binding?.recyclerView?.isLastPage = it.body.isLastPage == true
                // A list that does not cast to MutableList<PhotoReviewList> is passed on as null.
                binding?.recyclerView?.handlerSuccess(mAdapter!!, it.body.list as? MutableList<PhotoReviewList>)
            } else {
                binding?.recyclerView?.handlerError(mAdapter!!)
                ToastExt.show(it.message ?: "获取照片审核记录失败")
            }
        }
        mModel?.error?.observe(this) {
            loading?.hide()
            if (mAdapter == null) return@observe
            binding?.recyclerView?.handlerError(mAdapter!!)
        }
    }

    private fun initRecyclerView() {
        if (LogUtils.isDebug()) LogUtils.logD(
            LogUtils.generateLog().toString(),
            "PhotoReviewFragment  initRecyclerView"
        )
        mAdapter = PhotoReviewAdapter(requireContext())
        // Only the pending tab gets the extra header row; the other tabs clear any header.
        if (isPendingReview()) {
            mAdapter?.addHeaderView(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_photo_review_header, FrameLayout(requireContext()))
            )
        } else {
            mAdapter?.clearHeadView()
        }
        binding?.recyclerView?.setDefaultEmptyText("暂无照片")
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestParams.pageNo = 1
                if (LogUtils.isDebug()) LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "PhotoReviewFragment ${binding?.recyclerView?.currentPage} requestParams={pageNo=${requestParams.pageNo}}"
                )
                mModel?.getPhotoReviewList(requestParams)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more takes the page number from the recycler view's own counter and uses 1
                // if the binding is gone.
                requestParams.pageNo = binding?.recyclerView?.currentPage ?: 1
                mModel?.getPhotoReviewList(requestParams)
            }

        })
    }

    /**
     * Both the request and the view's page counter go back to 1, so later load-more calls count
     * from the first page again. The name filter is replaced, and an empty string on first load
     * sends no name.
     */
    private fun resetRequest(salesmanName: String) {
        requestParams.pageNo = 1
        requestParams.salesmanName = salesmanName
        binding?.recyclerView?.currentPage = 1
        mModel?.getPhotoReviewList(requestParams)
        binding?.recyclerView?.resetNoMoreData()
    }

    private fun isPendingReview(): Boolean = type == Type.PENDING_REVIEW

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            300200 -> {
                // Refreshing goes through onRefresh, which resets pageNo to 1 and keeps the
                // current name filter.
                binding?.recyclerView?.autoRefresh()
            }

            EventFlag.AUDIT_SEARCH -> {
                // A null payload becomes an empty name, which clears the filter.
                val salesmanName = (event.data ?: "").toString()
                resetRequest(salesmanName)
            }

        }
    }
}
