/*
 * Shows the region authorization data from AreaAuthModel as an expandable list grouped by
 * administrative level. initView starts the request, shows a toast for any error message, and when
 * an entity arrives builds one group for each non-empty level in a fixed order: province, city,
 * district, street. It then hands the groups to an AreaAuthAdapter, expands every group and
 * consumes group clicks so the groups stay open.
 */
package com.evvinor.bss.users.views.act

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandEntity
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.entity.AreaAuthChildEntity
import com.evvinor.bss.users.data.model.entity.AreaAuthGroup
import com.evvinor.bss.users.data.model.model.AreaAuthModel
import com.evvinor.bss.users.databinding.ActivityAreaAuthBinding
import com.evvinor.bss.users.views.adapter.AreaAuthAdapter

/**
 * 功能 : 地区认证
 */
class AreaAuthActivity : BaseActivity() {
    private var areaAuthModel: AreaAuthModel? = null
    private var binding: ActivityAreaAuthBinding? = null
    private var adapter: AreaAuthAdapter? = null

    /**
     * Groups in display order; adapter positions and the indices passed to expandGroup follow this
     * list.
     */
    var expandableGroup = arrayListOf<BaseExpandEntity<AreaAuthGroup, AreaAuthChildEntity>>()
    override fun layoutId(): Int {
        return R.layout.activity_area_auth
    }

    override fun initView() {
        areaAuthModel = viewModel(AreaAuthModel::class.java)
        areaAuthModel?.areaAuthResponse()
        areaAuthModel?.error?.observe(this) {
            it?.message?.let { it1 -> ToastExt.show(it1) }
        }
        areaAuthModel?.areaAuthEntity?.observe(this) {
            val areaAuthGroup =
                BaseExpandEntity(AreaAuthGroup("省份/地区"), it.body.provinces)
            val areaAuthGroup1 = BaseExpandEntity(AreaAuthGroup("城市"), it.body.citys)
            val areaAuthGroup2 = BaseExpandEntity(AreaAuthGroup("区/县"), it.body.areas)
            val areaAuthGroup3 = BaseExpandEntity(AreaAuthGroup("街道/镇"), it.body.streets)
            // A level whose list is null or empty is skipped, so no header appears without
            // children; a body with only provinces and streets gives two groups, at indices 0 and
            // 1.
            if (it.body.provinces.isNotNullNotEmpty())
                expandableGroup.addAll(listOf(areaAuthGroup))
            if (it.body.citys.isNotNullNotEmpty())
                expandableGroup.addAll(listOf(areaAuthGroup1))
            if (it.body.areas.isNotNullNotEmpty())
                expandableGroup.addAll(listOf(areaAuthGroup2))
            if (it.body.streets.isNotNullNotEmpty())
                expandableGroup.addAll(listOf(areaAuthGroup3))
            adapter = AreaAuthAdapter(this)
            adapter?.setListData(expandableGroup)
            binding?.areaRecyclerView?.setAdapter(adapter)
            // Expands indices 0 through size - 1; with three groups that is 0, 1 and 2, which must
            // match the adapter's group count set just above.
            for (i in 0..<expandableGroup.size) {
                binding?.areaRecyclerView?.expandGroup(i)
            }
            // 拦截分组点击，保持分组始终展开
            binding?.areaRecyclerView?.setOnGroupClickListener { _, _, _, _ ->
                true
            }
        }
    }

    override fun viewBinding(): View {
        binding = ActivityAreaAuthBinding.inflate(layoutInflater)
        // binding is assigned on the line above, so the non-null assertion cannot fail here.
        return binding?.root!!
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
