/*
 * Shows one device's display photos by day: a seven-column grid of days and a paged photo list
 * below it. initView requests the day summary, and its observer calls renderUi, which fills the
 * grid, marks the last day and calls autoRefresh so onRefresh loads photo page 1. A
 * SELECT_DISPLAY_PHOTO_DATE event moves the mark, resets paging and reloads, while a refresh event
 * only reloads. Every photo request sends currentTime and uniqCode, with an empty string for null;
 * currentTime stays null until a day event arrives.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DayDisplayPhoto
import com.evvinor.bss.workbench.data.entity.DisplayPhotoInfo
import com.evvinor.bss.workbench.data.entity.DisplayPhotoStandardDataBean
import com.evvinor.bss.workbench.data.model.DisplayPhotoModel
import com.evvinor.bss.workbench.databinding.ActivityDisplayPhotoBinding
import com.evvinor.bss.workbench.views.adapter.DisplayPhotoAdapter
import com.evvinor.bss.workbench.views.adapter.DisplayPhotoDateAdapter
import com.evvinor.middle.router.OutRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DisplayPhotoActivity : BaseActivity() {
    /**
     * Filled by ARouter from the "uniqCode" extra; null is sent as an empty string.
     */
    @Autowired(name = "uniqCode")
    @JvmField
    var uniqCode: String? = null
    /**
     * 选中时间
     */
    private var currentTime: String? = null
    /**
     * Set in viewBinding; every other access goes through ?. so a missing binding skips the UI
     * work.
     */
    private var binding: ActivityDisplayPhotoBinding? = null
    private val constraintSet = ConstraintSet()
    private var adapter = DisplayPhotoAdapter(this)
    private var dateAdapter = DisplayPhotoDateAdapter(this)
    /**
     * Days from the last summary; their selectedDayStr is the mark the date adapter draws.
     */
    private var dateList: List<DayDisplayPhoto>? = null
    /**
     * Position in dateList that holds the current mark, so the next day event can clear it before
     * marking another.
     */
    private var index: Int? = null
    /**
     * Built on first use; calls go through ?. so a null model sends no request.
     */
    private val model by lazy { viewModel(DisplayPhotoModel::class.java) }

    /**
     * 获取布局 id
     */
    override fun layoutId(): Int = R.layout.activity_display_photo

    override fun isEnableViewBinding() = true

    override fun initView() {
        // Only the day summary is fetched here; photos load after its observer reaches renderUi.
        model?.getDayDisplayPhotos(uniqCode?:"")
        // Installs the refresh and load-more handlers that the autoRefresh in renderUi depends on
        // to fetch page 1.
        recyclerViewLoadRefresh()
        binding?.actionBar?.setRightImageClickListener {
            ExplainFragment().apply {
                message = "智能设备陈列是否达标的具体标准请咨询市场部。"
            }.showSafely(supportFragmentManager)
        }
        // The detail screen gets only the image id; the first two arguments are empty.
        adapter.setOnItemClickListener { _, data, _ ->
            OutRouter.jump2PhotoDetailActivity("","",data?.imgId)
        }
    }


    override fun viewBinding(): View {
        binding = ActivityDisplayPhotoBinding.inflate(layoutInflater)

        return binding!!.root
    }


    override fun viewModelObserve() {
        // error 0 counts as success; a body that is not a DisplayPhotoStandardDataBean reaches
        // renderUi as null.
        model?.dayDisplayPhoto?.observe(this) { response ->
            if (response.error == 0) {
                renderUi(response.body as? DisplayPhotoStandardDataBean)
            } else {
                ToastExt.show(response.message ?: "获取数据失败")
            }
        }

        model?.displayPhotoList?.observe(this) { response ->
            if (response.error == 0) {
                // The last-page flag goes in before the list; a list that is not a MutableList
                // reaches handlerSuccess as null.
                binding?.recyclerView?.setLastPage(response.body.isLastPage)
                binding?.recyclerView?.handlerSuccess(adapter, response.body.list as? MutableList<DisplayPhotoInfo>)
            } else {
                binding?.recyclerView?.handlerError(adapter)
                ToastExt.show(response.message ?: "获取数据失败")
            }
        }

        // Separate failure stream from the model, shown with a fixed message.
        model?.error?.observe(this) {
            ToastExt.show("获取数据失败")
        }
    }

    private fun renderUi(bean: DisplayPhotoStandardDataBean?) {

        binding?.run {

            //日期进度
            dateStatus.layoutManager = GridLayoutManager(this@DisplayPhotoActivity, 7)
            dateStatus.adapter = dateAdapter
            dateList = bean?.list
            // Marks the last day, e.g. 7 days give index 6; with a null bean, index is 0 - 1 = -1
            // and getOrNull returns null, so no day is marked.
            index = (dateList?.size ?: 0) - 1
            dateList?.getOrNull(index!!)?.run {
                selectedDayStr = dayStr
            }

            date.text = dateList?.getOrNull(index!!)?.dayStr
            dateAdapter.setData(dateList)
            // Fires onRefresh, which requests page "1".
            recyclerView.autoRefresh()
        }
    }

    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.run {
            enableRefresh(true)
            customEmptyView(R.layout.empty_device_photo_layout)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //获取最新数据，刷新
                    model?.getDisplayPhotos(currentTime ?: "", uniqCode?:"","1")
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    //获取下一页数据，加载更多
                    binding?.recyclerView?.run {
                        // The page number comes from the recycler wrapper, which a day event
                        // resets to 1.
                        val currentPage = this.currentPage
                        model?.getDisplayPhotos(currentTime ?: "", uniqCode?:"", currentPage.toString())
                    }

                }
            })
        }
    }


    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.TOUR_RECOGNIZE_SMART_PHOTO_CALL_REFRESH -> {
                binding?.recyclerView?.autoRefresh()
            }
            EventFlag.SELECT_DISPLAY_PHOTO_DATE -> {

                // The event data should be a map with "currentTime" as a String and "index" as an
                // Int; a value of any other type throws in these casts.
                val map = event.data as MutableMap<String, Any?>?
                currentTime = map?.get("currentTime") as String?

                index?.run {
                    // Clears the old mark before index changes, otherwise two days would stay
                    // marked.
                    dateList?.get(this)?.selectedDayStr = null
                }
                index = map?.get("index") as Int?
                index?.run {
                    dateList?.get(this)?.selectedDayStr = currentTime
                }

                binding?.date?.text = currentTime

                binding?.recyclerView?.run {
                    // Paging restarts at 1 and the list scrolls to the top before page "1" is
                    // requested directly.
                    currentPage = 1
                    scrollToPositionWithOffset(0)
                }
                // Rebinds the grid so the moved mark shows.
                dateAdapter.setData(dateList)
                model?.getDisplayPhotos(currentTime ?: "", uniqCode?:"", "1")

            }
            else -> {
            }
        }
    }

}
