/*
 * Shows each DisplayForm as a list row with its shelf type name, a description or layer, SKU and
 * facing summary, and a carton count. The holder's init looks up the three TextViews once.
 * bindView then writes each item's values into them.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.DisplayForm

class DisplayFormSelectedItemAdapter(val ctx: Context) :
    BaseRecvAdapter<DisplayForm>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<DisplayForm> {
        // All view types get this one holder and layout.
        return DisplayFormSelectedItemHolder(ctx)
    }

    inner class DisplayFormSelectedItemHolder(val ctx: Context) :
        ItemHolder<DisplayForm>(ctx) {

        var displayFormType: TextView? = null
        var displayFormLayoutCount: TextView? = null //层数/整组,SKU数,排面数
        var displayFormApplyCount: TextView? = null

        override fun init() {
            initDataNode()
        }

        override fun getLayoutId(): Int {
            return R.layout.item_display_form_selected
        }

        override fun bindView(data: DisplayForm?, position: Int) {
            displayFormType?.text = data?.shelvesTypeName
            //货架类型为20、6、21时直接显示描述
            if (data?.shelvesType == "20"
                || data?.shelvesType == "6"
                || data?.shelvesType == "21"
            ) {
                // Reaching this branch means data matched a shelf type, so it is non-null.
                displayFormLayoutCount?.text = data.description
            } else {
                // Example: numOfLayer 0, numOfSku 8 and numOfItem 2 give "整组，SKU数 8，排面数 2".
                displayFormLayoutCount?.text =
                    "${if (data?.numOfLayer != 0) "${data?.numOfLayer}层" else "整组"}，" +
                            "SKU数 ${data?.numOfSku}，" +
                            "排面数 ${data?.numOfItem}"
            }
            // This line runs for every shelf type. For example, a settleCarton of 5 shows "5箱".
            displayFormApplyCount?.text = "${data?.settleCarton}箱"
        }

        private fun initDataNode() {
            // Must run before bindView. Any view left null here has its text writes skipped.
            displayFormType = findChildViewById(R.id.displayFormType) as TextView?
            displayFormLayoutCount = findChildViewById(R.id.displayFormLayoutCount) as TextView?
            displayFormApplyCount = findChildViewById(R.id.displayFormApplyCount) as TextView?
        }
    }
}
