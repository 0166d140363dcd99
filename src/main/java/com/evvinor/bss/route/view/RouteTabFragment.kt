/*
 * Two-page route screen whose view comes from viewBinding. bindingView wires a ViewPager2, a
 * mediated TabLayout, and a page callback that swaps the add-route button for the outlet count.
 * Pages start their queries through a lifecycle callback on childFragmentManager, so each page
 * does so whenever its view is created, including when the pager recreates it.
 */
package com.evvinor.bss.route.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.FragmentTabRouteBinding
import com.evvinor.bss.route.view.adapter.TabContainerAdapter
import com.evvinor.bss.route.view.fragment.OutletsFragment
import com.evvinor.bss.route.view.fragment.RouteFragment
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.router.hub.RouterHub
import com.evvinor.middle.router.route.RouteRouter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Main tab "片区": page 0 lists my routes (with the add-route button), page 1 my outlets (with the
 * outlet count that OutletsFragment writes into [binding]). The search bar opens the outlet search.
 */
class RouteTabFragment : BaseFragment() {

    /**
     * Public so child pages can reach it. It is nullable, and every use here goes through safe
     * calls, so nothing runs before viewBinding has set it.
     */
    var binding: FragmentTabRouteBinding? = null

    private val titles = arrayListOf("路线", "网点")

    override fun layoutId(): Int = R.layout.fragment_tab_route

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container argument is not passed, so the root is inflated without a parent's layout
        // params.
        binding = FragmentTabRouteBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun bindingView(rootView: View) {
        setTotalBarLayoutParams(binding?.viewStatusBar, binding?.viewContainer)

        // Each page starts its queries once its view exists.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered with recursive false, so only direct children of childFragmentManager are
            // seen. This fires each time a page's view is created, so bindingResponse can run
            // again after a view is destroyed and rebuilt.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Any other child fragment type falls through the when untouched.
                when (f) {
                    is RouteFragment -> f.bindingResponse()
                    is OutletsFragment -> f.bindingResponse()
                }
            }
        }, false)

        // Without a binding, nothing below runs: no adapter, tabs, page callback or click
        // handlers.
        val pager = binding?.tabRouteViewPager2 ?: return
        pager.adapter = TabContainerAdapter(this, titles)
        // The mediator reads titles[position] for every page the adapter reports, so the adapter
        // must report no more pages than the two titles.
        binding?.routeTabLayout?.let { tabLayout ->
            TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = titles[position] }.attach()
        }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any page other than 0 counts as the outlet page, so any page index above 0 would
                // also show the count.
                if (position == 0) {
                    binding?.routeAddBtn.makeVisible()
                    binding?.outletsCountMsg.makeGone()
                } else {
                    binding?.routeAddBtn.makeGone()
                    binding?.outletsCountMsg.makeVisible()
                }
            }
        }
        pager.registerOnPageChangeCallback(pageCallback)
        // Called directly so the buttons match the current page right away, without waiting for a
        // selection event; at first currentItem is 0, so the add button shows and the count hides.
        pageCallback.onPageSelected(pager.currentItem)

        binding?.routeAddBtn?.setOnClickListener {
            // UserDao.id is read when the button is tapped, so the id current at that moment is
            // passed.
            RouteRouter.jumpAddRouteActivity(UserDao.id)
        }
        binding?.searchEditText?.setOnCoverClickListener {
            RouteRouter.jump(RouterHub.SEARCH_STORE_ACTIVITY)
        }
    }
}
