/*
 * Message badge that inflates public_badge_message into itself and shows a capped count in its
 * TextView.
 */
package com.evvinor.bss.resource.title

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible

class CommonBadgeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val badgeMsgCount by lazy { findViewById<TextView>(R.id.badgeMsg) }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        0
    )

    init {

        inflate(context, R.layout.public_badge_message, this)

    }

    /**
     * Positive counts call makeVisible; zero or negative counts call makeInvisible but still write
     * the number. Above 99 the text is capped, so 150 shows "99+" and 99 shows "99".
     */
    fun setBadgeMsgCount(count: Int) {
        if (count > 0) {
            badgeMsgCount.makeVisible()
        } else {
            badgeMsgCount.makeInvisible()
        }
        if (count > 99) {
            badgeMsgCount.text = "99+"
        } else {
            badgeMsgCount.text = "$count"
        }
    }

}
