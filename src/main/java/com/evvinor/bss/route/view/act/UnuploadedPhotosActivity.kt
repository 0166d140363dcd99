/*
 * Screen that only inflates its view-bound layout and returns the root view; initView is empty, so
 * nothing beyond the layout itself is shown or handled.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.ActivityUnuploadedPhotosBinding
import com.evvinor.bss.sdk.base.act.BaseActivity

class UnuploadedPhotosActivity : BaseActivity() {

    private var binding: ActivityUnuploadedPhotosBinding? = null
    override fun layoutId(): Int = R.layout.activity_unuploaded_photos
    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(): View? {
        binding = ActivityUnuploadedPhotosBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {

    }
}
