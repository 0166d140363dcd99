/*
 * Lets the user pick goods from a list fetched for a photo type, filter the list by name, and send
 * the checked goods back. initView reads the "detailLists" and "photoType" extras, attaches the
 * adapter and starts the query. The observer stores the result in detailGoodsList, marks the goods
 * already named in detailLists, and shows the list. The search box and the bottom view both work
 * on that stored list, so they have nothing to act on until the query has returned.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Detail
import com.evvinor.bss.tour.data.entity.RecognizeDetailAddGoodsBean
import com.evvinor.bss.tour.data.model.RecognizeDetailAddGoodsModel
import com.evvinor.bss.tour.databinding.ActivityRecognizeAddGoodsBinding
import com.evvinor.bss.tour.view.adapter.RecognizeDetailAddGoodsAdapter
import org.greenrobot.eventbus.EventBus

class RecognizeDetailAddGoodsActivity : BaseActivity() {
    private val model: RecognizeDetailAddGoodsModel by lazy { viewModel(RecognizeDetailAddGoodsModel::class.java) }
    private var detailGoodsList: MutableList<RecognizeDetailAddGoodsBean>? = null
    private var binding: ActivityRecognizeAddGoodsBinding? = null
    private var adapter: RecognizeDetailAddGoodsAdapter? = null
    private var detailLists: MutableList<Detail>? = null
    override fun layoutId(): Int = R.layout.activity_recognize_add_goods

    override fun viewBinding(): View {
        binding = ActivityRecognizeAddGoodsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun initView() {
        // The safe cast gives null if the extra is missing or is not a MutableList. The element
        // type is not checked.
        detailLists = intent?.getSerializableExtra("detailLists") as? MutableList<Detail>
        val photoType = intent?.getStringExtra("photoType")
        adapter = RecognizeDetailAddGoodsAdapter(this)
        binding?.recognizeRecyclerView?.adapter = adapter
        model.queryRecognizeList(photoType)
        // Each keystroke filters the full stored list, not the shown one. The match is
        // case-sensitive, so an empty query shows every item, and before the query returns this
        // passes null to the adapter.
        binding?.search?.setOnTxtChangedListener { view, s ->
            val filterGoods = detailGoodsList?.filter { data ->
                data.name.contains(s)
            }
            adapter?.setData(filterGoods)
        }
        binding?.recognizeBottomView?.setOnClickListener {
            // Only beans whose checked flag is true are sent. If nothing is checked the list is
            // empty, and before the query returns it is null.
            val filterGoods = detailGoodsList?.filter { data ->
                data.checked
            }
            // Selected goods are handed back to the recognition screen
            val postStickyData =
                EventEntity(EventFlag.RECOGNIZE_GOODS_CALL_BACK, filterGoods)
            EventBus.getDefault().post(postStickyData)
            finish()
        }
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model.queryRecognizeList.observe(this, Observer {
            // This replaces any earlier list, so later filters use the newest result.
            detailGoodsList = it?.body as MutableList<RecognizeDetailAddGoodsBean>?
            if (detailLists.isNotNullNotEmpty()) {
                // This compares every bean with every detail by name. A bean that matches is set
                // to isSelect, and a bean that matches nothing keeps its current flag.
                detailGoodsList?.forEach { bean ->
                    detailLists?.forEach { detail ->
                        if (detail.name == bean.name) {
                            bean.isSelect = true
                        }
                    }
                }
            }
            adapter?.setData(detailGoodsList)
        })
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

}
