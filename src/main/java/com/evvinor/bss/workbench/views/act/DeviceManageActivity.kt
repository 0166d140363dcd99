/*
 * Shows the device center screen: counts of bound and smart devices above a paged list of bound
 * devices. The view model is asked for page 1 at startup, on pull-to-refresh and when a
 * device-list-refresh event arrives, and for the list view's current page on load-more. Each
 * result comes back through the view model's devices LiveData, whose observer fills the counts and
 * hands the list, or the failure, to the list view together with the shared adapter. Buttons open
 * the search, bind-device and smart-device screens.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View

import androidx.lifecycle.Observer

import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DeviceEntity
import com.evvinor.bss.workbench.data.entity.DevicesListBean
import com.evvinor.bss.workbench.data.model.DeviceMangeModel
import com.evvinor.bss.workbench.databinding.ActivityDeviceManageBinding
import com.evvinor.bss.workbench.views.adapter.DeviceManageAdapter
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *  设备中心
 */
class DeviceManageActivity : BaseActivity() {

    /**
     * Created on first use, so the calls from initView, the observer setup and event handling all
     * share one instance and one devices LiveData.
     */
    private val viewModel: DeviceMangeModel by lazy { DeviceMangeModel() }
    private val mAdapter: DeviceManageAdapter = DeviceManageAdapter(this)
    /**
     * Stays null until viewBinding() inflates it; every later use goes through safe calls, which
     * do nothing while it is null.
     */
    private var binding: ActivityDeviceManageBinding? = null

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_manage
    }

    override fun viewBinding(): View? {
        binding = ActivityDeviceManageBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        configRv()
        // Loads the first page so the counts and list fill in when the screen opens.
        viewModel?.getDeviceList(1)  //获取绑定的设备列表
        binding?.setDeviceManage?.setOnCoverClickListener {
            UserRouter.jump("/workbench/SearchDevicesActivity")
        }
        binding?.tbBindDevice?.enable()
        binding?.tbBindDevice?.setOnClickListener {
            UserRouter.jump("/workbench/BindDeviceActivity") //跳转到绑定设备页
        }
        binding?.smartDeviceGroup?.setOnClickListener {
            WorkbenchRouter.jumpToSmartDevice() //跳转达到智能设备
        }
    }


    override fun viewModelObserve() {
        viewModel?.devices?.observe(this, object : Observer<BaseResponse<DevicesListBean>?> {
            override fun onChanged(response: BaseResponse<DevicesListBean>?) {
                // Only error code 0 counts as success; any other code, and a null response, goes
                // to the else branch and reports a failure to the list view.
                when (response?.error) {
                    0 -> {
                        val body: DevicesListBean? = response?.body
                        body?.run {
                            binding?.bindingCount?.text = deviceNum ?: "0台"
                            binding?.intelligenceCount?.text = smartDeviceNum ?: "0台"
                            binding?.rvDevices?.setLastPage(nonNull(isLastPage, false))

                            // Missing counts show as zero, so null gives "0台", while a count of 5
                            // gives "5台".
                            binding?.bindingCount?.text = "${deviceNum ?: 0}台"
                            binding?.intelligenceCount?.text = "${smartDeviceNum ?: 0}台"
                            // If the list is not a MutableList of DeviceEntity, the safe cast
                            // passes null instead of throwing.
                            binding?.rvDevices?.handlerSuccess(mAdapter, list as? MutableList<DeviceEntity>)
                        }
                    }
                    else -> binding?.rvDevices?.handlerError(mAdapter)
                }
            }

        })

    }

    private fun configRv() {
        binding?.rvDevices?.enableLoadMore(true)
        binding?.rvDevices?.enableRefresh(true)
        mAdapter?.clear()
        recyclerViewLoadRefresh()
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvDevices?.autoRefresh()
        binding?.rvDevices?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.getDeviceList(1)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With no current page, load-more returns without sending a request.
                val pageNo = binding?.rvDevices?.currentPage ?: return
                viewModel?.getDeviceList(pageNo)
            }
        })

    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        // Other event flags are ignored; this one reloads from page 1.
        if (event?.flag == EventFlag.DEVICE_LIST_REFRESH) { //刷新设备列表
            viewModel?.getDeviceList(1)
        }
    }
}
