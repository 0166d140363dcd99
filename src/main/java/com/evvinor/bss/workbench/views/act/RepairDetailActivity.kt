/*
 * Shows the detail screen for one repair request. initView sets up a single-row step list and,
 * when a repairId was injected, shows a loading dialog and asks RepairModel for the detail. The
 * repairDetail observer hides that dialog and, on error code 0, passes the same body to five
 * render methods that fill the status header and steps, the request info, the maintenance result,
 * the device info and the cancel control; otherwise it shows the server message as a toast.
 * Cancelling goes through a confirm dialog to postRepair, and its result on repairCancel triggers
 * a re-fetch and an EventBus refresh event. The binding, adapter and model fields are shared by
 * all of these methods.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.RepairDetailBean
import com.evvinor.bss.workbench.data.entity.RepairStatusProgressBean
import com.evvinor.bss.workbench.data.model.RepairModel
import com.evvinor.bss.workbench.databinding.ActivityRepairDetailBinding
import com.evvinor.bss.workbench.views.adapter.RepairDetailStatusAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import org.greenrobot.eventbus.EventBus

class RepairDetailActivity : BaseActivity() {

    /**
     * Assigned only in viewBinding(), and every access uses ?., so a call made before inflation
     * does nothing.
     */
    private var binding: ActivityRepairDetailBinding? = null

    // Filled from the intent extras by the ARouter injector
    @JvmField
    var repairId: String? = null

    /**
     * Created on first access. The ?. calls below treat a null result as having no model, so
     * nothing is then fetched or observed.
     */
    private val model by lazy { viewModel(RepairModel::class.java) }

    private val loading by lazy { LoadingUtils() }

    /**
     * Created in initView and given a fresh step list by renderRepairStatus on each successful
     * detail result.
     */
    private var statusAdapter: RepairDetailStatusAdapter? = null

    override fun layoutId(): Int = R.layout.activity_repair_detail

    override fun viewBinding(): View? {
        binding = ActivityRepairDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        statusAdapter = RepairDetailStatusAdapter(this)

        // No wrapping plus space-around keeps all steps on one row with equal space around each,
        // so three or four steps spread across the width.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.NOWRAP
        manager.justifyContent = JustifyContent.SPACE_AROUND

        binding?.recyclerView?.layoutManager = manager
        binding?.recyclerView?.adapter = statusAdapter

        // Without an injected id, no request is made, the loading dialog is never shown and
        // nothing is rendered.
        repairId?.let {
            loading.show(activity)
            model?.getRepairDetail(it)
        }
    }

    override fun viewModelObserve() {
        // Every detail result hides the loading dialog first. With error 0, the same body, which
        // may be null, goes to all five render methods, and each of them accepts a null bean.
        model?.repairDetail?.observe(this, Observer {
            loading.hide()
            if (it.error == 0) {
                renderRepairStatus(it.body)
                renderRepairInfo(it.body)
                renderMaintenanceInfo(it.body)
                renderDeviceInfo(it.body)
                renderCancelButton(it.body)
            } else {
                // Falls back to a fixed message when the server sends none.
                ToastExt.show(it.message ?: "获取详情失败，请返回重试")
            }
        })
        model?.repairCancel?.observe(this, Observer {
            // On success the detail is fetched again, so the header, steps and cancel control
            // reflect the new state. An event with REFRESH_REPAIR_RECORD and no payload is then
            // posted on the default EventBus.
            if (it.error == 0) {
                ToastExt.show("取消成功")
                repairId?.let { repairId ->
                    model?.getRepairDetail(repairId)
                }
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_REPAIR_RECORD, null))
            } else {
                ToastExt.show(it.message ?: "取消失败，请重试")
            }
        })
        // Only hides the loading dialog; no message is shown here.
        model?.error?.observe(this, Observer {
            loading.hide()
        })
    }

    /**
     * The cancel control is shown only when the state is "0" and isCanEditor is true. A null bean,
     * any other state, or a false or null isCanEditor hides it and disables repairOpe.
     */
    private fun renderCancelButton(bean: RepairDetailBean?) {
        if (bean?.repairState == "0" && bean?.isCanEditor == true) {
            binding?.repairOpe?.enable()
            binding?.repairOpeContainer?.makeVisible()
            // Each render sets a new listener that replaces the old one, so the dialog always acts
            // on the latest bean. Confirming calls postRepair, whose outcome comes back through
            // the repairCancel observer.
            binding?.repairOpeContainer?.setOnClickListener {
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("确定取消报修吗？")
                    .setLeftButton("取消", CommonAlertDialog.OnLeftButtonClickListener {
                    })
                    .setRightButton("确定", CommonAlertDialog.OnRightButtonClickListener {
                        // Uses the bean's own repairId rather than the injected one, and nothing
                        // is sent if it is null.
                        bean?.repairId?.let {
                            model?.postRepair(it)
                        }
                    })
                    .show()
            }
        } else {
            binding?.repairOpe?.disable()
            binding?.repairOpeContainer?.makeGone()
        }
    }

    private fun renderRepairStatus(bean: RepairDetailBean?) {
        // A null bean or state becomes the empty string, which falls to every else branch and is
        // drawn as cancelled: close icon, grey header and four unlit steps.
        val repairState = bean?.repairState ?: ""

        // State "3" has its own case here, in the header text and in the step list below.
        binding?.repairStatusHeaderIcon?.setImageResource(
            when (repairState) {
                "0", "1", "4" -> {// 待处理、维修中、已报修
                    R.mipmap.icon_status_doing
                }
                "2", "-1", "3" -> {// 维修完成、无需维修、报废
                    R.mipmap.icon_selected_round
                }
                else -> {// 已取消
                    R.mipmap.icon_close_small
                }
            }
        )
        binding?.repairStatusHeaderText?.apply {
            when (repairState) {
                "0" -> {// 待处理
                    text = "待处理"
                    setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
                }
                "1" -> {// 维修中
                    text = "维修中"
                    setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
                }
                "2" -> {// 维修完成
                    text = "维修完成"
                    setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
                }
                "-1" -> {// 无需维修
                    text = "无需维修"
                    setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
                }
                "3" -> {// 报废
                    text = "报废"
                    setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
                }
                "4" -> {// 已报修
                    text = "已报修"
                    setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
                }
                else -> {// 已取消
                    text = "已取消"
                    setTextColor(ActivityCompat.getColor(activity, R.color.public_787878))
                }
            }
        }

        // Steps are built in display order. The fourth constructor argument is true only on the
        // step matching the current state, and every step up to it uses the light icon with true
        // as its third argument. For example, state "1" gives three lit steps with the third
        // flagged, followed by one unlit final step.
        val list = mutableListOf<RepairStatusProgressBean>()
        when (repairState) {
            "0" -> {// 待处理
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "待处理",
                        true,
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "已报修", false)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "维修中", false)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "维修完成", false)
                )
            }
            "1" -> {// 维修中
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "待处理",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "已报修",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_light, "维修中", true, true)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "维修完成", false)
                )
            }
            "2" -> {// 维修完成
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "待处理",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "已报修",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "维修中",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_light, "维修完成", true, true)
                )
            }
            "3" -> {// 报废
                // States "3" and "-1" build three steps: the two shared lit steps, then their own
                // end step flagged as current, which takes the place of the last two steps of the
                // four-step path.
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "待处理",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "已报修",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_light, "报废", true, true)
                )
            }
            "4" -> {// 已报修
                // State "4" is lit only through the second step, so it sits before state "1"'s
                // in-progress step despite its higher code.
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "待处理",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_light, "已报修", true, true)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "维修中", false)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "维修完成", false)
                )
            }
            "-1" -> {
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "待处理",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(
                        R.mipmap.icon_repair_circle_light,
                        "已报修",
                        true
                    )
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_light, "无需维修", true, true)
                )
            }
            else -> {// 已取消
                // Unknown states get all four steps unlit, with none flagged as current.
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "待处理", false)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "已报修", false)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "维修中", false)
                )
                list.add(
                    RepairStatusProgressBean(R.mipmap.icon_repair_circle_normal, "维修完成", false)
                )
            }
        }
        // Hands the whole new list to the adapter on every render, so a re-fetch after cancelling
        // redraws the steps.
        statusAdapter?.setData(list)
    }

    private fun renderRepairInfo(bean: RepairDetailBean?) {
        // TextView.setText with null shows empty text, so missing fields are left blank rather
        // than keeping values from an earlier render.
        fun setValue(view: TextView, value: String?) {
            view.text = value
        }

        binding?.repairInfo?.let {
            setValue(it.repairInfoRepairType, bean?.repairTypeDesc)
            setValue(it.repairInfoRepairReason, bean?.repairReason)
            setValue(it.repairInfoRepairMan, bean?.repairName)
            setValue(it.repairInfoRepairPhone, bean?.userPhone)
            setValue(it.repairInfoRepairAddress, "${bean?.province}/${bean?.city}/${bean?.area}")
            setValue(it.repairInfoRepairDetailAddress, bean?.formattedAddress)
            setValue(it.repairInfoRepairTime, bean?.createTime)
            // The cancel-time row is shown only when cancelTime is present; otherwise its whole
            // group is removed from the layout.
            if (bean?.cancelTime != null) {
                it.repairInfoRepairCancelGroup.makeVisible()
                setValue(it.repairInfoRepairCancelTime, bean?.cancelTime)
            } else {
                it.repairInfoRepairCancelGroup.makeGone()
            }
        }
    }

    private fun renderMaintenanceInfo(bean: RepairDetailBean?) {
        fun setValue(view: TextView, value: String?) {
            view.text = value
        }

        binding?.maintenanceInfo?.let {
            // This section is visible only for states "2" and "-1", but the fields below are
            // written even when it is hidden.
            when (bean?.repairState) {
                "2", "-1" -> {// 完成、无需维修
                    it.root.makeVisible()
                }
                else -> {
                    it.root.makeGone()
                }
            }
            setValue(it.maintenanceInfoResult, bean?.repairResult)
            setValue(it.maintenanceInfoFinishTime, bean?.repairEndDate)
        }
    }

    private fun renderDeviceInfo(bean: RepairDetailBean?) {
        fun setValue(view: TextView, value: String?) {
            view.text = value
        }

        // Fills the shop name, shop code and asset code; a null bean blanks all three.
        binding?.deviceInfo?.let {
            setValue(it.deviceInfoShopName, bean?.shopName)
            setValue(it.deviceInfoShopCode, bean?.shopCode)
            setValue(it.deviceInfoAssetCode, bean?.code)
        }
    }

    /**
     * Returns true alongside viewBinding(), which is where binding is inflated and its root
     * returned.
     */
    override fun isEnableViewBinding(): Boolean = true
}
