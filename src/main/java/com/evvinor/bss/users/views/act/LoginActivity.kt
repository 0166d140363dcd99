/*
 * Login screen that collects a phone number plus either a password or an SMS code and sends a
 * login request through LoginModel. The text listeners keep shared state (phone, password, code,
 * emptiness flags and the current mode), and the submit button is enabled only when the fields the
 * current mode needs are non-empty. The click handlers read that state to request a code, log in,
 * or look up the user for password recovery. Observers on the three LiveData results turn each
 * server reply into navigation, a dialog or a toast. The observers use the view models set in
 * initView, so they are only registered if initView has already run.
 */
package com.evvinor.bss.users.views.act

import android.os.SystemClock
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.isValidPhoneNumber
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.CaptchaModel
import com.evvinor.bss.users.data.model.model.LoginModel
import com.evvinor.bss.users.databinding.UsersActivityLoginBinding
import com.evvinor.bss.users.utils.LoginMode
import com.evvinor.bss.users.views.dialog.showDialog
import com.evvinor.middle.bean.saveUserInfo
import com.evvinor.middle.push.UPushConfig
import com.evvinor.middle.router.main.MainRouter
import com.evvinor.middle.router.users.UserRouter

/**
 * 登录页面
 */
class LoginActivity : BaseActivity() {

    /**
     * Turns on view binding; the binding itself is created in viewBinding().
     */
    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * Both view models stay null until initView, and every call on them is a safe call, so nothing
     * happens before then.
     */
    private var loginModel: LoginModel? = null
    private var captchaModel: CaptchaModel? = null

    /**
     * Null until viewBinding() inflates it; all view access goes through safe calls.
     */
    private var binding: UsersActivityLoginBinding? = null

    /**
     * Holds the latest text from the phone field and stays null until that field first changes; it
     * is passed as-is to putNewApp, loginRequest and the forget-password lookup.
     */
    private var phoneNumber: String? = null

    private var pwdString = ""

    private var verifiNumber = ""

    /**
     * The three emptiness flags are cached by the text listeners so that any one listener can
     * decide the submit button's state without reading the other fields.
     */
    private var isPhoneNoEmpty: Boolean = false

    private var isPwdNoEmpty: Boolean = false

    private var isVerificateNoEmpty: Boolean = false

    /**
     * This flag and loginModeSwitch both describe the mode; changeLoginType sets them together so
     * they stay in step.
     */
    private var passwordLogin = true

    private var loginModeSwitch = LoginMode.LOGIN_MODE_PASSWORD

    override fun layoutId(): Int {
        return R.layout.users_activity_login
    }

    override fun initView() {
        loginModel = viewModel(LoginModel::class.java)
        captchaModel = viewModel(CaptchaModel::class.java)
        setListener()
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        loginObserve()
    }

