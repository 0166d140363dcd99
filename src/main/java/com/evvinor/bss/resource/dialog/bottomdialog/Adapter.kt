/*
 * Shows a list of Item entries as tappable text rows inside a dialog fragment. The adapter creates
 * each Holder with the layout id it was given. Each Holder finds its text and spacer views once in
 * init. bindView then fills in the text, applies the item's optional style, hides the spacer above
 * the first row, and passes a debounced tap to the item's onClick along with the owning fragment.
 */
package com.evvinor.bss.resource.dialog.bottomdialog

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener

class Adapter(val fragment: DialogFragment, val context: Context, val layoutId: Int) : BaseRecvAdapter<Item>(context) {

    inner class Holder(private val ctx: Context, private val layoutId: Int) : ItemHolder<Item>(ctx) {

        var dialogText: TextView? = null
        var empty: View? = null

        override fun init() {
            dialogText = findChildViewById(R.id.dialogText)
            empty = findChildViewById(R.id.empty)
        }

        override fun bindView(data: Item?, position: Int) {
            dialogText?.setText(data?.text)
            data?.style?.let {
                // The single-argument setTextAppearance exists only from API 23, so older devices
                // need the overload that takes a Context.
                if (Build.VERSION.SDK_INT >= 23) {
                    dialogText?.setTextAppearance(it)
                } else {
                    dialogText?.setTextAppearance(ctx, it)
                }
            }
            // 第一项不显示分隔空白
            if (position == 0) {
                empty?.let { it.makeGone() }
            } else {
                empty?.let { it.makeVisible() }
            }
            // The listener is set even for a null item, and then it does nothing.
            dialogText?.setDebouncedOnClickListener {
                data?.onClick?.invoke(fragment)
            }
        }

        override fun getLayoutId(): Int {
            return layoutId
        }


    }

    override fun createItemHolder(viewType: Int): ItemHolder<Item>? {
        return Holder(context, layoutId)
    }

}
