/*
 * Shows one card per RepairRecord with a status label, submitter, submit time, repair type and
 * reason. The holder finds its views once in init. bindView fills them from the record and picks
 * the status colour from the same repairState code.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.RepairRecord

class RepairRecordAdapter(private val context: Context) : BaseRecvAdapter<RepairRecord>(context) {
    inner class Holder : ItemHolder<RepairRecord>(context) {
        private var repairRecordStatus: TextView? = null
        private var repairRecordName: TextView? = null
        private var repairRecordSubmitTime: TextView? = null
        private var repairRecordType: TextView? = null
        private var repairRecordReason: TextView? = null
        override fun init() {
            super.init()
            repairRecordStatus = findChildViewById(R.id.repairRecordStatus)
            repairRecordName = findChildViewById(R.id.repairRecordName)
            repairRecordSubmitTime = findChildViewById(R.id.repairRecordSubmitTime)
            repairRecordType = findChildViewById(R.id.repairRecordType)
            repairRecordReason = findChildViewById(R.id.repairRecordReason)
        }

        override fun bindView(data: RepairRecord?, position: Int) {
            // Maps the repairState codes -1 through 5 to fixed label strings. A null or unknown
            // state gives empty text.
            repairRecordStatus?.text =
                when (data?.repairState) {
                    -1 -> "无需维修"
                    0 -> "待处理"
                    1 -> "维修中"
                    2 -> "维修完成"
                    3 -> "报废"
                    4 -> "已报修"
                    5 -> "已取消"
                    else -> ""
                }

            repairRecordStatus?.apply {
                // States -1, 0, 1, 2 and 4 are coloured blue. State 3, state 5, unknown codes and
                // null are grey.
                if (data?.repairState == -1 || data?.repairState == 0 || data?.repairState == 1 || data?.repairState == 4 || data?.repairState == 2) {
                    setTextColor(ActivityCompat.getColor(context, R.color.public_2D74DB))
                } else {
                    setTextColor(ActivityCompat.getColor(context, R.color.public_A0A0A0))
                }
            }
            // If the record or its name is null, Kotlin string concatenation puts the text "null"
            // after the prefix.
            repairRecordName?.text =
                ("报修人：" + data?.repairName)
            repairRecordSubmitTime?.text =
                ("报修时间：" +  data?.createTime)
            repairRecordType?.text =  data?.repairTypeDesc
            repairRecordReason?.text =  data?.repairReason
        }

        override fun getLayoutId(): Int {
            return R.layout.item_repair_record
        }
    }

    /**
     * viewType is ignored, so there is a single row layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<RepairRecord> {
        return Holder()
    }
}
