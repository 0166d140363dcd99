/*
 * Shows four swipeable tabs, each an ActivitiesTabFragment built with index 0 to 3, and opens
 * ActSearchActivity when the search bar cover is tapped. Tab labels come from tabTitles at the
 * same position, so the fragment list and the titles must stay equal in length and order.
 */
package com.evvinor.bss.workbench.views.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.ActvityActionListBinding
import com.evvinor.bss.workbench.views.fragment.ActivitiesTabFragment

class ShopActionListActivity : BaseActivity() {

    private var binding: ActvityActionListBinding? = null

    override fun layoutId(): Int = R.layout.actvity_action_list

    override fun initView() {
        initVp()
        binding?.search?.setOnCoverClickListener {
            startActivity(Intent(this, ActSearchActivity::class.java))
        }
    }

    private fun initVp() {

        val fragments = ArrayList<Fragment>()
        fragments.add(ActivitiesTabFragment.newInstance(0) as Fragment)
        fragments.add(ActivitiesTabFragment.newInstance(1) as Fragment)
        fragments.add(ActivitiesTabFragment.newInstance(2) as Fragment)
        fragments.add(ActivitiesTabFragment.newInstance(3) as Fragment)

        // With four pages, a limit of 3 keeps every tab alive from any position, so switching tabs
        // does not recreate fragments.
        binding?.vpActivities?.offscreenPageLimit = 3

        binding?.vpActivities?.setAdapter(object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }

        })

        // Runs after the adapter is set, so the tabs are built from getPageTitle.
        binding?.tabLayout?.setupWithViewPager(binding?.vpActivities)

    }

    override fun viewBinding(): View =
        with(ActvityActionListBinding.inflate(layoutInflater)) {
            binding = this
            this.root
        }

    override fun isEnableViewBinding(): Boolean = true

    companion object {
        /**
         * Order matches the fragment indexes 0 to 3 used in initVp.
         */
        private val tabTitles = arrayListOf(
            "全部",
            "待执行",
            "进行中",
            "已结束",
        )
    }
}
