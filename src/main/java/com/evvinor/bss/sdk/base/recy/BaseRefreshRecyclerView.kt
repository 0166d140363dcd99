/*
 * Wraps a SmartRefreshLayout holding a RecyclerView and drives 1-based paging from request
 * results. Listeners registered here reset or advance currentPage before the caller's callback
 * runs. The request code then passes its result to handlerSuccess or handlerError, which use
 * currentPage to choose between replacing the data (with empty-view handling) and appending it.
 * lastPage is stored from each success, stops page advancing and puts the footer into its
 * no-more-data state. An EmptyView placeholder is created lazily when no custom one is set, and
 * its icon re-runs the stored refresh listener.
 */
package com.evvinor.bss.sdk.base.recy

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.evvinor.bss.sdk.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BaseRefreshRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in init from the inflated layout.
     */
    var recyclerView: RecyclerView? = null
        private set
    /**
     * Raw listener kept so the empty view's icon click can start a refresh without the pull
     * gesture.
     */
    private var refreshListener: OnRefreshListener? = null
    private var refreshLayout: SmartRefreshLayout? = null

    var emptyIconClickListener: ((View) -> Unit)? = null

    /**
     * Current page, start index by 1.
     */
    @get:JvmName("currentPageValue")
    @set:JvmName("assignCurrentPage")
    var currentPage = 1

    /**
     * Current page is last page or not.
     */
    @set:JvmName("assignLastPage")
    var lastPage = false

    // Accessor forms callers use for the two paging values.
    @get:JvmName("isLastPageValue")
    @set:JvmName("assignIsLastPage")
    var isLastPage: Boolean
        get() = lastPage
        set(value) {
            // Same storage as lastPage; the JvmName annotations give Java distinct accessor names.
            lastPage = value
        }

    /**
     * lastPage's setter is renamed assignLastPage so this explicit method does not clash with it
     * on the JVM.
     */
    fun setLastPage(isLastPage: Boolean) {
        lastPage = isLastPage
    }

    /**
     * The property getter is renamed currentPageValue so this method can keep the plain name.
     */
    fun getCurrentPage(): Int = currentPage

    fun setCurrentPage(page: Int) {
        currentPage = page
    }
    private var customEmptyView: View? = null
    var adapter: BaseRecvAdapter<ItemHolder<*>>? = null
    /**
     * When false, handlerSuccess will not turn load-more back on after a non-last first page.
     */
    private var enableLoadMore = true

    init {
        init()
    }

    /**
     * Any throwable from restoring state is printed and swallowed instead of propagating.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            super.onRestoreInstanceState(state)
        } catch (npe: Throwable) {
            npe.printStackTrace()
        }
    }

    private fun init() {
        enableLoadMore = true
        // Inflated without a parent, then attached with match-parent params at the end of init.
        val view = View.inflate(context, R.layout.base_refresh_recyclerview, null)
        refreshLayout = view?.findViewById(R.id.refreshLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        refreshLayout?.setRefreshFooter(ClassicsFooter(context))
        // Default layout manager; callers can replace it through setLayoutManager.
        setLayoutManager(LinearLayoutManager(context))
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Handler request success state. handle refresh and load more.
     */
    fun <T> handlerSuccess(
        adapter: BaseRecvAdapter<T>,
        lists: List<T>?,
        isSetAdapter: Boolean = true,
    ) {
        // Reuses the stored lastPage, so callers set it beforehand (e.g. setLastPage) when it
        // matters.
        handlerSuccess(adapter, lists, lastPage, isSetAdapter)
    }

    /**
     * Handler request success state. handle refresh and load more.
     */
    fun <T> handlerSuccess(
        adapter: BaseRecvAdapter<T>,
        lists: List<T>?,
        isLastPage: Boolean?, isSetAdapter: Boolean = true
    ) {
        // A null flag counts as not the last page.
        this.lastPage = nonNull(isLastPage, false)
        var lists = lists
        // The adapter is attached only on page 1, so later pages append to the same instance.
        if (currentPage == 1 && isSetAdapter) {
            recyclerView?.setAdapter(adapter)
        }
        if (lists == null) {
            lists = ArrayList()
        }
        // Page 1 with 10 items and lastPage false: empty view removed, load-more enabled if
        // allowed, data replaced, refresh finished.
        if (currentPage == 1) {
            if (lists.isNotEmpty()) {
                if (this.lastPage) {
                    adapter.removeEmptyView()
                    // The third argument (noMoreData true) puts the footer into its no-more-data
                    // state.
                    refreshLayout?.finishLoadMore(0, true, true)
                } else {
                    adapter.removeEmptyView()
                    if (enableLoadMore) {
                        refreshLayout?.setEnableLoadMore(true)
                    }
                }
            } else {
                // An empty first page disables load-more and shows the placeholder.
                refreshLayout?.setEnableLoadMore(false)
                checkInitEmptyView(adapter)
            }
            replaceData(adapter, lists)
            refreshComplete()
        } else {
            // Later pages append, e.g. page 3 adds its items after those already loaded.
            adapter.addData(lists)
            loadMoreComplete()
            if (this.lastPage) {
                refreshLayout?.finishLoadMore(0, true, true)
            }
        }

        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "lists size: ${adapter.getData()}, is last page: ${this.lastPage}"
            )
        }
    }

    /**
     * Handler request error state. handle refresh and load more.
     */
    fun <T> handlerError(adapter: BaseRecvAdapter<T>?) {
        // A failed first page clears the list and shows the placeholder; a failed later page only
        // stops the footer and keeps loaded items.
        if (adapter == null) {
            return
        }
        if (currentPage == 1) {
            recyclerView?.setAdapter(adapter)
            checkInitEmptyView(adapter)
            replaceData(adapter, ArrayList())
            refreshComplete()
            loadMoreComplete()
            refreshLayout?.setEnableLoadMore(false)
        } else {
            loadMoreComplete()
        }
    }

    private fun <T> replaceData(adapter: BaseRecvAdapter<T>, lists: List<T>) {
        adapter.setData(lists)
    }

    private fun <T> checkInitEmptyView(adapter: BaseRecvAdapter<T>?) {
        if (adapter == null) {
            return
        }
        // The placeholder is added only when the adapter is not a ViewGroup or its empty view has
        // no children, so it is never added twice.
        val emptyParent = if (adapter is ViewGroup) {
            adapter.getEmptyView() as ViewGroup
        } else {
            null
        }
        if (emptyParent == null || emptyParent.childCount == 0) {
            checkEmptyView()

            (customEmptyView as? EmptyView)?.let {
                // The click calls the raw listener stored by setOnRefreshListener, if one is set.
                it.findViewById<ImageView>(R.id.imgEmpty)?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        refreshLayout?.let { layout ->
                            refreshListener?.onRefresh(layout)
                        }
                    }
                })
            }

            adapter.addEmptyView(customEmptyView)
        }
    }

    fun customEmptyView(layoutId: Int) {
        // Replaces the default EmptyView; checkEmptyView only creates the default when none is
        // set.
        customEmptyView = LayoutInflater.from(context).inflate(layoutId, null)
    }

    /**
     * Acts only when the placeholder is an EmptyView; a layout set through customEmptyView is left
     * unchanged.
     */
    fun setDefaultEmptyText(text: String?) {
        checkEmptyView()
        (customEmptyView as? EmptyView)?.let {
            it.emptyRootView?.let { view ->
                view.findViewById<TextView>(R.id.txtEmpty)?.let { textView ->
                    textView.text = text
                }
            }
        }
    }

    fun setDefaultEmptyIcon(icon: Int) {
        checkEmptyView()
        (customEmptyView as? EmptyView)?.let {
            it.emptyRootView?.let { view ->
                view.findViewById<ImageView>(R.id.imgEmpty)?.let { imgEmpty ->
                    imgEmpty.setBackgroundResource(icon)
                }
            }
        }
    }

    /**
     * Lazy creation shared by the empty-state path and both default setters.
     */
    private fun checkEmptyView() {
        if (customEmptyView == null) {
            customEmptyView = EmptyView(context)
        }
    }

    fun setLayoutManager(layout: RecyclerView.LayoutManager) {
        recyclerView?.layoutManager = layout
    }

    fun getLayoutManager() = recyclerView?.layoutManager

    fun scrollToPositionWithOffset(position: Int) {
        scrollToPositionWithOffset(position, 0)
    }

    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        // Dispatches on the manager's type; any other manager is ignored.
        when (recyclerView?.layoutManager) {
            is LinearLayoutManager -> {
                (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    offset
                )
            }
            is GridLayoutManager -> {
                (recyclerView?.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    offset
                )

            }
            is StaggeredGridLayoutManager -> {
                (recyclerView?.layoutManager as? StaggeredGridLayoutManager)
                    ?.scrollToPositionWithOffset(
                        position,
                        offset
                    )
            }
            else -> {
                // Do nothing for now.
            }
        }
    }

    /**
     * The wrapper resets currentPage to 1 before the callback, so handlerSuccess treats the next
     * result as a first page.
     */
    fun setOnRefreshListener(listener: OnRefreshListener) {
        refreshListener = listener
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                listener.onRefresh(refreshLayout)
            }
        })
    }

    fun autoRefresh() {
        refreshLayout?.autoRefresh()
    }

    /**
     * The page advances only while lastPage is false, e.g. page 2 becomes 3; on the last page the
     * callback still runs with the page unchanged.
     */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!lastPage) {
                    currentPage += 1
                }
                listener.onLoadMore(refreshLayout)
            }
        })
    }

    /**
     * Stored as well, so handlerSuccess respects it after later first-page loads.
     */
    fun enableLoadMore(enableLoadMore: Boolean) {
        this.enableLoadMore = enableLoadMore
        refreshLayout?.setEnableLoadMore(enableLoadMore)
    }

    fun enableRefresh(enable: Boolean) {
        refreshLayout?.setEnableRefresh(enable)
    }

    fun refreshComplete() {
        // Zero delay finishes the header immediately.
        refreshLayout?.finishRefresh(0)
    }

    /**
     * False when the refresh layout is absent.
     */
    val isRefreshing: Boolean
        get() = nonNull(refreshLayout?.isRefreshing, false)

    fun resetNoMoreData() {
        refreshLayout?.resetNoMoreData()
    }

    fun setNoMoreData(noMoreData: Boolean) {
        refreshLayout?.setNoMoreData(noMoreData)
    }

    fun loadMoreComplete() {
        refreshLayout?.finishLoadMore(0)
    }

    fun refreshAndLoadMoreComplete() {
        refreshComplete()
        loadMoreComplete()
    }

    /**
     * Set refresh and load more listener.
     */
    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener) {
        // The same object serves both roles, since OnRefreshLoadMoreListener covers refresh and
        // load-more.
        setOnRefreshListener(listener)
        setOnLoadMoreListener(listener)
    }

    fun getRefreshState() = refreshLayout?.state

}
