/*
 * Binds one PhotoSku to a photo cell: it loads the url into the image, shows at most one of three
 * appeal badges chosen by complaintState, and opens a preview of every photo on tap. Views are
 * found once in init and reused by each bind. The tap path reaches back through the parent
 * RecyclerView to its DetailPhotoAdapter, so the holder relies on being placed in that adapter.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.imagePreview
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.PhotoSku

class DetailPhotoHolder(val ctx: Context) : ItemHolder<PhotoSku>(ctx) {

    private var ivPhoto: ImageView? = null
    private var appealing: TextView? = null
    private var appealSuccess: TextView? = null
    private var appealFail: TextView? = null

    override fun init() {
        ivPhoto = findChildViewById(R.id.ivPhotoShow)
        appealing = findChildViewById(R.id.appealing)
        appealSuccess = findChildViewById(R.id.appealSuccess)
        appealFail = findChildViewById(R.id.appealFail)
    }

    override fun getLayoutId(): Int {
        return R.layout.tour_item_show_photo
    }

    override fun bindView(data: PhotoSku?, position: Int) {
        data?.let {
            ivPhoto?.let { iv ->
                ImageLoader.loadImageSafely(iv, data.url)
            }
            // A null or empty state hides every badge, the same outcome as an unrecognised code in
            // the else branch.
            if (StringExt.isNotNullNorEmpty(data.complaintState)) {
                when(data.complaintState){
                    "0"->{//已申诉、申诉失败
                        appealing?.makeGone()
                        appealSuccess?.makeGone()
                        appealFail?.makeVisible()
                    }
                    "1"->{//已申诉、申诉成功
                        appealing?.makeGone()
                        appealSuccess?.makeVisible()
                        appealFail?.makeGone()
                    }
                    "2"->{//申诉中
                        appealing?.makeVisible()
                        appealSuccess?.makeGone()
                        appealFail?.makeGone()
                    }
                    else->{//未申诉
                        appealing?.makeGone()
                        appealSuccess?.makeGone()
                        appealFail?.makeGone()
                    }
                }
            }else{
                appealing?.makeGone()
                appealSuccess?.makeGone()
                appealFail?.makeGone()
            }
            // Example: with three photos, tapping the second builds a list of three urls and
            // previews from index 1, the position captured when this row was bound.
            ivPhoto?.setOnClickListener {
                val photoUrls = ArrayList<String>()
                ((parent as RecyclerView).adapter as DetailPhotoAdapter).data.forEach { photo ->
                    photoUrls.add(photo.url)
                }
                // Preview needs an AppCompatActivity; with any other context the tap has no
                // visible effect.
                if (ctx is AppCompatActivity) {
                    photoUrls.imagePreview(ctx, position)
                }
            }
        }
    }
}
