/*
 * Shows the regions a user holds permission for in an expandable list, grouped by level (province,
 * city, district, street), and lets the viewer revoke one. initView creates the view model and
 * adapter, sets the title and requests the data for uid. viewModelObserve rebuilds the groups on
 * each otherEntity emission. Tapping a region opens a confirmation dialog whose confirm button
 * calls removePermissionInfo. A successful removal, or a REFRESH_PERSONAL_PERMISSION event,
 * reloads the list.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandEntity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ellipseAfter4
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaAuthGroup
import com.evvinor.bss.workbench.data.entity.PermissionOtherEntity
import com.evvinor.bss.workbench.data.entity.RegionEntity
import com.evvinor.bss.workbench.data.model.OthersPermissionViewModel
import com.evvinor.bss.workbench.databinding.ActivityPersonalPermissionBinding
import com.evvinor.bss.workbench.views.adapter.PermissionAdapter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse

class PersonalPermissionActivity : BaseActivity() {
    /**
     * title and uid are lateinit, so they must be assigned before initView runs or reading them
     * throws.
     */
    lateinit var title: String

    lateinit var uid: String
    private lateinit var viewModel: OthersPermissionViewModel
    private var adapter: PermissionAdapter? = null
    /**
     * Holds only the levels whose list in the response is non-null, in fixed order, so a group
     * position is not tied to a level: a body with only citys and streets gives city at 0 and
     * street at 1.
     */
    var expandableGroup = ArrayList<BaseExpandEntity<AreaAuthGroup, RegionEntity>>()
    /**
     * Set only in viewBinding; while it is null, every binding?. call here silently does nothing.
     */
    private var binding: ActivityPersonalPermissionBinding? = null
    override fun layoutId(): Int {
        return R.layout.activity_personal_permission
    }

    override fun initView() {
        viewModel = viewModel(this, OthersPermissionViewModel::class.java)
        initListView()
        binding?.areaTitleBar?.setTitle("${ellipseAfter4(title)}的区域")
        viewModel.getOthersPermissionInfo(uid)
        binding?.tbAddRegion?.enable()
        binding?.tbAddRegion?.setOnClickListener { WorkbenchRouter.jumpToAvailableActivity(title, uid) }
    }

    override fun viewBinding(): View? {
        binding = ActivityPersonalPermissionBinding.inflate(layoutInflater)
        return binding?.root
    }


    private fun initListView() {
        adapter = PermissionAdapter(this)
        adapter?.setOnItemClickListener(object : OnItemClickListener<RegionEntity> {
            override fun onItemClickListener(v: View?, data: RegionEntity?, position: Int) {
                // Null items are ignored, so no dialog opens for them.
                data?.let { showAlertDialog(it) }
            }
        })
        binding?.elvPermission?.setAdapter(adapter)
        // consume group clicks so groups cannot be collapsed
        binding?.elvPermission?.setOnGroupClickListener { parent, v, groupPosition, id -> true }
    }

    override fun viewModelObserve() {
        viewModel.otherEntity.observe(this, Observer { response: BaseResponse<PermissionOtherEntity> ->
            if (response.error != 0) {
                ToastExt.show(response.message ?: "获取数据失败，请返回重试")
                return@Observer
            }
            // Cleared first because this observer runs again after every removal or refresh;
            // without it groups would be duplicated.
            expandableGroup.clear()
            val province = BaseExpandEntity(AreaAuthGroup("省份/地区"), response.body?.provinces)
            val city = BaseExpandEntity(AreaAuthGroup("城市"), response.body?.citys)
            val area = BaseExpandEntity(AreaAuthGroup("区/县"), response.body?.areas)
            val street: BaseExpandEntity<AreaAuthGroup, RegionEntity> = BaseExpandEntity(AreaAuthGroup("街道/镇"), response.body?.streets ?: null)
            // A null level list is left out, but an empty non-null list still adds a group with no
            // children.
            response.body?.provinces?.let {
                expandableGroup.addAll(listOf(province))
            }
            response.body?.citys?.let {
                expandableGroup.addAll(listOf(city))
            }
            response.body?.areas?.let {
                expandableGroup.addAll(listOf(area))
            }
            response.body?.streets?.let {
                expandableGroup.addAll(listOf(street))
            }
            adapter?.setListData(expandableGroup)
            adapter?.notifyDataSetChanged()
            // Collapsing and then expanding every index leaves all groups open after each reload.
            for (i in expandableGroup.indices) {
                binding?.elvPermission?.collapseGroup(i)
            }
            for (i in expandableGroup.indices) {
                binding?.elvPermission?.expandGroup(i)
            }
            binding?.elvPermission?.setOnGroupClickListener { parent, v, groupPosition, id -> true }
        })

        // Only error == 0 triggers a reload; a failed or null result does nothing and shows no
        // message.
        viewModel.removeResult.observe(this, { response ->
            if (response?.error == 0) {
                viewModel.getOthersPermissionInfo(uid)
            }
        })


    }

    private fun showAlertDialog(data: RegionEntity) {
        // permissionType selects the name shown: 1 province, 2 city, 3 area, and any other value,
        // such as 0 or 4, falls back to streetName.
        val name = when (data.permissionType) {
            1 -> data.provinceName
            2 -> data.cityName
            3 -> data.areaName
            else -> data.streetName
        }
        CommonAlertDialog.Builder(supportFragmentManager)
                .setTitle("确认解除权限吗？")
                .setMessage("即将解除该用户\"${name}\"的权限")
                .setLeftButton("取消") {

                }
                .setRightButton("确定") {
                    // The region id is sent as a string with uid; the outcome comes back through
                    // removeResult, which reloads the list on success.
                    viewModel.removePermissionInfo(uid, data.id.toString())
                }
                .setCancelable(false)
                .show()
    }

    override fun onMessageEvent(event: EventEntity<*>) {
        // Other event flags are ignored.
        if (event.flag == EventFlag.REFRESH_PERSONAL_PERMISSION) {
            viewModel.getOthersPermissionInfo(uid)
        }

    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
