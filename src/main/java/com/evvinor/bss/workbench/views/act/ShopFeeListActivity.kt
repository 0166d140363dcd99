/*
 * Shows shop fee records in four swipeable tabs, one page per entry of tabs. Each page is a
 * ShopFeeListFragment built from that entry's "type" value, and the tab header shows the same
 * entry's "title". Tapping the search cover opens ShopFeeActionSearchActivity. initView depends on
 * binding having been inflated by viewBinding; if binding is null, every step in it does nothing.
 */
package com.evvinor.bss.workbench.views.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.ActivityShopFeeListBinding
import com.evvinor.bss.workbench.views.fragment.ShopFeeListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ShopFeeListActivity : BaseActivity() {
    var binding: ActivityShopFeeListBinding? = null

    /**
     * The array index ties a tab header to its page, and the "type" value goes unchanged to
     * ShopFeeListFragment.create. The first entry passes null.
     */
    val tabs = arrayOf(
        mapOf("title" to "全部", "type" to null),
        mapOf("title" to "待执行", "type" to "6"),
        mapOf("title" to "进行中", "type" to "7"),
        mapOf("title" to "已结束", "type" to "8")
    )

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_shop_fee_list
    }

    override fun initView() {
        initTabLayout()

        binding?.search?.setOnCoverClickListener {
            startActivity(Intent(this, ShopFeeActionSearchActivity::class.java))
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityShopFeeListBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun initTabLayout() {
        // The limit equals the page count, so ViewPager2 keeps every page's fragment instead of
        // recreating it when tabs are switched.
        binding?.viewPager2?.offscreenPageLimit = tabs.size
        binding?.viewPager2?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return ShopFeeListFragment.create(tabs[position]["type"])
            }
        }
        // The mediator is attached after the adapter is set because TabLayoutMediator.attach
        // requires the ViewPager2 to already have an adapter. It is skipped unless both views
        // exist.
        binding?.tabLayout?.let {
            binding?.viewPager2?.let { it1 ->
                TabLayoutMediator(it, it1, object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = tabs[position]["title"]
                    }

                }).attach()
            }
        }
    }
}
