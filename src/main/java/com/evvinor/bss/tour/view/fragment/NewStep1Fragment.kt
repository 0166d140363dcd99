/*
 * Runs the first step of a store tour: the storefront photo, the chosen activities, the store's
 * devices and its cost items. bindingView reads the arguments, builds the three adapters and click
 * handlers, and starts the device and fee queries when the activity's signState is "1". It then
 * observes the activity's saved photo data: a saved header photo is restored, and otherwise the
 * photo path from the arguments is uploaded. Upload results become a DoorPhotoBean that is set on
 * the activity's touringDataBean and persisted through photoDataSaver. View-model observers and
 * bus events feed adapters and the activity's numbers, flashActivityNos and
 * touringSubmitBean.activityNos.
 */
package com.evvinor.bss.tour.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.getViewModel
import com.evvinor.bss.sdk.ext.imagePreview
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.isVisible
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.TourStoreCostBean
import com.evvinor.bss.tour.data.model.StartTourModel
import com.evvinor.bss.tour.databinding.FragmentStep1NewBinding
import com.evvinor.bss.tour.view.activity.NewStartTourActivity
import com.evvinor.bss.tour.view.adapter.TourActivityShowAdapter
import com.evvinor.bss.tour.view.adapter.TourCostAdapter
import com.evvinor.bss.tour.view.adapter.TourDeviceInfoAdapter
import com.evvinor.bss.tour.view.data.ActivityIdsWrapper
import com.evvinor.middle.bean.ActivityActBean
import com.evvinor.middle.bean.Device
import com.evvinor.middle.bean.touring.DoorPhotoBean
import com.evvinor.middle.oss.OssKit
import com.evvinor.middle.photo.PhotoSaveUtils
import com.evvinor.middle.router.OutRouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class NewStep1Fragment : BaseFragment() {
    /**
     * Set in viewBinding; every use goes through a null-safe call, so calls made with no view do
     * nothing.
     */
    private var binding: FragmentStep1NewBinding? = null
    private var doorPhotoUrl: String? = null
    private var shopCode: String? = null
    private var dealerCode: String? = null
    /**
     * Current storefront photo and its upload state, replaced by each upload callback and by
     * restored data; the click handlers read it to choose between preview and retry.
     */
    var headerPhotoUrlBean: DoorPhotoBean? = null

    private var actionAdapter: TourActivityShowAdapter? = null
    private var deviceAdapter: TourDeviceInfoAdapter? = null
    private var costAdapter: TourCostAdapter? = null
    var parentActivity: NewStartTourActivity? = null
    val viewModel: StartTourModel? by lazy {
        getViewModel(this, StartTourModel::class.java)
    }

    /**
     * Missing arguments become empty strings, so shopCode is never null here and the query block
     * below runs whenever signState is "1".
     */
    override fun bindingView(rootView: View) {
        parentActivity = requireActivity() as? NewStartTourActivity
        doorPhotoUrl = arguments?.getString(INTENT_AVATAR_PATH) ?: ""
        shopCode = arguments?.getString(INTENT_SHOP_CODE) ?: ""
        dealerCode = arguments?.getString(INTENT_DEALER_CODE) ?: ""
        initActionRecyclerView()
        initDeviceRecyclerView()
        initCostRecyclerView()
        addOnclickListener()

        // Only signState "1" shows the activities section and requests devices and fees; any other
        // value hides the section.
        if (parentActivity?.signState == "1") {
            binding?.cclActivities?.makeVisible()
            shopCode?.let {
                viewModel?.queryDevicesLists(it)
                viewModel?.queryTouringDataListsFee(shopCode, dealerCode)
            }
        } else {
            binding?.cclActivities?.makeGone()
        }
        // Registered after the adapters exist, so restored activity lists have an adapter to fill.
        getTouringDataPrefConvert()
    }

    private fun getTouringDataPrefConvert(){
        // Uses the fragment as lifecycle owner and runs on each emission of the saved data.
        parentActivity?.photoDataSaver?.data?.observe(this, Observer {
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog(),"NewStartTour NewStep1Fragment photoDataSaver observe")
            }
            if (it?.headerPhotoBean != null) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog(),"NewStartTour NewStep1Fragment doorPhotoUrl noEmpty doorPhotoUrl: $doorPhotoUrl")
                }
                // Saved data that already holds a header photo becomes the activity's working
                // bean, and its photo is redrawn instead of uploaded again.
                parentActivity?.touringDataBean = it
                headerPhotoUrlBean = parentActivity?.touringDataBean?.headerPhotoBean
                touringContinue()
            } else {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog(),"NewStartTour NewStep1Fragment doorPhotoUrl empty doorPhotoUrl: $doorPhotoUrl")
                }
                // No saved header photo, so the photo passed in the arguments is uploaded from
                // scratch, starting in the uploading state (-1).
                uploadPhoto(doorPhotoUrl, -1)
                activityData()
            }
        })
    }

    /**
     * Redraws the saved photo in its recorded state, then restores the activities. The let body
     * runs only when headerPhotoUrlBean and its path are both non-null.
     */
    private fun touringContinue() {
        headerPhotoUrlBean?.headerPhotoPath?.let {
            loadImage(
                it,
                headerPhotoUrlBean!!.doorPhotoState
            )
        }
        activityData()
    }

    /**
     * Signed tours fill the adapter from touringDataBean.actionLists and copy their activity
     * numbers into the submit bean; other tours post an empty numbers string.
     */
    private fun activityData() {
        if (parentActivity?.signState == "1") {
            binding?.cclActivities?.makeVisible()
            val lists = parentActivity?.touringDataBean?.actionLists
            actionAdapter?.setData(lists)
            obtainActivityData(lists)
        } else {
            binding?.cclActivities?.makeGone()
            parentActivity?.numbers?.postValue("")
        }
    }

    override fun bindViewModelObserve(rootView: View) {
        // error 0 counts as success; any other response is shown as an empty list, which hides the
        // device section.
        viewModel?.devicesLists?.observe(this, Observer {
            if (it?.error == 0) isShowCorporateAssetsOrStoreAction(it?.body)
            else isShowCorporateAssetsOrStoreAction(emptyList())
        })

        // A failed response is turned into a zero-total bean, so the cost list is hidden and
        // numbers is cleared.
        viewModel?.storeCostBean?.observe(this, Observer {
            if (it?.error == 0) isShowStoreCost(it?.body)
            else isShowStoreCost(TourStoreCostBean(emptyList(), 0))
        })

        // Errors from the separate error stream are handled the same way as a failed response.
        viewModel?.storeCostError?.observe(this, Observer {
            isShowStoreCost(TourStoreCostBean(emptyList(), 0))
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_step1_new
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentStep1NewBinding.inflate(inflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    private fun initActionRecyclerView() {
        actionAdapter = TourActivityShowAdapter(requireContext())
        binding?.rvActs?.adapter = actionAdapter
    }

    private fun initDeviceRecyclerView() {
        deviceAdapter = TourDeviceInfoAdapter(requireContext())
        binding?.rvDevices?.adapter = deviceAdapter
        binding?.rvDevices?.addItemDecoration(MyDecoration(requireContext()))
    }

    private fun initCostRecyclerView() {
        costAdapter = TourCostAdapter(requireContext())
        binding?.costRecyclerView?.adapter = costAdapter
    }

    /**
     * A null or empty list hides the whole device block instead of showing an empty list.
     */
    private fun isShowCorporateAssetsOrStoreAction(devicesLists: List<Device>?) {
        if (devicesLists.isNullOrEmpty()) {
            binding?.cclDevices?.makeGone()
        } else {
            binding?.cclDevices?.makeVisible()
            deviceAdapter?.setData(devicesLists)
        }
    }

    /**
     * A total above zero shows the list. Each item's activityNo is appended to flashActivityNos,
     * and its number is followed by a comma separator.
     */
    private fun isShowStoreCost(storeCostBean: TourStoreCostBean?) {
        if (storeCostBean?.total!! > 0) {
            binding?.costLists?.makeVisible()
            costAdapter?.setData(storeCostBean.list)
            val numList = mutableListOf<String>()
            storeCostBean.list?.forEach {
                parentActivity?.flashActivityNos?.add(it.activityNo.notEmpty())
                numList.add(it.number)
                numList.add(",")
            }
            // Drops the trailing separator: numbers "A1" and "B2" give [A1, ",", B2, ","], which
            // joins to "A1,B2".
            numList.removeLast()
            parentActivity?.numbers?.value = numList.joinToString("")
        } else {
            parentActivity?.numbers?.value = ""
            binding?.costLists?.makeGone()
        }
    }

    private fun addOnclickListener() {
        binding?.ivImg?.setOnClickListener {
            // The delete icon is visible only once a result overlay is shown. A photo in state 0
            // previews the uploaded URL; any other state previews the local path.
            if (binding?.ivDel.isVisible()) {
                val photoPath =
                    if (headerPhotoUrlBean?.doorPhotoState == 0) headerPhotoUrlBean?.headerResponseUrl else headerPhotoUrlBean?.headerPhotoPath
                photoPath?.imagePreview(activity as AppCompatActivity)
            } else {
                takePhoto()

                UMTracking.onEvent("XD_StartShopTour_Step1_UploadPicture")
            }
        }
        binding?.tvResult?.setOnClickListener {
            // Only a failed upload (state 1) is retried, using the local path kept by the failure
            // callback.
            if (headerPhotoUrlBean?.doorPhotoState == 1)
                uploadPhoto(headerPhotoUrlBean?.headerPhotoPath, -1)
        }
        // Deletes the local file and resets the image and overlay. It then stores an empty
        // DoorPhotoBean(null, null) and persists it, so the cleared photo is not restored later.
        binding?.ivDel?.setOnClickListener {
            val headerPhotoUrlBean = headerPhotoUrlBean
            FileUtils.delete(headerPhotoUrlBean?.headerPhotoPath)
            binding?.ivImg?.setImageResource(R.mipmap.icon_wddj_photo)
            binding?.llResult?.makeInvisible()
            binding?.ivDel?.makeInvisible()
            parentActivity?.touringDataBean?.headerPhotoBean = DoorPhotoBean(null, null)
            parentActivity?.photoDataSaver?.saveToData(parentActivity?.touringDataBean)

            UMTracking.onEvent("XD_StartShopTour_Step2_UploadPicture_Delete")
        }

        // 选择活动
        binding?.tvChooseActivities?.setOnClickListener {
            // Passes the activity numbers already selected to the chooser. onMessageEvent handles
            // CALL_BACK_ACTIVITY_LIST by replacing the adapter data and the saved list.
            val list = arrayListOf<String>()
            actionAdapter?.getSelectedIdList()?.forEach {
                list.add(it.activityNum)
            }
            OutRouter.jump2ChooseActWithActIds(parentActivity?.shopId.notEmpty(), list)

            UMTracking.onEvent("XD_StartShopTour_Step2_SelectActivity")
        }
    }

    private fun takePhoto() {
        // Requests one photo; a null path is ignored, so the current photo stays as it is.
        PhotoSaveUtils.takePhotos(requireActivity(), 1) { localPath ->
            if (localPath != null) {
                uploadPhoto(localPath, -1)
            }
        }
    }

    /**
     * Shows the photo in the given state, then uploads it. On success both bean paths hold the
     * response URL with state 0, and the local file is removed. On failure the local path is kept
     * with state 1 so it can be retried.
     */
    private fun uploadPhoto(localPath: String?, uploadStates: Int) {
        localPath?.let { path ->
            loadImage(path, uploadStates)
            OssKit.uploadOssResponse(
                requireContext(), path,
                { responseUrl ->
                    val bean = DoorPhotoBean(responseUrl, responseUrl, 0)
                    parentActivity?.touringDataBean?.headerPhotoBean = bean
                    headerPhotoUrlBean = bean
                    parentActivity?.photoDataSaver?.saveToData(parentActivity?.touringDataBean)
                    //上传成功后删除本地文件
                    Completable.fromAction {
                        FileUtils.delete(path)
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(LogUtils.generateLog(),"delete file localPath: $path")
                        }
                    }.subscribeOn(Schedulers.io())
                        .subscribe(CompletableObserverAdapter())
                    showUploadLoadingResult(true)
                },
                { localPath, responseUrl ->
                    val bean = DoorPhotoBean(localPath, responseUrl, 1)
                    parentActivity?.touringDataBean?.headerPhotoBean = bean
                    headerPhotoUrlBean = bean
                    parentActivity?.photoDataSaver?.saveToData(parentActivity?.touringDataBean)
                    // The failure overlay appears only when a local path exists to show behind it.
                    if (localPath.isNotNullNorEmpty()) showUploadLoadingResult(false)
                })
        }
    }

    /**
     * @param localPath     本地图片路径
     * @param uploadStates  0: 上传成功  1：上传失败 -1：正在上传
     *
     */
    private fun loadImage(localPath: String, uploadStates: Int) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog(),"NewStep1Fragment uploadPhotoLoading localPath: $localPath")
        }
        // Values other than -1, 0 and 1 change nothing on screen.
        when (uploadStates) {
            -1 -> uploading(localPath)
            0 -> {
                // State 0 loads the path as a string (an uploaded URL); the other states load it
                // as a local File.
                binding?.ivImg.loadImageSafely(localPath)
                showUploadLoadingResult(true)
            }
            1 -> uploadFailure(localPath)
        }
    }

    /**
     * 上传失败
     */
    private fun uploadFailure(localPath: String?) {
        // With no local file, the result overlay is hidden instead of showing a retry state.
        if (localPath.isNotNullNorEmpty()) {
            binding?.ivImg.loadImageSafely(File(localPath!!))
            showUploadLoadingResult(false)
        } else {
            binding?.llResult?.makeGone()
        }
    }

    /**
     * 上传中
     */
    private fun uploading(localPath: String?) {
        // A linear interpolator keeps the spinner turning at a constant speed.
        val loadAnim = AnimationUtils.loadAnimation(context, com.evvinor.bss.resource.R.anim.rotate_anim)
        val interpolator = LinearInterpolator()
        loadAnim.interpolator = interpolator
        if (localPath.isNotNullNorEmpty()) {
            binding?.ivImg.loadImageSafely(File(localPath!!))
            binding?.ivAvatarUploading?.makeVisible()
            binding?.llResult?.makeGone()
            // The spinner keeps turning until showUploadLoadingResult clears it.
            binding?.ivAvatarUploading?.startAnimation(loadAnim)
        } else {
            binding?.llResult?.makeGone()
        }
    }

    override fun onMessageEvent(t: EventEntity<*>?) {
        when (t?.flag) {
            EventFlag.CALL_BACK_ACTIVITY_LIST -> {
                // Data of any other type is ignored for this flag.
                if (t.data is ActivityIdsWrapper) {
                    val list = (t.data as ActivityIdsWrapper).list
                    actionAdapter?.setData(list)
                    parentActivity?.touringDataBean?.actionLists = list as? MutableList<ActivityActBean>
                    parentActivity?.photoDataSaver?.saveToData(
                        parentActivity?.touringDataBean
                    )
                    obtainActivityData(list)
                }
            }
            EventFlag.FEE_APPLY_CANCEL_SUCCESS -> {
                // A cancelled fee application changes the store's costs, so the fee list is
                // queried again.
                viewModel?.queryTouringDataListsFee(shopCode, dealerCode)
            }
        }
    }

    /**
     * Replaces activityNos with the numbers of the given list; a null list gives an empty list.
     */
    private fun obtainActivityData(activitiesLists: List<ActivityActBean>?) {
        val actIdList = arrayListOf<String>()
        activitiesLists?.forEach { actIdList.add(it.activityNum) }
        parentActivity?.touringSubmitBean?.activityNos = actIdList
    }

    /**
     * 路径是否为空
     */
    fun isUploadAvatarUrlEmpty(photoPath: String?): Boolean {
        // True for null or "", false for any other string, including blank ones.
        return (null == photoPath || photoPath.isEmpty())
    }

    /**
     * 拍照后上传文件显示结果(蒙层）
     */
    private fun showUploadLoadingResult(succeed: Boolean, photoType: Int = 1) {
        // The view changes are subscribed on the Android main thread, so the OssKit callbacks can
        // call this from any thread. Every outcome hides the spinner and shows the overlay and the
        // delete icon.
        Completable.fromAction {
            binding?.ivAvatarUploading?.clearAnimation()
            binding?.ivAvatarUploading?.makeGone()
            binding?.llResult?.makeVisible()
            binding?.ivDel?.makeVisible()
            if (succeed) {
                // Success uses a green-titled colour and a success icon; failure uses a red-titled
                // colour with a reupload prompt that tvResult's click handler acts on.
                binding?.llResult?.setBackgroundColor(resources.getColor(R.color.public_4D71C015))
                binding?.ivResult?.setImageResource(R.mipmap.icon_xd_photo_success)
                binding?.tvResult?.text = "上传成功"
            } else {
                binding?.llResult?.setBackgroundColor(resources.getColor(R.color.public_CCE62008))
                binding?.ivResult?.setImageResource(R.mipmap.icon_xd_photo_reupload)
                binding?.tvResult?.text = "重新上传"
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(CompletableObserverAdapter())
    }

    companion object {
        private const val INTENT_AVATAR_PATH = "intentAvatarPath"

        private const val INTENT_SHOP_CODE = "intentShopCode"

        private const val INTENT_DEALER_CODE = "intentDealerCode"

        /**
         * Stores the three strings under the private keys that bindingView reads back; null values
         * are read back as empty strings.
         */
        fun newInstance(
            intentAvatarPath: String?,
            intentShopCode: String?,
            intentDealerCode: String?
        ): NewStep1Fragment =
            NewStep1Fragment().apply {
                arguments = Bundle().apply {
                    this.putString(INTENT_AVATAR_PATH, intentAvatarPath)
                    this.putString(INTENT_SHOP_CODE, intentShopCode)
                    this.putString(INTENT_DEALER_CODE, intentDealerCode)
                }
            }
    }
}
