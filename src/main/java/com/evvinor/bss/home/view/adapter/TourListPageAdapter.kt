/*
 * FragmentPagerAdapter over two parallel lists. The page count comes from fragments alone, while
 * getItem and getPageTitle index fragments and titles by the same position. titles therefore needs
 * at least as many entries as fragments, or getPageTitle throws IndexOutOfBoundsException.
 */
package com.evvinor.bss.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager pages of a tabbed list screen: one fragment per page, titled by the title at the same
 * position (TabLayout.setupWithViewPager reads them).
 */
class TourListPageAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
