/*
 * Shows a shop activity's details: initView requests the detail for activityId, and the observer
 * registered in viewModelObserve, on a response whose error is 0, fills the header views and
 * builds a two-page tab pager. binding is null until viewBinding runs, and every view access is
 * null-safe, so views are skipped instead of crashing.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.ActivityDetailBean
import com.evvinor.bss.home.data.model.ActivityDetailModel
import com.evvinor.bss.home.databinding.ActivityShopActDetailBinding
import com.evvinor.bss.home.view.fragment.ActCostSignFragment
import com.evvinor.bss.home.view.fragment.ActTourFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.net.entity.BaseResponse

/**
 * 店铺活动详情
 */
class ShopActDetailActivity : BaseActivity() {
    @JvmField
    var activityId: String = ""

    private var binding: ActivityShopActDetailBinding? = null

    private val viewModel: ActivityDetailModel by lazy {
        ActivityDetailModel()
    }

    override fun layoutId(): Int = R.layout.activity_shop_act_detail

    override fun initView() {
        // Sends the request with whatever activityId holds at this moment; results arrive through
        // the observer registered in viewModelObserve.
        viewModel.getActivitiesDetail(activityId)

        binding?.apply {
            titleBar?.setLeftButtonClickListener { finish() }
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityShopActDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun initVp(data: ActivityDetailBean?) {
        data?.apply {
            // Tab titles pair with fragmentList by index, so both lists must keep the same length
            // and order, or getPageTitle throws IndexOutOfBoundsException.
            val tabList = mutableListOf<String>("巡店记录", "签收记录")
            val fragmentList = mutableListOf<Fragment>();
            fragmentList.add(ActTourFragment.newInstance(patrolList));
            fragmentList.add(ActCostSignFragment.newInstance(signList));

            binding?.apply {
                vpActDetail?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                    override fun getItem(position: Int): Fragment = fragmentList[position]
                    override fun getCount() = fragmentList.size
                    override fun getPageTitle(position: Int): CharSequence? = tabList[position]
                }

                tabLayout?.setupWithViewPager(binding?.vpActDetail)
            }
        }
    }

    override fun viewModelObserve() {
        viewModel.activityDetail?.observe(this, object : Observer<BaseResponse<ActivityDetailBean>?> {
            override fun onChanged(t: BaseResponse<ActivityDetailBean>?) {
                // A null response and any nonzero error code are both ignored, leaving the screen
                // unchanged.
                if (t?.error == 0) {
                    renderUI(t.body)
                    initVp(t.body)
                }
            }
        })
    }

    /**
     * 0 and 1 map to their own labels; null and every other value, for example 2, get the else
     * label.
     */
    private fun getFlowStateString(flowStat: Int?): String {
        return when (flowStat) {
            0 -> "待执行"
            1 -> "进行中"
            else -> "已结束"
        }
    }

    private fun renderUI(data: ActivityDetailBean?) {
        data?.apply {
            binding?.tvActName?.text = activityName
            binding?.tvActCode?.text = activityNum
            // Hides the type label when the type is null or empty rather than showing a blank
            // field.
            if (activityType.isNullOrEmpty()) {
                binding?.tvActType?.makeGone()
            } else {
                binding?.tvActType?.makeVisible()
                binding?.tvActType?.text = activityType
            }
            binding?.tvLabelCard?.apply {
                setSubtitleText(getFlowStateString(flowState))
            }
            // A null signStatus shows the prefix with nothing after it.
            binding?.tvSignState?.text = "活动签署状态：${signStatus ?: ""}"
            binding?.tvDealer?.text = dealerName + "\n" + dealerCode
            binding?.tvActContent?.text = activityDetail
            binding?.tvTime?.text = startAt + "至" + endAt
        }
    }
}
