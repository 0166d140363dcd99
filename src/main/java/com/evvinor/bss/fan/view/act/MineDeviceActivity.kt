/*
 * Shows a user's devices as a paged pull-to-refresh list, with a wrapping row of type filter chips
 * above it. On start it reads the user id, query type and title from the intent, sets up both
 * lists and asks the model for the filter types. Tapping a chip stores its type in the shared
 * `type` field and triggers a refresh, and the refresh listener requests the first page or the
 * next page for that type. Two LiveData observers fill the chips and the device list. Each
 * successful list response also writes its total count back onto the selected chip.
 */
package com.evvinor.bss.fan.view.act

import android.view.View
import com.evvinor.bss.fan.R
import com.evvinor.bss.fan.data.entity.DeviceBean
import com.evvinor.bss.fan.data.entity.DeviceQueryTypeBean
import com.evvinor.bss.fan.data.model.MineDeviceModel
import com.evvinor.bss.fan.databinding.ActivityMineDeviceBinding
import com.evvinor.bss.fan.view.adapter.MineDeviceAdapter
import com.evvinor.bss.fan.view.adapter.MineDeviceFilterAdapter
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.router.fan.FanRouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MineDeviceActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_mine_device

    override fun isEnableViewBinding(): Boolean = true

    override fun dispatchKeyBoard(): Boolean = true

    override fun showDefaultBackgroundColor(): Boolean = true

    var userUniqueId: String? = null // 该字段为设备的用户唯一标识

    var type: String = "0" // 该字段为设备查询的类型


    private var binding: ActivityMineDeviceBinding? = null
    private val model: MineDeviceModel? by lazy {
        viewModel(MineDeviceModel::class.java)
    }

    private val deviceFilterAdapter: MineDeviceFilterAdapter by lazy {
        MineDeviceFilterAdapter(this)
    }

    private val deviceAdapter: MineDeviceAdapter by lazy {
        MineDeviceAdapter(this)
    }

    /**
     * A value of -1 means no chip is selected. It is set either by a tap or by matching `type`
     * when the chip list arrives.
     */
    private var lastSelectedPos = -1 // 上次选中的位置

    override fun initView() {

        val usInte = intent.getStringExtra("userUniqueId")
        this@MineDeviceActivity.userUniqueId = usInte
        // When the intent has no type, it falls back to "0". The value is then shared by refresh
        // requests, chip selection and the showType stamped on each device.
        this@MineDeviceActivity.type = intent.getStringExtra("type") ?: "0"

        val title = intent.getStringExtra("title") ?: "我的设备"
        binding?.actionBar?.setTitle(title)

        configFlowRecyclerView()
        configRecyclerView()

        // A missing user id is sent as an empty string, both here and in every list request.
        model?.requestDeviceQueryType(userUniqueId ?: "")

        deviceFilterAdapter.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, data: Any?, position: Int) {
                // 说明这个是设备类型查询
                if (data is DeviceQueryTypeBean) {
                    // This is true only while the refresh layout is idle (RefreshState.None). Taps
                    // made during a refresh or load-more are ignored entirely, so `type` cannot
                    // change while a request for the old type is in flight.
                    val isRefreshing = binding?.recyclerView?.getRefreshState() == RefreshState.None
                    // The old chip is cleared only when a different chip was selected before.
                    // Tapping the selected chip again just re-marks it and refreshes the list.
                    if (lastSelectedPos != position && lastSelectedPos != -1 && isRefreshing) {
                        deviceFilterAdapter.data?.get(lastSelectedPos)?.isSelected = false
                        deviceFilterAdapter.notifyItemChanged(lastSelectedPos)
                    }
                    if (isRefreshing) {
                        data.isSelected = true
                        lastSelectedPos = position
                        deviceFilterAdapter.notifyItemChanged(position)

                        // `type` must be set before autoRefresh, because the onRefresh listener
                        // reads it to build the request.
                        type = data.type
                        binding?.recyclerView?.autoRefresh()
                    }
                }
            }
        })

        binding?.search?.setOnCoverClickListener {
            FanRouter.jumpToFanSearch(userUniqueId)
        }

    }


    /**
     * 设备查询类型适配器
     */
    private fun configFlowRecyclerView() {
        val flowLayoutManager = FlexboxLayoutManager(this)
        flowLayoutManager.flexDirection = FlexDirection.ROW
        flowLayoutManager.flexWrap = FlexWrap.WRAP
        binding?.flowRecyclerView?.layoutManager = flowLayoutManager
        binding?.flowRecyclerView?.addItemDecoration(MyDecoration(this, 10f))
        binding?.flowRecyclerView?.adapter = deviceFilterAdapter
    }


    private fun configRecyclerView() {
        binding?.recyclerView?.apply {
            this@apply.autoRefresh()
            this@apply.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // No pageNo is passed here, so the model's default page applies for a fresh
                    // load.
                    model?.requestDeviceList(type = type, userUniqueId = userUniqueId ?: "")
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number comes from the list view's own currentPage and is sent as a
                    // string.
                    val currentPage = this@apply.currentPage.toString()
                    model?.requestDeviceList(
                        type = type,
                        userUniqueId = userUniqueId ?: "",
                        pageNo = currentPage
                    )
                }
            })
        }
    }

    /**
     * `binding` is assigned only here. Until then, every `binding?.` access elsewhere does
     * nothing.
     */
    override fun viewBinding(): View? {
        binding = ActivityMineDeviceBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Nothing beyond the base handling is done with events.
     */
    override fun onMessageEvent(event: EventEntity<*>) {
        super.onMessageEvent(event)

    }

    override fun viewModelObserve() {
        model?.liveDataDeviceQueryType?.observe(this) { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let { response ->
                    if (response.error != 0) {
                        // 处理错误
                        deviceFilterAdapter.setData(emptyList())
                    } else {
                        // Each chip is marked selected exactly when its type equals the current
                        // `type`. `map` is used only for its side effect.
                        response.body.list?.map { it.isSelected = it.type == type }
                        // 处理入口 数据
                        response.body.list?.forEachIndexed { index, any ->
                            if (any.type == type) {
                                // If several chips match, the last matching index wins. If none
                                // match, the previous value is kept.
                                lastSelectedPos = index
                            }
                        }
                        // A safe cast is used, so a list that is not a MutableList reaches the
                        // adapter as null.
                        deviceFilterAdapter.setData(response.body.list as? MutableList<DeviceQueryTypeBean>)
                    }
                }
            } else {
                deviceFilterAdapter.setData(emptyList())
            }
        }

        model?.liveDataDeviceList?.observe(this) { result ->
            val error = "获取设备列表失败"
            if (result.isSuccess) {
                result.getOrNull()?.let { response ->
                    if (response.error != 0) {
                        // 处理错误
                        binding?.recyclerView?.handlerError(deviceAdapter)
                        ToastExt.show(response.message ?: error)
                    } else {
                        // The paging state comes from the server, so the view can stop further
                        // load-more calls.
                        binding?.recyclerView?.isLastPage =
                            response.body.isLastPage

                        // Every device is stamped with the type it was queried under.
                        response.body.list?.map { it.showType = type }
                        // 处理数据
                        if (lastSelectedPos != -1) {
                            var totalNum = response.body.totalNum ?: "0"
                            // The comparison is a string comparison. For example, if the chip
                            // shows "3" and totalNum is "5", the chip is set to "5" and redrawn. A
                            // missing totalNum counts as "0".
                            if (totalNum !=
                                            deviceFilterAdapter.data?.get(
                                                lastSelectedPos
                                            )?.num
                            ) {
                                deviceFilterAdapter.data?.get(
                                                lastSelectedPos
                                            )?.num =
                                        response.body.totalNum ?: "0"
                                deviceFilterAdapter.notifyItemChanged(lastSelectedPos)
                            }
                        }
                        binding?.recyclerView?.handlerSuccess(
                            deviceAdapter,
                            response.body.list as? MutableList<DeviceBean>
                        )
                    }
                }
            } else {
                // A failed Result always shows the fixed message, because no server message is
                // available in that case.
                ToastExt.show(error)
                binding?.recyclerView?.handlerError(deviceAdapter)
            }
        }
    }
}
