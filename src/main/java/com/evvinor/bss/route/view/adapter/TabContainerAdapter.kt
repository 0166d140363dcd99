/*
 * Feeds a ViewPager2 one page per title: position 0 gets a RouteFragment and every other position
 * an OutletsFragment.
 */
package com.evvinor.bss.route.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvinor.bss.route.view.fragment.OutletsFragment
import com.evvinor.bss.route.view.fragment.RouteFragment

class TabContainerAdapter(fragment: Fragment, private val titles: ArrayList<String>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = titles.size

    /* 最近一次创建的Fragment */
    private lateinit var fragment: Fragment;

    //根据不同位置创建Fragment
    override fun createFragment(position: Int): Fragment {
        // Every call builds a new fragment and overwrites the stored one.
        fragment = when (position) {
            0 -> RouteFragment()
            1 -> OutletsFragment()
            2 -> OutletsFragment()
            else -> OutletsFragment()
        }
        return fragment;
    }

    /**
     * Returns the fragment createFragment built last; before any createFragment call the lateinit
     * field throws UninitializedPropertyAccessException.
     */
    fun getFragment(): Fragment {
        return fragment
    }
}
