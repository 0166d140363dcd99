/*
 * Screen for naming a new route. It focuses the name field with the keyboard shown, keeps the
 * confirm button enabled only while the trimmed name is non-empty, and closes when cancel is
 * tapped.
 */
package com.evvinor.bss.route.view.act

import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.ActivityAddRouteBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.listener.YqTextChangeListener

/**
 * 添加路线
 */
class AddRouteActivity : BaseActivity() {

    /**
     * Assigned in viewBinding, which must run before initView, or the lateinit access throws.
     */
    private lateinit var binding: ActivityAddRouteBinding

    override fun layoutId() = R.layout.activity_add_route

    override fun initView() {
        binding.etName.requestFocus()
        KeyboardUtils.showSoftInput()
        binding.etName.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Trimming means input of only spaces, such as "  ", leaves the button
                    // disabled.
                    val name = it.toString().trim()
                    if (name.isNotEmpty()) {
                        binding.btnConfirm.enable();
                    } else {
                        binding.btnConfirm.disable();
                    }
                } ?: binding.btnConfirm.disable()
            }
        })
        binding.tvCancel.setOnClickListener {
            finish();
        }
    }

    override fun viewBinding(): View {
        binding = ActivityAddRouteBinding.inflate(layoutInflater);
        return binding.root;
    }

    override fun isEnableViewBinding() = true
}
