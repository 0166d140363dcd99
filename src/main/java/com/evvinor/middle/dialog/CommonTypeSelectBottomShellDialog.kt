/*
 * Shows a list of strings on a wheel picker inside a bottom-sheet dialog and reports the chosen
 * index when the user submits. The nested adapter turns each string into a row view, reusing
 * recycled rows through a holder kept in the view's tag. addItemRootView configures the wheel that
 * the superclass provides, and its selection listener keeps selectPosition current. The submit
 * callback installed in initView passes that index to selectPositionCallbackListener and then
 * closes the dialog.
 */
package com.evvinor.middle.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evvinor.bss.resource.dialog.bottomdialog.CommonSelectBottomShellDialog
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.R
import com.wx.wheelview.adapter.BaseWheelAdapter
import com.wx.wheelview.widget.WheelView

class CommonTypeSelectBottomShellDialog(private val list: List<String>) : CommonSelectBottomShellDialog() {
    /**
     * Binds each entry of the inherited mList into the TextView of the item layout.
     */
    class WheelAdapter(private val context: Context) : BaseWheelAdapter<String>() {
        override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val viewHolder: ViewHolder

            // A row is inflated only when there is no recycled view; the holder goes into the tag
            // so reused rows skip findViewById.
            if (convertView == null) {
                viewHolder = ViewHolder()
                view = LayoutInflater.from(context).inflate(R.layout.public_dialog_select_bottom_shell_item, null)
                viewHolder.textView = view.findViewById<TextView>(R.id.dialogSelectBottomShellItemView)
                view.tag = viewHolder
            } else {
                view = convertView
                // Relies on every recycled view having been created by the branch above, so its
                // tag is a ViewHolder.
                viewHolder = view.tag as ViewHolder
            }
            viewHolder.textView?.text = mList[position]
            return view
        }

        class ViewHolder {
            var textView: TextView? = null
        }
    }

    /**
     * Index the wheel starts on; it is read only when addItemRootView runs, so it must be assigned
     * before then.
     */
    var selection = 0
    /**
     * Last index reported by the wheel listener, and the value sent to the callback on submit.
     */
    private var selectPosition = 0
    /**
     * Receives the view handed to the submit callback and the selected index.
     */
    var selectPositionCallbackListener: (
        (
        view: View?,
        position: Int,
    ) -> Unit
    )? = null

    override fun initView() {
        super.initView()
        // Replaces the inherited submit callback. The listener runs first, then
        // dismissAllowingStateLoss closes the dialog without throwing if the host state is already
        // saved.
        submitCallbackListener = {
            LogUtils.logD("rootView submitBtn submitCallbackListener position: $selectPosition")
            selectPositionCallbackListener?.invoke(it, selectPosition)
            dismissAllowingStateLoss()
        }
    }

    override fun addItemRootView(): WheelView<String>? {
        // Expects the superclass view to be a WheelView of String. If it is null, every setup call
        // below is skipped and null is returned.
        val rootView = super.addItemRootView() as WheelView<String>?
        val wheelAdapter = WheelAdapter(requireContext())

        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.selectedTextColor = Color.parseColor("#3C3C3C")
        wheelViewStyle.selectedTextBackgroundColor = Color.parseColor("#F8F8F8")
        wheelViewStyle.selectedTextSize = 16
        wheelViewStyle.textSize = 15
        rootView?.setSkin(WheelView.Skin.None)

        rootView?.wheelData = list
        rootView?.style = wheelViewStyle
        rootView?.selection = selection
        rootView?.wheelAdapter = wheelAdapter
        // Only records the index; nothing is delivered until submit.
        rootView?.setOnWheelItemSelectedListener { position, item ->
            selectPosition = position
            LogUtils.logD("rootView?.setOnWheelItemSelectedListener position: $position")
        }
        return rootView
    }

}
