/*
 * Searches a user's devices as they type and lists the matches. Each non-empty edit of the search
 * field asks MineDeviceModel for matching devices, and viewModelObserve draws each result into the
 * recycler view and the empty view. binding is set only in viewBinding, so every view access goes
 * through null-safe calls. The observer relies on initView having created mAdapter first.
 */
package com.evvinor.bss.fan.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.fan.R
import com.evvinor.bss.fan.data.entity.DeviceBean
import com.evvinor.bss.fan.data.model.MineDeviceModel
import com.evvinor.bss.fan.databinding.ActivityFanSearchBinding
import com.evvinor.bss.fan.view.adapter.MineDeviceAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel

class FanSearchActivity : BaseActivity() {
    private var binding: ActivityFanSearchBinding? = null

    private var mAdapter: MineDeviceAdapter? = null

    private val model: MineDeviceModel? by lazy { viewModel(MineDeviceModel::class.java) }
    /**
     * Injected by ARouter under the key "userUniqueId". When nothing is injected it stays null,
     * and searches send an empty string instead.
     */
    @JvmField
    @Autowired(name = "userUniqueId")
    var userUniqueId: String? = null
    override fun layoutId(): Int {
       return  R.layout.activity_fan_search
    }

    override fun initView() {
        mAdapter = MineDeviceAdapter(this)
        initRecyclerView()
        binding?.search?.setOnTxtChangedListener { _, textString ->
            //以下代码实现输入字符时的动态显示
            if (textString.isNotEmpty()) {
                // A request goes out on every change while text remains, and the observer shows
                // whichever reply arrives.
                model?.requestDeviceSearch(userUniqueId?:"", textString)
            } else {
                // Clearing the field empties the list locally without sending a request.
                mAdapter?.clear()

            }
        }
        binding?.search?.editText?.requestFocus()
        binding?.cancel?.setOnClickListener { finish() }
        // The keyboard opens after focus moves to the edit text, so typing can start at once.
        KeyboardUtils.showSoftInput()
    }

    private fun initRecyclerView() {
        binding?.fanRecyclerview?.apply {
            // Refresh and load-more are off, so new results come only from text changes.
            enableRefresh(false)
            enableLoadMore(false)
            setOnRefreshListener { }
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityFanSearchBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun showDefaultBackgroundColor(): Boolean {
        return true
    }

    override fun viewModelObserve() {
        model?.liveDataDeviceSearch?.observe(this, Observer {
            // This skips replies that arrive before initView has built the adapter, since the
            // calls below force it non-null.
            if (mAdapter == null) {
                return@Observer
            }
            if (it.isSuccess) {
                it.getOrNull()?.let { response ->
                    if (response.error == 0) {
                        // Nothing found (an empty or null list, as handlerSuccess treats it) shows
                        // the empty view; found devices hide it.
                        if (response.body.list.isNullOrEmpty()) {
                            binding?.empty?.makeVisible()
                        } else {
                            binding?.empty?.makeGone()
                        }
                        // If the list is not a MutableList, the safe cast hands null to
                        // handlerSuccess.
                        binding?.fanRecyclerview?.handlerSuccess(mAdapter!!, response.body.list as? MutableList<DeviceBean>)
                    } else {
                        // A non-zero error code counts as a failure, the same as a failed Result
                        // below.
                        binding?.empty?.makeGone()
                        binding?.fanRecyclerview?.handlerError(mAdapter!!)
                    }
                }

            } else {
                binding?.empty?.makeGone()
                binding?.fanRecyclerview?.handlerError(mAdapter!!)
            }

        })
    }
}
