/*
 * Turns resume, pause and hide or show changes into two hooks, fragmentVisible and
 * fragmentUnVisible, which are empty by default. Neither hook checks the current state, so a
 * fragment that is hidden and then paused gets fragmentUnVisible twice.
 */
package com.evvinor.bss.sdk.base.frag

import androidx.fragment.app.Fragment

/**
 * @Desc 能感知到可见与不可见的fragment
 */

abstract class BaseVisibleFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        fragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        fragmentUnVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fragmentVisible()
        } else {
            fragmentUnVisible()
        }
    }

    open fun fragmentVisible() {

    }

    open fun fragmentUnVisible() {

    }
}
