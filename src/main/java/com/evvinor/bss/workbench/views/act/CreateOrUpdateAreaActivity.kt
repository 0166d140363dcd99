/*
 * Runs the screen for creating or editing an area by building one shared UpdateAreaEntity,
 * submitData, and sending it to the view model on confirm. The area name comes from a text field.
 * The salesman arrives as an event-bus message and the dealer as an activity result. isEdit
 * decides the title, the initial field contents and what clearing a field does. The model's
 * addArea result either posts ADD_AREA_SUCCESS and closes the screen, or shows a toast and stays
 * open.
 */
package com.evvinor.bss.workbench.views.act

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.CreateOrUpdateAreaModel
import com.evvinor.bss.workbench.databinding.ActivityCreateOrUpdateAreaBinding
import com.evvinor.middle.bean.DealerEntity
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.middle.bean.UpdateAreaEntity
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.greenrobot.eventbus.EventBus

/**
 * @className: CreateOrUpdateAreaActivity
 * @description: 新建或编辑片区界面
 */
class CreateOrUpdateAreaActivity : BaseActivity() {
    /**
     * Assigned only in viewBinding. Every use is null-safe, so any UI work before that is silently
     * skipped.
     */
    private var binding: ActivityCreateOrUpdateAreaBinding? = null
    private val loading by lazy { LoadingUtils() }
    private val model: CreateOrUpdateAreaModel? by lazy {
        viewModel(this, CreateOrUpdateAreaModel::class.java)
    }

    /**
     * A plain field, so the injector can assign it directly. It is read and mutated by every
     * handler and sent whole on confirm, so initView must run after it holds the incoming entity.
     */
    @JvmField
    var submitData: UpdateAreaEntity =
        UpdateAreaEntity()

    override fun layoutId(): Int {
        return R.layout.activity_create_or_update_area
    }

    override fun initView() {
        binding?.apply {
            // isEdit alone picks both the title and the dealer warning text.
            createOrUpdateAreaTitle?.setCenterText(if (submitData.isEdit) "编辑片区" else "新建片区")
            createOrUpdateAreaDescribe?.text = if (submitData.isEdit) {
                "*若指定经销商，片区内非此经销商的网点将会被移除。"
            } else {
                "*若指定了经销商，添加网点的指定经销商必须与片区指定经销商相同。"
            }
        }
        binding?.apply {
            createOrUpdateAreaTitle?.setLeftClickListener {
                finish()
            }
        }

        initRenderInputAreaName()
        initRenderSelectSalesman()
        initRenderSelectDealer()
        onClickConfirm()
    }

