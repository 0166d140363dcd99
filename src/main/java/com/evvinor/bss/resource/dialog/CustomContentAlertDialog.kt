/*
 * A DialogFragment that shows an alert with an optional title, either a text message or a
 * caller-supplied view, and up to two buttons. The setters and the nested Builder only store
 * values in fields. onCreateView inflates the layout and looks up its children; onViewCreated then
 * applies the stored values; onStart sets the window background, dim amount and animation;
 * onResume fixes the width. All configuration must therefore happen before show. A button click
 * runs its listener and then dismisses unless dismissOnButtonClicked is false, and every dismissal
 * reaches the dismiss listener through onDismiss.
 */
package com.evvinor.bss.resource.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils

class CustomContentAlertDialog : DialogFragment(), View.OnClickListener {
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var customView: View? = null
    private var leftButtonText: CharSequence? = null
    private var rightButtonText: CharSequence? = null
    /**
     * Kept in a field so onViewCreated can pass it to the framework again once the dialog exists.
     */
    private var cancelable = DIALOG_CANCELABLE
    /**
     * -1 means no window animation is applied; any other value goes to setWindowAnimations in
     * onStart.
     */
    private var style = -1
    /**
     * Written to the window's dimAmount in onStart: 0 leaves the screen behind undimmed and 1
     * darkens it fully.
     */
    private var trans = 0.6f
    private var dismissOnButtonClicked = true
    /**
     * -1 means the layout's own text color is kept. As a ColorInt, -1 is also opaque white
     * (0xFFFFFFFF), so passing white leaves the layout color in place.
     */
    private var leftButtonColor = -1
    private var rightButtonColor = -1
    /**
     * These stay null until onCreateView runs, and onViewCreated dereferences most of them with
     * !!, so each id must exist in public_alert_dialog.
     */
    var dialogTitle: TextView? = null
    var dialogMessage: TextView? = null
    var dialogButtonLeft: TextView? = null
    var dialogButtonRight: TextView? = null
    var dialogCenterLine: View? = null
    var alertDialog: LinearLayout? = null

    private var onLeftButtonClickListener: OnLeftButtonClickListener? = null
    fun setOnLeftButtonClickListener(onLeftButtonClickListener: OnLeftButtonClickListener?): CustomContentAlertDialog {
        this.onLeftButtonClickListener = onLeftButtonClickListener
        return this
    }

    private var onRightButtonClickListener: OnRightButtonClickListener? = null
    fun setOnRightButtonClickListener(onRightButtonClickListener: OnRightButtonClickListener?): CustomContentAlertDialog {
        this.onRightButtonClickListener = onRightButtonClickListener
        return this
    }

    private var onDismissListener: OnDismissListener? = null
    fun setOnDismissListener(onDismissListener: OnDismissListener?): CustomContentAlertDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    /**
     * The fragment is always added under TAG. Unlike show(manager, tag) from DialogFragment, this
     * does not throw when called after state is saved.
     */
    fun show(manager: FragmentManager) {
        val transaction = manager.beginTransaction()
        transaction.add(this, TAG)
        transaction.commitAllowingStateLoss() // 关键，防止 Can not perform this action after onSaveInstanceState
    }

