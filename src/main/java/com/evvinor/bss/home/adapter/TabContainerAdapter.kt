/*
 * Gives a ViewPager2 one OrderListFragment per title; the page count is the size of titles.
 */
package com.evvinor.bss.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvinor.bss.home.view.fragment.OrderListFragment

import java.util.ArrayList

class TabContainerAdapter(
    fragment: FragmentActivity,
    private val titles: ArrayList<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Only the index is passed, so pages match their titles by position alone.
     */
    override fun createFragment(position: Int): Fragment = OrderListFragment.newInstance(position)
}
