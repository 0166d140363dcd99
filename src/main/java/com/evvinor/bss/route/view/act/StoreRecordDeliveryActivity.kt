/*
 * Presents a searchable list of delivery providers and returns the one the user picks through
 * EventBus. Queries go through the model's queryDeliveryInfo, and the observed result's dispatches
 * list feeds both the adapter and the cached lists, which keeps click positions aligned with list
 * indices. Clicking a row enables the confirm button, flags only that row as checked and stores
 * it. Confirming posts it under STORE_RECORD_DELIVERY and finishes.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.DeliveryChildBean
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.route.databinding.ActivityStoreRecordSchoolBinding
import com.evvinor.bss.route.view.adapter.StoreRecordDeliveryAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import org.greenrobot.eventbus.EventBus

class StoreRecordDeliveryActivity : BaseActivity() {
    private val model: StoreRecordModel by lazy { StoreRecordModel() }

    private var binding: ActivityStoreRecordSchoolBinding? = null

    private var adapter: StoreRecordDeliveryAdapter? = null

    private var bean: DeliveryChildBean? = null

    private var lists: List<DeliveryChildBean>? = null

    override fun layoutId(): Int {
        return R.layout.activity_store_record_school
    }

    override fun viewBinding() =
        ActivityStoreRecordSchoolBinding.inflate(layoutInflater).apply {
            binding = this
        }.root

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun initView() {
        binding?.actionTitleBar?.setCenterText("选择配送商")
        // The shared layout's search hint is replaced here with delivery wording.
        binding?.searchEditText?.editText?.hint = "搜索配送商名称或编码"
        // A blank key fetches the full list before any search.
        request()
        initRv()
        binding?.actionTitleBar?.setRightClickListener {
            EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_DELIVERY, bean))
            finish()
        }
        binding?.actionTitleBar?.setLeftClickListener {
            finish()
        }
    }

    private fun initRv() {
        adapter = StoreRecordDeliveryAdapter(this)
        binding?.rvDealer?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            // This relies on lists being the same list the adapter shows; with three rows and i =
            // 0 the flags become true, false, false.
            override fun onItemClickListener(view: View?, o: Any, i: Int) {
                binding?.actionTitleBar?.enableConfirm()
                // Only the clicked row stays checked
                lists?.forEachIndexed { index, it ->
                    it.checked = i == index
                }
                adapter?.setData(lists)
                bean = o as? DeliveryChildBean
            }
        })
        // Each change to non-blank text runs a new query; the search action below does the same
        // and also hides the keyboard.
        binding?.searchEditText?.setOnTxtChangedListener { editText, s ->
            if (s.trim().isNotNullNorEmpty()) {
                reset()
                request(s.trim())
            }
        }
        binding?.searchEditText?.setOnSearchActionListener { v, str ->
            if (str.trim().isNotNullNorEmpty()) {
                reset()
                request(str.trim())
                KeyboardUtils.hideSoftInput(this);
            }

        }
    }

    /**
     * Empties the adapter so stale rows disappear while the new query is pending.
     */
    private fun reset() {
        adapter?.clear()
    }

    private fun request(searchKey: String = "") {
        model.queryDeliveryInfo(searchKey)
    }

    override fun viewModelObserve() {
        model.queryDeliveryInfo.observe(this) {
            // A null response or body leaves lists null, so later clicks change no flags.
            lists = it?.body?.dispatches
            adapter?.setData(it?.body?.dispatches)
        }
    }
}
