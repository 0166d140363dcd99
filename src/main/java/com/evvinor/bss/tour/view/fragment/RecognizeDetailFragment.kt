/*
 * Shows one recognized photo with its detected items, SKU and total counts, and appeal status, and
 * lets the user start an appeal. newInstance packs the index, record id, type and image id into
 * arguments. bindingView reads them and asks TourDetailModel for either patrol-record photos or
 * device photos. The matching observer loads the photo at index, shows or hides the appeal bar,
 * and passes that PhotoVO to initRv, which fills the list and status views and wires the appeal
 * button. isCanComplaint is written by each response and read by the appeal click, and an appeal
 * event repeats the same request to refresh everything.
 */
package com.evvinor.bss.tour.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Detail
import com.evvinor.bss.tour.data.entity.PhotoVO
import com.evvinor.bss.tour.data.model.TourDetailModel
import com.evvinor.bss.tour.databinding.FragmentRecognizeDetailBinding
import com.evvinor.bss.tour.view.activity.RecognizeDetailInfoActivity
import com.evvinor.bss.tour.view.adapter.RecognizeAdapter
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

class RecognizeDetailFragment : BaseFragment(){
    private var binding: FragmentRecognizeDetailBinding? = null
    /**
     * Picks which entry of photoVOList this fragment shows; it must be within that list's bounds,
     * or get(index) throws.
     */
    private var index = 0
    var photoType: String? = null
    private var imgId: String? = null
    var patrolRecordId: String? = null
    /**
     * 1 lets the appeal screen open, and any other value shows the expired dialog instead; each
     * successful response overwrites it.
     */
    var isCanComplaint = 1
    private lateinit var mAdapter: RecognizeAdapter
    private val viewModel: TourDetailModel by lazy { TourDetailModel() }
    /**
     * Replaced in initRv by the photo's detail list; the safe cast there leaves it null when that
     * list is not a CopyOnWriteArrayList.
     */
    private var detailLists: CopyOnWriteArrayList<Detail?>? = CopyOnWriteArrayList()

