/*
 * Shows the fan list with pull-to-refresh and cursor-based load-more, both requested through
 * FanModel.getFanList. Results come back through the model's fanList and error LiveData, which
 * fill the recycler view or stop its refresh and load state. Picking a salesperson arrives as an
 * event: it stores that person's id and name in the model, updates the labels, and sets up the
 * refresh again. viewBinding must run before bindingView, because every view access goes through
 * the nullable binding.
 */
package com.evvinor.bss.fan.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.NetworkUtils
import com.evvinor.bss.fan.R
import com.evvinor.bss.fan.data.entity.Fan
import com.evvinor.bss.fan.data.model.FanModel
import com.evvinor.bss.fan.databinding.FragmentFanBinding
import com.evvinor.bss.fan.view.act.MineDeviceActivity
import com.evvinor.bss.fan.view.adapter.FanListAdapter
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.middle.router.fan.FanRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.google.android.material.snackbar.Snackbar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FanTabFragment : BaseFragment() {

    var binding: FragmentFanBinding? = null
    /**
     * Built lazily on first use, which is in bindingView, so the fragment already has a context by
     * then.
     */
    private val adapter: FanListAdapter? by lazy { FanListAdapter(requireContext(), childFragmentManager) }

    override fun layoutId(): Int {
        return R.layout.fragment_fan
    }

    val model: FanModel? by lazy {
        FragmentUtil.getViewModel(this, FanModel::class.java)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        setTotalBarLayoutParams(binding?.viewStatusBar, binding?.viewContainer)
        // 初始化recyclerView
        recyclerViewLoadRefresh()
        // 列表项点击
        adapter?.onItemClickListener = object : OnItemClickListener<Fan> {
            override fun onItemClickListener(view: View?, data: Fan?, position: Int) {
                data?.uniqCode?.let {
                    // Items without a uniqCode do nothing when clicked.
                    WorkbenchRouter.jump2DeviceDetailActivity(it, "2")
                }
            }
        }
        // 去选择业务员下设备
        binding?.selectSalePerson?.setOnClickListener {
            // Gives the picker the name currently held in the model. This is null until a
            // salesperson has been chosen.
            val liveData = model?.get_liveDataUserName()
            val userName = liveData?.value
            FanRouter.jumpSalePersonActivity(userName)
        }
        binding?.myDevicesNavigate?.root?.setOnClickListener {
            // Uses the last chosen salesperson's id and title. Until a SELECT_SALE_PERSON event
            // arrives, the id is null and the title is "我的设备".
            startActivity(Intent(requireActivity(), MineDeviceActivity::class.java).apply {
                putExtra("userUniqueId", userUniqueId)
                putExtra("type", "0")
                putExtra("title", deviceTitle)
            })
        }
    }

    override fun bindViewModelObserve(rootView: View) {
        model?.fanList?.observe(this) {
            if (adapter == null) return@observe
            // 判断是否是最后一页
            if (it != null && it.error == 0) {
                // isLastPage is nullable, so only an explicit true ends paging.
                binding?.fanRecyclerView?.setLastPage(it.body.isLastPage == true)
                binding?.fanRecyclerView?.handlerSuccess(
                    adapter as BaseRecvAdapter<Fan>,
                    it.body.list as? MutableList<Fan>, it.body.isLastPage
                )
                // The count comes from userDeviceNum, but its visibility depends on total. For
                // example, userDeviceNum null with total 5 shows "共 0 台", and total null hides the
                // count whatever userDeviceNum holds.
                binding?.myDevicesNavigate?.myDevicesNavigateCount?.text = "共 ${it.body.userDeviceNum ?: "0"} 台"
                if (it.body.total == null) {
                    binding?.myDevicesNavigate?.myDevicesNavigateCount?.let { it1 -> makeGone(it1) }
                } else {
                    binding?.myDevicesNavigate?.myDevicesNavigateCount?.let { it1 -> makeVisible(it1) }
                }
            } else {
                // A response that is null or has a non-zero error ends up here, and the server
                // message is preferred over the generic text.
                ToastExt.show(it?.message ?: "获取数据失败")
                // 停止更新和加载
                binding?.fanRecyclerView?.handlerError(adapter as BaseRecvAdapter<*>)
            }
        }
        // Failures reported by the model get only the generic message, and the list still leaves
        // its refresh and load state.
        model?.error?.observe(this) {
            ToastExt.show("获取数据失败")
            binding?.fanRecyclerView?.handlerError(adapter as BaseRecvAdapter<*>)
        }
    }

    /**
     * 刷新和加载
     */
    private fun recyclerViewLoadRefresh() {
        binding?.fanRecyclerView?.autoRefresh()
        binding?.fanRecyclerView?.customEmptyView(R.layout.empty_fan_layout)
        // 开启刷新
        binding?.fanRecyclerView?.enableRefresh(true)
        // 开启加载
        binding?.fanRecyclerView?.enableLoadMore(true)
        // 加载
        binding?.fanRecyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!NetworkUtils.isConnected()) {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content), "网络有误", Snackbar.LENGTH_SHORT
                    ).show()
                }
                // An empty cursor asks for the first page. The offline check only warns; the
                // request is still made.
                model?.getFanList("")
            }

            // Paging is by cursor: the imgId of the last loaded item is the start of the next
            // page. With no items, or a last item without imgId, nothing is requested, so the
            // load-more state is finished here at once.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val data = adapter?.data
                val itemSize = data?.size ?: 0
                if (itemSize > 0) {
                    // 以最后一项的imgId作为下一页的起点
                    val itemCount = itemSize - 1
                    // With 20 loaded items, the cursor is the imgId of the item at index 19.
                    val imgId = data?.get(itemCount)?.imgId
                    if (imgId != null) {
                        model?.getFanList(imgId)
                        return
                    }
                }
                refreshLayout.finishLoadMore()
            }
        })
    }

    private var userUniqueId: String? = null

    /**
     * Title passed to MineDeviceActivity; refreshDevice rewrites it whenever the salesperson
     * changes.
     */
    private var deviceTitle: String = "我的设备"

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.REFRESH_FAN_TAB_REQUEST -> {
                // Scrolls back to the top first, so the refreshed first page is in view.
                binding?.fanRecyclerView?.scrollToPositionWithOffset(0)
                binding?.fanRecyclerView?.autoRefresh()
            }

            EventFlag.SELECT_SALE_PERSON -> {
                // The safe cast turns data of any other type into null, and refreshDevice then
                // goes back to the default labels.
                refreshDevice(event.data as? SalesmanEntity)
                // Calls autoRefresh again and replaces the refresh/load listener, so the list
                // reloads after the selection.
                recyclerViewLoadRefresh()
            }
        }
    }

    private fun refreshDevice(selectSalePersonBean: SalesmanEntity?) {
        userUniqueId = selectSalePersonBean?.userId
        // postValue updates the model asynchronously, while the labels below change at once. A
        // picker opened right away could therefore still read the old name.
        model?.get_liveDataUserUniqueId()?.postValue(selectSalePersonBean?.userId)
        model?.get_liveDataUserName()?.postValue(selectSalePersonBean?.name)
        // 重置设备选择业务员
        binding?.selectSalePerson?.text = if (selectSalePersonBean?.name.isNullOrEmpty()) "选择业务员" else selectSalePersonBean?.name
        // An empty or null name restores "我的设备"; a name such as "A" gives "A的设备".
        deviceTitle = if (selectSalePersonBean?.name.isNullOrEmpty()) "我的设备" else "${selectSalePersonBean?.name ?: ""}的设备"
        binding?.myDevicesNavigate?.deviceNavigateTitle?.text = "$deviceTitle"
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }


}
