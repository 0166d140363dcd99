/*
 * Feeds a fixed list of fragments and a parallel list of titles to a ViewPager through
 * FragmentPagerAdapter, indexing both by page position. clear() uses reflection to reach into the
 * FragmentManager and empty its mAdded list and mActive map, but only when a ViewPager with an
 * adapter is passed.
 */
package com.evvinor.bss.route.view.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import java.util.ArrayList

class StoreInfoAdapter(
    val fragmentManager: FragmentManager,
    fragments: List<out Fragment>,
    private val titles: List<String>
) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * Set once in init and never reassigned, so the !! in getItem and getCount holds as long as
     * construction finished.
     */
    private var fragments: List<Fragment>? = null

    init {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getCount(): Int {
        return fragments!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles must have at least as many entries as fragments, or asking for a later page's
        // title throws IndexOutOfBoundsException.
        return titles[position]
    }

    fun clear(viewPager: ViewPager?) {
        if (viewPager != null) {
            if (viewPager.adapter != null) {
                // getDeclaredField only searches the exact runtime class, not its superclasses. A
                // missing field or a failed cast lands in the catch below, which only prints the
                // stack trace and leaves the manager unchanged.
                val mFragmentManager: Class<*> = fragmentManager.javaClass
                try {
                    val mAdded = mFragmentManager.getDeclaredField("mAdded")
                    mAdded.isAccessible = true
                    val mAddedObj = mAdded[fragmentManager] as ArrayList<*>
                    mAddedObj.clear()
                    val mActive = mFragmentManager.getDeclaredField("mActive")
                    mActive.isAccessible = true
                    val mActiveObj = mActive[fragmentManager] as SparseArray<Fragment>
                    mActiveObj.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
