/*
 * Shows the permitted regions from getMyPermissionInfo in an expandable list grouped as province,
 * city and district/county. initView creates UserPermissionModel, attaches an
 * AvailableRegionAdapter built with uid to elvPermission, then sends the request. viewModelObserve
 * handles each myPermissionEntity result. On success it appends a group for each non-null list,
 * gives the groups to the adapter and expands every group. Group clicks are consumed, so the
 * groups stay open.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandEntity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaAuthGroup
import com.evvinor.bss.workbench.data.entity.RegionEntity
import com.evvinor.bss.workbench.data.model.UserPermissionModel
import com.evvinor.bss.workbench.databinding.ActivityAvailableRegionBinding
import com.evvinor.bss.workbench.views.adapter.AvailableRegionAdapter

class AvailableRegionActivity : BaseActivity() {
    /**
     * Set from the "title" string extra by AvailableRegionActivity$$ARouter$$Autowired; reading it
     * while unset throws.
     */
    @Autowired
    lateinit var title: String

    /**
     * Passed to the adapter in initListView, so it must be set before initView runs.
     */
    @Autowired
    lateinit var uid: String

    /**
     * Assigned in viewBinding; every later use goes through safe calls, so a null binding skips
     * the step.
     */
    private var binding: ActivityAvailableRegionBinding? = null
    private lateinit var viewModel: UserPermissionModel

    private var adapter: AvailableRegionAdapter? = null
    /**
     * Filled in province, city, district order, leaving out null lists; if citys is null it holds
     * two groups, at positions 0 and 1.
     */
    var expandableGroup = arrayListOf<BaseExpandEntity<AreaAuthGroup, RegionEntity>>()

    override fun layoutId(): Int {
        return R.layout.activity_available_region
    }

    override fun initView() {
        // Created first because the request on the last line of initView goes through this model.
        viewModel = viewModel(UserPermissionModel::class.java)
        initListView()
        viewModel.getMyPermissionInfo()
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivityAvailableRegionBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun initListView() {
        adapter = AvailableRegionAdapter(this, uid)
        // The list is wired before the request, so it has an adapter when the result arrives.
        binding?.elvPermission?.setAdapter(adapter)
        // 阻止自动折叠组
        binding?.elvPermission?.setOnGroupClickListener { _, _, _, _ -> true }
    }

    override fun viewModelObserve() {
        viewModel.myPermissionEntity.observe(this) {
            // Only error 0 changes the list; any other value leaves it as it was.
            if (it.error == 0) {
                val expandGroupProvince =
                    BaseExpandEntity(AreaAuthGroup("省份/地区"), it.body?.provinces)
                val expandGroupCity = BaseExpandEntity(AreaAuthGroup("城市"), it.body?.citys)
                val expandGroupArea = BaseExpandEntity(AreaAuthGroup("区/县"), it.body?.areas)

                // Only a null list is skipped; an empty list still adds a group header with no
                // children.
                if (it.body?.provinces != null) {
                    expandableGroup.addAll(listOf(expandGroupProvince))
                }
                if (it.body?.citys != null) {
                    expandableGroup.addAll(listOf(expandGroupCity))
                }
                if (it.body?.areas != null) {
                    expandableGroup.addAll(listOf(expandGroupArea))
                }
                adapter?.setListData(expandableGroup)
                adapter?.notifyDataSetChanged()

                //数据加载完成后展开所有项
                for (i in 0 until expandableGroup.size) {
                    // Group positions match expandableGroup indices, so every entry added above
                    // gets expanded.
                    binding?.elvPermission?.expandGroup(i)
                }
                // 阻止自动折叠组
                binding?.elvPermission?.setOnGroupClickListener { _, _, _, _ -> true }
            }
        }
    }
}
