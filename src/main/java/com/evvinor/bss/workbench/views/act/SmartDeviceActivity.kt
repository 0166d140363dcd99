/*
 * Lists smart devices with pull-to-refresh and paging through SmartDeviceModel, and shows the
 * total, offline and unfinished counts from each successful response. The shared fields
 * isStandard, keyword and isToggled feed every request. The switch button flips isStandard and
 * then triggers a refresh. The smartDevices observer handles the result: on success it renders the
 * counts and the page, and on failure it undoes a flip made by the preceding click. A search text
 * listener is installed by renderUi, so search works only after a load has succeeded.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.SmartDevice
import com.evvinor.bss.workbench.data.entity.SmartDeviceListBean
import com.evvinor.bss.workbench.data.model.SmartDeviceModel
import com.evvinor.bss.workbench.databinding.ActivitySmartDeviceBinding
import com.evvinor.bss.workbench.views.adapter.SmartDeviceAdapter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SmartDeviceActivity : BaseActivity() {
    var binding: ActivitySmartDeviceBinding? = null
    private val model by lazy { this.viewModel(SmartDeviceModel::class.java) }
    private val adapter = SmartDeviceAdapter(this)
    /**
     * Holds "0" or "1" and is sent as the first argument of every list request. Only the value
     * returned by setIsStandard changes it.
     */
    private var isStandard = "0"
    private var keyword = ""
    /**
     * Set only by the switch click and cleared by the next response, so a failed request reverts
     * the switch only when a click started it.
     */
    private var isToggled = false
    override fun isEnableViewBinding(): Boolean = true

    override fun layoutId(): Int = R.layout.activity_smart_device

    override fun initView() {
        //加载刷新数据
        recyclerViewLoadRefresh()
        //标准显示
        binding?.smartDeviceOnlyUnfinished?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flip happens before autoRefresh, so the refresh requests with the new value.
                isStandard = setIsStandard()
                isToggled = true
                binding?.recyclerView?.autoRefresh()
            }
        })
        //设置ITEM点击事件
        adapter.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, entity: Any?, position: Int) {
                var data: SmartDevice? = null
                if (entity is SmartDevice) {
                    data = entity
                }
                // If the entity is not a SmartDevice, an empty code is passed.
                WorkbenchRouter.jumpToDisplayPhoto(data?.uniqCode ?: "")
            }
        })
    }

    override fun viewBinding(): View? {
        binding = ActivitySmartDeviceBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * 初始化recyclerView
     */
    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh passes no page argument, while a load-more passes the view's
                // currentPage as a string.
                model?.getSmartDeviceList(isStandard, keyword = keyword)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.recyclerView?.run {
                    val page = currentPage
                    model?.getSmartDeviceList(isStandard, "$page", keyword = keyword)
                }
            }
        })
    }

    /**
     * ViewModel绑定
     */
    override fun viewModelObserve() {
        model?.smartDevices?.observe(this, object : Observer<BaseResponse<SmartDeviceListBean>> {
            override fun onChanged(it: BaseResponse<SmartDeviceListBean>?) {
                val bean = it?.body
                // This is set before the error check, so a failed or empty response sets it to
                // false.
                binding?.recyclerView?.setLastPage(bean?.isLastPage ?: false)
                if (it?.error == 0) {
                    isToggled = false
                    renderUi(bean)
                    binding?.recyclerView?.run {
                        handlerSuccess(
                            this@SmartDeviceActivity.adapter,
                            it.body?.list as? MutableList<SmartDevice>
                        )
                    }
                } else {
                    // A failed load that followed a click flips the switch back, because the click
                    // already toggled it before the refresh ran.
                    if (isToggled) {
                        isToggled = false
                        // Calling setIsStandard again flips the value back, restoring the switch
                        // icon. For example, "0" becomes "1" on the click and returns to "0" with
                        // the off icon after the failure.
                        isStandard = setIsStandard()
                    }
                    binding?.recyclerView?.handlerError(adapter)
                    ToastExt.show(it?.message ?: "获取智能设备列表失败")
                }
            }
        })
    }

    /**
     * 页面UI渲染
     */
    private fun renderUi(data: SmartDeviceListBean?) {
        binding?.smartDeviceTotalCount?.text = data?.smartDeviceNum
        binding?.smartDeviceOfflineCount?.text = data?.unAliveNum
        binding?.smartDeviceDisplayUnfinished?.text = data?.unStandardNum
        // The listener is set again on every successful render. Each text change stores the
        // keyword, empties the list and asks for the default page directly, bypassing the refresh
        // layout.
        binding?.search?.setOnTxtChangedListener { _, text ->
            keyword = text
            //清空list
            binding?.recyclerView?.adapter?.setData(ArrayList())
            model?.getSmartDeviceList(isStandard, keyword = text)
        }
    }

    /**
     * 是否按标准展示
     * @return String
     */
    private fun setIsStandard(): String {
        // setIsStandard computes the opposite of isStandard and sets the matching icon: "0" gives
        // "1" with the on icon, and any other value gives "0" with the off icon. The caller must
        // assign the result, because isStandard itself is left unchanged.
        var isSwitch = "0"
        if (isStandard == "0") {
            binding?.smartDeviceOnlyUnfinished?.background =
                resources.getDrawable(R.mipmap.icon_switch_on)
            isSwitch = "1"
        } else {
            binding?.smartDeviceOnlyUnfinished?.background =
                resources.getDrawable(R.mipmap.icon_switch_off)
            isSwitch = "0"

        }
        return isSwitch
    }

}
