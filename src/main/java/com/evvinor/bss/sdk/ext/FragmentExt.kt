/*
 * Wraps fragment and dialog transactions so that callers with a null or destroyed FragmentManager
 * get a silent no-op instead of an exception. FragmentUtil and DialogFragmentUtils give Java
 * callers static entry points. Both dialog paths end in showDialogSafely, where the checks live.
 */
package com.evvinor.bss.sdk.ext

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Fragment helpers that skip the work instead of crashing when the FragmentManager is missing or
 * has already saved its state.
 */
object FragmentUtil {

    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T = viewModel(owner, clazz)

    @JvmStatic
    fun showSafely(dialog: DialogFragment?, manager: FragmentManager?) {
        dialog?.showSafely(manager)
    }

    /** Puts [fragment] into the container [containerId], replacing what is there. */
    @JvmStatic
    fun show(fragment: Fragment?, manager: FragmentManager?, containerId: Int) {
        // A destroyed manager rejects new transactions, so the call stops here.
        // commitAllowingStateLoss then lets the change go through after the state is saved, though
        // it may be lost if the activity is restored.
        if (fragment == null || manager == null || manager.isDestroyed) return
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    @JvmStatic
    fun remove(fragment: Fragment?, manager: FragmentManager?) {
        // A fragment that isn't added is skipped, so a second remove call does nothing.
        if (fragment == null || manager == null || manager.isDestroyed || !fragment.isAdded) return
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /** Closes the screen: the fragment's activity, or the activity itself. */
    @JvmStatic
    fun finish(host: Any?) {
        // Any other host type, null included, is ignored, and a fragment with no activity closes
        // nothing.
        when (host) {
            is Fragment -> host.activity?.finish()
            is Activity -> host.finish()
        }
    }
}

object DialogFragmentUtils {

    @JvmStatic
    fun showDialogSafely(dialog: DialogFragment?, manager: FragmentManager?, tag: String?) {
        dialog?.showDialogSafely(manager, tag)
    }
}

/** Shows the dialog unless it is already shown or the manager can't take it now. */
fun DialogFragment.showDialogSafely(manager: FragmentManager?, tag: String?) {
    // Unlike show and remove, a saved state aborts here, because DialogFragment.show commits
    // normally and would throw after the state is saved. isAdded stops the same dialog instance
    // from being shown twice.
    if (manager == null || manager.isDestroyed || manager.isStateSaved || isAdded) return
    show(manager, tag)
}

/**
 * The dialog is tagged with its simple class name.
 */
fun DialogFragment.showSafely(manager: FragmentManager?) = showDialogSafely(manager, javaClass.simpleName)
