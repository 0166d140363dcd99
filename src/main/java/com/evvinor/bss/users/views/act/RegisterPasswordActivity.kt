/*
 * Password step of registration. Every text change stores the typed password and enables Next once
 * it reaches six characters. Next hands phone and password to the info screen through the router.
 * Both the bar's left button and the system back key return to RegisterActivity.
 */
package com.evvinor.bss.users.views.act

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.users.R
import com.evvinor.bss.users.databinding.ActivityRegisterPasswordBinding
import com.evvinor.middle.router.users.UserRouter

/**
 * 注册密码页面
 */
class RegisterPasswordActivity : BaseActivity() {

    lateinit var phone: String
    private var binding: ActivityRegisterPasswordBinding? = null
    /**
     * Starts empty, so Next stays meaningless until the listener has fired at least once.
     */
    private var password: String = ""

    override fun layoutId() = R.layout.activity_register_password

    override fun initView() {

        binding?.passwordEdit?.setOnGeneralTextChangedListener { text, str ->
            if (LogUtils.isDebug()) LogUtils.logD(
                "${LogUtils.generateLog()}",
                "loginEditText onGeneralTextChangedListener length: ${str.length}"
            )
            password = str

            // Length check only. Five characters keep Next disabled, while six or more enable it.
            if (str.length >= 6) {
                binding?.btnNext?.enable()
            } else {
                binding?.btnNext?.disable()
            }
        }

        binding?.btnNext?.setOnClickListener {
            UserRouter.jumpToRegisterInfoActivity(phone, password)
        }

        binding?.ctBar?.setLeftButtonClickListener {
            // Finishes the activities above RegisterActivity and keeps it open (false), with the
            // exit animation enabled.
            ActivityUtils.finishToActivity(RegisterActivity::class.java, false, true)

        }
    }

    override fun isEnableViewBinding() = true

    override fun viewBinding(): View? {
        binding = ActivityRegisterPasswordBinding.inflate(layoutInflater)
        return binding?.root
    }


    /**
     * Skips the default back handling so that back behaves the same as the left bar button.
     */
    override fun onBackPressed() {
        ActivityUtils.finishToActivity(RegisterActivity::class.java, false, true)
    }
}