    companion object {
        // imgId may be null, and in bindingView that choice decides which request runs.
        fun newInstance(
            index: Int,
            patrolRecordId: String,
            photoType: String,
            imgId: String?
        ): RecognizeDetailFragment {
            val fragment: RecognizeDetailFragment = RecognizeDetailFragment()
            val bundle: Bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("patrolRecordId", patrolRecordId)
            bundle.putString("photoType", photoType)
            bundle.putString("imgId", imgId)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun layoutId(): Int {
        return R.layout.fragment_recognize_detail
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every later view access goes through binding?., so code that runs while binding is null
        // touches no views.
        binding = FragmentRecognizeDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun bindViewModelObserve(rootView: View) {
        // Only responses with error == 0 are handled; a null response or any other error code
        // leaves the screen unchanged.
        viewModel.photosDetail?.observe(this, Observer { response ->
            if (response?.error == 0) {
                isCanComplaint = response.body.isCanComplaint
                val url = response.body.photoVOList.get(index).url
                // On success the view gets detail, originalDetail and the bitmap's width along
                // with the bitmap; if loading fails a placeholder background is set instead.
                ImageLoader.loadBitmapSafely(url, requireContext(), errorAction = {
                    binding?.ivRecognizeDetail?.setBackgroundResource(R.mipmap.icon_image_none)
                }, resource = { bitmap ->
                    binding?.ivRecognizeDetail?.detail = response.body.photoVOList.get(index).detail
                    binding?.ivRecognizeDetail?.originalDetail = response.body.photoVOList.get(index).originalDetail
                    binding?.ivRecognizeDetail?.imageMeasureWidth = bitmap.width
                    binding?.ivRecognizeDetail?.setImageBitmap(bitmap)
                })

                // isShowButton 0 hides the appeal bar, and any other value shows it.
                if (response.body.isShowButton == 0) {
                    binding?.recognizeAppealBottomLayout?.makeGone()
                } else {
                    binding?.recognizeAppealBottomLayout?.makeVisible()
                }
                initRv(response.body.photoVOList.get(index))
            }
        })
        viewModel.devicePhotosDetail?.observe(this, Observer { response ->
            if (response?.error == 0) {
                isCanComplaint = response.body.isCanComplaint
                // Unlike the patrol-record path, this only loads the URL into the view and sets no
                // detail, originalDetail or width.
                binding?.ivRecognizeDetail?.let { ImageLoader.loadImageSafely(it, response.body.photoVOList.get(index).url) }
                if (response.body.isShowButton == 0) {
                    binding?.recognizeAppealBottomLayout?.makeGone()
                } else {
                    binding?.recognizeAppealBottomLayout?.makeVisible()
                }
                initRv(response.body.photoVOList.get(index))
            }
        })

    }

    override fun bindingView(rootView: View) {
        arguments?.let {
            // Falls back to 0, the first photo, when no index was passed.
            index = it.getInt("index", 0)
            patrolRecordId = it.getString("patrolRecordId")
            photoType = it.getString("photoType")
            imgId = it.getString("imgId")
        }
        // Without an image id the photos come from the patrol record, otherwise from the device
        if (imgId.isNullOrEmpty()){
            viewModel?.getTourPhotosDetail(patrolRecordId, photoType)
        }else{
            viewModel?.getDevicePhotosDetail(imgId)
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * Runs on every successful response, so each refresh builds a new adapter and rebinds the
     * appeal click to the latest bean.
     */
    fun initRv(bean: PhotoVO?) {
        mAdapter = RecognizeAdapter(requireContext())
        binding?.rvSku?.let { it.adapter = mAdapter}
        // The safe cast gives null when detail is null or a different list type, and setData then
        // gets null.
        detailLists = bean?.detail as? CopyOnWriteArrayList<Detail?>
        mAdapter.setData(detailLists)
        // When bean is null, bean?.skuNum is null and its toString shows the text "null".
        binding?.tvRecognizeResultSKU?.setText(bean?.skuNum.toString())
        binding?.tvRecognizeResultArrange?.setText(bean?.totalNum.toString())

        // The status text shows only for a non-empty complaintState. Each of "0", "1" and "2"
        // picks its own status color. "0" and "1" gray out both counts, only "2" colors the counts
        // to match the status, and any other value hides the text.
        if (StringExt.isNotNullNorEmpty(bean?.complaintState)) {
            binding?.tvRecognizeAppealStatusDesc?.setText(bean?.complaintContent)
            when (bean?.complaintState) {
                "0" -> {
                    binding?.tvRecognizeAppealStatusDesc.makeVisible()
                    binding?.tvRecognizeAppealStatusDesc?.setTextColor(resources.getColor(R.color.public_E62008))
                    binding?.tvRecognizeResultSKU?.setTextColor(resources.getColor(R.color.public_A0A0A0))
                    binding?.tvRecognizeResultArrange?.setTextColor(resources.getColor(R.color.public_A0A0A0))
                }

                "1" -> {
                    binding?.tvRecognizeAppealStatusDesc.makeVisible()
                    binding?.tvRecognizeAppealStatusDesc?.setTextColor(resources.getColor(R.color.public_2D74DB))
                    binding?.tvRecognizeResultSKU?.setTextColor(resources.getColor(R.color.public_A0A0A0))
                    binding?.tvRecognizeResultArrange?.setTextColor(resources.getColor(R.color.public_A0A0A0))
                }

                "2" -> {
                    binding?.tvRecognizeAppealStatusDesc.makeVisible()
                    binding?.tvRecognizeAppealStatusDesc?.setTextColor(resources.getColor(R.color.public_E66B08))
                    binding?.tvRecognizeResultSKU?.setTextColor(resources.getColor(R.color.public_E66B08))
                    binding?.tvRecognizeResultArrange?.setTextColor(resources.getColor(R.color.public_E66B08))
                }

                else -> binding?.tvRecognizeAppealStatusDesc.makeGone()
            }
        } else {
            binding?.tvRecognizeAppealStatusDesc.makeGone()
        }
        // Posting waits for layout, so lineCount reflects the new text. More than two lines shows
        // the expand control, and a click removes the line limit and hides the control. A null
        // count hides it too.
        binding?.tvRecognizeOpen?.post {
            val integer = binding?.tvRecognizeAppealStatusDesc?.lineCount
            if (integer != null) {
                if (integer <= 2) {
                    binding?.tvRecognizeOpen?.makeGone()
                } else {
                    binding?.tvRecognizeOpen?.makeVisible()
                    binding?.tvRecognizeOpen?.setOnClickListener {
                        binding?.tvRecognizeAppealStatusDesc?.setMaxLines(Integer.MAX_VALUE)
                        binding?.tvRecognizeOpen?.makeGone()
                    }
                }
            } else {
                binding?.tvRecognizeOpen?.makeGone()
            }
        }

        // Reads isCanComplaint when clicked, not when bound, so it uses the value from the latest
        // response.
        binding?.tvRecognizeAppeal?.setOnClickListener {
            if (1 == isCanComplaint) {
                val intent = Intent(activity, RecognizeDetailInfoActivity::class.java)
                // Sends the whole bean, its id as a string ("null" when absent), imgId and
                // photoType, so the next screen knows which photo and source the appeal is for.
                intent.putExtra("bean", bean as Serializable?)
                intent.putExtra("photoId", bean?.id.toString())
                intent.putExtra("imgId", imgId)
                intent.putExtra("photoType", photoType)
                startActivity(intent)
            } else {
                // The dialog's title says the appeal deadline has passed. Its message says appeals
                // are allowed until the end of the month the record was created. Its single button
                // only dismisses it.
                CommonAlertDialog()
                    .setRightButtonText("确定")
                    .setTitle("已超过可申诉日期")
                    .setMessage("巡店记录创建后在当月最后一天24点前可发起申诉，超过后不可发起申诉。")
                    .setOnRightButtonClickListener { dialog ->
                        dialog.dismissAllowingStateLoss()
                    }
                    .show(childFragmentManager)
            }

        }
    }

    /**
     * On the appeal event it repeats the same request choice as bindingView, and the observers
     * then redraw the screen. Every event is also passed to super first.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        if (EventFlag.TOUR_RECOGNIZE_APPEAL_CALL_RECOGNIZE_FRAGMENT == event?.flag) {
            if (imgId.isNullOrEmpty()){
                viewModel?.getTourPhotosDetail(patrolRecordId, photoType)
            }else{
                viewModel?.getDevicePhotosDetail(imgId)
            }

        }
    }
}
