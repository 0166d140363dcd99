/*
 * Shows the result screen after a batch submission, using view binding. Tapping ok posts a
 * FEE_APPLY_SHOP_SUCCESS event on the default EventBus and then closes the screen. The back key is
 * ignored, so the back key cannot close this screen. The ok button does close it.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View

import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.ActivityBatchSubmitResultBinding

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 批量提交结果
 */
class BatchSubmitResultActivity : BaseActivity() {

    private var binding: ActivityBatchSubmitResultBinding? = null
    override fun isEnableViewBinding() = true

    override fun viewBinding(): View? {
        binding = ActivityBatchSubmitResultBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun layoutId(): Int {
        return R.layout.activity_batch_submit_result
    }

    override fun initView() {
        // Needs binding, which viewBinding sets; if binding is null, the safe call leaves the
        // button without a listener.
        binding?.ok?.setOnClickListener {
            // The event is posted before finish, and it carries a null payload.
            EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_SHOP_SUCCESS, null))
            finish()
        }

    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }
}
