/*
 * Runs a three-page store tour in a ViewPager, titled start tour, take photos and finish tour.
 * Route fields and the serializable detailBean supply the shop and dealer context, and
 * getIntentArgs copies the shop id and coordinates into touringSubmitBean. Cached tour data
 * arrives through PhotoDataSaver's LiveData; each emission replaces touringDataBean, builds the
 * pager, and restores the page saved in TouringCurrentPagePref. The next button checks the current
 * page. On the last page it merges the header photo and shelf photos into touringSubmitBean, asks
 * for confirmation and submits through StartTourModel. On success the tourResult observer records
 * uploaded photos in the local database, clears the cached tour state and opens the QR code
 * screen.
 */
package com.evvinor.bss.tour.view.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.NetworkUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.db.DbManager
import com.evvinor.bss.sdk.db.Photo
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.DialogFragmentUtils
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.pref.TouringDataSharedPref
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.PhotoUrlBean
import com.evvinor.bss.tour.data.entity.PhotoUrlListBean
import com.evvinor.bss.tour.data.entity.TourSubmitBean
import com.evvinor.bss.tour.data.model.StartTourModel
import com.evvinor.bss.tour.databinding.ActivityStartTourBinding
import com.evvinor.bss.tour.view.fragment.NewStep1Fragment
import com.evvinor.bss.tour.view.fragment.NewStep2Fragment
import com.evvinor.bss.tour.view.fragment.NewStep3Fragment
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.bean.touring.TouringDataCacheBean
import com.evvinor.middle.bean.touring.convertUploadState
import com.evvinor.middle.catchLog.TourLogText
import com.evvinor.middle.dialog.StoreMatchDialog
import com.evvinor.middle.photo.PhotoDataSaver
import com.evvinor.middle.photo.ToastPhotoExt
import com.evvinor.middle.pref.TouringCurrentPagePref
import com.evvinor.middle.router.cart.CartRouter
import com.evvinor.middle.router.tour.TourRouter
import org.greenrobot.eventbus.EventBus
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener

/**
 * Keeps all tour state in fields shared by the click handlers, the LiveData observers and the
 * event handler. currentPage and touringDataBean decide what the next button does.
 */
class NewStartTourActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "avatarPath")
    var avatarPath: String? = null

    @JvmField
    @Autowired(name = "from")
    var from = 0

    @JvmField
    @Autowired(name = "shopId")
    var shopId = ""

    @JvmField
    @Autowired(name = "shopName")
    var shopName = ""

    @JvmField
    @Autowired(name = "signState")
    var signState = ""

    @JvmField
    @Autowired(name = "latitude")
    var latitude: String? = null

    @JvmField
    @Autowired(name = "longitude")
    var longitude: String? = null

    @JvmField
    @Autowired(name = "locationAddress")
    var locationAddress: String? = null

    @JvmField
    @Autowired(name = "isCanEdit")
    var isCanEdit = "0"

    /**
     * Decides whether tapping tvStartOrder opens StoreMatchDialog (true) or goes straight to the
     * order confirmation (false). A REFRESH_IS_MATCH_STORE event sets it back to false.
     */
    @JvmField
    @Autowired(name = "isMatchStore")
    var isMatchStore = false
    /**
     * Read from the "detailBean" intent extra. It stays null if the extra is missing or of another
     * type, because the cast is a safe cast. While null, the sign and order buttons are hidden.
     */
    private var detailBean: StoreRecordSubmitBean? = null
    /**
     * intentDealerCode, intentDealerName and intentShopCode are copied from detailBean. They are
     * passed to the step-one fragment and to the cost-sign screen.
     */
    var intentDealerCode: String? = null
    private var intentDealerName: String? = null
    var intentShopCode: String? = null
    /**
     * Copied into touringSubmitBean when the last page is confirmed; this class only reads it.
     */
    var flashActivityNos = mutableListOf<String>()
    var numbers = MutableLiveData<String>()
    /**
     * Shown when a submission starts and hidden by the tourResult and tourResultError observers.
     */
    val loading by lazy { LoadingUtils() }
    val viewModel: StartTourModel? by lazy { viewModel(StartTourModel::class.java) }
    val photoDataSaver: PhotoDataSaver? by lazy { viewModel(PhotoDataSaver::class.java) }

    /**
     * Starts as an empty bean, so the checks on the next button work before the first cache
     * emission or after a null one. A non-null emission replaces it.
     */
    var touringDataBean = TouringDataCacheBean()

    /**
     * One instance for the whole activity. Its shelves list is cleared and refilled on each press
     * of the last page's button, so repeated presses do not pile up entries.
     */
    val touringSubmitBean by lazy {
        TourSubmitBean()
    }

    private var binding: ActivityStartTourBinding? = null

    override fun layoutId(): Int = R.layout.activity_start_tour

    /**
     * The page the next button acts on. It is advanced by the next button, moved back by
     * onBackPressed and restored from TouringCurrentPagePref in addViewPager.
     */
    private var currentPage = 0

    override fun viewBinding(): View? {
        binding = ActivityStartTourBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun getIntentArgs() {
        // The safe cast yields null instead of throwing when the extra has another type.
        detailBean = intent?.getSerializableExtra("detailBean") as? StoreRecordSubmitBean
        detailBean?.let {
            intentDealerCode = it.dealerId
            intentDealerName = it.dealerName
            intentShopCode = it.code
        }
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "Intent data isMatchStore:$isMatchStore; dealerCode: ${detailBean?.dealerCode}"
            )
        }
        //提交数据要用的参数值（直接绑定值）
        touringSubmitBean.apply {
            // The shop id and coordinates are bound once here. beginAt, remark, flashActivityNos,
            // shelves and endAt are filled in later, at submission time.
            this.shopId = this@NewStartTourActivity.shopId
            this.lat = this@NewStartTourActivity.latitude.toString()
            this.lng = this@NewStartTourActivity.longitude.toString()
        }
    }

    /**
     * getIntentArgs runs before the later steps because they read detailBean and the intent codes.
     * These are the button visibility check, and the step-one fragment built when the cache emits.
     */
    override fun initView() {
        //发送全局巡店的事件通知
        EventBus.getDefault().post(EventEntity(EventFlag.TOURING_REFRESH_TOUR_TAB, shopId))
        // Any Throwable from clearing the log text is only printed, so page setup continues.
        try {
            TourLogText.emptyContent()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        getIntentArgs() //获取类字段的值，传递到下一个页面
        getTouringDataPrefConvert()
        isShowStartCostSignAndStoreCart()
        bindingView()
        addClickListener()
    }

    @SuppressLint("SetTextI18n")
    private fun getTouringDataPrefConvert() {
        // Asks the saver to load the cached tour, then observes the result. The observer runs
        // again for every later value.
        photoDataSaver?.obtainData()
        photoDataSaver?.data?.observe(this) {
            // A null value means the cached tour was lost. The shop preference is cleared, the
            // tour tab is told to refresh, and the user is asked to leave and restart. The
            // previous touringDataBean stays in place.
            if (it != null) {
                touringDataBean = it
            } else {
                TouringDataSharedPref.clearPrefShopID()
                //发送全局巡店的事件通知
                EventBus.getDefault().post(EventEntity(EventFlag.TOURING_REFRESH_TOUR_TAB, shopId))
                ToastExt.show("继续巡店数据已丢失，请退出本页并重新巡店")
            }

            // Only the first time through is the start time stamped and saved. A resumed tour
            // therefore keeps its original start, which later becomes beginAt.
            if (touringDataBean.startTouringDate.isNullOrEmpty()) {
                touringDataBean.startTouringDate = dateFormat()
                photoDataSaver?.saveToData(touringDataBean)
            }

            // Called for every emission, so each one builds fresh fragments, a new adapter and
            // another page-change listener.
            addViewPager()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindingView() {
        binding?.tbNext?.enable()
        binding?.tvLocation?.text = "我的位置：$locationAddress"
    }

    private var newStep1Fragment: NewStep1Fragment? = null
    private var newStep2Fragment: NewStep2Fragment? = null
    private fun addViewPager() {
        // Step one receives the avatar path and the codes taken from detailBean, so getIntentArgs
        // must have run first.
        newStep1Fragment = NewStep1Fragment.newInstance(
            intentAvatarPath = avatarPath, intentShopCode = intentShopCode, intentDealerCode = intentDealerCode
        )
        newStep2Fragment = NewStep2Fragment()
        if (newStep1Fragment != null && newStep2Fragment != null) {
            val tabs: MutableList<Fragment> = mutableListOf(
                newStep1Fragment!!,
                newStep2Fragment!!,
                NewStep3Fragment(),
            )
            // With three pages the limit is 2, which keeps every fragment alive while the user
            // moves between the first and last page.
            binding?.vp?.offscreenPageLimit = tabs.size - 1
            // The adapter hands out the instances built above. The activity keeps references to
            // steps one and two so the next button can query them.
            binding?.vp?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return tabs[position]
                }

                override fun getCount(): Int {
                    return tabs.size
                }
            }
            binding?.vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Every page change, whether from a swipe or from setting currentItem, saves the
                // position and updates the title and step indicator.
                override fun onPageSelected(position: Int) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(LogUtils.generateLog().toString(), "NewStartTour onPageSelected position: $position")
                    }
                    TouringCurrentPagePref.put(position)
                    bindingStepView(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
        // Restores the saved page. For example, a saved 2 puts the pager on the finish page, and
        // the next button then submits.
        currentPage = TouringCurrentPagePref.get()
        bindingStepView(currentPage)
    }

    /**
     * Any page other than 0 or 1 uses the finish-tour title and button text. Setting currentItem
     * here also moves the pager.
     */
    private fun bindingStepView(page: Int) {
        when (page) {
            0 -> {
                binding?.titleTour?.setTitle("开始巡店")
                binding?.tbNext?.setText("下一步")
            }
            1 -> {
                binding?.titleTour?.setTitle("拍摄照片")
                binding?.tbNext?.setText("下一步")
            }
            else -> {
                binding?.titleTour?.setTitle("完成巡店")
                binding?.tbNext?.setText("完成巡店")
            }
        }
        binding?.vp?.currentItem = page
        binding?.stepView?.changeStep(page)
    }

    private fun isShowStartCostSignAndStoreCart() {
        // Both buttons are shown or hidden together. A null detailBean hides them.
        if (detailBean?.isStartCostSignAndStoreCart() == true) {
            binding?.startTourSign?.makeVisible()
            binding?.tvStartOrder?.makeVisible()
        } else {
            binding?.startTourSign?.makeGone()
            binding?.tvStartOrder?.makeGone()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun addClickListener() {
        // The title's back arrow goes through onBackPressed, so it steps back one page before
        // closing.
        binding?.titleTour?.setLeftButtonClickListener {
            onBackPressed()
        }
        // The branch is chosen by currentPage, not by the pager's current item.
        binding?.tbNext?.setOnClickListener {
            when {
                0 == currentPage -> {
                    newStep1Fragment?.let {
                        // Page one can only be left once step one accepts the header photo path.
                        // The tracking event fires whether or not the page advanced.
                        if (it.isUploadAvatarUrlEmpty(touringDataBean.headerPhotoBean?.headerPhotoPath)) {
                            ToastExt.show("请先拍摄门头/自拍照！")
                        } else {
                            currentPage = 1
                            binding?.vp?.currentItem = currentPage
                            TouringCurrentPagePref.put(currentPage)
                        }
                        UMTracking.onEvent("XD_StartShopTour_Step2_Next")
                    }
                }

                1 == currentPage -> {

                    if (newStep2Fragment != null) {
                        // Step two can block moving on by reporting isNext as false.
                        if (newStep2Fragment?.isNext == false) {
                            ToastPhotoExt.show("请刷新页面拍照后重试")
                            return@setOnClickListener
                        }
                    }
                    // Collects shelves holding more photos than allowed. A null photoNum means 6
                    // and null photos count as 0, so 7 photos with no photoNum is over the limit.
                    val list = touringDataBean.shelvesLists.filter {
                        (it.photos?.size ?: 0) > (it.photoNum ?: 6)
                    }
                    // The required-photo check runs first and shows its own message. Only after it
                    // passes is the over-limit check applied, and that check names only the first
                    // offending type.
                    if (!inspectShelvesListsNecessaryIsEmpty()) {
                        if(list.isNotEmpty()){
                            ToastPhotoExt.show("["+list.get(0).photoTypeName+"]照片超出最大数量，请检查")
                        }else{
                            currentPage = 2
                            binding?.vp?.currentItem = currentPage
                            TouringCurrentPagePref.put(currentPage)
                        }
                    }
                    UMTracking.onEvent("XD_StartShopTour_Step3_Next")
                }

                else -> {
                    binding?.vp?.currentItem = currentPage
                    // Nothing is built or submitted without a network connection.
                    if (!NetworkUtils.isConnected()) {
                        ToastExt.show("网络异常，请检查网络")
                        return@setOnClickListener
                    }

                    touringSubmitBean.beginAt = touringDataBean.startTouringDate.notEmpty()

                    val remark = touringDataBean.remark
                    // A null or empty remark is sent as an empty string.
                    touringSubmitBean.remark = if (remark.isNullOrEmpty()) "" else touringDataBean.remark.toString()

                    touringSubmitBean.flashActivityNos = flashActivityNos

                    //下面是合并头像照片
                    val addTouringSubmitToHeaderPhotoList = addTouringSubmitToHeaderPhoto()

                    //下面是合并数据
                    val addTouringSubmitToTouringDataList = addTouringSubmitToTouringData()

                    //最后合并结果
                    touringSubmitBean.shelves?.clear()
                    // The header photo entry goes first, followed by one entry per shelf in cache
                    // order.
                    if (addTouringSubmitToHeaderPhotoList != null) {
                        touringSubmitBean.shelves?.addAll(addTouringSubmitToHeaderPhotoList)
                    }
                    if (addTouringSubmitToTouringDataList != null) {
                        touringSubmitBean.shelves?.addAll(addTouringSubmitToTouringDataList)
                    }
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(LogUtils.generateLog().toString(), "submitTouringData data: $touringSubmitBean")
                    }
                    //有失败的，跳出框警告
                    touringSubmitBean.shelves?.forEach {
                        it.photoUrlList?.forEach {
                            if (it.uploadState == 0) {
                                showUpUploadDialog()
                                return@setOnClickListener
                            }
                        }
                    }
                    showFinishTourDialog()
                    UMTracking.onEvent("XD_StartShopTour_Step4_FinishedShop")
                }
            }
        }
        binding?.startTourSign?.setOnClickListener {
            // Opens the cost-sign screen with the shop from the route and the dealer and shop
            // codes from detailBean.
            TourRouter.jumpCostSignActivity(
                from = "startTour",
                shopId = shopId,
                shopName = shopName,
                dealerCode = intentDealerCode,
                dealerName = intentDealerName,
                codeId = intentShopCode
            )
            UMTracking.onEvent("XD_StartShopTour_Step2_StartSignFor")
        }
        binding?.tvStartOrder?.setDebouncedOnClickListener {
            // Writes the route's shopId back into detailBean before its fields are passed on.
            detailBean?.shopId = shopId
            if (isMatchStore) {
                val dialog = StoreMatchDialog.newInstance(
                    shopId = shopId,
                    shopCode = detailBean?.code,
                    shopName = shopName,
                    bossMobile = detailBean?.bossMobile,
                    clientCode = detailBean?.dealerCode
                )
                DialogFragmentUtils.showDialogSafely(dialog, supportFragmentManager, "StoreMatchDialog")
            } else {
                CartRouter.jumpToStoreConfirmOrder(shopId)
                UMTracking.onEvent("XD_StartShopTour_Step2_ShopOrder")
            }
        }
    }

    /**
     * Always returns exactly one entry, with photoType 1. When doorPhotoState is 0 it uses
     * headerPhotoPath. Otherwise it uses headerResponseUrl, and this branch also covers a missing
     * headerPhotoBean.
     */
    private fun addTouringSubmitToHeaderPhoto(): ArrayList<PhotoUrlListBean> {
        val shelves = ArrayList<PhotoUrlListBean>()
        val headerPhoto = touringDataBean.headerPhotoBean
        var photoUrlBean: PhotoUrlBean
        photoUrlBean = if (headerPhoto != null && headerPhoto.doorPhotoState == 0) {
            PhotoUrlBean(
                url = headerPhoto.headerPhotoPath.notEmpty(),
                uploadState = headerPhoto.doorPhotoState.nonNull(0).convertUploadState(),
            )
        } else {
            PhotoUrlBean(
                url = headerPhoto?.headerResponseUrl.notEmpty(),
                uploadState = headerPhoto?.doorPhotoState.nonNull(0).convertUploadState(),
            )
        }
        shelves.add(
            PhotoUrlListBean(
                photoType = 1, // 默认为门头照片
                inputNum = null,
                photoUrlList = ArrayList<PhotoUrlBean>().apply { add(photoUrlBean) }
            )
        )
        return shelves
    }

    /**
     * Returns true at the first shelf that has photoMust set but no photos, after showing a
     * message naming its deviceType. Returns false when no such shelf exists, including when the
     * list is empty.
     */
    private fun inspectShelvesListsNecessaryIsEmpty(): Boolean {
        touringDataBean.shelvesLists.forEach {
            val ver = it.photoMust && (it.photos.isNullOrEmpty())
            if (ver) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "inspectShelvesListsNecessaryIsEmpty isShould = $ver")
                }
                ToastExt.show("请先拍摄${it.deviceType}照片！")
                return true
            }
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "inspectShelvesListsNecessaryIsEmpty is execute forEach; photoMust:${it.photoMust}")
            }
        }
        return false
    }

    /**
     * Produces one entry per shelf in the same order, with an empty photo list for shelves without
     * photos. A photo with status 0 sends its url; any other status sends its localPath. Every
     * photo carries its shelf's deviceType, uniqCode and code.
     */
    private fun addTouringSubmitToTouringData(): ArrayList<PhotoUrlListBean> {
        val shelves = ArrayList<PhotoUrlListBean>()
        touringDataBean.shelvesLists.forEach { photo ->
            val photoBeanList = if (photo.photos.isNotNullNotEmpty()) {
                val list = ArrayList<PhotoUrlBean>()
                photo.photos?.forEach {
                    val bean = if (it.status == 0) {
                        PhotoUrlBean(
                            url = it.url,
                            uploadState = it.status.convertUploadState(),
                            deviceType = photo.deviceType,
                            uniqueCode = photo.uniqCode,
                            code = photo.code,
                        )
                    } else {
                        PhotoUrlBean(
                            url = it.localPath,
                            uploadState = it.status.convertUploadState(),
                            deviceType = photo.deviceType,
                            uniqueCode = photo.uniqCode,
                            code = photo.code,
                        )
                    }
                    list.add(bean)
                }
                list
            } else {
                ArrayList<PhotoUrlBean>()
            }
            val templateTypeBean = PhotoUrlListBean(
                photoType = photo.photoType,
                inputNum = photo.inputNumber,
                photoUrlList = photoBeanList,
            )
            shelves.add(templateTypeBean)
        }
        return shelves
    }

    /**
     * ViewModel层的观察者事件
     */
    override fun viewModelObserve() {
        // An error of 0 counts as success. A null result falls into the else branch.
        viewModel?.tourResult?.observe(this) {
            if (it?.error == 0) {
                //在End接口接收成功之后，将照片的信息存入到本地数据库
                val photo = touringDataBean.headerPhotoBean
                // The header photo is recorded only when doorPhotoState is 1 and a path exists,
                // keyed by the returned record id.
                if (photo != null && 1 == photo.doorPhotoState && photo.headerPhotoPath != null) {
                    val head = Photo.create(
                        photo.headerPhotoPath!!,
                        shopId,
                        shopName,
                        it.body.id,
                        photo.doorPhotoState.toString(),
                        false,
                        "",
                        ""
                    )
                    DbManager.addPhoto(head)
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(LogUtils.generateLog().toString(), "touring submit success")
                    }
                }

                //对于每一个陈列照片还是遍历存入数据库
                touringDataBean.shelvesLists.forEach { photos ->
                    photos.photos?.forEach { photoParams ->
                        if (1 == photoParams.status && photoParams.url != null) {
                            // Shelf photos are recorded only with status 1 and a non-null url,
                            // using the photo's code as the type text.
                            val photo = Photo.create(
                                photoParams.url!!,
                                shopId,
                                shopName,
                                it.body.id,
                                photoParams.code.toString(),
                                false,
                                "",
                                ""
                            )
                            DbManager.addPhoto(photo)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(LogUtils.generateLog().toString(), "touring submit success")
                            }
                        }
                    }
                }
                // After the database writes, the saved page, shop preference and cached tour are
                // cleared, so the next tour starts again at page one.
                TouringCurrentPagePref.clear()
                TouringDataSharedPref.clearPrefShopID()
                photoDataSaver?.emptyContent()
                // Navigation to the QR code screen with the new record id waits for the loader's
                // 2000 ms delayed hide.
                loading.hideDelay(2000) {
                    loading.hide()
                    TourRouter.jump2QrCodeActivity(it.body.id)
                }
            } else {
                loading.hide()
                ToastExt.show(it?.message ?: "")
            }
        }

        // Failures reported separately from tourResult hide the loader and show the message, with
        // a fixed failure text when there is none.
        viewModel?.tourResultError?.observe(this) {
            loading.hide()
            ToastExt.show(it?.message.nonNull("提交巡店失败"))
        }
    }

    /**
     * The end time is stamped only on confirmation, so it reflects when the user agreed. Cancel
     * only records tracking, and the dialog cannot be dismissed otherwise.
     */
    private fun showFinishTourDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("确定要完成巡店吗？")
            .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    touringSubmitBean.endAt = dateFormat()
                    loading.show(this@NewStartTourActivity)
                    viewModel?.submitTourRecord(touringSubmitBean)
                    UMTracking.onEvent("XD_StartShopTour_Step4_FinishedShop_OK")
                }
            })
            .setLeftButton("取消", object : CommonAlertDialog.OnLeftButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    UMTracking.onEvent("XD_StartShopTour_Step4_FinishedShop_Cancel")
                }
            })
            .setCancelable(false)
            .show()
    }

    /**
     * Uses the same submit path as showFinishTourDialog but warns about photos not yet uploaded.
     * Neither button records tracking.
     */
    private fun showUpUploadDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("确定要完成巡店吗？")
            .setMessage("本次巡店有未上传成功店照片，请稍后在【我的】【待传照片】中及时上传，防止照片丢失")
            .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    touringSubmitBean.endAt = dateFormat()
                    loading.show(this@NewStartTourActivity)
                    viewModel?.submitTourRecord(touringSubmitBean)
                }
            })
            .setLeftButton("取消", object : CommonAlertDialog.OnLeftButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {

                }
            })
            .setCancelable(false)
            .show()
    }

    /**
     * Flags other than these two are ignored.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.CLOSE_START_TOUR -> { // 关闭巡店页面
                finish()
            }
            // After this, tapping tvStartOrder goes straight to the order confirmation instead of
            // the match dialog.
            EventFlag.REFRESH_IS_MATCH_STORE -> {
                isMatchStore = false
            }
        }
    }

    /**
     * Steps back one page, for example from 2 to 1. The resulting page change saves the position
     * and updates the title through the pager listener. On page 0 the activity closes.
     */
    override fun onBackPressed() {
        if (currentPage > 0) {
            currentPage--
            binding?.vp?.currentItem = currentPage
        } else {
            finish()
        }
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
