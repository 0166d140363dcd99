/*
 * A bottom sheet that shows a list on a WheelView and reports the chosen index. addItemRootView
 * takes the base dialog's root view and sets the list, a style and WheelAdapter on the wheel.
 * Scrolling only updates selectPosition. The confirm handler that initView installs then passes
 * the clicked view and that index to selectPositionCallbackListener and closes the dialog. The
 * list is given at construction and is used as the wheel's data as it stands.
 */
package com.evvinor.bss.users.views.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evvinor.bss.resource.dialog.bottomdialog.CommonSelectBottomShellDialog
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.users.R
import com.evvinor.middle.bean.SysType
import com.wx.wheelview.adapter.BaseWheelAdapter
import com.wx.wheelview.widget.WheelView

/**
 * ****************************************************************************************
 * Describe:底部弹出的公共选择框(WheelView类型的item)
 * *
 * Note:注意需要传递list，此list是WheelView的data数据
 * *****************************************************************************************
 */
class CommonTypeSelectBottomShellDialog<T>(private val list: List<T>) :
    CommonSelectBottomShellDialog() {

    /**
     * Starts at 0, so confirming without scrolling reports the first item.
     */
    private var selectPosition = 0  // 选中的position

    /**
     * 回传选中的position
     */
    var selectPositionCallbackListener: Function2<View, Int, Unit>? = null

    /**
     * 自定义item布局,此为WheelView类型的
     */
    override fun addItemRootView(): WheelView<*>? {
        // The base view is cast to a wheel of T; if the base returns null, every configuration
        // call below is skipped and null is returned.
        val rootView = super.addItemRootView() as WheelView<T>?
        val wheelAdapter =
            WheelAdapter(context)
        val style = WheelView.WheelViewStyle()
        style.selectedTextColor = Color.parseColor("#3C3C3C")//选中文字颜色
        style.selectedTextBackgroundColor = Color.parseColor("#F8F8F8")//选中文字背景颜色
        style.selectedTextSize = 16
        style.textSize = 15
        rootView?.setSkin(WheelView.Skin.None)
        rootView?.setWheelData(list)
        rootView?.setStyle(style)
        rootView?.setWheelAdapter(wheelAdapter)
        // Only records the index; nothing is reported until the confirm button is pressed.
        rootView?.setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectedListener<T> {
            override fun onItemSelected(position: Int, o: T?) {
                selectPosition = position
                if (LogUtils.isDebug())
                    LogUtils.logD(LogUtils.generateLog().toString(), "rootView?.setOnWheelItemSelectedListener position: $position")
            }
        })
        return rootView
    }

    /**
     * 自定义View及ok按钮的基本触发事件
     */
    override fun initView() {
        super.initView()
        // Assigned after super.initView so this handler is the one in place; it hands over the
        // last recorded position, then dismisses with state loss allowed so closing still works
        // after the state has been saved.
        submitCallbackListener = {
            if (LogUtils.isDebug()) LogUtils.logD(LogUtils.generateLog().toString(), "rootView submitBtn submitCallbackListener position: $selectPosition")
            selectPositionCallbackListener?.invoke(it, selectPosition)
            dismissAllowingStateLoss()
        }
    }

    /**
     * WheelView 的适配器
     *
     */
    class WheelAdapter(private val context: Context?) : BaseWheelAdapter<SysType>() {
        /**
         * A new row is inflated only when convertView is null. Its ViewHolder is stored in the
         * view's tag, so a reused row skips findViewById.
         */
        override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v = convertView
            val viewHolder: ViewHolder
            if (v == null) {
                viewHolder =
                    ViewHolder()
                v = LayoutInflater.from(context)
                    .inflate(R.layout.public_dialog_select_bottom_shell_item, null)
                viewHolder.textView = v.findViewById(R.id.dialogSelectBottomShellItemView)
                v.tag = viewHolder
            } else {
                viewHolder = v.tag as ViewHolder
            }

            // The name is written only if the row layout has the text view; a null list entry sets
            // null text.
            if (null != viewHolder.textView) {
                val fruitItem = mList[position]
                viewHolder.textView?.text = fruitItem?.name
            }

            return v!!
        }

        class ViewHolder {
            var textView: TextView? = null
        }
    }
}
