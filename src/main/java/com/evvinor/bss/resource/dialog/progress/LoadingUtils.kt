/*
 * One instance owns at most one dialog. show hides any previous dialog before opening a new one,
 * and hide dismisses the current dialog and forgets it, so hide can be called when nothing is
 * showing.
 */
package com.evvinor.bss.resource.dialog.progress

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.Fragment
import com.evvinor.bss.resource.databinding.PublicProgressLoadingBinding
import com.evvinor.bss.resource.databinding.PublicProgressTextLoadingBinding

/**
 * Modal loading indicator: show() opens a dialog with a spinner (public_progress_loading) or a
 * spinner and a message (public_progress_text_loading); hide() closes it.
 */
class LoadingUtils {

    private var dialog: Dialog? = null

    fun show(context: Context?, message: String? = null) {
        // A null context, or a fragment not attached to an activity, shows nothing and leaves any
        // current dialog open.
        if (context == null) return
        hide()
        val inflater = LayoutInflater.from(context)
        // A null or empty message picks the spinner-only layout; any other text picks the layout
        // with the message.
        val root = if (message.isNullOrEmpty()) {
            PublicProgressLoadingBinding.inflate(inflater).root
        } else {
            PublicProgressTextLoadingBinding.inflate(inflater).also { it.message.text = message }.root
        }
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Only taps outside are blocked here; the dialog's cancelable flag is not changed.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun show(fragment: Fragment?, message: String? = null) {
        show(fragment?.activity, message)
    }

    /** Runs [action] on the main thread after [delayMillis], leaving the dialog up until then. */
    fun hideDelay(delayMillis: Long, action: () -> Unit) {
        // The delay counts from this call. hide acts on whichever dialog is current when the delay
        // ends, so a show made in between is closed as well.
        Handler(Looper.getMainLooper()).postDelayed({
            hide()
            action()
        }, delayMillis)
    }

    fun hide() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }
}
