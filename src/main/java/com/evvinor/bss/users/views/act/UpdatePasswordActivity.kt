/*
 * Lets the user set a new password for the injected phone number through UpdatePasswordModel. The
 * input listener records newPassword and enables confirm only from six characters, showing tvHint
 * below that. Confirm sends newPassword and phone to updatePassword, and viewModelObserve handles
 * updateResult. On error 0 it saves the returned user info and returns to SettingActivity when
 * from is 1, or returns to LoginActivity when from is 2. Other codes show a toast.
 */
package com.evvinor.bss.users.views.act

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.UpdatePasswordModel
import com.evvinor.bss.users.databinding.ActivityUpdatePasswordBinding
import com.evvinor.middle.bean.saveUserInfo

class UpdatePasswordActivity : BaseActivity() {

    override fun isEnableViewBinding(): Boolean = true

    /**
     * Only the values 1 and 2 pick a destination after success; any other value leaves the screen
     * open.
     */
    @JvmField
    var from: Int = 1

    lateinit var phone: String

    /* ViewModel */
    private lateinit var viewModel: UpdatePasswordModel

    /* ViewBinding */
    lateinit var binding: ActivityUpdatePasswordBinding

    /* 新密码 */
    var newPassword: String = ""

    override fun layoutId(): Int = R.layout.activity_update_password

    override fun initView() {
        viewModel = viewModel(this, UpdatePasswordModel::class.java)

        binding.btnConfirm.setOnClickListener {
            viewModel.updatePassword(newPassword, phone)
        }
        binding.passwordInput.setOnGeneralTextChangedListener { apt, str ->
            newPassword = str
            // For example, "12345" keeps confirm disabled with the hint visible, while "123456"
            // enables confirm and hides the hint.
            if (str.length >= 6) {
                binding.btnConfirm.enable()
                binding.tvHint.visibility = View.INVISIBLE
            } else {
                binding.btnConfirm.disable()
                binding.tvHint.visibility = View.VISIBLE
            }
        }
    }

    override fun viewBinding(): View {
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewModelObserve() {
        viewModel.updateResult.observe(this) {
            it?.let {
                when (it.error) {
                    0 -> {
                        if (from == 1) saveUserInfo(it.body)
                        if (from == 1) {
                            // finishToActivity closes the activities above SettingActivity but
                            // keeps SettingActivity itself open.
                            ActivityUtils.finishToActivity(SettingActivity::class.java, false, true)
                        } else if (from == 2) {
                            ActivityUtils.finishToActivity(LoginActivity::class.java, false, true)
                        }
                    }
                    // For code 20008, a fixed fallback text is shown when the server sends no
                    // message.
                    20008 -> {
                        if (it.message.isNullOrEmpty()) {
                            ToastExt.show("该手机号已冻结")
                        } else {
                            ToastExt.show(it.message)
                        }
                    }
                    else -> {
                        // Other error codes show the server message when it is not null or empty.
                        if (!it.message.isNullOrEmpty()) {
                            ToastExt.show(it.message)
                        }
                    }
                }
            }
        }
    }
}
