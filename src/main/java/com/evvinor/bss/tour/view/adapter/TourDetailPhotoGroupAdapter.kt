/*
 * Shows the photo groups of one patrol record as cards, each with a title, an optional code or
 * input line, optional SKU counts and a nested list of its photo URLs. patrolRecordId is fixed at
 * construction and shared by every row, so one adapter serves a single record. Each holder builds
 * its own DetailPhotoAdapter once in init and reuses it. bindView then swaps that inner adapter's
 * data and picks the title, code line and SKU section from the photo type and flags, and tapping
 * the SKU detail label opens the photo detail screen for this record and the row's photo type.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.resource.layout.CommonCardLayout
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.PhotoInfo
import com.evvinor.middle.router.OutRouter

class TourDetailPhotoGroupAdapter(val ctx: Context, val patrolRecordId: String) :
    BaseRecvAdapter<PhotoInfo>(ctx) {


    override fun createItemHolder(viewType: Int): ItemHolder<PhotoInfo> {
        return PhotoGroupViewHolder(ctx)
    }

    inner class PhotoGroupViewHolder(val ctx: Context) : ItemHolder<PhotoInfo>(ctx) {
        private var ccl: CommonCardLayout? = null
        private var tvDeviceCode: TextView? = null
        private var tvSkuRecDetail: TextView? = null
        private var rvPhotos: RecyclerView? = null

        /**
         * Owned by this holder alone and attached to rvPhotos once, so each bind only replaces its
         * data.
         */
        private var mAdapter: DetailPhotoAdapter? = null

        override fun getLayoutId(): Int {
            return R.layout.tour_item_detail_photos
        }

        override fun init() {
            ccl = findChildViewById(R.id.cclTourDetail)
            tvDeviceCode = findChildViewById(R.id.tvDeviceCode)
            tvSkuRecDetail = findChildViewById(R.id.tvSkuRecDetail)
            rvPhotos = findChildViewById(R.id.rvDetailPhotos)
            mAdapter = DetailPhotoAdapter(mContext)
            rvPhotos?.adapter = mAdapter
        }

        override fun bindView(data: PhotoInfo?, position: Int) {
            // A null item leaves the card as the previous bind left it.
            if (data != null) {
                ccl?.setTitleText(
                    if (data.photoType == 9 || data.photoType == 10 || data.photoType == 15) {
                        //如果是设备类型则设置为设备类型
                        StringExt.notEmpty(data.deviceType)
                    } else data.photoTypeName
                )
                // The same three types choose the title above. For them this line always shows the
                // code, while for other types it depends on inputText.
                if ((data.photoType == 9 || data.photoType == 10 || data.photoType == 15)) {
                    tvDeviceCode?.text =
                        "设备编码：${StringExt.notEmpty(data.code)}"
                    tvDeviceCode?.let { makeVisible(it) }
                } else {
                    if (data.inputText != null) {
                        // A missing inputNumber shows as 0, so inputText "X" with no number gives
                        // "X：0".
                        tvDeviceCode?.text = "${data.inputText}：${data.inputNumber ?: 0}"
                        tvDeviceCode?.let { makeVisible(it) }
                    } else {
                        // Cleared as well as hidden, so no earlier item's text remains in the
                        // view.
                        tvDeviceCode?.text = ""
                        tvDeviceCode?.let { makeGone(it) }
                    }
                }

                // The subtitle is reset to empty when identification isn't needed, since a
                // recycled card would otherwise keep another group's SKU and facing counts.
                if (data.needIdentify) {
                    tvSkuRecDetail?.let { makeVisible(it) }
                    ccl?.setSubtitleText("SKU:${data.skuNum}    排面:${data.totalNum}")
                } else {
                    tvSkuRecDetail?.let { makeGone(it) }
                    ccl?.setSubtitleText("")
                }
                mAdapter?.setData(data.urls)
                // Passes the photo type as text along with the adapter-wide patrolRecordId, so the
                // detail screen is scoped to this record and type.
                tvSkuRecDetail?.setOnClickListener {
                    OutRouter.jump2PhotoDetailActivity(
                        patrolRecordId,
                        data.photoType.toString()
                    )
                }
            }
        }

    }
}
