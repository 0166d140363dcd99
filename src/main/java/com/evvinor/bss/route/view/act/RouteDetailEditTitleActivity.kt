/*
 * Provides the screen where a route is named when it is added, or renamed when it is edited,
 * depending on the from value. initView sets the title bar and may prefill the name. It also makes
 * the name field enable confirm only while it holds text. On confirm it passes the name, user id,
 * route id and optional shop area to RouteModel.addOrEditRoute. The result arrives through the
 * model's addOrEditRouteBean LiveData: success posts a refresh event on EventBus and closes the
 * screen, and any other result shows a tip under the field.
 */
package com.evvinor.bss.route.view.act

import android.view.View

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.RouteModel
import com.evvinor.bss.route.databinding.ActivityRouteDetailEditTitleBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.net.entity.BaseResponse

import org.greenrobot.eventbus.EventBus

class RouteDetailEditTitleActivity : BaseActivity() {
    private var binding: ActivityRouteDetailEditTitleBinding? = null

    @JvmField
    var from: String? = null

    @JvmField
    var routeId: String? = null

    /**
     * Starts as the current user's id from UserDao when the activity object is created. An intent
     * extra of the same key replaces it.
     */
    @JvmField
    var userId: String? = UserDao.id

    @JvmField
    var routeTitle: String? = null

    /**
     * -1 means no shop area, and the save call then passes null in its place.
     */
    @JvmField
    var shopAreaId: Int = -1

    private val model: RouteModel by lazy { RouteModel() }

    override fun layoutId(): Int {
        return R.layout.activity_route_detail_edit_title
    }

    override fun initView() {
        if (from == "routeTab") {
            binding?.commonTitleBar?.setCenterText("新增路线")
        } else if (from == "routeDetail") {
            binding?.commonTitleBar?.setCenterText("编辑路线")
            // The prefill runs only in edit mode with a non-null title. Confirm is enabled here
            // because the text watcher is added later, so it does not react to this prefilled
            // text.
            routeTitle?.let {
                binding?.routeEditTitle?.setEditTextString(it)
                binding?.commonTitleBar?.enableConfirm()
            }
        }

        // 获取焦点
        binding?.routeEditTitle?.editText?.requestFocus()
        KeyboardUtils.showSoftInput()
        binding?.routeEditTitle?.editText?.addTextChangedListener(object : YqTextChangeListener(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // An empty field hides any earlier tip and blocks saving. Non-empty text
                // re-enables confirm but leaves a tip that is already shown in place.
                if (s?.toString().isNullOrEmpty()){
                    binding?.routeEditTitle?.tips?.makeGone()
                    binding?.commonTitleBar?.disableConfirm()
                } else {
                    binding?.commonTitleBar?.enableConfirm()
                }
            }
        })
        binding?.commonTitleBar?.setLeftClickListener {
            finish()
        }
        binding?.commonTitleBar?.setRightClickListener {
            UMTracking.onEvent("XD_Route_Route_New_Save")
            val name = binding?.routeEditTitle?.editText?.text.toString()
            // With shopAreaId 5 the model gets 5, and with the default -1 it gets null. A null
            // routeId is passed through unchanged.
            model.addOrEditRoute(name, userId.orEmpty(), routeId, if (shopAreaId != -1) shopAreaId else null)
        }
        // Bound to this activity's lifecycle, so results are delivered only while it is active. If
        // addOrEditRouteBean is null, no observer is attached.
        model.addOrEditRouteBean?.observe(this, object: Observer<BaseResponse<*>> {

            override fun onChanged(t: BaseResponse<*>?) {
                // Only error 0 counts as success. A null response or any other code shows the
                // duplicate-name tip and keeps the screen open.
                if (t?.error == 0) {
                    if (from == "routeTab") {
                      ToastExt.show("新增路线成功")
                    } else if (from == "routeDetail") {
                        ToastExt.show("编辑路线成功")
                    }

                    // event key 15: route saved
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_DETAIL, null))
                    // Closes only after the refresh event has been posted, so listeners learn of
                    // the save before this screen goes away.
                    finish()
                } else {
                    binding?.routeEditTitle?.setTipsString("路线名重复")
                }
            }

        })
    }

    override fun viewBinding(): View? {
        binding = ActivityRouteDetailEditTitleBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
