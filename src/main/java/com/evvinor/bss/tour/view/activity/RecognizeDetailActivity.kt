/*
 * Shows the details of recognition photos as a swipeable pager with a "current/total" subtitle.
 * initView shows a loading dialog and requests the details for either a tour record or a single
 * device image. The observers set up in viewModelObserve hide the dialog and, on a response whose
 * error is 0, build the pager from the response body. The three public fields are the targets of
 * the ARouter injector above.
 */
package com.evvinor.bss.tour.view.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.RecognizeResultBean
import com.evvinor.bss.tour.data.model.TourDetailModel
import com.evvinor.bss.tour.databinding.ActivityRecognizeDetailBinding
import com.evvinor.bss.tour.view.fragment.RecognizeDetailFragment

class RecognizeDetailActivity : BaseActivity() {

    @JvmField
    var patrolRecordId: String = ""

    @JvmField
    var photoType: String = ""

    @JvmField
    var imgId: String? = null
    private val viewModel by lazy { TourDetailModel() }
    private val loading by lazy { LoadingUtils() }
    private var binding: ActivityRecognizeDetailBinding? = null
    override fun layoutId(): Int = R.layout.activity_recognize_detail

    override fun initView() {
        loading.show(this)
        // The choice depends on imgId: if it is null or "", the tour photos are requested by
        // record id and photo type; otherwise only the device image is requested.
        if (imgId.isNullOrEmpty()) {
            viewModel.getTourPhotosDetail(patrolRecordId, photoType)
        } else {
            viewModel.getDevicePhotosDetail(imgId)
        }
    }

    private fun initVp(bean: RecognizeResultBean) {
        val frgAdapter = mutableListOf<RecognizeDetailFragment>()
        // One fragment is built for each index of photoVOList, so an empty list gives an empty
        // pager.
        for (e in bean.photoVOList.indices) {
            val recognizeDetailFragment =
                RecognizeDetailFragment.newInstance(e, patrolRecordId, photoType, imgId)
            frgAdapter.add(recognizeDetailFragment)
        }
        // The block does nothing if viewBinding has not yet set binding.
        binding?.let { binding ->
            if (imgId.isNullOrEmpty()) {
                binding.ctbRec.setSubtitleText("1/${frgAdapter.size}")
            } else {
                binding.ctbRec.setSubtitleText("1/1")
            }
            binding.ctbRec.showSubtitle(true)
            // The adapter returns the prebuilt fragments, so pager positions 0 to size-1 index
            // frgAdapter directly.
            binding.viewPager.adapter = object :
                FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): RecognizeDetailFragment = frgAdapter[position]
                override fun getCount(): Int = frgAdapter.size
            }
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    // The position is 0-based, so selecting the second of three pages shows "2/3".
                    binding.ctbRec.setSubtitleText("${position + 1}/${frgAdapter.size}")
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

    }

    override fun viewBinding(): View {
        // initVp reads this field, so it must be set before a response arrives.
        binding = ActivityRecognizeDetailBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewModelObserve() {
        viewModel.photosDetail.observe(this, Observer {
            loading.hide()
            // A null response or a non-zero error only hides the dialog, and no pager is built.
            if (it != null && it.error == 0) {
                initVp(it.body)
            }
        })
        // On a failed tour request, no pager is built.
        viewModel.photosDetailError.observe(this, Observer {
            loading.hide()
        })
        viewModel.devicePhotosDetail.observe(this, Observer {
            loading.hide()
            if (it != null && it.error == 0) {
                initVp(it.body)
            }
        })
        viewModel.devicePhotosDetail.observe(this, Observer {
            loading.hide()
        })
    }
}
