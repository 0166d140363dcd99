/*
 * Single-tab sign-off screen. A ViewPager2 holds one CostSignListFragment per title, and a
 * TabLayoutMediator mirrors the pages as tabs. A search bar and an all-list button jump to their
 * screens through MainRouter. BaseActivity is told to use view binding.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.ActivityCostSignListBinding
import com.evvinor.bss.home.view.fragment.CostSignListFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.middle.router.main.MainRouter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 签收条: my fee sign-offs waiting to be signed; "全部" opens the month list CostSignAllListActivity.
 */
class CostSignListActivity : BaseActivity() {
    /**
     * Set only inside viewBinding. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCostSignListBinding

    override fun layoutId(): Int = R.layout.activity_cost_sign_list

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(): View {
        // also stores the binding before the root is returned, so initView can use the binding
        // once this has run.
        return ActivityCostSignListBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun initView() {
        // CostSignListFragment lists sign state 1 for every index but -1 (the month list's).
        val titles = listOf("待签收")
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // With the single title, the only position is 0, so newInstance(0) is created and that
            // page lists sign state 1.
            override fun createFragment(position: Int): Fragment = CostSignListFragment.newInstance(position)
        }
        // attach needs the adapter set above; TabLayoutMediator throws if the ViewPager2 has none.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.search.setOnCoverClickListener {
            MainRouter.jump("/home/CostSignSearchActivity")
        }
        binding.costSignAllList.setOnClickListener {
            MainRouter.jump("/home/CostSignAllListActivity")
        }
    }
}
