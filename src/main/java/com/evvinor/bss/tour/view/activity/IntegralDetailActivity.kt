/*
 * Shows the score breakdown for one patrol record. initView attaches the list adapter and, only
 * when patrolRecordId arrived, shows a loading dialog and asks the model for details.
 * viewModelObserve hides that dialog on every result or error. Success bodies go through render,
 * which fills the total line and the list. The total itself comes from the scoreTotal extra, not
 * from the response.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.ScoreBean
import com.evvinor.bss.tour.data.model.IntegralDetailModel
import com.evvinor.bss.tour.databinding.ActivityIntegralDetailBinding
import com.evvinor.bss.tour.view.adapter.IntegralDetailAdapter
import com.evvinor.middle.router.tour.TourRouter

/**
 * 积分详情页
 * */
class IntegralDetailActivity : BaseActivity() {

    private var binding: ActivityIntegralDetailBinding? = null
    private var integralDetailAdapter: IntegralDetailAdapter? = null

    private val model by lazy { viewModel<IntegralDetailModel>(this) }
    private val loading by lazy { LoadingUtils() }

    @Autowired(name = "patrolRecordId")
    @JvmField
    var patrolRecordId: String? = null

    @Autowired(name = "scoreTotal")
    @JvmField
    var scoreTotal: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_integral_detail
    }

    override fun initView() {
        integralDetailAdapter = IntegralDetailAdapter(this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = integralDetailAdapter
        // Without an id no request is made, so render never runs and the total text and rule link
        // stay unset.
        patrolRecordId?.let {
            loading.show(activity)
            model?.getIntegralDetail(it)
        }
    }

    private fun render(bean: ScoreBean?) {
        binding?.totalIntegral?.text =
            if (null != bean && bean.list?.isNotEmpty() == false) "暂无得分" else "${scoreTotal ?: "-"}分"
        binding?.totalIntegral?.setTextColor(
            ContextCompat.getColor(
                activity, if (null != bean && bean.list?.isNotEmpty() == false) R.color.public_A0A0A0 else R.color.public_3C3C3C
            )
        )
        integralDetailAdapter?.setData(bean?.list)
        // 跳转显示积分规则
        binding?.showIntegralRule?.setDebouncedOnClickListener {
            TourRouter.jumpToIntegralRule()
        }
    }

    override fun viewBinding(): View {
        // Assigns binding, which initView reaches only through safe calls. If binding is still
        // null there, the list setup silently does nothing.
        binding = ActivityIntegralDetailBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun viewModelObserve() {
        model?.integralDetail?.observe(this) { response ->
            loading.hide()
            // An error code of 0 means success. Any other code shows the server message, or an
            // empty toast when it is null.
            if (response.error == 0) {
                render(response.body)
            } else {
                ToastExt.show(response.message ?: "")
            }
        }

        // Failures on this stream only dismiss the dialog and show the user no message.
        model?.error?.observe(this) {
            loading.hide()
        }
    }

    override fun isEnableViewBinding(): Boolean = true
}
