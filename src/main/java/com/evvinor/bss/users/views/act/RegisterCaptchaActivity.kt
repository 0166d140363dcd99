/*
 * Lets the user enter the code sent to a phone number, resend it, and have it checked, then opens
 * the password screen with the number when the check succeeds. The number arrives through the
 * injected phone field and is shown, resent and verified without change. Sending and checking both
 * go through one CaptchaModel, with results coming back on captchaBean and captchaCheckResult.
 */
package com.evvinor.bss.users.views.act

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.CaptchaModel
import com.evvinor.bss.users.databinding.ActivityRegisterCaptchaBinding
import com.evvinor.middle.router.users.UserRouter
import com.jkb.vcedittext.VerificationAction

class RegisterCaptchaActivity : BaseActivity(), VerificationAction.OnVerificationCodeChangedListener {

    private var binding: ActivityRegisterCaptchaBinding? = null
    private lateinit var testModel: CaptchaModel

    /**
     * Filled by the injector from the "phone" extra; if it is still unset when initView shows it,
     * the lateinit read throws.
     */
    @Autowired
    lateinit var phone: String

    override fun layoutId(): Int = R.layout.activity_register_captcha

    override fun initView() {
        testModel = viewModel(CaptchaModel::class.java)
        binding?.etVerification?.setOnVerificationCodeChangedListener(this)//输入框变化监听
        showSoftInputFromWindow(this, binding?.etVerification)
        binding?.tvPhone?.text = phone

        // The countdown starts at once because the previous screen only navigates here after a
        // code was sent.
        binding?.btnCaptcha?.startCountDown()

        binding?.btnCaptcha?.setOnClickListener {
            requestSendCaptcha()
        }
    }

    override fun viewBinding(): View? {
        return ActivityRegisterCaptchaBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }


    /**
     * 输入完毕监听
     */
    override fun onInputCompleted(s: CharSequence?) {
        // A null input becomes the text "null" through toString and is still sent for checking.
        requestCheckCaptcha(phone, s.toString())
    }

    /**
     * 输入变化监听
     */
    override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


    /**
     * 显示软键盘
     */
    private fun showSoftInputFromWindow(activity: Activity, editText: EditText?) {
        // The focus request and the keyboard mode are applied only when the field exists.
        editText?.apply {
            requestFocus()
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }


    private fun requestSendCaptcha() {
        testModel.getCaptchaAction(
            phone,
            "0",
            3
        )
        // The send result is read here: error 0 restarts the countdown, and any other code or a
        // null result shows a toast.
        testModel.captchaBean.observe(this) { testEntity ->
            LogUtils.logger("TestEntity testEntit=$testEntity")
            if (null != testEntity) {
                if (testEntity.error != 0) {
                    ToastUtils.showShort("验证码获取失败")
                } else {
                    binding?.btnCaptcha?.startCountDown()
                }
            } else {
                ToastUtils.showShort("请求失败")
            }
        }
    }

    private fun requestCheckCaptcha(phone: String, authCode: String) {
        // The reply comes back through captchaCheckResult, which viewModelObserve handles.
        testModel.checkCaptchaAction(phone, "0", authCode)
    }

    override fun viewModelObserve() {
        testModel.captchaCheckResult.observe(this) { testEntity ->
            LogUtils.logger("TestEntity testEntity=$testEntity")
            if (null != testEntity) {
                // Error 0 moves on with the same phone, 20006 and 20005 show a dialog asking the
                // user to retype the code or fetch a new one, and any other code shows a toast.
                when (testEntity.error) {
                    0 -> {
                        UserRouter.jumpToRegisterPasswordActivity(phone)
                    }
                    20006 -> {
                        showHintErrorDialog("验证码错误，请重新输入。")
                    }
                    20005 -> {
                        showHintErrorDialog("验证码已过期，请重新获取。")
                    }
                    else -> {
                        ToastUtils.showShort("验证码校验失败")
                    }
                }
            } else {
                ToastUtils.showShort("网络请求失败")
            }
        }
    }

    /**
     * The button only closes the dialog, so the entered code stays in place for the user to
     * correct.
     */
    private fun showHintErrorDialog(content: String) {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle(content)
            .setRightButton("确定") {
            }
            .show()
    }

    override fun isEnableViewBinding(): Boolean = true

}
