/*
 * Second registration step: it collects name, gender, business type and dealer, then submits them
 * with the phone and password handed over by the previous screen. Text listeners and the two
 * bottom-sheet dialogs each call checkValid, which enables the done button once the name, sex and
 * business fields all hold text. The dealer comes back from SelectDealerActivity through
 * onActivityResult. A successful submit closes every activity above LoginActivity.
 */
package com.evvinor.bss.users.views.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.DialogFragmentUtils
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.RegisterModel
import com.evvinor.bss.users.databinding.ActivityRegisterInfoBinding
import com.evvinor.bss.users.views.act.dealer.SelectDealerActivity
import com.evvinor.bss.users.views.dialog.CommonTypeSelectBottomShellDialog
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.bean.DealerEntity
import com.evvinor.middle.bean.SysType

class RegisterInfoActivity : BaseActivity() {
    /**
     * phone and password must be set from the intent extras before initView runs, because initView
     * reads password and an unset lateinit property throws.
     */
    lateinit var phone: String

    lateinit var password: String  // 密码

    private var binding: ActivityRegisterInfoBinding? = null
    private var selectedDealerId: String? = null
    /**
     * Gender options shown in the sex dialog. Code 1 is the first entry, which matches gender's
     * default of 1.
     */
    private val list = mutableListOf(
        SysType(1, "男"),
        SysType(2, "女")
    );

    var name: String = ""
    var gender: Int = 1
    /**
     * Filled in initView with the password exactly as received and sent as is. Nothing here
     * transforms it.
     */
    var pwdHash: String = ""  // 密码
    var type: Int = 1  // 业务类型
    /**
     * Stays empty unless a dealer is picked, because checkValid does not look at the dealer field.
     */
    var clientCode: String = ""  // 经销商code

    override fun layoutId() = R.layout.activity_register_info

    override fun initView() {
        pwdHash = password

        // Sends the current selection so the dealer screen can show it. The reply arrives in
        // onActivityResult under dealerRequestCode.
        binding?.etDealer?.setOnClickListener {
            val intent = Intent(this, SelectDealerActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("selectedDealerId", selectedDealerId)
            intent.putExtra("bundle", bundle)
            startActivityForResult(intent, dealerRequestCode)
        }

        binding?.etSex?.setOnClickListener {
            showSexChooseDialog()
        }

        binding?.etBuz?.setOnClickListener {
            showBuzChooseDialog()
        }

        binding?.etName?.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                name = s.toString()
                checkValid()
            }
        })

        binding?.btnDone?.setOnClickListener {
            request(name, gender, phone, pwdHash, type, clientCode)
        }

        // Starts disabled. Only checkValid turns it back on.
        binding?.btnDone?.disable()
    }

    override fun isEnableViewBinding() = true

    override fun viewBinding(): View? {
        binding = ActivityRegisterInfoBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun showSexChooseDialog() {
        val couponDialog = CommonTypeSelectBottomShellDialog(list)
        couponDialog.addDialogTitle = "请选择性别"
        // position indexes the same list the dialog was built with. For example, position 1 shows
        // the second label and sets gender to 2.
        couponDialog.selectPositionCallbackListener = { _, position ->
            binding?.etSex?.setText(list[position].name)
            gender = list[position].code
            checkValid()
        }
        DialogFragmentUtils.showDialogSafely(couponDialog, supportFragmentManager, "couponDialog")
    }

    private fun showBuzChooseDialog() {
        // Business types come from the shared config. If the config or its list is null, no dialog
        // is built and the tap does nothing.
        val list = MainConfigInfoExt.getConfigInfo()?.sysTypeList
        val couponDialog = list?.let { CommonTypeSelectBottomShellDialog(it) }
        couponDialog?.addDialogTitle = "请选择业务类型"
        couponDialog?.selectPositionCallbackListener = { view, position ->
            binding?.etBuz?.setText(list?.get(position)?.name)
            type = list?.get(position)?.code!!
            checkValid()
        }

        // Uses the same tag as the sex dialog.
        couponDialog?.let { DialogFragmentUtils.showDialogSafely(it, supportFragmentManager, "couponDialog") }
    }

    /**
     * Reads the field text rather than the stored variables. A selection therefore counts only
     * after its label has been written into the field.
     */
    private fun checkValid() {
        val nameValid = binding?.etName?.text?.isNotEmpty() ?: false
        val sexValid = binding?.etSex?.text?.isNotEmpty() ?: false
        val typeValid = binding?.etBuz?.text?.isNotEmpty() ?: false

        if (LogUtils.isDebug()) {
            LogUtils.logD(
                "${LogUtils.generateLog()}",
                "\n name valid is $nameValid \n sex valid is $sexValid \n buz valid is $typeValid"
            )
        }

        // All three must be true. Clearing the name, for example, disables the button again.
        if (nameValid && sexValid && typeValid) {
            binding?.btnDone?.enable()
        } else {
            binding?.btnDone?.disable()
        }

    }

        /**
         * Acts only on dealerRequestCode paired with result code 20001. Any other result, such as
         * a back press on the dealer screen, leaves the current dealer untouched.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 检查请求码和结果码
        if (requestCode == dealerRequestCode && resultCode == 20001) {
            // 获取选择经销商页面返回的数据
            val bundle = data?.getBundleExtra("bundle")
            // The dealer is read as a Serializable from the nested "bundle" extra. The type check
            // below covers both a missing value and a value of another type.
            val dealerEntity = bundle?.getSerializable("dealer")
            if (dealerEntity is DealerEntity) {
                selectedDealerId = dealerEntity.code
                // selectedDealerId and clientCode end up holding the same dealer code.
                clientCode = dealerEntity.code as String
                binding?.etDealer?.setText(dealerEntity.name)
            }else{
                // Only the id and the displayed text are reset here. clientCode is not touched.
                selectedDealerId = null
                binding?.etDealer?.setText("")
            }
        }
    }

    /**
     * Each call gets the view model, starts doRegister and then observes its register result,
     * bound to this activity's lifecycle.
     */
    private fun request(name: String, gender: Int, phone: String, pwdHash: String, type: Int, clientCode: String) {
        val modle = viewModel(RegisterModel::class.java)
        modle.doRegister(name, gender, phone, pwdHash, type, clientCode)
        modle.register.observe(this, Observer { t ->
            LogUtils.logger("TestEntity testEntit=$t")
            // A null result shows a generic failure toast. A non-zero error shows the returned
            // message. Zero counts as success.
            if (t != null) {
                if (t.error != 0) {
                    ToastUtils.showShort(t.message)
                } else {
                    ToastUtils.showShort("注册成功")
                    val list: List<Activity> = ActivityUtils.getActivityList()
                    for (activity in list) {
                        if (activity is LoginActivity) {
                            // With false, LoginActivity itself stays open while every activity
                            // above it is finished, this screen included.
                            ActivityUtils.finishToActivity(activity, false)
                        }
                    }
                }
            } else {
                ToastUtils.showShort("请求失败")
            }
        })
    }

    companion object {
        /**
         * Must match the code checked in onActivityResult.
         */
        const val dealerRequestCode = 1000
    }
}
