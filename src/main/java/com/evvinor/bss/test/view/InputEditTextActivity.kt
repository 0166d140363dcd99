/*
 * Test screen that inflates its layout through view binding, logs text changes from two custom
 * input fields, and opens a sample alert dialog when a text view is tapped. initView reads
 * binding, so it can only attach listeners after viewBinding has stored the inflated binding;
 * before that, every safe call is skipped and no listener is set.
 */
package com.evvinor.bss.test.view

import android.view.View

import com.evvinor.bss.R
import com.evvinor.bss.databinding.TestCustomEdittextBinding
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.test.SimpleTunnelActivity

class InputEditTextActivity : SimpleTunnelActivity() {

    override fun layoutId(): Int = R.layout.test_custom_edittext

    private var binding: TestCustomEdittextBinding? = null

    override fun viewBinding(): View? {
        binding = TestCustomEdittextBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun initView() {
        // The text is logged only while LogUtils.isDebug() is true, and the view argument is
        // ignored.
        binding?.loginEditText?.setOnGeneralTextChangedListener { view, str ->
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "loginEditText onGeneralTextChangedListener str: $str")
            }
        }

        binding?.loginPassWord?.setOnGeneralTextChangedListener { view, str ->
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "loginPassWord onGeneralTextChangedListener str: $str")
            }
        }

        binding?.textShowAlertDialog?.setOnClickListener {
            // The left button's action calls finish() on this screen, while the right button's
            // action is empty.
            CommonAlertDialog.Builder(supportFragmentManager)
                .setTitle("提示标题，告知状态、信息和解决方法等，两行以内。")
                .setMessage("提示内容，告知状态、信息和解决方法等，尽量控制在两行内")
                .setLeftButton("辅助操作") { finish() }
                .setRightButton("主要操作") { }
                .setCancelable(false)
                .show()
        }

    }

}
