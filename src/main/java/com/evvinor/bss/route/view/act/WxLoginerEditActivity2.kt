/*
 * Lets the user add a login entry with a name and phone number, or view, edit and delete an
 * existing one. The outcome goes to other screens as an EventBus event, and then the activity
 * closes. The injected addNew flag picks the mode. Text watchers copy both inputs into name and
 * phone, which the click listeners read when they post. In edit mode the title's right button is
 * rebound twice, moving from viewing to editing to confirming.
 */
package com.evvinor.bss.route.view.act

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.ActivityWxLoginerEditBinding
import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isValidPhoneNumber
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils

import org.greenrobot.eventbus.EventBus

class WxLoginerEditActivity2 : BaseActivity() {

    private var binding: ActivityWxLoginerEditBinding? = null

    /**
     * True selects the add flow. False shows the entry read-only with a delete action, and
     * position identifies it in the update and delete events.
     */
    @JvmField
    var addNew: Boolean = false

    var nameValid: Boolean = false
    var phoneValid: Boolean = false

    @JvmField
    var position :Int =0
    /**
     * Seeded from the intent and overwritten by the text watchers on each edit, so the click
     * handlers post the text as last typed.
     */
    @JvmField
    var name:String = ""
    @JvmField
    var phone:String = ""
    override fun layoutId(): Int {
        return R.layout.activity_wx_loginer_edit
    }

    override fun initView() {
        // Every view access uses safe calls, so if binding is still null here, each setup step is
        // skipped without error.
        binding?.editName?.editText?.inputType= InputType.TYPE_CLASS_TEXT
        binding?.editPhone?.editText?.inputType= InputType.TYPE_CLASS_NUMBER
        binding?.editName?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding?.editPhone?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        binding?.titleWxLoginer?.setRightClickListener{
            // Add-mode confirm: a phone that fails isValidPhoneNumber only shows the hint dialog
            // and keeps the form open. Otherwise the new entry is posted with id 0 and the
            // activity closes.
            if (!phone.isValidPhoneNumber()){
                showPhoneHintDialog()
            }else{
                if(addNew)
                {
                    EventBus.getDefault().post(EventEntity(EventFlag.WX_LOGINER_ADDED, WxLoginerBean(0,name,phone)))
                    finish()
                }
            }
        }
        if (addNew){
            binding?.tvDelete?.makeGone()
        }else{
            binding?.tvDelete?.makeVisible()
            // The fields are filled before the text watchers below are attached, so this does not
            // trigger checkValid, and enableConfirm is called explicitly instead.
            binding?.editName?.editText?.setText(name)
            binding?.editPhone?.editText?.setText(phone)
            binding?.editName?.editText?.isEnabled=false
            binding?.editPhone?.editText?.isEnabled=false
            binding?.titleWxLoginer?.setRightText("编辑")
            binding?.titleWxLoginer?.enableConfirm()
            // Replaces the add listener. The first tap unlocks both fields, hides delete and opens
            // the keyboard, then rebinds the button so the second tap posts the update for
            // position.
            binding?.titleWxLoginer?.setRightClickListener{
                binding?.editName?.editText?.isEnabled=true
                binding?.editPhone?.editText?.isEnabled=true
                binding?.editName?.editText?.requestFocus()
                KeyboardUtils.showSoftInput()
                binding?.tvDelete?.makeGone()
                binding?.titleWxLoginer?.setRightText("确定")
                binding?.titleWxLoginer?.setRightClickListener{
                    EventBus.getDefault().post(EventEntity(EventFlag.WX_LOGINER_UPDATED, WxLoginerBean(position,name,phone)))
                    finish()
                }
            }
        }
        // Each watcher stores its text in the matching field and then re-evaluates the confirm
        // button.
        binding?.editName?.editText?.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                name = s.toString()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "name is:: " + name)
                }
                checkValid()
            }
        })
        binding?.editPhone?.editText?.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                phone = s.toString()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "phone is:: " + phone)
                }
                checkValid()
            }
        })

        binding?.titleWxLoginer?.setLeftClickListener {
            finish()
        }
        binding?.tvDelete?.setOnClickListener {
            showDelDialog()
        }
    }

    fun checkValid() {
        // Confirm is enabled only when both inputs are non-empty, so name "A" with an empty phone
        // disables it. Phone format is checked only on the add confirm.
        if (binding?.editName?.editText?.text?.isNotEmpty() == true&&binding?.editPhone?.editText?.text?.isNotEmpty() == true) {
            binding?.titleWxLoginer?.enableConfirm()
        }else{
            binding?.titleWxLoginer?.disableConfirm()
        }
    }



    override fun viewModelObserve() {

    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        // Creates the binding that every view access in initView depends on.
        binding = ActivityWxLoginerEditBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * 显示手机号格式提示弹窗
     */
    private fun showPhoneHintDialog() {
        // Cannot be cancelled, and its button handler does nothing further, so the form stays as
        // it was.
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("请输入正确的手机号")
            .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {

                }
            })
            .setCancelable(false)
            .show()
    }
    /**
     * 显示删除弹窗
     */
    private fun showDelDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("是否要删除该登录人？")
            .setLeftButton("取消", object : CommonAlertDialog.OnLeftButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {

                }
            }).setRightButton("删除", object : CommonAlertDialog.OnRightButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    // The deletion is identified only by position, and the name and phone are not
                    // sent.
                    EventBus.getDefault().post(EventEntity(EventFlag.WX_LOGINER_DELETED, position))
                    finish()
                }
            }).setCancelable(false).show()
    }
}
