/*
 * Gets the screen's view from a ViewBinding built by bindingLayout. viewBinding stores that
 * binding in binding and returns its root, or returns null when bindingLayout returns null.
 */
package com.evvinor.bss.sdk.base.act

import android.view.View

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<B : ViewBinding?> : BaseActivity() {

    var binding: B? = null

    override fun isEnableViewBinding() = true

    override fun viewBinding(): View? {
        val binding = bindingLayout()
        this.binding = binding
        return binding?.root
    }

    override fun layoutId(): Int {
        return 0
    }

    abstract fun bindingLayout(): B?
}
