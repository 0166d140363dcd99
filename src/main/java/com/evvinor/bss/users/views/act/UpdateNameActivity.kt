/*
 * Lets the user edit one name value and submit it through AccountInfoModel. initView fills the
 * field from the injected name with newlines removed, focuses it with the cursor at the end and
 * opens the keyboard. A text listener keeps newName in step with the field and switches the
 * confirm button on or off. Confirm sends newName to updateAccountInfo, and viewModelObserve
 * reacts to accountInfoEntity by saving the body and closing the screen on error 0, or by showing
 * a toast otherwise. binding stays null until viewBinding inflates it, and until then every
 * binding?. call does nothing.
 */
package com.evvinor.bss.users.views.act

import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.AccountInfoModel
import com.evvinor.bss.users.databinding.ActivityUpdateNameBinding

class UpdateNameActivity : BaseActivity() {
    /* 是否允许使用 ViewBinding */
    override fun isEnableViewBinding(): Boolean = true

    /* ViewBinding */
    private var binding: ActivityUpdateNameBinding? = null

    /* 参数 */
    @JvmField
    var name: String? = null

    /* ViewModel */
    private lateinit var viewModel: AccountInfoModel

    /* 名称值 */
    private var newName: String = ""

    /* 布局 */
    override fun layoutId(): Int = R.layout.activity_update_name

    /* 初始化视图数据 */
    override fun initView() {
        viewModel = viewModel(this, AccountInfoModel::class.java)

        // For example, "Tom\nLee" becomes "TomLee", and a null name gives "".
        newName = name?.replace("\n", "") ?: ""
        binding?.etName?.setText(newName)
        binding?.etName?.isFocusable = true
        binding?.etName?.isFocusableInTouchMode = true
        binding?.etName?.requestFocus()
        if (StringExt.isNotNullNorEmpty(newName)) {
            // Putting the selection at the length puts the cursor after the last character, for
            // example index 6 for "TomLee".
            binding?.etName?.setSelection(newName.length)
        }
        KeyboardUtils.showSoftInput()
        // The listener only fires on later edits, so this sets the button state for the prefilled
        // text.
        if (newName.isEmpty()) {
            binding?.btnConfirm?.disable()
        } else {
            binding?.btnConfirm?.enable()
        }
        binding?.btnConfirm?.setOnClickListener {
            // The reply arrives through accountInfoEntity, which viewModelObserve handles.
            viewModel.updateAccountInfo(newName)
        }
        binding?.tvCancel?.setOnClickListener { finish() }
        binding?.etName?.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                newName = s.toString()
                if (s != null && s.toString().isEmpty()) {
                    binding?.btnConfirm?.disable()
                } else {
                    binding?.btnConfirm?.enable()
                }
            }
        })
    }

    /* ViewBinding */
    override fun viewBinding(): View? {
        binding = ActivityUpdateNameBinding.inflate(layoutInflater)
        return binding?.root
    }

    /* 监听 ViewModel中定义的LiveDate数据 */
    override fun viewModelObserve() {
        viewModel.accountInfoEntity.observe(this) {
            // A null emission makes it?.error null rather than 0, so it also shows the failure
            // toast.
            if (it?.error == 0) {
                viewModel.updateUserInfoSp(it.body)
                finish()
            } else {
                ToastUtils.showShort("修改失败")
            }
        }
    }

}
