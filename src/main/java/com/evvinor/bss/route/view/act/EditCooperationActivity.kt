/*
 * Screen that inflates its view binding and returns the root as its content, with no setup of its
 * own.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.ActivityEditCooperationBinding
import com.evvinor.bss.sdk.base.act.BaseActivity

class EditCooperationActivity : BaseActivity() {

    private var binding: ActivityEditCooperationBinding? = null;

    override fun layoutId() = R.layout.activity_edit_cooperation

    /**
     * Left empty, so the screen adds no listeners or state beyond the inflated layout.
     */
    override fun initView() {
    }

    override fun viewBinding(): View? {
        binding = ActivityEditCooperationBinding.inflate(layoutInflater)
        return binding?.root;
    }

    override fun isEnableViewBinding() = true

}