    /**
     * Wires every view handler; it reads binding, so it must run after viewBinding().
     */
    fun setListener() {
        binding?.loginChangeType?.setDebouncedOnClickListener {
            // The label is read before changeLoginType swaps it, so this branch focuses the field
            // of the mode being switched to.
            if (binding?.loginChangeType?.text == "用短信验证码登录") {
                binding?.loginPassWord?.publicPwdEditText?.clearFocus()
                binding?.loginVerificate?.publicInputVerifEditText?.requestFocus()
            } else {
                binding?.loginVerificate?.publicInputVerifEditText?.clearFocus()
                binding?.loginPassWord?.publicPwdEditText?.requestFocus()
            }
            changeLoginType()
        }

        // The phone listener checks whichever second field the current mode needs. For example, in
        // password mode with password "abc" entered, typing a phone enables submit, and clearing
        // the phone disables it again.
        binding?.loginInput?.setOnGeneralTextChangedListener { charSequence, s ->
            isPhoneNoEmpty = StringExt.isNotNullNorEmpty(s)
            phoneNumber = s
            if (loginModeSwitch == LoginMode.LOGIN_MODE_PASSWORD) {
                if (isPwdNoEmpty && isPhoneNoEmpty) {
                    submitBtnIsEnable(true)
                } else {
                    submitBtnIsEnable(false)
                }
            } else {
                if (isVerificateNoEmpty && isPhoneNoEmpty) {
                    submitBtnIsEnable(true)
                } else {
                    submitBtnIsEnable(false)
                }
            }
            // The code-send countdown is clickable only while a phone number is present.
            if (isPhoneNoEmpty) {
                binding?.loginVerificate?.publicInputCountDown?.changeToEnable()
            } else {
                binding?.loginVerificate?.publicInputCountDown?.changeToDisable()
            }
        }

        // Only password and phone are checked here, whatever the mode; this field is hidden while
        // captcha mode is active.
        binding?.loginPassWord?.setOnGeneralTextChangedListener { charSequence, s ->
            isPwdNoEmpty = StringExt.isNotNullNorEmpty(s)
            pwdString = s
            if (isPwdNoEmpty && isPhoneNoEmpty) {
                submitBtnIsEnable(true)
            } else {
                submitBtnIsEnable(false)
            }
        }

        // This mirrors the password listener for the SMS-code field.
        binding?.loginVerificate?.setOnGeneralTextChangedListener { _, s ->
            isVerificateNoEmpty = StringExt.isNotNullNorEmpty(s)
            verifiNumber = s;
            if (isVerificateNoEmpty && isPhoneNoEmpty) {
                submitBtnIsEnable(true)
            } else {
                submitBtnIsEnable(false);
            }
        }

        binding?.loginSubmit?.setDebouncedOnClickListener {
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "binding?.loginSubmit onClick"
                )
            }
            // The check passes only when the checkbox exists and is unchecked; a null checkbox
            // lets login go ahead.
            if (binding?.cbAgreement?.isChecked?.not() == true) {
                KeyboardUtils.hideSoftInput(this@LoginActivity)
                ToastExt.show("请先勾选同意")
                return@setDebouncedOnClickListener
            }
            UserDao.putNewApp(phoneNumber)
            // The request type comes from passwordLogin, and both the password and the code are
            // sent; the reply arrives through the loginBean observer.
            loginRequest(phoneNumber, passwordLogin, pwdString, verifiNumber)
        }

        binding?.loginStartRegister?.setDebouncedOnClickListener {
            UserRouter.jump("/users/RegisterActivity")
        }

        binding?.loginVerificate?.publicInputCountDown?.setDebouncedOnClickListener {
            // Invalid numbers only show a toast. The countdown starts later, only when captchaBean
            // reports error 0.
            if (phoneNumber?.isValidPhoneNumber() == false) {
                ToastExt.show("请输入正确的手机号")
            } else {
                requestCaptcha()
            }
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "发送验证码"
                )
            }
        }

        binding?.loginForgetPassword?.setDebouncedOnClickListener {
            // The emptiness check catches a null or empty phone first, so the validity check only
            // sees non-empty text.
            if (!isPhoneNoEmpty) {
                ToastExt.show("请输入正确的手机号")
            } else if (phoneNumber?.isValidPhoneNumber() == false) {
                ToastExt.show("请输入正确的手机号")
            } else {
                // The reply is handled by the userInfoBean observer, which either offers
                // registration or opens phone validation.
                phoneNumber?.let { loginModel?.getUserInfo(phone = it) }
            }

        }

        binding?.loginTreatyTips?.setDebouncedOnClickListener {
            UserRouter.jumpToWebView(
                "file:///android_asset/index.html",
                "用户使用协议与隐私政策"
            )
        }

        binding?.loginPageTips?.setDebouncedOnClickListener {
            // This counts taps toward the hidden five-tap entry point.
            continuousClick()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun captchaAndPasswordEditTextFocusable() {
    }

    /**
     * Centralises enabling the submit button so each listener passes only its computed condition.
     */
    fun submitBtnIsEnable(enable: Boolean) {
        if (enable) {
            binding?.loginSubmit?.enable()
        } else {
            binding?.loginSubmit?.disable()
        }
    }

    override fun viewBinding(): View? {
        binding = UsersActivityLoginBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun loginRequest(
        phoneNumber: String?,
        isPasswordLogin: Boolean,
        pwd: String,
        verificationNo: String
    ) {
        // "0" marks password login and "1" marks SMS-code login.
        var type = if (isPasswordLogin) "0" else "1"
        this.loginModel?.loginRequest(
            phone = phoneNumber,
            loginType = type,
            verificationNo = verificationNo,
            pwd = pwd,
        )

    }

    private fun loginObserve() {

        this.loginModel?.loginBean?.observe(this) {

            var isSucess = false

            // Success requires both a non-null body and error 0; anything else goes to the failure
            // branches.
            if (it?.body != null && it.error == 0) {
                isSucess = true
            }

            if (isSucess) {
                // The user info is saved, and the push alias is bound to the body id, before the
                // main screen opens and this screen finishes.
                saveUserInfo(it.body)
                UPushConfig.bindUPushAlias(it.body.id)
                MainRouter.jumpToMainActivity()
                finish()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "登录成功"
                    )
                }
            } else {
                // 20001 offers registration, prefilled with the number read straight from the
                // input view.
                if (null != it && 20001 == it?.error) {// 20001
                    showDialog(
                        this,
                        "该手机号未注册",
                        "取消",
                        "立即注册"
                    ) {
                        UserRouter.jumpToRegisterActivity(binding?.loginInput?.getPhoneNumber())
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "立即注册"
                            )
                        }
                    }
                } else if (null != it && 20003 == it?.error) {// 20003
                    // 20003 shows a single-button dialog whose confirm action only logs.
                    showDialog(
                        this,
                        "手机号或密码错误，请重试。",
                        null,
                        "确定"
                    ) {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "手机号或密码错误，请重试。"
                            )
                        }
                    }
                } else if (null != it && 20004 == it?.error) {// 20004
                    // For 20004, the confirm action calls changeLoginType, which toggles by the
                    // current label. From password mode this switches to captcha mode, and the
                    // submit button is then recomputed from the code and phone flags.
                    showDialog(
                        this,
                        it?.message,
                        "取消",
                        "验证码登录"
                    ) {
                        changeLoginType()
                        if (isVerificateNoEmpty && isPhoneNoEmpty) {
                            submitBtnIsEnable(true)
                        } else {
                            submitBtnIsEnable(false);
                        }
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "该手机号未设置密码，请使用手机验证码登录。"
                            )
                        }
                    }
                } else if (null != it && 20008 == it?.error) {
                    // For 20008, the server message is shown, or a fixed frozen-account text when
                    // that message is null or empty.
                    if (it?.message.isNullOrEmpty()) {
                        ToastExt.show("该手机号已冻结")
                    } else {
                        ToastExt.show(it?.message)
                    }
                } else {
                    // Any other error, and a null reply, shows the server message or a generic
                    // fallback.
                    ToastExt.show(it?.message ?: "接口异常，请稍后重试")
                }
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "接口请求失败了 msg:" + it?.message
                    )
                }
            }
        }

        // 获取用户信息
        this.loginModel?.userInfoBean?.observe(this) {

            // Only 20001 offers registration; any other reply, including null, opens phone
            // validation with from = 2.
            if (null != it && 20001 == it?.error) {// 20001
                showDialog(
                    this,
                    it?.message,
                    "取消",
                    "立即注册"
                ) {
                    UserRouter.jump("/users/RegisterActivity")
                }
            } else {
                UserRouter.jumpToValidatePhoneActivity(phone = phoneNumber, from = 2)
            }
        }

        captchaModel?.captchaBean?.observe(this) {
            LogUtils.logger("TestEntity testEntit=$it")
            // A null reply means the request failed. A non-zero error shows its message, and only
            // error 0 starts the countdown.
            if (it != null) {
                if (it?.error != 0) {
                    ToastExt.show(it?.message ?: "获取验证码失败")
                } else {
                    binding?.loginVerificate?.publicInputCountDown?.startCountDown()
                }
            } else {
                ToastExt.show("请求失败")
            }
        }
    }

    /**
     * The mode toggles on the button label rather than on loginModeSwitch. When the label matches
     * users_use_verificate, the screen switches to captcha mode; otherwise it switches to password
     * mode. Each branch shows one input, hides the other and sets the label to the opposite
     * option.
     */
    fun changeLoginType() {
        val loginTypeString = binding?.loginChangeType?.text?.nonNull("")
        if (loginTypeString == resources.getString(R.string.users_use_verificate)) {
            loginModeSwitch = LoginMode.LOGIN_MODE_CAPTCHA
            makeVisible(binding?.loginVerificate)
            makeGone(binding?.loginPassWord)
            binding?.loginChangeType?.text = resources.getString(R.string.users_use_pwd)
            passwordLogin = false
        } else {
            loginModeSwitch = LoginMode.LOGIN_MODE_PASSWORD
            makeGone(binding?.loginVerificate)
            makeVisible(binding?.loginPassWord)
            binding?.loginChangeType?.text = resources.getString(R.string.users_use_verificate)
            passwordLogin = true
        }

        captchaAndPasswordEditTextFocusable()
    }

    private fun requestCaptcha() {
        // The current phoneNumber is passed as-is together with the fixed arguments.
        this.captchaModel?.getCaptchaAction(phoneNumber, "0", 2)
    }

    // 1 秒内连续点击5次进入 SimpleTunnelActivity
    private val COUNTS = 5
    private val DURATION = 1000L
    /**
     * Sliding window holding the timestamps of the last COUNTS taps, oldest first; zeros until
     * enough taps have been made.
     */
    private var mHits = LongArray(COUNTS)
    private fun continuousClick() {
        // Shifts every timestamp one slot left, dropping the oldest, so the newest tap can go in
        // the last slot.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // This fires when the oldest of the last five taps is within DURATION of now. For example,
        // taps at 0, 200, 400, 600 and 800 ms leave mHits[0] = 0, and 0 >= 800 - 1000, so it
        // triggers.
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            // Clearing the window means a sixth quick tap cannot trigger again without five fresh
            // taps.
            mHits = LongArray(COUNTS)
            ToastExt.show("连续点击了5次")
            ARouter.getInstance().build("/app/SimpleTunnelActivity").navigation()
        }
    }

}
