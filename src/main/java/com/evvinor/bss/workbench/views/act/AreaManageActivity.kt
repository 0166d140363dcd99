/*
 * Lists shop areas in an embedded AreaListFragment with search, paging and pull-to-refresh,
 * loading pages from AreaManageModel. The fragment receives three callbacks: an item click that
 * opens the area detail, a search handler that stores the text and reloads page 1, and a final
 * callback that wires the refresh listeners. A search and the listed events run the same reload:
 * request page 1, set the page counter to 1 and clear the no-more-data state. A successful result
 * also decides whether the title offers a create-area action.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaList
import com.evvinor.bss.workbench.data.model.AreaManageModel
import com.evvinor.bss.workbench.databinding.ActivityAreaManageBinding
import com.evvinor.bss.workbench.views.fragment.AreaListFragment
import com.evvinor.middle.bean.UpdateAreaEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AreaManageActivity : BaseActivity() {

  private val model by lazy { viewModel(AreaManageModel::class.java) }
  private var binding: ActivityAreaManageBinding? = null
  /**
   * The one filter used by search, refresh, load-more and event reloads, so every page is fetched
   * with the same text.
   */
  private var searchText: String = ""
  private var fragment: AreaListFragment? = null
  override fun layoutId() = R.layout.activity_area_manage

  override fun initView() {
    // A click does nothing when the item is not an AreaList or its shopAreaId is null.
    fragment = AreaListFragment.newInstance({ data, _ ->
      (data as? AreaList)?.let { area ->
        area.shopAreaId?.let {
          WorkbenchRouter.jumpToAreaDetail(it.toInt())
        }
      }
    }, {
      searchText = it
      model?.getAreaList(searchText, 1)
      // Putting the counter back to 1 and clearing no-more-data lets load-more continue after the
      // new first page.
      fragment?.recyclerView?.currentPage = 1
      fragment?.recyclerView?.resetNoMoreData()
    }) {
      initRecyclerView()
    }

    binding?.areaListFragment?.let {
      val trans = supportFragmentManager.beginTransaction()
      // The fragment was assigned just above, so the !! holds; if the binding is null, no fragment
      // is added.
      trans.add(it.id, fragment!!, null).commit()
    }
  }

  override fun viewBinding() = ActivityAreaManageBinding.inflate(layoutInflater).run {
    binding = this
    root
  }

  override fun isEnableViewBinding() = true

  override fun onMessageEvent(event: EventEntity<*>?) {
    // Reload the first page for these events
    when (event?.flag) {
      // Each of these events reloads the first page with the current search text.
      EventFlag.ADD_AREA_SUCCESS, EventFlag.REFRESH_ROUTE_DETAIL, EventFlag.ROUTE_MANAGE_CALL_BACK, EventFlag.DELETE_AREA_SUCCESS -> {
        model?.getAreaList(searchText, 1)
        fragment?.recyclerView?.currentPage = 1
        fragment?.recyclerView?.resetNoMoreData()
      }
    }
  }

  override fun viewModelObserve() {
    model?.areaList?.observe(this) {
      when (it.error) {
        0 -> {
          // A null isLastPage is treated as false.
          fragment?.recyclerView?.isLastPage = it.body.isLastPage == true

          // A null list skips success, so no rows are passed to the fragment.
          it.body.list?.let {list ->
            fragment?.success(list)
          }
          // Only an explicit true shows the create action, which opens the create screen with an
          // empty UpdateAreaEntity; null or false blanks the right text.
          if (it.body.isCanCreate == true) {
            binding?.areaManageTitle?.setRightText("新建片区")
            binding?.areaManageTitle?.setRightTxtClickListener {
              WorkbenchRouter.jumpToCreateOrUpdateArea(UpdateAreaEntity())
            }
          } else {
            binding?.areaManageTitle?.setRightText("")
          }

        }
        else -> {
          fragment?.failure()
        }
      }
    }

    model?.error?.observe(this) {
      fragment?.failure()
    }
  }


  override fun dispatchKeyBoard() = true

  private fun initRecyclerView() {
    fragment?.recyclerView?.autoRefresh()
    fragment?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        model?.getAreaList(searchText, 1)
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment?.recyclerView?.let {
          // The list's current page is sent unchanged, while refresh always asks for page 1.
          val page = it.currentPage
          model?.getAreaList(searchText, page)
        }
      }

    })
  }
}
