/*
 * Adds, shows, edits or deletes one shop login entry made of a name and a phone number, sending
 * each request through UpdateWxLoginerModel. Route extras fill the fields, and addNew then picks
 * one of two modes in initView. In add mode the form starts empty. In view mode it is read-only,
 * and the title's right button first unlocks the fields, then becomes a confirm that sends an
 * update. Text watchers copy every edit back into name and phone. The three result LiveData in
 * viewModelObserve close the page and post EventBus events on success, or show the server message
 * on failure.
 */
package com.evvinor.bss.route.view.act

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.UpdateWxLoginerModel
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
import com.evvinor.bss.sdk.toast.ToastExt
import org.greenrobot.eventbus.EventBus

class WxLoginerEditActivity : BaseActivity() {

    /**
     * A missing extra leaves this false, which opens the read-only view mode rather than the empty
     * add form.
     */
    @JvmField
    @Autowired
    var addNew: Boolean = false

    /**
     * Only used as the payload of the deletion event, so the receiver can tell which entry was
     * removed.
     */
    @JvmField
    @Autowired
    var position: Int = 0

    @JvmField
    @Autowired
    var name: String = ""

    /**
     * Seeded from the route extra, then replaced by the field's text on every edit, so requests
     * always send what is currently typed.
     */
    @JvmField
    @Autowired
    var phone: String = ""

    /**
     * Only sent with the update and delete requests; adding never reads it.
     */
    @JvmField
    @Autowired
    var id:String = ""

    @JvmField
    @Autowired
    var shopId:String = ""
    val viewModel by lazy { UpdateWxLoginerModel() }
    private var binding: ActivityWxLoginerEditBinding? = null

    override fun layoutId(): Int {
        return R.layout.activity_wx_loginer_edit
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    var nameValid = false
    var phoneValid = false
    override fun initView() {
        binding?.editName?.editText?.inputType = InputType.TYPE_CLASS_TEXT
        binding?.editPhone?.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        //设置输入最大长度
        binding?.editName?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding?.editPhone?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        // In view mode this listener is replaced further down, so this phone check and add call
        // only act in add mode.
        binding?.titleWxLoginer?.setRightClickListener {
            // A failed check returns here with a dialog, so no add request is sent.
            if (!phone.isValidPhoneNumber()){
                showPhoneHintDialog()
                return@setRightClickListener
            }
            if (addNew) {
                //新增
                viewModel.addWxLoginer(shopId, name, phone)
            }
        }
        //新增时不显示删除按钮
        if (addNew) {
            binding?.tvDelete?.makeGone()
        }
        //查看时的样式
        else {
            binding?.tvDelete?.makeVisible()
            // These fields are filled before the text watchers are attached, so checkValid does
            // not run here and the explicit enableConfirm keeps the button tappable.
            binding?.editName?.editText?.setText(name)
            binding?.editPhone?.editText?.setText(phone)
            binding?.editName?.editText?.isEnabled = false
            binding?.editPhone?.editText?.isEnabled = false
            binding?.titleWxLoginer?.setRightText("编辑")
            binding?.titleWxLoginer?.enableConfirm()
            // After one tap the fields unlock, the delete button hides, and the next tap on the
            // same button sends the update.
            binding?.titleWxLoginer?.setRightClickListener {
                //编辑状态
                binding?.editName?.editText?.isEnabled = true
                binding?.editPhone?.editText?.isEnabled = true
                binding?.editName?.editText?.requestFocus()
                KeyboardUtils.showSoftInput()
                binding?.tvDelete?.makeGone()
                //此时右侧按钮变为确认修改
                binding?.titleWxLoginer?.setRightText("确定")
                // Replacing the listener again means a further tap sends the update instead of
                // unlocking the fields a second time.
                binding?.titleWxLoginer?.setRightClickListener {
                    // The page closes once updateResult reports success, as adding does.
                    viewModel.updateWxUserInfo(shopId, name, phone, id)
                }
            }
        }
        //姓名输入框
        binding?.editName?.editText?.addTextChangedListener(object :
            YqTextChangeListener() {
            override fun afterTextChanged(editable: Editable?) {
                // Writing into the field is what updates name and phone; nothing else syncs them
                // before a request.
                name = editable.toString()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "name is:: " + name)
                }
                checkValid()
            }
        })
        //手机号输入框
        binding?.editPhone?.editText?.addTextChangedListener(object :
            YqTextChangeListener() {
            override fun afterTextChanged(editable: Editable?) {
                phone = editable.toString()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "phone is:: " + phone)
                }
                checkValid()
            }
        })
        binding?.titleWxLoginer?.setLeftClickListener {
            finish()
        }
        binding?.tvDelete?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showDelDialog()
            }
        })
    }

    /**
     * Only checks that both fields are non-empty: a name of "a" with phone "1" enables confirm,
     * and format is judged when the button is tapped.
     */
    fun checkValid() {
        // A missing binding counts as length 0, which disables confirm.
        if ((binding?.editName?.editText?.text?.length ?: 0) > 0
            && binding?.editPhone?.editText?.text?.isNotEmpty() == true
        ) {
            binding?.titleWxLoginer?.enableConfirm()
        } else {
            binding?.titleWxLoginer?.disableConfirm()
        }
    }

    override fun viewBinding(): View? {
        // Until this assignment binding is null, and every binding?. call before it does nothing.
        binding = ActivityWxLoginerEditBinding.inflate(layoutInflater)
        return binding?.root
    }

    //弹窗：手机号格式不正确
    private fun showPhoneHintDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("请输入正确的手机号")
            .setRightButton("确定") {
            }
            .setCancelable(false) //返回键是否关闭弹窗
            .show()
    }

    //弹窗：是否删除
    private fun showDelDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("是否要删除该登录人？")
            .setLeftButton("取消"){

            }
            .setRightButton("删除") {
                // The removal event for this position is posted once deleteResult reports success.
                viewModel.deleteWxUserInfo(shopId, id)
            }
            .setCancelable(false) //返回键是否关闭弹窗
            .show()
    }

    override fun viewModelObserve() {
        // An error code of 0 counts as success; a null result or any other code falls through to
        // the failure toast.
        viewModel.result.observe(this) {
            val error = it?.error
            if (error == 0) {
                ToastExt.show("添加成功")
                // The posted entry carries the name and phone as they are at success time, taken
                // from the fields.
                EventBus.getDefault().post(EventEntity(EventFlag.WX_LOGINER_ADDED, WxLoginerBean(0,name,phone)))
                finish()
            } else {
                val msg = it?.message ?: "添加失败"
                ToastExt.show(msg)
            }
        }
        viewModel.updateResult.observe(this) {
            val error = it?.error
            if (error == 0) {
                EventBus.getDefault().post(EventEntity(EventFlag.WX_LOGINER_ADDED, WxLoginerBean(0,name,phone)))
                finish()
            } else {
                // The server message is shown when present, otherwise the fixed fallback text.
                val msg = it?.message ?: "修改失败"
                ToastExt.show(msg)
            }
        }
        viewModel.deleteResult.observe(this) {
            val error = it?.error
            if (error == 0) {
                // Two events are posted in a fixed order, the deletion with the index and then the
                // same event the add and update paths post, before the page closes.
                EventBus.getDefault().post(EventEntity(EventFlag.WX_LOGINER_DELETED, position))
                EventBus.getDefault().post(EventEntity(EventFlag.WX_LOGINER_ADDED, WxLoginerBean(0,name,phone)))
                finish()
            } else {
                val msg = it?.message ?: "删除失败"
                ToastExt.show(msg)
            }
        }
    }

}
