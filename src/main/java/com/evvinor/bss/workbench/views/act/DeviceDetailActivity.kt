/*
 * Shows one device's detail screen: on start it requests the detail by the id-or-code and type set
 * on the instance before initView, and the deviceDetail observer passes a successful body to
 * renderUi. renderUi fills the basic fields and, for smart devices, the monitor and repair
 * sections, then the report section for every device. When the detail says the user may edit,
 * renderUi asks H5DeviceModel about the device's uniqCode, and that answer decides whether the
 * unbind button appears. Unbinding goes through a confirmation dialog and then
 * viewModel.doUnbindDevice; error code 0 posts a device-list refresh event and closes the screen.
 * Report, report-record and repair-record refresh events request the detail again, which re-runs
 * renderUi.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DeviceDetailBean
import com.evvinor.bss.workbench.data.model.DeviceMangeModel
import com.evvinor.bss.workbench.databinding.ActivityDeviceDetailBinding
import com.evvinor.middle.bean.DeviceReportSubmitEntity
import com.evvinor.middle.model.H5DeviceModel
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.greenrobot.eventbus.EventBus

class DeviceDetailActivity : BaseActivity() {

    /**
     * Set in viewBinding(); it is null before that, which is why every use goes through a safe
     * call.
     */
    private var binding: ActivityDeviceDetailBinding? = null

    /**
     * Supplies the deviceDetail and unbindResult LiveData that viewModelObserve watches, and the
     * detail and unbind requests that feed them.
     */
    private val viewModel: DeviceMangeModel by lazy { DeviceMangeModel() }

    private val h5DeviceModel: H5DeviceModel by lazy { viewModel(H5DeviceModel::class.java) }

    /**
     * Filled from the "deviceIdOrCode" intent extra by the ARouter injector and kept as the empty
     * default when there are no extras; passed with type to every getDeviceDetail call.
     */
    @JvmField
    var deviceIdOrCode = ""

    /**
     * Copied from the last rendered detail; doUnbind sends nothing while it is null.
     */
    var deviceId: String? = null

    /**
     * Second argument to getDeviceDetail, "1" unless the "type" extra overrides it.
     */
    @JvmField
    var type = "1"

    /**
     * Set by renderUi; it is null until the first successful load, and doUnbind treats null the
     * same as false.
     */
    var isCanEditor : Boolean? = null

    /**
     * Shown in initView and by renderUi for editable devices; the detail observer and both H5
     * status observers hide it.
     */
    val loading = LoadingUtils()

    override fun layoutId(): Int {
        return R.layout.activity_device_detail
    }

    override fun viewBinding(): View? {
        binding = ActivityDeviceDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * Shows loading before the detail request so the deviceDetail observer can hide it; the report
     * section starts hidden until renderReport makes it visible.
     */
    override fun initView() {
        loading.show(this)
        binding?.tbUnbindDevice?.setOnClickListener {
            showAlertDialog()
        }
        viewModel.getDeviceDetail(deviceIdOrCode, type)
        // Opens a fixed explanation of the display standard.
        binding?.deviceMonitor?.displayStatusInfo?.setOnClickListener {
            val fragment = ExplainFragment()
            fragment.message = "智能设备陈列是否达标的具体标准请咨询市场部。"
            fragment.showSafely(supportFragmentManager)
        }
        binding?.deviceMonitor?.divideLine?.makeGone()
        binding?.deviceReport?.root?.makeGone()
    }

    /**
     * Confirm runs doUnbind, cancel does nothing, and setCancelable(false) means only the buttons
     * close the dialog.
     */
    private fun showAlertDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("确定要解绑该设备吗？")
            .setLeftButton("取消")
            {}
            .setRightButton("确定")
            { doUnbind() }
            .setCancelable(false)
            .show()
    }

    private fun doUnbind() {
        // Both values come from the latest renderUi, so a confirm before any detail has loaded, or
        // on a device the user can't edit, sends no request.
        if (isCanEditor == true && deviceId != null) {
            deviceId?.let { viewModel.doUnbindDevice(it) }
        }
    }

    private fun showErrorDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("设备解绑失败，请联系您的上级主管。")
            .setRightButton("确定")
            {}
            .setCancelable(false)
            .show()
    }

    override fun viewModelObserve() {
        viewModel.deviceDetail.observe(this, Observer {
            loading.hide()

            // Error 0 renders the body; 20100 shows a dialog with the server message or a fallback
            // saying the outlet is delisted; any other code, or a null response, falls through to
            // a toast.
            when (it?.error) {
                0 -> {
                    val detail = it.body
                    renderUi(detail)
                }

                20100 -> {

                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle(it.message ?: "网点已下架!")
                        .setRightButton("确定")
                        {}
                        .show()
                }

                else -> {
                    val message = it?.message ?: "获取设备详情失败"
                    ToastExt.show(message)
                }
            }

        })

        viewModel.unbindResult.observe(this, Observer {
            when (it?.error) {
                0 -> {
                    ToastExt.show("解绑成功")
                    // Posts DEVICE_LIST_REFRESH with no payload on the default EventBus before
                    // closing the screen.
                    EventBus.getDefault().post(EventEntity<Any?>(EventFlag.DEVICE_LIST_REFRESH, null))
                    finish()
                }

                else -> {
                    val message = it?.message ?: "解绑失败"
                    ToastExt.show(message)
                }
            }
        })

        h5DeviceModel.deviceStatesByShowResponse.observe(this, Observer {
            loading.hide()
            // A false body shows the unbind button and true hides it; this only runs for editable
            // devices, because renderUi requests the status only for them.
            if (!it.body!!)
                binding?.tbUnbindDevice?.makeVisible()
            else
                binding?.tbUnbindDevice?.makeGone()
        })
        // On failure the button stays hidden, so unbind is offered only after the status call
        // returns false.
        h5DeviceModel.deviceStatesByShowResponseError.observe(this, Observer {
            loading.hide()
            binding?.tbUnbindDevice?.makeGone()
        })
    }

    /**
     * Any of the three refresh flags reloads with the same id and type, and other events are
     * ignored; loading is not shown for these reloads.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when {
            event?.flag == EventFlag.REFRESH_REPORT_DEVICE_DETAIL ||
                    event?.flag == EventFlag.REFRESH_REPORT_RECORD ||
                    event?.flag == EventFlag.REFRESH_REPAIR_RECORD -> {
                viewModel.getDeviceDetail(deviceIdOrCode, type)
            }
        }
    }

    /**
     * Stores deviceId and isCanEditor for doUnbind first, then lays out the screen; it runs on
     * every successful load, so click listeners are replaced and each visibility is set
     * explicitly.
     */
    private fun renderUi(bean: DeviceDetailBean?) {
        deviceId = bean?.deviceId
        isCanEditor = bean?.isCanEditor
        if (isCanEditor == true) {
            loading?.show(this)
            bean?.let {  v ->
                val code = v.uniqCode
                // Without a uniqCode no status request is made, so the loading shown just above is
                // hidden here instead of by an H5 observer.
                if (code != null) h5DeviceModel.deviceStatesByShowResponse(code) else loading.hide()
            }
        } else {
            binding?.tbUnbindDevice?.makeGone()
        }

        binding?.actionBar?.setTitle(if (bean?.isSmartDevice == true) "智能设备详情" else "设备详情");
        // Only smart devices get the repair and monitor sections, and renderRepair is called only
        // for them.
        if (bean?.isSmartDevice == true) {
            binding?.deviceRepair?.root?.makeVisible()
            renderRepair(bean)
            binding?.deviceMonitor?.root?.makeVisible()
        } else {
            binding?.deviceRepair?.root?.makeGone()
            binding?.deviceMonitor?.root?.makeGone()
        }
        // The report section and the three status texts are rendered for every device.
        renderReport(bean)
        // 基础信息
        binding?.kvWdName?.setValueTxt(bean?.shopName)
        binding?.kvWdCode?.setValueTxt(bean?.shopCode)
        binding?.kvDealerName?.setValueTxt(bean?.dealerName)
        binding?.kvDealerCode?.setValueTxt(bean?.dealerCode)
        binding?.kvDeviceType?.setValueTxt(bean?.category)
        binding?.kvDeviceModel?.setValueTxt(bean?.type)
        binding?.kvPropertyCode?.setValueTxt(bean?.code)
        binding?.kvReqCode?.setValueTxt(bean?.applyNo)
        binding?.kvDate?.setValueTxt(bean?.entryAt)

        // 设备状态信息
        when (bean?.unStandDays) {
            "1" -> {
                // unStandDays is a day count as text: "1" shows not met today in orange, "0" shows
                // met today in green, and any other value, e.g. "3", shows as not met for 3 days
                // running in red.
                binding?.deviceMonitor?.smartDeviceDisplayStatus?.apply {
                    text = "今日未达标"
                    setTextColor(this.resources.getColor(R.color.public_E66B08))
                }
            }

            "0" -> {
                binding?.deviceMonitor?.smartDeviceDisplayStatus?.apply {
                    text = "今日已达标"
                    setTextColor(resources.getColor(R.color.public_71C015))
                }
            }

            else -> {
                binding?.deviceMonitor?.smartDeviceDisplayStatus?.apply {
                    text = "连续${bean?.unStandDays}天未达标"
                    setTextColor(resources.getColor(R.color.public_E62008))
                }
            }
        }

        binding?.deviceMonitor?.smartDeviceLocation.apply {
            // Falls back to a no-location message when the address is null or empty.
            this?.text = if (bean?.address.isNullOrEmpty() || bean?.address == "") "暂无位置信息" else bean?.address
        }

        binding?.deviceMonitor?.aliveStatus?.apply {
            // Only isAlive "0" counts as offline; null or any other value shows online, and the
            // circle below uses the same rule for its colour.
            if (bean?.isAlive == "0") {
                text = "离线"
                setTextColor(resources.getColor(R.color.public_787878))
            } else {
                text = "在线"
                setTextColor(resources.getColor(R.color.public_2D74DB))
            }
        }

        binding?.deviceMonitor?.aliveStatusCircle?.apply {
            setTextColor(this@DeviceDetailActivity.resources.getColor(if (bean?.isAlive == "0") R.color.public_A0A0A0 else R.color.public_2D74DB))
        }

        // Shows 暂无 when no last patrol user name is set, otherwise the name and the time separated
        // by a space.
        binding?.deviceMonitor?.lastTourManOrTime?.setText(
            if (bean?.lastTourUserName == null) "暂无"
            else "${bean?.lastTourUserName} ${bean?.lastTourAt}"
        )

        binding?.deviceMonitor?.smartDeviceShow7Day?.setOnClickListener {
            // A missing uniqCode is passed as an empty string.
            WorkbenchRouter.jumpToDisplayPhoto(bean?.uniqCode ?: "")
        }

        // 白名单
        binding?.deviceWhite?.root?.setOnClickListener {
            // White-list records are opened by the device code; without a code the tap does
            // nothing.
            bean?.code?.let {
                WorkbenchRouter.jumpToWhiteListRecord(it)
            }
        }
    }

    /**
     * Both click handlers read repairBean when tapped and need its code; the apply button is
     * visible only to editors.
     */
    private fun renderRepair(repairBean: DeviceDetailBean?) {
        binding?.deviceRepair?.root?.makeVisible()
        // 设备故障信息模块
        binding?.deviceRepair?.root?.setOnClickListener {
            repairBean?.code?.let { code ->
                WorkbenchRouter.jumpToRepairRecord(code)
            }
        }

        binding?.deviceRepair?.applyRepair?.setOnClickListener {
            // Forwards the shop id as text, the user phone and the region and address fields to
            // the repair form.
            repairBean?.code?.let { code ->
                WorkbenchRouter.jumpToDeviceRepair(
                    code,
                    repairBean.shopId.toString(),
                    repairBean.userPhone,
                    repairBean.province,
                    repairBean.provinceCode,
                    repairBean.city,
                    repairBean.cityCode,
                    repairBean.area,
                    repairBean.areaCode,
                    repairBean.formattedAddress
                )
            }
        }

        if (repairBean?.isCanEditor == true) {
            binding?.deviceRepair?.applyRepair?.makeVisible()
        } else {
            binding?.deviceRepair?.applyRepair?.makeGone()
        }

        binding?.deviceRepair?.showRepairRecord?.apply {
            // Writes 99 back into the bean when repairState is null, so 99 marks no repair state;
            // it and 5 are grey and the rest blue, e.g. state 1 shows 维修中 in blue.
            repairBean?.repairState = repairBean?.repairState ?: 99
            val state = repairBean?.repairState

            text = when (state) {
                0 -> "待处理"
                1 -> "维修中"
                2 -> "维修完成"
                3 -> "报废"
                -1 -> "无需维修"
                4 -> "已报修"
                5 -> "已取消"
                else -> "查看记录"
            }

            setTextColor(
                ActivityCompat.getColor(
                    activity,
                    if (state == 99 || state == 5) R.color.public_A0A0A0 else R.color.public_2D74DB
                )
            )
        }
    }

    /**
     * Each status text shows only when non-empty; the container hides when all three are null or
     * empty and is left unchanged when the bean itself is null.
     */
    private fun renderReport(reportBean: DeviceDetailBean?) {
        // 渲染状态信息
        statusShow(reportBean?.reportStateInfo, binding?.reportStatusInfo)
        statusShow(reportBean?.repairStateInfo, binding?.repairStatusInfo)
        statusShow(reportBean?.whiteStateInfo, binding?.whiteStatusInfo)

        reportBean?.let {
            val reportStatus = it.reportStateInfo
            val repairStatus = it.repairStateInfo
            val whiteStatus = it.whiteStateInfo

            if (reportStatus.isNullOrEmpty() && repairStatus.isNullOrEmpty() && whiteStatus.isNullOrEmpty()) {
                binding?.statusContainer?.makeGone()
            } else {
                binding?.statusContainer?.makeVisible()
            }
        }

        binding?.deviceReport?.root?.makeVisible()

        if (reportBean?.isCanEditor == true) {
            binding?.deviceReport?.applyReport?.makeVisible()
        } else {
            binding?.deviceReport?.applyReport?.makeGone()
        }

        binding?.deviceReport?.applyReport?.setOnClickListener {
            // The report form opens only when both uniqCode and reportType are present; the four
            // null arguments are constructor slots this screen does not fill.
            reportBean?.let { bean ->
                if (bean.uniqCode != null && bean.reportType != null) {
                    WorkbenchRouter.jumpToDeviceReport(
                        DeviceReportSubmitEntity(
                            bean.code,
                            null,
                            null,
                            null,
                            null,
                            bean.shopCode,
                            bean.shopName,
                            bean.uniqCode,
                            bean.reportType
                        )
                    )
                }
            }
        }

        binding?.deviceReport?.showReportRecord?.apply {
            // A null reportState is written back as 0, which shows 查看记录 in grey; 4 shows red and
            // every other value blue, e.g. 2 shows 审核通过 in blue.
            reportBean?.reportState = reportBean?.reportState ?: 0
            val state = reportBean?.reportState

            text = when (state) {
                1 -> "审核中"
                2 -> "审核通过"
                3 -> "审核取消"
                4 -> "审核驳回"
                5 -> "审核终止"
                else -> "查看记录"
            }

            setTextColor(
                ActivityCompat.getColor(
                    activity,
                    when (state) {
                        4 -> R.color.public_E62008
                        0 -> R.color.public_A0A0A0
                        else -> R.color.public_2D74DB
                    }
                )
            )
        }

        // Tapping the section itself opens the report records for the device code, separate from
        // the apply button.
        binding?.deviceReport?.root?.setOnClickListener {
            reportBean?.code?.let { code ->
                WorkbenchRouter.jumpToReportRecord(code)
            }
        }
    }

    /**
     * Shows the node with statusStr when it is non-empty, otherwise hides it; a null node is
     * skipped.
     */
    private fun statusShow(statusStr: String?, node: TextView?) {
        if (!statusStr.isNullOrEmpty()) {
            node?.makeVisible()
            node?.text = statusStr
        } else {
            node?.makeGone()
        }
    }
}
