/*
 * Order list screen. TabContainerAdapter fills a ViewPager2 with one page per status title, and
 * TabLayoutMediator mirrors those pages as tabs. A search bar and an all-orders button jump
 * through MainRouter. viewBinding inflates the layout, keeps the binding in the lateinit field and
 * returns its root for BaseActivity.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import com.evvinor.bss.home.R
import com.evvinor.bss.home.adapter.TabContainerAdapter
import com.evvinor.bss.home.databinding.ActivityOrderListBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.middle.router.main.MainRouter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 订货记录: my orders, one tab per order status; "全部" opens the month list OrderAllListActivity.
 */
class OrderListActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderListBinding

    override fun layoutId(): Int = R.layout.activity_order_list

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(): View {
        return ActivityOrderListBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun initView() {
        // TabContainerAdapter hands each page its position as the status it lists, so the titles
        // follow the status codes 0 to 4.
        val titles = arrayListOf("已取消", "待确认", "待配送", "待收货", "已完成")
        binding.viewPager2.adapter = TabContainerAdapter(this, titles)
        // Must follow setting the adapter, since TabLayoutMediator throws without one. Tabs are
        // named by position, so tab 2 shows titles[2], "待配送".
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.search.setOnCoverClickListener {
            MainRouter.jump("/home/OrderSearchActivity")
        }
        binding.showAllList.setOnClickListener {
            MainRouter.jump("/home/OrderAllListActivity")
        }
    }
}
