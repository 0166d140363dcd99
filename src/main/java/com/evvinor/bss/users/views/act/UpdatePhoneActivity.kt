/*
 * Lets the user enter a new phone number and a six-digit code, then chains three view-model
 * requests: send a code, check it, and update the phone. Each step is started by the observer of
 * the previous result. A result with error 0 moves on, and any other value shows its message.
 * viewModelObserve reads viewModel, so initView must have assigned it first.
 */
package com.evvinor.bss.users.views.act

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.isValidPhoneNumber
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.UpdatePhoneModel
import com.evvinor.bss.users.databinding.ActivityUpdatePhoneBinding
import com.evvinor.middle.bean.saveUserInfo

@Route(path = "/users/UpdatePhoneActivity")
class UpdatePhoneActivity : BaseActivity() {

    /**
     * Assigned in initView. Every observer and click handler dereferences it, so it must be set
     * before any of them run.
     */
    private lateinit var viewModel: UpdatePhoneModel
    lateinit var binding: ActivityUpdatePhoneBinding

    /**
     * phone and captcha follow each text change, so the click handlers and the check observer
     * always send the latest typed values.
     */
    var phone = ""
    var captcha = ""

    override fun layoutId(): Int = R.layout.activity_update_phone

    override fun initView() {
        viewModel = viewModel(UpdatePhoneModel::class.java)

        binding.phoneInput.setOnGeneralTextChangedListener { _, s ->
            phone = s
            // Checked on every change, so the send control becomes enabled as soon as the typed
            // number passes isValidPhoneNumber.
            if (phone.isValidPhoneNumber()) {
                binding.captchaInput.enableSendCaptcha()
            }
        }

        binding.captchaInput.setOnGeneralTextChangedListener { _, s ->
            captcha = s
            // Re-evaluated only when the code changes. For example, a valid number with "12345"
            // keeps confirm disabled, and "123456" enables it.
            if (phone.isValidPhoneNumber() && captcha.length == 6) {
                binding.btnConfirm.enable()
            } else {
                binding.btnConfirm.disable()
            }
        }

        binding.btnConfirm.setOnClickListener {
            //校验验证码，校验成功后再更新手机号
            viewModel.checkCaptchaAction(phone, "0", captcha)
        }

        binding.captchaInput.publicInputCountDown.setOnClickListener {
            // Sends the current phone with "0" and 4 passed unchanged to getCaptchaAction.
            viewModel.getCaptchaAction(phone, "0", 4)
        }
    }

    override fun viewBinding(): View {
        binding = ActivityUpdatePhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewModelObserve() {
        viewModel.captchaBean.observe(this) {
            it?.apply {
                if (error != 0) {
                    ToastExt.show(message)
                } else {
                    binding.captchaInput.publicInputCountDown.startCountDown()
                }
            }
        }

        viewModel.captchaCheckResult.observe(this) {
            it?.apply {
                if (error != 0) {
                    ToastExt.show(message)
                } else {
                    // The phone is updated only after the code check succeeds, using the phone
                    // value held when the result arrives.
                    viewModel.updatePhone(phone)
                }
            }
        }

        viewModel.updateResult.observe(this) {
            it?.apply {
                if (error != 0) {
                    ToastExt.show(message)
                } else {
                    //更新成功，保存用户信息并回到账户信息页
                    saveUserInfo(body)
                    // With these arguments, ActivityUtils.finishToActivity closes the activities
                    // above AccountInformationActivity, keeps that screen open and plays the close
                    // animation.
                    ActivityUtils.finishToActivity(AccountInformationActivity::class.java, false, true)
                }
            }
        }
    }
}
