/*
 * Lets the user pick one unbound device for a dealer and hands it back through EventBus. The list
 * is requested through getUnbindedDeviceDetail at start, on every search text change and on
 * pull-to-refresh, each time with the current keyword and dealerCode. The observer fills the list
 * only when the response reports error 0. Tapping an item posts a BIND_DEVICE_SELECTED_DEVICE
 * event carrying that item and closes the screen.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.UnbindedDeviceBean
import com.evvinor.bss.workbench.databinding.ActivitySelectDeviceBinding
import com.evvinor.bss.workbench.views.adapter.SelectDeviceAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

class SelectDeviceActivity : BaseActivity() {

    /**
     * Built on first access; lazy never yields null here, so the null-safe calls on it always go
     * through.
     */
    private val viewModel by lazy { com.evvinor.bss.workbench.data.model.DeviceMangeModel() }

    private var binding: ActivitySelectDeviceBinding? = null

    private var mAdapter = SelectDeviceAdapter(this)

    /**
     * Last trimmed search text, empty until the user types; pull-to-refresh reuses it so a refresh
     * keeps the current filter.
     */
    var keyword = ""

    /**
     * Public field so the injector can assign it directly; stays empty when no extra is passed,
     * and every request reads it.
     */
    @JvmField
    var dealerCode: String = ""

    override fun layoutId(): Int = R.layout.activity_select_device

    override fun initView() {
        initRv()
        // Each text change sends a new request at once, with no delay, so every keystroke issues
        // one query.
        binding?.setDevices?.setOnTxtChangedListener { v, txt ->
            keyword = txt.trim().toString()
            viewModel?.getUnbindedDeviceDetail(keyword, dealerCode)
        }
        viewModel?.getUnbindedDeviceDetail(keyword, dealerCode)
    }

    override fun viewBinding(): View? {
        // binding is null until this runs, and every binding?. call made before then silently does
        // nothing.
        binding = ActivitySelectDeviceBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     *  初始化列表
     */
    private fun initRv() {
        recyclerViewLoadRefresh()
        mAdapter.setOnItemClickListener(object : OnItemClickListener<UnbindedDeviceBean> {
            override fun onItemClickListener(v: View?, data: UnbindedDeviceBean?, position: Int) {
                data?.let {
                    // A null item is ignored; otherwise the selection is posted before finish so
                    // the caller receives it as this screen closes.
                    EventBus.getDefault().post(EventEntity(EventFlag.BIND_DEVICE_SELECTED_DEVICE, it))
                    finish()
                }
            }
        })
    }

    override fun viewModelObserve() {
        viewModel?.unbindedDevices?.observe(this, Observer { response ->
            //设置适配器
            if (response?.error == 0) {
                // Any error other than 0 leaves the list as it was; the safe cast passes null when
                // body is not a MutableList.
                binding?.rvDevices?.handlerSuccess(
                    mAdapter as BaseRecvAdapter<Any>,
                    response?.body as? MutableList<UnbindedDeviceBean>
                )
            }
        })
    }

    override fun dispatchKeyBoard(): Boolean = true

    /* 刷新组件 */
    private fun recyclerViewLoadRefresh() {
        //设置自动刷新
        binding?.rvDevices?.autoRefresh()
        //关闭上拉加载
        binding?.rvDevices?.enableLoadMore(false)
        //下拉刷新
        binding?.rvDevices?.setOnRefreshListener(object : OnRefreshListener {
            // Re-queries with the current keyword and dealerCode, so a refresh keeps the active
            // filter.
            override fun onRefresh(it: RefreshLayout) {
                //调用接口数据
                viewModel?.getUnbindedDeviceDetail(keyword, dealerCode)
            }
        })

    }

    override fun isEnableViewBinding(): Boolean = true

}
