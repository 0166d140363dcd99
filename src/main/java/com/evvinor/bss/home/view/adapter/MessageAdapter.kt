/*
 * Lists messages with a title, content, time and an icon that depends on read state. The nested
 * Holder does all the binding, and each row uses the same layout.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.MessageChildBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class MessageAdapter(val context: Context) : BaseRecvAdapter<MessageChildBean>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<MessageChildBean> {
        return Holder(context)
    }

    /**
     * A nested class rather than an inner one, so it receives the context itself and cannot reach
     * adapter state.
     */
    class Holder(val context: Context) : ItemHolder<MessageChildBean>(context) {
        private var msgIcon: ImageView? = null
        private var msgTitle: TextView? = null
        private var msgDesc: TextView? = null
        private var msgDate: TextView? = null

        override fun init() {
            msgIcon = findChildViewById(R.id.msgIcon)
            msgTitle = findChildViewById(R.id.msgTitle)
            msgDesc = findChildViewById(R.id.msgDesc)
            msgDate = findChildViewById(R.id.msgDate)
        }

        override fun bindView(data: MessageChildBean?, position: Int) {
            if (data != null) {
                // readState 1 hides the icon and any other value shows it. Both branches are
                // needed because a recycled holder would otherwise keep the previous message's
                // icon state.
                if (data.readState == 1) {
                    msgIcon?.makeGone()
                } else {
                    msgIcon?.makeVisible()
                }
                msgTitle?.text = data.title
                msgDesc?.text = data.content
                msgDate?.text = data.time
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_message_item
        }
    }
}
