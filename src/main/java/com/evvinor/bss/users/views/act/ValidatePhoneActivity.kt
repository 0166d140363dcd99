/*
 * Verifies the user's known phone with a code before moving on, with the field from choosing the
 * flow. With from 0, the title is set for a phone change, the description is shown and success
 * opens UpdatePhoneActivity. With from 1 or 2, success opens the password update, passing from
 * along. Code requests and checks go through CaptchaModel. Its observers start the countdown after
 * a successful send and route by from after a successful check. from and phone come from intent
 * extras set by the injector below.
 */
package com.evvinor.bss.users.views.act

import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.CaptchaModel
import com.evvinor.bss.users.databinding.ActivityValidatePhoneBinding
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.users.UsersPaths

@Route(path = UsersPaths.VALID_PHONE_ACTIVITY)
class ValidatePhoneActivity : BaseActivity() {
    private lateinit var viewModel: CaptchaModel
    @JvmField
    var from: Int = 0
    /**
     * initView reads phone right away, so it must be set before initView runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: String
    var authCode: String = ""

    lateinit var binding: ActivityValidatePhoneBinding
    override fun layoutId(): Int {
        return R.layout.activity_validate_phone
    }

    override fun initView() {
        viewModel = viewModel(CaptchaModel::class.java)
        binding.ctBar.setTitle(if (from == 0) "修改手机号" else "登录密码")
        binding.tvDesc.visibility =
            if (from == 0) View.VISIBLE else View.GONE
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "valid phone activity:from=$from")
        }
        binding.tvPhone.text = "发送验证码至$phone"
        // Enabled immediately, because the number comes in with the intent rather than being
        // typed.
        binding.btnCaptcha.changeToEnable()
        binding.btnCaptcha.setOnClickListener {
            // The type is "2" for from 1 or 2 and "0" otherwise. The last argument is 3 for from 0
            // and 5 otherwise, so from 2 sends ("2", 5).
            viewModel.getCaptchaAction(
                phone,
                when (from) {
                    1 -> "2"
                    2 -> "2"
                    else -> "0"
                },
                if (from == 0) 3 else 5
            )
        }
        binding.btnNext.setOnClickListener {
            requestCheckCaptcha(phone, authCode)
        }
        binding.etOldPhone.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // authCode follows the field text. Next is enabled at exactly six characters, so
                // six enables it and seven disables it again.
                authCode = s.toString()
                if (s.toString().length == 6) {
                    binding.btnNext.enable()
                } else {
                    binding.btnNext.disable()
                }
            }
        })
    }

    override fun viewBinding(): View {
        binding = ActivityValidatePhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    private fun requestCheckCaptcha(phone: String, authCode: String) {
        // Uses the same from mapping as the code request, so the check uses the type the code was
        // sent with.
        val codeType =
            if (from == 1 || from == 2) "2" else "0"
        com.blankj.utilcode.util.LogUtils.e("codeType is:$codeType")
        viewModel.checkCaptchaAction(phone, codeType, authCode)
    }

    override fun viewModelObserve() {
        viewModel.captchaBean.observe(this) {
            it?.apply {
                if (error != 0) {
                    ToastUtils.showShort(message)
                } else {
                    binding.btnCaptcha.startCountDown()
                }
            }
        }

        viewModel.captchaCheckResult.observe(this) {
            LogUtils.logger("TestEntity testEntity=$it")
            it?.apply {
                if (error != 0) {
                    // Shows fixed text instead of the server message.
                    ToastUtils.showShort("验证码校验失败")
                } else {
                    // A from value other than 0, 1 or 2 does nothing after a successful check.
                    when (from) {
                        0 -> UserRouter.jump("/users/UpdatePhoneActivity")
                        1 -> UserRouter.jumpToUpdatePasswordActivity(
                            phone,
                            1
                        )
                        2 -> UserRouter.jumpToUpdatePasswordActivity(
                            phone,
                            2
                        )
                    }
                }
            }
        }
    }
}
