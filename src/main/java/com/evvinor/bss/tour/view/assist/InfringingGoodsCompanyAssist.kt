/*
 * Manages a dynamic list of producer-company input rows inside a given view, plus a consignor
 * field and a styled tip. initial() sets the tip, adds the first row and wires the add button, so
 * it must be called before rows exist. Each row is inflated from a binding, stored in conditions
 * under a fresh id and placed in companyProducerLayout. count and conditions are kept in step as
 * rows are added and deleted. The getters read the current field texts back out.
 */
package com.evvinor.bss.tour.view.assist

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.startIconSpan
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.databinding.ActivityInfringingGoodsCompanyProducerBinding

/**
 * view may be null; every lookup then yields null and all later uses are null-safe, so calls
 * become no-ops.
 */
class InfringingGoodsCompanyAssist constructor(
        val context: Context,
        val view: View?
) {

    private var infringingGoodsCompanyAddBtn: TextView? = view?.findViewById(R.id.infringingGoodsCompanyAddBtn)
    private var infringingGoodsCompanyTips: TextView? = view?.findViewById(R.id.infringingGoodsCompanyTips)
    private var infringingGoodsCompanyConsignorEditText: EditText? = view?.findViewById(R.id.infringingGoodsCompanyConsignorEditText)
    private var companyProducerLayout: LinearLayout? = view?.findViewById(R.id.companyProducerLayout)
    /**
     * Number of rows currently in the layout, also used as the insertion index so new rows go
     * last.
     */
    private var count = 0
    /**
     * Only ever increases, so ids stay unique even after rows are deleted.
     */
    private var itemId = 0
    /**
     * Maps each row's id to its root view so a delete button can find its own row.
     */
    private var conditions = hashMapOf<Int, View>()


    fun initial() {
        // The message is prefixed with a space before the colour and information icon are applied.
        val span = SpannableString(" $msg")
        span.startIconSpan(context, msg, "", context.resources.getColor(R.color.public_2D74DB), R.mipmap.icon_information_orange)
        infringingGoodsCompanyTips?.text = span

        // first = true makes the single initial row start with its delete icon hidden.
        addCompanyProducerView(first = true)
        infringingGoodsCompanyAddBtn?.setOnClickListener {
            addCompanyProducerView()
        }
    }

    /**
     * 添加生产添加试图
     */
    private fun addCompanyProducerView(first: Boolean = false) {
        val binding = ActivityInfringingGoodsCompanyProducerBinding.inflate(
                LayoutInflater.from(context))
        // The tag carries this row's id to the click handler.
        binding.infringingGoodsCompanyDelete.tag = itemId
        binding.infringingGoodsCompanyDelete.setOnClickListener {
            companyProducerLayout?.removeView(conditions[it.tag])
            conditions.remove(it.tag)
            count -= 1
            // Once one row is left, its delete icon is hidden so the list never becomes empty
            // through the UI.
            if (conditions.size < 2) {
                companyProducerLayout?.getChildAt(0)?.findViewById<ImageView>(R.id.infringingGoodsCompanyDelete)?.makeGone()
            }
        }
        conditions[itemId] = binding.root
        companyProducerLayout?.addView(binding.root, count)

        if (first && conditions.size == 1) {
            companyProducerLayout?.getChildAt(0)?.findViewById<ImageView>(R.id.infringingGoodsCompanyDelete)
                    ?.let {
                        it.makeGone()
                    }
        } else {

            // Runs to count inclusive so the row just added at index count also gets its icon
            // shown.
            for (index in 0..count) {
                companyProducerLayout?.getChildAt(index)?.findViewById<ImageView>(R.id.infringingGoodsCompanyDelete)
                        ?.let {
                            if (it.visibility == View.GONE) {
                                it.makeVisible()
                            }
                        }

            }

        }

        count += 1
        itemId += 1
    }


    fun getConsignorString(): String {
        return infringingGoodsCompanyConsignorEditText?.text?.toString() ?: ""
    }

    fun getProducerStrings(): String {
        val result = StringBuffer()
        var index = 0
        // Rows are joined in map iteration order.
        conditions.toList().forEach {
            index += 1
            val companyEditText = it.second.findViewById<EditText>(R.id.infringingGoodsCompanyProducerEditText)
            result.append(companyEditText?.text.toString())
            // A separator follows only non-empty, non-final entries, so rows "A", "", "B" give
            // "A|B".
            if (companyEditText.text.toString().isNotNullNorEmpty() && conditions.size>index) {
                result.append("|")
            }
        }
        if (LogUtils.isDebug()) {
            LogUtils.logD("${LogUtils.generateLog()}","InfringingGoodsCompanyAssist producerStrings: $result")
        }
        return result.toString()
    }

    companion object {
        const val msg = "为了能顺利找到侵权线索，请务必仔细对照侵权产品包装，填写侵权公司的完整信息。"
    }


}
