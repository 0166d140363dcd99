/*
 * Connects a ViewPager2 of the given fragments to a TabLayout on TodayNoteActivity. Each tab gets
 * a custom view that is cached in the activity's tabLayoutTabMap. Its title and "家" count are
 * filled from the activity's day or month LiveData, depending on the mode flag and on
 * responseTabLayoutDayAndMonthPosition. Tab selections are posted to the activity's
 * tabLayoutChooseLiveData. addViewPager2 can be called again: it detaches the previous mediator
 * and attaches a new one.
 */
package com.evvinor.bss.home.widget

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evvinor.bss.home.R
import com.evvinor.bss.home.view.activity.TodayNoteActivity
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.listener.TabLayoutSelectedListener
import com.evvinor.bss.sdk.log.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * tabLayout and viewPager2 are nullable. When either one is null, addViewPager2 returns without
 * doing anything.
 */
class TodayTabDayMonitor(val parentActivity: TodayNoteActivity, val tabLayout: TabLayout?, private val viewPager2: ViewPager2?, private val fragments: List<Fragment>) {
    /**
     * Kept between calls so that a later addViewPager2 can detach the old mediator before creating
     * a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The observers index these lists by tab position, so a tab beyond index 2 would throw
     * IndexOutOfBoundsException when its observer fires.
     */
    val navigationDayTabTitles = arrayListOf("当日巡店", "订货网点", "新录网点")
    val navigationMonthTabTitles = arrayListOf("当月巡店", "订货网点", "新录网点")

    fun addViewPager2(isDayTabLayout: Boolean = true) {
        tabLayout ?: return
        viewPager2 ?: return

        // Swiping is turned off, so pages change only through the TabLayout via the mediator.
        viewPager2.isUserInputEnabled = false
        viewPager2.isVerticalScrollBarEnabled = false
        // With three fragments, a limit of 3 keeps every page created once it has been reached.
        viewPager2.offscreenPageLimit = 3
        // Serves the fragments from the list by position, and the tab count follows
        // fragments.size.
        viewPager2.adapter = object : FragmentStateAdapter(parentActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        tabLayoutMediator?.detach()
        // The mediator calls this lambda for each tab position i when it attaches and again
        // whenever the adapter reports changes.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, i ->
            if (parentActivity.tabLayoutTabMap.containsKey(i).not()) {
                parentActivity.tabLayoutTabMap[i] =
                    LayoutInflater.from(parentActivity)
                        .inflate(R.layout.home_activity_today_note_tab_item, null)
            }
            tab.customView = parentActivity.tabLayoutTabMap[i]

            val title = tab.customView?.findViewById<TextView>(R.id.noteTabItemTitle)
            val count = tab.customView?.findViewById<TextView>(R.id.noteTabItemCount)
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "TabLayoutMediator size=${tabLayout.tabCount} position=$i tab=${tab}"
                )
            }
            when (i) {
                // Shows "0 家" on each tab until an observer writes real data. If the LiveData
                // already holds a value, the observer overwrites this as soon as the activity is
                // active.
                0 -> count?.text = "0 家"
                1 -> count?.text = "0 家"
                2 -> count?.text = "0 家"
            }
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "TabLayoutMediator responseTodayNoteDayTopBean isDayTabLayout=${isDayTabLayout}"
                )
            }
            // Each tab configuration registers a new observer with the activity as lifecycle
            // owner. Observers are not removed until the activity is destroyed, and the day and
            // month observers share these tab views, so each writes only while its mode is shown.
            if (isDayTabLayout) {
                parentActivity.responseTodayNoteDayTopBean?.observe(parentActivity) {
                    // A value of 1 means month mode. For example, a value of 0 or null lets this
                    // day observer write, and a value of 1 makes it return.
                    if (parentActivity.responseTabLayoutDayAndMonthPosition.value == 1) return@observe
                    title?.text = navigationDayTabTitles[i]
                    when (i) {
                        0 -> {
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "TabLayoutMediator responseTodayNoteDayTopBean patrolCount: ${it.patrolCount}"
                                )
                            }
                            count?.text = "${it.patrolCount} 家"
                        }

                        1 -> count?.text = "${it.activeShopCount} 家"
                        2 -> count?.text = "${it.registerCount} 家"
                    }
                }
            } else {
                parentActivity.responseTodayNoteMonthTopBean?.observe(parentActivity) {
                    // This is the mirror of the day check: the month observer writes only when the
                    // position is exactly 1, so with a null position only the day observer writes.
                    if (parentActivity.responseTabLayoutDayAndMonthPosition.value != 1) return@observe
                    title?.text = navigationMonthTabTitles[i]
                    when (i) {
                        0 -> {
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "TabLayoutMediator responseTodayNoteDayTopBean monthTourCount: ${it.monthTourCount}"
                                )
                            }
                            count?.text = "${it.monthTourCount} 家"
                        }

                        1 -> count?.text = "${it.activeShopCount} 家"
                        2 -> count?.text = "${it.registerCount} 家"
                    }
                }
            }

        }
        tabLayoutMediator?.attach()
        // postValue delivers the position to the main thread asynchronously, and it is null if the
        // tab is null.
        tabLayout.addOnTabSelectedListener(object : TabLayoutSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                parentActivity.tabLayoutChooseLiveData.postValue(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                super.onTabUnselected(tab)
            }
        })
    }

    /**
     * Shows noteTabItemIcon for the selected state and hides it with makeInvisible otherwise. It
     * does nothing if the view or the icon is missing.
     */
    private fun tabItemViewSelector(view: TabLayout.TabView?, isSelect: Boolean) {
        val icon = view?.findViewById<ImageView>(R.id.noteTabItemIcon)
        if (isSelect) {
            icon?.makeVisible()
        } else {
            icon?.makeInvisible()
        }
    }

}
