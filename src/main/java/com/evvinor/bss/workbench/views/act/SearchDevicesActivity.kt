/*
 * Searches devices as the user types and shows the matches in a list. Each non-blank text change
 * asks the view model for the first page filtered by that text, and the view model's devices
 * stream fills the adapter through the list view. Blank text clears the adapter instead.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DeviceEntity
import com.evvinor.bss.workbench.data.model.DeviceMangeModel
import com.evvinor.bss.workbench.databinding.ActivitySearchDevicesBinding
import com.evvinor.bss.workbench.views.adapter.DeviceManageAdapter

class SearchDevicesActivity : BaseActivity()  {
    private var binding:ActivitySearchDevicesBinding?=null
    private val viewModel by lazy {
        DeviceMangeModel()
    }
    private val mAdapter = DeviceManageAdapter(this)
    override fun layoutId(): Int {
        return R.layout.activity_search_devices
    }

    override fun initView() {
        configRv()
        binding?.apply {
            // Non-blank text sends the untrimmed string as the filter; text such as "  " trims to
            // empty and clears the list.
            setSearchDevices.setOnTxtChangedListener { _, s ->
                if (s.trim().length > 0) viewModel?.getDeviceList(1, s.toString())
                else{
                    mAdapter.clear()
                }
            }
        }
        binding?.tvCancel?.setOnClickListener  { finish() }
        binding?.setSearchDevices?.editText?.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    override fun viewBinding(): View? {
        // Binding is only assigned here, so its null-safe uses elsewhere do nothing until this
        // runs.
        binding=ActivitySearchDevicesBinding.inflate(layoutInflater)
        return binding?.root
    }
    private fun configRv() {
        // Paging and pull refresh are disabled, so only page 1 is ever shown.
        binding?.rvSearchDevices?.enableLoadMore(false)
        binding?.rvSearchDevices?.enableRefresh(false)
        mAdapter.clear()

    }
    override fun viewModelObserve() {
        viewModel?.devices?.observe(this, androidx.lifecycle.Observer {
            // Only error 0 updates the list; other results leave the previous matches shown.
            if (it?.error == 0) {
                // A null isLastPage is treated as false.
                binding?.rvSearchDevices?.setLastPage(it.body.isLastPage.nonNull(false))
                // If the body's list cannot be cast to a mutable device list, null is passed to
                // the handler.
                binding?.rvSearchDevices?.handlerSuccess(
                    mAdapter, it.body.list as? MutableList<DeviceEntity>
                )
            }
        })

    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
