/*
 * Lets the user pick one channel from a searchable list and hands the choice back over EventBus.
 * The model's queryChannelInfo call is answered through its observed LiveData, whose chains list
 * becomes both the cached lists and the adapter data, so row positions match list indices. A row
 * click marks that one entry checked and remembers it. The title bar's right button posts the
 * remembered bean under STORE_RECORD_CHANNEL and closes the screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ChannelChildBean
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.route.databinding.ActivityStoreRecordSchoolBinding
import com.evvinor.bss.route.view.adapter.StoreRecordChannelAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import org.greenrobot.eventbus.EventBus

class StoreRecordChannelNameActivity : BaseActivity() {
    private val model: StoreRecordModel by lazy { StoreRecordModel() }

    private var binding: ActivityStoreRecordSchoolBinding? = null

    private var adapter: StoreRecordChannelAdapter? = null

    /**
     * Last clicked channel, posted as is by the right button; null until a row is clicked.
     */
    private var bean: ChannelChildBean? = null

    /**
     * The same list handed to the adapter, kept so a click can rewrite every row's checked flag by
     * index.
     */
    private var lists: List<ChannelChildBean>? = null


    override fun layoutId(): Int {
        return R.layout.activity_store_record_school
    }

    override fun viewBinding() = ActivityStoreRecordSchoolBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun initView() {
        binding?.actionTitleBar?.setCenterText("选择渠道")
        // An empty key loads the unfiltered list.
        request()
        initRv()
        binding?.actionTitleBar?.setRightClickListener {
            EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_CHANNEL, bean))
            finish()
        }
        binding?.actionTitleBar?.setLeftClickListener {
            finish()
        }
    }

    private fun initRv() {
        adapter = StoreRecordChannelAdapter(this)
        binding?.rvDealer?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            // For example, clicking position 2 of four rows leaves checked as false, false, true,
            // false, and the list is then pushed back to the adapter to redraw.
            override fun onItemClickListener(view: View?, o: Any, i: Int) {
                binding?.actionTitleBar?.enableConfirm()
                // Only the clicked row stays checked
                lists?.forEachIndexed { index, it ->
                    it.checked = i == index
                }
                adapter?.setData(lists)
                bean = o as? ChannelChildBean
            }
        })

        // Whitespace-only or cleared text triggers nothing, so the previous results stay shown.
        binding?.searchEditText?.setOnTxtChangedListener { editText, string ->
            if (string.trim().isNotNullNorEmpty()) {
                reset()
                request(string.trim())
            }
        }

        binding?.searchEditText?.setOnSearchActionListener { editText, string ->
            if (string.trim().isNotNullNorEmpty()) {
                reset()
                request(string.trim())
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    private fun reset() {
        adapter?.clear()
    }

    private fun request(searchKey: String = "") {
        model.queryChannelInfo(searchKey)
    }

    override fun viewModelObserve() {
        model.queryChannelInfo.observe(this) {
            // Each response replaces both the cached list and the adapter rows, but bean is not
            // cleared here and still holds any earlier pick.
            lists = it?.body?.chains
            adapter?.setData(it?.body?.chains)
        }
    }
}
