/*
 * Lets the user pick one middleman from a list that StoreRecordModel loads, then returns the
 * choice through EventBus and closes. initView starts the query and then builds the adapter. The
 * observer registered in viewModelObserve saves each response list in middlemanList and gives the
 * same list to the adapter. A tap marks only that row as checked, posts the tapped item under
 * STORE_RECORD_MIDDLEMAN and finishes at once, so there is no separate confirm step.
 */
package com.evvinor.bss.route.view.act

import android.view.View

import androidx.lifecycle.Observer

import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.MiddlemanEntity
import com.evvinor.bss.route.data.entity.StoreMiddlemanEntity
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.route.databinding.ActivityStoreRecordMiddllemanBinding
import com.evvinor.bss.route.view.adapter.StoreRecordMiddlemanAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.net.entity.BaseResponse

import org.greenrobot.eventbus.EventBus

class StoreRecordMiddlemanActivity : BaseActivity() {

    /**
     * Set in viewBinding and null before that, which is why every use goes through safe calls.
     */
    private var binding: ActivityStoreRecordMiddllemanBinding? = null
    private var adapter: StoreRecordMiddlemanAdapter? = null

    /* viewModel */
    private val model: StoreRecordModel by lazy { StoreRecordModel() }

    /* dataList */
    private var middlemanList: List<MiddlemanEntity>? = null

    override fun layoutId(): Int {
        return R.layout.activity_store_record_middlleman
    }

    override fun initView() {
        // Only starts the query; the result arrives later through the observer in
        // viewModelObserve, not as a return value here.
        request()
        initRv()
        binding?.actionTitleBar?.setLeftClickListener {
            finish()
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreRecordMiddllemanBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /* 初始化adapter */
    private fun initRv() {
        adapter = StoreRecordMiddlemanAdapter(this)
        binding?.recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, data: Any, position: Int) {
                binding?.actionTitleBar?.enableConfirm()
                // Makes the selection single: every entry's checked flag becomes position ==
                // index, so tapping position 2 of 4 leaves only index 2 checked. If no response
                // has arrived yet, middlemanList is null and nothing is marked.
                middlemanList?.forEachIndexed { index, middlemanEntity ->
                    middlemanEntity.checked = position == index
                }
                // Redraws the rows with the new checked flags before the screen closes.
                adapter?.setData(middlemanList)
                // Receivers get null whenever the tapped item is not a MiddlemanEntity, so they
                // must handle a null payload.
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_MIDDLEMAN, if (data is MiddlemanEntity) data else null))
                finish()
            }
        })
    }

    /* request */
    private fun request() {
        model?.queryMiddlemanInfo()
    }

    /* viewModel */
    override fun viewModelObserve() {
        model?.let {
            it.queryMiddlemanInfo?.observe(this, object : Observer<BaseResponse<StoreMiddlemanEntity>> {
                override fun onChanged(t: BaseResponse<StoreMiddlemanEntity>?) {
                    // Saves the list the adapter is given, so the click handler's positions line
                    // up with the rows on screen.
                    middlemanList = t?.body?.middlemans
                    adapter?.setData(t?.body?.middlemans)
                }

            })
        }
    }


}