    override fun viewBinding(): View? {
        binding = ActivityCreateOrUpdateAreaBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Only SELECTED_SALESMAN carrying a SalesmanEntity is handled; other flags or payload types
     * are ignored. The close icon it sets is what lets a later tap on the field's end clear the
     * choice.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.SELECTED_SALESMAN -> {
                val eventData = event.data
                if (eventData is SalesmanEntity) {
                    submitData.userId = eventData.userId
                    submitData.userName = eventData.name
                    submitData.userPhone = eventData.phone
                    binding?.createOrUpdateAreaSelectPerson?.apply {
                        text = "${eventData.name}-${eventData.phone}"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ActivityCompat.getDrawable(
                                activity, R.mipmap.icon_close_small
                            ), null
                        )
                    }
                }
            }
        }
    }

    override fun viewModelObserve() {
        model?.addArea?.observe(this) {
            loading.hide()
            // An error of 0 means success: it notifies listeners of ADD_AREA_SUCCESS, then closes.
            if (it.error == 0) {
                ToastExt.show(if (submitData.isEdit) "更改成功" else "新增成功")
                EventBus.getDefault().post(EventEntity(EventFlag.ADD_AREA_SUCCESS, null))
                finish()
            } else {
                // Shows the server message if there is one, otherwise a fallback chosen by isEdit.
                ToastExt.show(it.message ?: if (submitData.isEdit) "更改失败" else "新增失败")
            }
        }
        // Failures here only hide the loading dialog and show no message.
        model?.error?.observe(this) {
            loading.hide()
        }
    }

    /**
     * Set true only when editing an area that had no dealer. It decides whether clearing the
     * dealer re-enables picking (true) or locks the field (false).
     */
    private var isAddDealer = false

    /**
     * requestCode and resultCode are not checked. Any result whose "bundle" extra holds a
     * DealerEntity under "dealer" is taken, and a result without one leaves submitData unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = data?.getBundleExtra("bundle")?.getSerializable("dealer")
        if (result is DealerEntity) {
            submitData.dealerCode = result.code
            submitData.dealerName = result.name
            binding?.createOrUpdateAreaSelectDistributor?.apply {
                text = result.name
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, ActivityCompat.getDrawable(
                        activity, R.mipmap.icon_close_small
                    ), null
                )
            }
        }
    }

    /**
     * @description 渲染选择人员机制，如果是编辑状态且有指定人员，包含文案渲染、点击关闭icon清空切换为下箭头
     */
    private fun initRenderSelectSalesman() {
        binding?.createOrUpdateAreaSelectPerson?.apply {
            // With null, !== behaves like !=. The stored name and phone are shown only in edit
            // mode when a user exists.
            if (submitData.isEdit && submitData.userId !== null) {
                text = "${submitData.userName}-${submitData.userPhone}"
                if (submitData.userId !== null) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ActivityCompat.getDrawable(
                            activity, R.mipmap.icon_close_small
                        ), null
                    )
                }
            } else {
                text = ""
            }
            // Index 2 is the right-hand drawable. A press past width minus icon width counts as
            // hitting the icon. For example, with width 300 and a 24-pixel icon, x > 276 clears
            // the salesman, while any other press opens the picker.
            setOnTouchListener { _, event ->
                val drawable = compoundDrawables[2]
                if (drawable != null && event.action == MotionEvent.ACTION_DOWN) {
                    if (event.x > width - drawable.bounds.width() && submitData.userId !== null) {
                        submitData.userId = null
                        submitData.userName = null
                        submitData.userPhone = null
                        text = ""
                        hint = "请选择"
                        setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ActivityCompat.getDrawable(
                                activity, R.mipmap.icon_arrow_normal
                            ), null
                        )
                    } else {
                        // The picker is opened only on press: the field takes no click, so no
                        // release reaches it.
                        UserRouter.jumpToSalesmenActivity("selectAreaPerson")
                    }
                }
                // Returning false leaves the touch unconsumed.
                false
            }
        }

    }

    /**
     * @description 渲染输入片区机制，如果是编辑状态输入框初始值为原有项，非编辑状态为空，同时对接点击确定按钮
     */
    private fun initRenderInputAreaName() {
        // In edit mode the name is assumed present, so confirm starts enabled; a new area needs
        // typing first.
        if (submitData.isEdit) {
            binding?.createOrUpdateAreaTitle?.enableConfirm()
        } else {
            binding?.createOrUpdateAreaTitle?.disableConfirm()
        }
        // The text is set before the listener is attached, so the initial fill does not run it and
        // areaName keeps its incoming value.
        binding?.createOrUpdateAreaInputName?.setText(if (submitData.isEdit) submitData.areaName else "")
        binding?.createOrUpdateAreaInputName?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Only an empty field disables confirm. Any non-empty text, even spaces, enables
                // it and is stored.
                submitData.areaName = if (s?.length == 0) {
                    binding?.createOrUpdateAreaTitle?.disableConfirm()
                    null
                } else {
                    binding?.createOrUpdateAreaTitle?.enableConfirm()
                    s.toString()
                }
            }
        })
    }

    /**
     * @description 渲染选择经销商机制，如果有已知指定经销商直接渲染显示（提供给编辑状态下），同时提供删除和跳转选择经销商
     */
    private fun initRenderSelectDealer() {
        binding?.createOrUpdateAreaSelectDistributor?.text =
            if (submitData.isEdit) submitData.dealerName else ""
        binding?.createOrUpdateAreaSelectDistributor?.apply {
            // The close icon appears only when both a name and a non-empty dealer code exist.
            // Otherwise the field keeps the drawables from its layout.
            if (submitData.areaName != null && submitData.dealerCode != null && submitData.dealerCode != "") {
                isAddDealer = false
                setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ActivityCompat.getDrawable(
                        activity, R.mipmap.icon_close_small
                    ), null
                )
            } else {
                if (submitData.isEdit) {
                    isAddDealer = true
                }
            }
            setOnTouchListener { _, event ->
                val drawable = compoundDrawables[2] //右边Drawable
                if (drawable != null && event.action == MotionEvent.ACTION_DOWN) {
                    // Clearing is allowed only while a dealer code is set. A press on the icon
                    // area with no dealer falls through to the picker branch.
                    if (event.x > width - drawable.bounds.width() && submitData.dealerCode != null) {
                        submitData.dealerCode = null
                        submitData.dealerName = null
                        text = ""
                        // When editing an area that came with a dealer, clearing removes the icon
                        // and disables the field. With no right drawable left, later touches are
                        // ignored, so the dealer cannot be picked again.
                        if (submitData.isEdit && !isAddDealer) {
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            isEnabled = false
                            hint = "当前不可选"
                        } else {
                            setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ActivityCompat.getDrawable(
                                    activity, R.mipmap.icon_arrow_normal
                                ), null
                            )
                            isEnabled = true
                            hint = "请选择"
                        }
                    } else {
                        // In edit mode the picker opens only when no dealer is set; in create mode
                        // it opens on every non-clearing press.
                        if (submitData.isEdit && (submitData.dealerCode == null || submitData.dealerCode == "")) {
                            WorkbenchRouter.jumpToSelectDealer(activity)
                        }
                        if (!submitData.isEdit) {
                            WorkbenchRouter.jumpToSelectDealer(activity)
                        }
                    }
                }
                false
            }
        }
    }

    /**
     * Confirm shows loading and sends submitData as it is, with no checks here. The loading dialog
     * is hidden only by the addArea or error observers.
     */
    private fun onClickConfirm() {
        binding?.createOrUpdateAreaTitle?.setRightClickListener {
            loading.show(this)
            model?.updateAreaInfo(submitData)
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
