/*
 * Turns a plain list of names into selectable rows and reports a pick only through EventBus, so a
 * screen learns the chosen index by handling the posted EventEntity, not through a callback or a
 * return value.
 */
package com.evvinor.bss.route.view.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.CustomPartShadowPopupBinding
import com.evvinor.bss.route.view.adapter.CategoryAdapter
import com.evvinor.bss.route.view.entity.CategorySelectBean
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.lxj.xpopup.impl.PartShadowPopupView
import org.greenrobot.eventbus.EventBus

/**
 * Category list shown under the "全部商品" bar of the add-goods screens. A tap marks the category,
 * closes the popup and posts event 3 with the category's index in [list]; the first entry starts
 * selected.
 */
class CustomPartShadowPopupView(context: Context, private val list: List<String>) :
    PartShadowPopupView(context) {

    /**
     * Index into list of the marked row; onCreate uses it to decide which row starts marked, and
     * each tap updates it.
     */
    private var selectedPosition = 0

    override fun getImplLayoutId(): Int = R.layout.custom_part_shadow_popup

    override fun onCreate() {
        super.onCreate()
        val binding = CustomPartShadowPopupBinding.bind(getChildAt(0))
        val adapter = CategoryAdapter(context)
        binding.rvCategory.layoutManager = LinearLayoutManager(context)
        binding.rvCategory.adapter = adapter
        // One bean per name, in the same order, so an adapter position is also the index into
        // list.
        adapter.setData(list.mapIndexed { index, name -> CategorySelectBean(name, index == selectedPosition) })
        adapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            adapter.data.forEachIndexed { index, bean -> bean.selected = index == position }
            adapter.notifyDataSetChanged()
            dismiss()
            EventBus.getDefault().post(EventEntity(EventFlag.GOODS_CATEGORY_CHANGED, position))
        }
    }
}
