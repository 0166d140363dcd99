/*
 * Collects a phone number for sign-up, checks it and the agreement checkbox, then asks
 * CaptchaModel to send a code and opens RegisterCaptchaActivity with the number when the reply's
 * error is 0. initView fills the field from the "phoneNumber" extra, wires the listeners and
 * starts a config query whose good result is stored in MainConfigInfoExt. phoneText is the shared
 * state: the extra and then every text change set it, and both the send request and the next
 * screen read it.
 */
package com.evvinor.bss.users.views.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.isValidPhoneNumber
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.users.data.model.model.CaptchaModel
import com.evvinor.bss.users.data.model.model.ConfigModel
import com.evvinor.bss.users.databinding.ActivityRegisterBinding
import com.evvinor.bss.users.widget.TreatyAlertDialog
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.router.users.UserRouter

class RegisterActivity : BaseActivity() {

    /**
     * Set only in viewBinding; every use is a safe call, so without it the UI steps do nothing
     * rather than crash.
     */
    private var binding: ActivityRegisterBinding? = null
    /**
     * lateinit and assigned in initView, so viewModelObserve must run after initView or it throws.
     */
    private lateinit var viewModel: CaptchaModel

    /**
     * Created on first access, which is the query in initView.
     */
    private val configModel: ConfigModel by lazy { viewModel(ConfigModel::class.java) }
    private var phoneText: String = ""

    override fun viewBinding() = ActivityRegisterBinding.inflate(layoutInflater).apply {
        binding = this
    }.root


    override fun initView() {
        // A missing extra turns into the text "null"
        phoneText = (intent.getStringExtra("phoneNumber") as String?).toString()
        // Only a real number is prefilled: an empty extra or the text "null" leaves the field
        // blank and the button as it was.
        if (phoneText.isNotNullNorEmpty() && phoneText != "null") {
            binding?.phoneEdit?.setPhoneNumber(phoneText)
            binding?.btnNext?.enable()
        }
        viewModel = viewModel(CaptchaModel::class.java)
        configModel.queryMainConfigInfo()
        // Config is stored only when the body is present and error is 0; any other reply is
        // dropped silently.
        configModel.mainConfigInfo.observe(this) {
            if (it?.body != null && it.error == 0) {
                MainConfigInfoExt.addConfigInfo(it.body)
            }
        }
        binding?.phoneEdit?.setOnGeneralTextChangedListener { _, str ->
            if (LogUtils.isDebug) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "loginEditText onGeneralTextChangedListener str: $str"
                )
            }

            phoneText = str

            // Only emptiness decides the button state; whether the number is valid is checked on
            // click.
            if (str.isNotEmpty()) {
                binding?.btnNext?.enable()
            } else {
                binding?.btnNext?.disable()
            }
        }

        binding?.btnNext?.setOnClickListener {
            // The phone check comes first, so an invalid number shows the phone dialog even when
            // the agreement is also unticked.
            if (!phoneText.isValidPhoneNumber()) {
                showPhoneHintDialog()
                return@setOnClickListener
            }
            if (binding?.cbAgreement?.isChecked == false) {
                showAgreementHintDialog()
                return@setOnClickListener
            }
            request()
        }

        binding?.tvAgreement?.setOnClickListener {
            UserRouter.jumpToWebView(
                "file:///android_asset/index.html",
                "用户使用协议与隐私政策"
            )
        }
    }

    private fun showPhoneHintDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("请输入正确的手机号")
            .setRightButton("确定") { }
            .setCancelable(false)
            .show()
    }

    private fun showAgreementHintDialog() {
        TreatyAlertDialog()
            .setOnRightButtonClickListener {
                // This dialog is only reached after the phone check passed, so confirming ticks
                // the box and sends the request directly.
                binding?.cbAgreement?.isChecked = true
                request()
                it.dismissAllowingStateLoss()
            }
            .setOnTextChainListener {
                if (LogUtils.isDebug) LogUtils.logD(LogUtils.generateLog().toString(), "跳转到用户协议界面")
                UserRouter.jumpToWebView(
                    "file:///android_asset/index.html",
                    "用户使用协议与隐私政策"
                )
            }
            .show(supportFragmentManager)
    }

    private fun request() {
        // Sends whatever phoneText holds now, with fixed second and third arguments.
        viewModel.getCaptchaAction(
            phoneText,
            "0",
            1
        )
    }

    override fun viewModelObserve() {
        viewModel.captchaBean.observe(this) {
            if (it != null) {
                // For example, error 20008 with an empty message shows the fixed frozen text,
                // while any other nonzero error shows the server message or the fallback text.
                when (it.error) {
                    0 -> UserRouter.jumpToRegisterCaptchaActivity(phoneText)
                    20008 -> {
                        if (it.message.isNullOrEmpty()) {
                            ToastExt.show("该手机号已冻结")
                        } else {
                            ToastExt.show(it.message ?: "发送验证码失败")
                        }
                    }
                    else -> ToastExt.show(it.message ?: "发送验证码失败")
                }
            } else {
                // A null result is reported with the same fallback text as a failed send.
                ToastExt.show("发送验证码失败")
            }
        }
        // Failures delivered outside captchaBean are shown as a toast with their message.
        viewModel.error.observe(this) {
            ToastExt.show(it.message)
        }
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun layoutId(): Int = 0
}