    fun setTitle(title: CharSequence?): CustomContentAlertDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence?): CustomContentAlertDialog {
        this.message = message
        return this
    }

    /**
     * Behaves the same as addCustomView: clearing message means onViewCreated hides the text view.
     */
    fun setMessage(view: View?): CustomContentAlertDialog {
        this.customView = view
        this.message = null
        return this
    }

    fun addCustomView(view: View?): CustomContentAlertDialog {
        this.customView = view
        this.message = null
        return this
    }

    fun setLeftButtonText(leftButtonText: CharSequence?): CustomContentAlertDialog {
        this.leftButtonText = leftButtonText
        return this
    }

    fun setRightButtonText(rightButtonText: CharSequence?): CustomContentAlertDialog {
        this.rightButtonText = rightButtonText
        return this
    }

    /**
     * Overrides the framework setter and also stores the value. It returns Unit, so it cannot be
     * chained like the other setters.
     */
    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        super.setCancelable(cancelable)
    }

    fun setStyle(style: Int): CustomContentAlertDialog {
        this.style = style
        return this
    }

    fun setTrans(trans: Float): CustomContentAlertDialog {
        this.trans = trans
        return this
    }

    fun setLeftButtonColor(@ColorInt leftButtonColor: Int): CustomContentAlertDialog {
        this.leftButtonColor = leftButtonColor
        return this
    }

    fun setRightButtonColor(@ColorInt rightButtonColor: Int): CustomContentAlertDialog {
        this.rightButtonColor = rightButtonColor
        return this
    }

    /**
     * The configured fields and listeners are plain properties and are not written to the Bundle,
     * so a recreated instance closes itself instead of showing defaults.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        LogUtils.logger("Dialog onViewStateRestored savedInstanceState: $savedInstanceState")
        if (savedInstanceState != null) {
            // 调用dismissAllowingStateLoss()关闭弹框，不要调用dismiss()
            dismissAllowingStateLoss()
        }
    }


    /**
     * Runs after onCreateView, so the view references are set here. Each option is applied from
     * the stored fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(cancelable)
        // With no title, the message gets a public_ui_10dp top padding so it does not sit against
        // the dialog's top edge.
        if (TextUtils.isEmpty(title)) {
            dialogTitle!!.visibility = View.GONE
            dialogMessage!!.setPadding(
                0,
                resources.getDimensionPixelOffset(R.dimen.public_ui_10dp),
                0,
                0
            )
        } else {
            dialogTitle!!.visibility = View.VISIBLE
            dialogTitle!!.text = title
        }
        // Visibility depends on null only, not emptiness: an empty string still shows an empty
        // message view.
        if (message == null) {
            dialogMessage!!.visibility = View.GONE
        } else {
            dialogMessage!!.visibility = View.VISIBLE
        }
        dialogMessage!!.text = message
        // A button is hidden when its text is null or empty, and its color changes only when one
        // was set.
        if (TextUtils.isEmpty(leftButtonText)) {
            dialogButtonLeft!!.visibility = View.GONE
        } else {
            dialogButtonLeft!!.visibility = View.VISIBLE
            dialogButtonLeft!!.text = leftButtonText
            if (leftButtonColor != -1) {
                dialogButtonLeft!!.setTextColor(leftButtonColor)
            }
        }
        if (TextUtils.isEmpty(rightButtonText)) {
            dialogButtonRight!!.visibility = View.GONE
        } else {
            dialogButtonRight!!.visibility = View.VISIBLE
            dialogButtonRight!!.text = rightButtonText
            if (rightButtonColor != -1) {
                dialogButtonRight!!.setTextColor(rightButtonColor)
            }
        }

        // 如果按钮取消或者按钮必须只添加一个，则需要隐藏分割线
        // 线 和 button 的 Visibility 必须统一
        if (!TextUtils.isEmpty(leftButtonText) && !TextUtils.isEmpty(rightButtonText)) {
            dialogCenterLine!!.visibility = View.VISIBLE
        } else {
            dialogCenterLine!!.visibility = View.GONE
        }
        // The custom view is inserted at index 1, right after the first child of alert_dialog. If
        // the container has no children, the view is not added. addView throws if the view already
        // has a parent, so one view cannot be given to two dialogs.
        val childCount =  alertDialog?.childCount ?: 0
        if (childCount > 0 && customView != null) {
            // set custom view
            alertDialog?.addView(customView, 1)
        }
        // Exactly one of the message view and the custom view ends up visible, and the custom view
        // wins when both were set.
        if (customView != null) {
            dialogMessage?.makeGone()
            customView?.makeVisible()
        } else {
            dialogMessage?.makeVisible()
            customView?.makeGone()
        }
    }

    /**
     * The title feature is removed from the framework-created dialog before its content is set.
     * Inflating with a null parent means the layout's root layout params are not applied; onResume
     * sets the size instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.public_alert_dialog, null)
        dialogTitle = view.findViewById(R.id.dialog_title)
        dialogMessage = view.findViewById(R.id.dialog_message)
        dialogButtonLeft = view.findViewById(R.id.dialog_button_left)
        dialogButtonRight = view.findViewById(R.id.dialog_button_right)
        dialogCenterLine = view.findViewById(R.id.dialog_center_line)
        alertDialog = view.findViewById(R.id.alert_dialog)
        dialogButtonLeft?.setOnClickListener(this)
        dialogButtonRight?.setOnClickListener(this)
        return view
    }

    /**
     * The transparent window background lets the layout's own background and shape show. The early
     * return covers the case where no dialog has been created.
     */
    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window!!
        // 背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        // 背景透明度
        lp.dimAmount = trans
        window.attributes = lp
        // 设置点外围不可取消
        dialog.setCanceledOnTouchOutside(false)
        if (style != -1) {
            window.setWindowAnimations(style)
        }
    }

    /**
     * Runs on every resume, so the width is set again each time: 279dp converted to pixels, with
     * the height wrapping the content.
     */
    override fun onResume() {
        super.onResume()
        // 弹框宽度固定为 279dp
        val widthSpec: Int = 279f.dp2px()
        val dialog = dialog!!
        val window = dialog.window!!
        window.setLayout(widthSpec, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The listener runs before dismiss, so it can still read or change this dialog while it is
     * shown.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.dialog_button_left) {
            if (onLeftButtonClickListener != null) {
                onLeftButtonClickListener!!.onClick(this)
            }
            if (dismissOnButtonClicked) {
                // eg: 可以设置 dismissOnButtonClicked 为 false,点按钮不会自动 dismiss
                dismiss()
            }
        } else if (id == R.id.dialog_button_right) {
            if (onRightButtonClickListener != null) {
                onRightButtonClickListener!!.onClick(this)
            }
            if (dismissOnButtonClicked) {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    /**
     * Runs for every dismissal path: buttons, back press, Builder.dismiss and the self-dismiss
     * after state restore.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener!!.onDialogDismiss(this)
        }
    }

    /**
     * As fun interfaces, both click listeners accept Kotlin lambdas. OnDismissListener is a plain
     * interface and needs an object expression.
     */
    fun interface OnLeftButtonClickListener {
        fun onClick(dialog: CustomContentAlertDialog?)
    }

    fun interface OnRightButtonClickListener {
        fun onClick(dialog: CustomContentAlertDialog?)
    }

    interface OnDismissListener {
        fun onDialogDismiss(dialog: CustomContentAlertDialog?)
    }

    /**
     * Each Builder wraps exactly one dialog, created in init; every setter forwards to that
     * instance and returns the Builder for chaining.
     */
    class Builder(private val fragmentManager: FragmentManager) {
        private var instance: CustomContentAlertDialog? = null

        init {
            if (instance == null) {
                instance = CustomContentAlertDialog()
            }
        }

        fun setStyle(style: Int): Builder {
            instance!!.setStyle(style)
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            instance!!.setTitle(title)
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            instance!!.setMessage(message)
            return this
        }

        fun setMessage(view: View?): Builder {
            instance!!.setMessage(view)
            return this
        }

        fun addCustomView(view: View?): Builder {
            instance!!.addCustomView(view)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            instance!!.setCancelable(cancelable)
            return this
        }

        fun setLeftButton(
            leftButtonText: CharSequence?,
            onLeftButtonClickListener: OnLeftButtonClickListener?
        ): Builder {
            instance!!.setLeftButtonText(leftButtonText)
            instance!!.setOnLeftButtonClickListener(onLeftButtonClickListener)
            return this
        }

        fun setRightButton(
            rightButtonText: CharSequence?,
            onRightButtonClickListener: OnRightButtonClickListener?
        ): Builder {
            instance!!.setRightButtonText(rightButtonText)
            instance!!.setOnRightButtonClickListener(onRightButtonClickListener)
            return this
        }

        fun setOnDismissListener(onDismissListener: OnDismissListener?): Builder {
            instance!!.setOnDismissListener(onDismissListener)
            return this
        }

        /**
         * Same effect as setStyle: both set the window animation resource.
         */
        fun setWindowAnimations(style: Int): Builder {
            instance!!.setStyle(style)
            return this
        }

        fun setTrans(trans: Float): Builder {
            instance!!.setTrans(trans)
            return this
        }

        /**
         * A nested class can reach the outer class's private members, which is how this flag is
         * written without a setter.
         */
        fun dismissOnButtonClicked(dismissOnButtonClicked: Boolean): Builder {
            instance!!.dismissOnButtonClicked = dismissOnButtonClicked
            return this
        }

        fun show() {
            instance!!.show(fragmentManager)
        }

        /**
         * This uses DialogFragment.show, which commits normally and throws if called after state
         * is saved; show() without a tag does not.
         */
        fun show(tag: String) {
            instance!!.show(fragmentManager, tag)
        }

        fun dismiss() {
            instance!!.dismiss()
        }
    }

    /**
     * DIALOG_CANCELABLE is the initial value of cancelable. DIALOG_POSITIVE and DIALOG_NEGATIVE
     * are ready-made button labels for callers.
     */
    companion object {
        const val DIALOG_POSITIVE = "确定"
        const val DIALOG_NEGATIVE = "取消"
        const val DIALOG_CANCELABLE = true
        const val TAG = "CommonDialog"
    }

}
