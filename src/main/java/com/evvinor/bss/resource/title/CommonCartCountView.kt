/*
 * Cart button with a count badge: construction reads an icon, a label and a modify-icon flag from
 * XML attributes, inflates public_badge_message_title, and routes clicks on badgeLayout to an
 * optional listener. setBadgeMsgCount then sets the badge text and visibility and, when the flag
 * is set, switches between the enabled and disabled cart icons. The click handler reads back the
 * badge text that setBadgeMsgCount wrote, so the two share that TextView as state.
 */
package com.evvinor.bss.resource.title

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible

class CommonCartCountView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val badgeMsgCount by lazy { findViewById<TextView>(R.id.badgeMsg) }
    private val badgeIcon by lazy { findViewById<ImageView>(R.id.publicIcon) }
    private val badgeTextView by lazy { findViewById<TextView>(R.id.publicText) }
    private val badgeLayout by lazy { findViewById<ConstraintLayout>(R.id.badgeLayout) }
    private var icon: Int = R.mipmap.icon_cart_disable
    private var text: String? = null
    /**
     * When false, the icon from the attribute stays whatever the count is.
     */
    private var isModifyIcon: Boolean = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        0
    )

    private var countResultListener: ((View) -> Unit)? = null

    fun setCountResultListener(listener: (View) -> Unit) { countResultListener = listener }

    init {

        context.obtainStyledAttributes(attrs, R.styleable.CommonCartCountView).apply {
            // Inside apply, this is the TypedArray, so the view must be named explicitly as the
            // inflate parent.
            inflate(context, R.layout.public_badge_message_title, this@CommonCartCountView)

            icon = getResourceId(
                R.styleable.CommonCartCountView_public_icon,
                R.mipmap.icon_cart_disable
            )
            text = getString(R.styleable.CommonCartCountView_public_text)

            isModifyIcon =
                getBoolean(R.styleable.CommonCartCountView_public_modify_icon, true)

            if (StringExt.isNotNullNorEmpty(text)) {
                badgeTextView?.makeVisible()
                badgeTextView?.text = text
            } else {
                badgeTextView?.makeGone()
            }
            badgeIcon?.setImageResource(icon)
        }
        badgeLayout.setOnClickListener {
            // This compares the displayed text, so after setBadgeMsgCount(0) clicks are ignored,
            // while "999+" or any other text still reaches the listener, which receives the
            // clicked view.
            if (badgeMsgCount?.text?.toString() != "0") {
                countResultListener?.invoke(it)
            }
        }
    }

    fun setBadgeMsgCount(count: Int) {
        if (count > 0) {
            badgeMsgCount.makeVisible()
            if (isModifyIcon) {
                badgeIcon.setImageResource(R.mipmap.icon_cart_able)
            }
        } else {
            badgeMsgCount.makeInvisible()
            if (isModifyIcon) {
                badgeIcon.setImageResource(R.mipmap.icon_cart_disable)
            }
        }
        // For example, 1500 shows "999+" and 999 shows "999".
        if (count > 999) {
            badgeMsgCount.text = "999+"
        } else {
            badgeMsgCount.text = "$count"
        }
    }

}
