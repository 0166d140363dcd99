/*
 * Test screen whose two buttons open an image preview, either of the first hardcoded URL alone or
 * of the whole list.
 */
package com.evvinor.bss.test

import android.view.View
import com.evvinor.bss.R
import com.evvinor.bss.databinding.TestImagePreviewBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.imagePreview

class ImagePreViewActivity : BaseActivity() {

    private var binding: TestImagePreviewBinding? = null

    override fun layoutId(): Int {
        return R.layout.activity_launcher
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(): View {
        // initView reads binding through ?. calls, so if this has not run first, no click
        // listeners are attached.
        binding = TestImagePreviewBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Needs at least one entry, because the single-image button reads index 0.
     */
    private val list = arrayListOf(
        "https://img0.baidu.com/it/u=1999921673,816131569&fm=26&fmt=auto&gp=0.jpg",
        "https://img2.baidu.com/it/u=3767793794,672931879&fm=26&fmt=auto&gp=0.jpg",
    )

    override fun initView() {
        binding?.showSingleImage?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The String receiver previews one image.
                list[0].imagePreview(this@ImagePreViewActivity)
            }

        })

        binding?.showManyImage?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passing the whole list previews every URL in list order.
                list.imagePreview(this@ImagePreViewActivity)
            }

        })

    }


}
