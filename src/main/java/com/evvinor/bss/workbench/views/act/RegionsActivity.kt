/*
 * Shows the sub-regions one level below a given area, lets the user pick some, and asks the view
 * model to grant them as permissions to the user with id uid. initView loads the list through
 * getSubRegionList, and the subList observer appends the rows to RegionsAdapter. Selection changes
 * in the adapter enable or disable the add button. Confirming the dialog sends the picked rows to
 * addPermission, and a zero error code in addResult returns to PersonalPermissionActivity and
 * posts a refresh event.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.PermissionOtherEntity
import com.evvinor.bss.workbench.data.entity.SubListEntity
import com.evvinor.bss.workbench.data.model.RegionsViewModel
import com.evvinor.bss.workbench.databinding.ActivityRegionsBinding
import com.evvinor.bss.workbench.views.adapter.RegionsAdapter
import com.evvinor.net.entity.BaseResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus

/**
 * title, uid, areaCode and areaLevel are lateinit and are filled from Intent extras by the
 * injector, so they must be set before initView reads them.
 */
class RegionsActivity : BaseActivity() {
    private lateinit var viewModel: RegionsViewModel
    lateinit var adapter: RegionsAdapter
    private var binding: ActivityRegionsBinding? = null

    lateinit var title: String

    lateinit var uid: String

    lateinit var areaCode: String

    lateinit var areaLevel: String

    override fun layoutId(): Int = R.layout.activity_regions

    override fun initView() {
        // areaLevel "1" gives the city-list label, "2" the district/county label, and any other
        // value, such as "3", the street label.
        binding?.tvLevel?.text = when (areaLevel) {
            "1" -> "市列表"
            "2" -> "区/县列表"
            else -> "街道列表"
        }
        // The view model must exist before the request on the last line of this method.
        viewModel = viewModel(RegionsViewModel::class.java)
        binding?.areaTitleBar?.setTitle(title)
        initRv()
        binding?.tbAddRegion?.setOnClickListener { showDialog() }
        viewModel.getSubRegionList(uid, areaCode, areaLevel)
    }

    /**
     * Sets binding as a side effect, which is why every binding access uses safe calls.
     */
    override fun viewBinding(): View? = ActivityRegionsBinding.inflate(layoutInflater).also { binding = it }.root

    override fun isEnableViewBinding(): Boolean = true

    private fun initRv() {
        adapter = RegionsAdapter(this, uid)
        binding?.rvRegion?.adapter = adapter
        // After each click the add button is enabled only while at least one region is selected.
        adapter.onClickListener = object : OnItemClickListener<SubListEntity> {
            override fun onItemClickListener(view: View?, entity: SubListEntity?, position: Int) {
                if (adapter.getSelectedRegions().isNotEmpty()) {
                    binding?.tbAddRegion?.enable()
                } else {
                    binding?.tbAddRegion?.disable()
                }
            }
        }
    }

    private fun showDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("确认要添加该权限吗？")
            .setLeftButton("取消", object : CommonAlertDialog.OnLeftButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {}
            })
            .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    // Takes level and parent code from the first row of the list, not from the
                    // selected rows.
                    val cityInfo = adapter.data[0] as SubListEntity
                    val areaLevel = cityInfo.areaLevel
                    val areaCode = cityInfo.parentCode
                    // A level-1 row sends an empty parent code; for example, a level-2 row with
                    // parentCode P sends "2" and P.
                    viewModel.addPermission(
                        uid, areaLevel.toString(), if (areaLevel == 1) "" else areaCode,
                        selectedBeans
                    )
                }
            })
            .setCancelable(false)
            .show()
    }

    /**
     * Built again on each read, so it always reflects the adapter's current selection as an array
     * of areaCode/areaName objects.
     */
    private val selectedBeans: JsonArray
        get() {
            val array = JsonArray()
            adapter.getSelectedRegions().forEach {
                val obj = JsonObject()
                obj.addProperty("areaCode", it.areaCode)
                obj.addProperty("areaName", it.areaName)
                array.add(obj)
            }
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "========================\n" + array + "\n========================"
                )
            }
            return array
        }

    override fun viewModelObserve() {
        viewModel.subList.observe(this, object : Observer<BaseResponse<List<SubListEntity>>> {
            override fun onChanged(response: BaseResponse<List<SubListEntity>>?) {
                // Elvis binds tighter than ==, so a null response becomes -1 and is ignored, which
                // keeps the later !! from running on null.
                if (response?.error ?: -1 == 0) {
                    val body = response!!.body
                    if (!body.isNullOrEmpty()) {
                        // Rows are appended, not replaced.
                        adapter.addData(body)
                    }
                }
            }
        })
        viewModel.addResult.observe(this, object : Observer<BaseResponse<PermissionOtherEntity>> {
            override fun onChanged(response: BaseResponse<PermissionOtherEntity>?) {
                if (response?.error ?: -1 == 0) {
                    // Closes the activities above PersonalPermissionActivity without closing it,
                    // then posts an event so that it reloads its permissions.
                    ActivityUtils.finishToActivity(PersonalPermissionActivity::class.java, false, true)
                    EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_PERSONAL_PERMISSION, null))
                } else {
                    // A failed call shows the server message, and a null response shows nothing.
                    response?.let {
                        ToastExt.show(it.message)
                    }
                }
            }
        })
    }
}
