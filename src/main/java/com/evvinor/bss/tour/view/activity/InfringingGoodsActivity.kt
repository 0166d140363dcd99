/*
 * A form screen that loads photo categories from InfringingGoodsModel and shows them as list rows
 * with a company header and a remark footer, collects photos for each category, and submits the
 * result. Photo actions arrive as EventEntity messages. A new photo is added to its category with
 * status -1 and uploaded through OssKit, then set to 0 on success or 1 on failure; a reload event
 * resets it to -1 and uploads it again. Submit checks the consignor, the producers, the required
 * categories, and that every photo has status 0, then fills InfringingGoodsParam. Results return
 * through LiveData observers, which hide the two loading dialogs.
 */
package com.evvinor.bss.tour.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.bottomdialog.BottomDescFragment
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.cursorVisible
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.InfringingGoodsParam
import com.evvinor.bss.tour.data.entity.InfringingPhotoBean
import com.evvinor.bss.tour.data.entity.PhotoExplain
import com.evvinor.bss.tour.data.model.InfringingGoodsModel
import com.evvinor.bss.tour.databinding.ActivityInfringingGoodsBinding
import com.evvinor.bss.tour.event.TakePhotoEvent
import com.evvinor.bss.tour.view.adapter.InfringingGoodsFrameAdapter
import com.evvinor.bss.tour.view.assist.InfringingGoodsCompanyAssist
import com.evvinor.middle.FileNameDealer
import com.evvinor.middle.bean.touring.PhotoParamsBean
import com.evvinor.middle.catchLog.TourLogText
import com.evvinor.middle.oss.OssConfig
import com.evvinor.middle.oss.OssKit
import com.evvinor.middle.photo.PhotoSaveUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class InfringingGoodsActivity : BaseActivity() {
    /**
     * Set by viewBinding(). Every access uses safe calls, so view work is skipped while it is
     * null.
     */
    var binding: ActivityInfringingGoodsBinding? = null

    private var adapter: InfringingGoodsFrameAdapter? = null
    /**
     * Built the first time an error path calls showEmpty. It is null when the binding or its empty
     * view is missing, and its retry button runs request() again.
     */
    private val pageLayout: PageLayout? by lazy {
        binding?.emptyLayout?.emptyView?.run {
            PageLayout.Builder(this@InfringingGoodsActivity)
                .initPage(this)
                .setDefaultEmpty("网络错误\n请检查网络后重试")
                .showRetryBtn()
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                        request()
                    }
                })
                .create()
        }
    }

    private var companyAssist: InfringingGoodsCompanyAssist? = null
    private var remarkText: EditText? = null
    /**
     * A single request object. The keyboard listener and submit both write its remark, and submit
     * fills the remaining fields just before sending.
     */
    private val params: InfringingGoodsParam by lazy {
        InfringingGoodsParam()
    }

    private val model: InfringingGoodsModel by lazy {
        viewModel(this, InfringingGoodsModel::class.java)
    }

    /**
     * Two separate dialogs: loading covers the query and is hidden by the query observers, and
     * submitLoading covers the submit and is hidden by the submit observers.
     */
    private val loading: LoadingUtils by lazy {
        LoadingUtils()
    }

    private val submitLoading: LoadingUtils by lazy {
        LoadingUtils()
    }

    /**
     * Public JVM fields so the ARouter injector can assign them from intent extras. They are
     * copied into params only at submit and may still be null then.
     */
    @JvmField
    var latitude: String? = null

    @JvmField
    var longitude: String? = null

    @JvmField
    var shopId: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_infringing_goods
    }

    /**
     * The adapter must exist before bindingCompany and bindingRemark, which attach the header and
     * footer to it; if the adapter were null, those views would not be added. request() only
     * starts the query, and its result arrives later through the observer.
     */
    override fun initView() {
        request()
        bindingAdapter()
        bindingCompany()
        bindingRemark()
        submit()
    }

    private fun bindingAdapter() {
        adapter = InfringingGoodsFrameAdapter(this)
        binding?.recyclerView?.adapter = adapter

        // Tapping a row's explain control opens a bottom sheet with the type name and description.
        // Taps with a null type name are ignored, and a null description becomes empty text.
        adapter?.onExplainClickListener = { photoTypeName: String?, descMsg: String? ->
            photoTypeName?.let {
                val bottomFragment = BottomDescFragment(it, descMsg ?: "")
                FragmentUtil.showSafely(bottomFragment, supportFragmentManager)
            }
        }
    }

    private fun bindingCompany() {
        // Inflating with a new FrameLayout as root attaches the layout to it and returns that
        // FrameLayout. The header and InfringingGoodsCompanyAssist both receive this wrapper view.
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.activity_infringing_goods_company, FrameLayout(this))
        adapter?.addHeaderView(rootView)
        companyAssist = InfringingGoodsCompanyAssist(this, rootView)
        companyAssist?.initial()
    }

    private fun bindingRemark() {
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.activity_infringing_goods_remark, null)
        adapter?.addFootView(rootView)
        remarkText = rootView?.findViewById(R.id.touringRemark)
        // The remark is copied into params when the soft keyboard closes (height 0), and is
        // read again from the field on submit.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val touringRemark = rootView?.findViewById<EditText>(R.id.touringRemark)
            // Any nonzero height counts as the keyboard being open and shows the cursor again.
            if (height == 0) {
                touringRemark.cursorVisible(false)
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog(),
                        "NewStartTour NewStep3Fragment uploadOssResponse failedCallBack 22222 touringDataCacheBean: ${touringRemark?.text?.toString()}")
                }

                params?.remark = touringRemark?.text?.toString()
            } else {
                touringRemark.cursorVisible(true)
            }
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog(),
                    "NewStep3Fragment OnSoftInputChangedListener height: $height"
                )
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure: consignor, producers,
     * required photo types, then upload status. Company and remark values are written into params
     * before the later checks, so a rejected attempt still leaves them there.
     */
    private fun submit() {
        binding?.infringingGoodsSubmit?.setOnClickListener {
            val consignorString = companyAssist?.getConsignorString()
            if (consignorString.isNullOrEmpty()) {
                ToastExt.show("请填写委托商")
                return@setOnClickListener
            }

            val producerStrings = companyAssist?.getProducerStrings()
            if (producerStrings.isNullOrEmpty()) {
                ToastExt.show("请最少填写一个生产商")
                return@setOnClickListener
            }

            params?.apply {
                principal = consignorString
                manufacturer = producerStrings
                remark = remarkText?.text?.toString()
            }

            // The check shows its own toast before returning true, so this line only stops the
            // submit.
            if (inspectShelvesListsNecessaryIsEmpty()) return@setOnClickListener

            // Any photo whose status is not 0, meaning still uploading (-1) or failed (1), blocks
            // the submit with an alert. The labelled return leaves the click handler at the first
            // such photo.
            adapter?.data?.forEach {
                it?.photos?.forEach { itemPhotos ->
                    if (itemPhotos.status != 0) {
                            CommonAlertDialog.Builder(supportFragmentManager)
                                .setTitle("有照片未上传成功，无法提交。")
                                .setRightButton("确定") { }
                                .show()
                        return@setOnClickListener
                    }
                }
            }
            params?.apply {
                lat = latitude
                lng = longitude
                shopId = this@InfringingGoodsActivity.shopId
            }

            // Builds one InfringingPhotoBean per adapter row, in row order, with the row's
            // photoType and the urls of its photos that have one. urlList is assigned only when at
            // least one url is non-null, so a row with no urls keeps the bean's default. For
            // example, photos with urls [u1, null, u2] yield urlList [u1, u2].
            val arrayList: MutableList<InfringingPhotoBean> = ArrayList()
            adapter?.data?.forEach {
                val infringingPhotoBean = InfringingPhotoBean()
                val photoUrlArrayList: MutableList<String> = ArrayList()
                it?.photos?.forEach { itemPhotos ->
                    itemPhotos.url?.let { url ->
                        photoUrlArrayList.add(url)
                        infringingPhotoBean.urlList = photoUrlArrayList
                    }
                }
                infringingPhotoBean.photoType = it?.photoType!!
                arrayList.add(infringingPhotoBean)
            }

            params?.photoList = arrayList
            // The loading dialog is hidden by the submit-info and submit-error observers.
            submitLoading?.show(this)
            model?.submitInfringingGoodsInfo(params)
        }
    }

    /**
     * Also called by the empty page's retry button. It shows the query dialog, which the
     * infringingGoodsBean or error observer hides.
     */
    fun request() {
        loading?.show(this)
        model?.queryInfringingGoodsInfo()
    }

    override fun viewBinding(): View? {
        binding = ActivityInfringingGoodsBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * A query response with error 0 replaces the adapter rows with its photoExplainList. Any other
     * error code, or a value on model.error, shows the empty page with its retry button. A submit
     * response with error 0 finishes the screen; otherwise the server message, or a default text,
     * is shown as a toast.
     */
    override fun viewModelObserve() {
        super.viewModelObserve()
        model?.infringingGoodsBean?.observe(this) { response ->
            if (response?.error == 0) {
                loading?.hide()
                adapter?.setData(response.body.photoExplainList)
            } else {
                loading?.hide()
                pageLayout?.showEmpty()
            }
        }

        model?.error?.observe(this) {
            loading?.hide()
            pageLayout?.showEmpty()
        }

        model?.infringingSubmitInfo?.observe(this) { response ->
            submitLoading?.hide()
            if (response?.error == 0) {
                ToastExt.show("提交成功")
                finish()
            } else {
                ToastExt.show(response?.message.nonNull("提交失败"))
            }
        }

        model?.infringingSubmitError?.observe(this) { msg ->
            submitLoading?.hide()
            ToastExt.show(msg?.message.nonNull("提交失败"))
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    /**
     * Handles three photo events: taking a new photo, retrying an upload and deleting a photo. A
     * null event or any other flag does nothing.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.INFRINGING_TAKE_PHOTO -> {
                TourLogText.saveToData("onMessageEvent--->EventFlag.TAKE_PHOTO_WITH_TAG 巡店拍摄照片点击+号")

                var takePhotoEvent: TakePhotoEvent? = event?.data as? TakePhotoEvent
                // photoType 2 is only a fallback for the camera call when the event is null. In
                // that case the callback returns without updating anything, as it also does for a
                // null path.
                PhotoSaveUtils.takePhotos(
                    this,
                    takePhotoEvent?.photoType ?: 2
                ) { path ->
                    if (path == null || takePhotoEvent == null) {
                        return@takePhotos
                    }
                    TourLogText.saveToData("onMessageEvent--->takePhotos 拍摄照片结果回调")
                    // The local path is passed as both path and url with status -1, so the new
                    // entry appears at once as uploading before uploadPhoto starts the upload.
                    updateAdapter(path, path, takePhotoEvent!!, -1)
                    uploadPhoto(path, takePhotoEvent!!)
                }
            }
            EventFlag.INFRINGING_TAKE_PHOTO_RELOAD -> {
                val takePhotoEvent: TakePhotoEvent? = event?.data as? TakePhotoEvent
                val localPath = takePhotoEvent?.url
                if (takePhotoEvent == null || localPath == null) {
                    return
                }

                // Only photos in the row at parentPosition whose url equals the event url are
                // reset to -1. If none matches, nothing is marked, but the upload still starts
                // again.
                adapter?.data?.forEachIndexed { index, photoFrame ->
                    if (index == takePhotoEvent.parentPosition) {
                        photoFrame?.photos?.forEach {
                            if (localPath == it.url) {
                                it.status = -1
                            }
                        }
                    }
                }
                adapter?.runNotifyItemChanged(takePhotoEvent.parentPosition)

                //上传
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog(),
                        "NewStep2Fragment updateAdapter adapter after size:${adapter?.data?.size}; adapter list: ${adapter?.data}"
                    )
                }
                uploadPhoto(localPath, takePhotoEvent)
            }
            EventFlag.INFRINGING_TAKE_PHOTO_DELETE -> {
                // A missing payload, or one that is not a TakePhotoEvent, ends the handler.
                val takePhotoEvent: TakePhotoEvent = event?.data as? TakePhotoEvent ?: return
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog(),
                        "NewStep2Fragment updateAdapter adapter begin size:${adapter?.data?.size}; adapter list: ${adapter?.data}"
                    )
                }

                // Removes every photo in the row at parentPosition whose url equals the event url;
                // other rows are untouched.
                adapter?.data?.forEachIndexed { index, photoFrame ->
                    if (index == takePhotoEvent.parentPosition) {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog(),
                                "NewStep2Fragment updateAdapter remove begin index: $index; photosSize:${photoFrame.photos?.size}; photos: ${photoFrame.photos}"
                            )
                        }

                        photoIterator(photoFrame?.photos, takePhotoEvent.url)
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog(),
                                "NewStep2Fragment updateAdapter remove after index: $index; photosSize:${photoFrame.photos?.size}; photos: ${photoFrame.photos}"
                            )
                        }
                    }
                }
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog(),
                        "NewStep2Fragment updateAdapter adapter after size:${adapter?.data?.size}; adapter list: ${adapter?.data}"
                    )
                }
                adapter?.runNotifyItemChanged(takePhotoEvent.parentPosition)
            }
        }
    }

    /**
     * On success the photo is updated to status 0 with the returned url, then the local file is
     * deleted on an IO thread through CompletableObserverAdapter. On failure the photo gets status
     * 1 and the local file is kept.
     */
    private fun uploadPhoto(localPath: String, takePhotoEvent: TakePhotoEvent) {
        OssKit.uploadOssResponse(this, localPath, succeedCallback = { responseUrl ->
            updateAdapter(responseUrl, responseUrl, takePhotoEvent, 0)
            //上传成功后在 IO 线程删除本地文件
            Completable.fromAction {
                FileUtils.delete(localPath)
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog(), "delete file localPath: $localPath")
                }
            }.subscribeOn(Schedulers.io())
                .subscribe(CompletableObserverAdapter())
        }, failedCallBack = { localFilePath: String, responseUrl: String ->
            updateAdapter(localFilePath, responseUrl, takePhotoEvent, 1)
        })
    }

    /**
     * Updates every row whose photoType matches the event, not only the row at parentPosition,
     * though only parentPosition is redrawn. uploadStates -1 appends a new entry, while 0 or 1
     * changes existing entries matched by the file name derived from path.
     */
    fun updateAdapter(path: String, responseUrl: String, takePhotoEvent: TakePhotoEvent, uploadStates: Int) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog(),
                "NewStep2Fragment updateAdapter path: $path; code: ${takePhotoEvent.photoType}; uploadStates: $uploadStates; position: ${takePhotoEvent.parentPosition}"
            )
        }
        val fileName = FileNameDealer.dealFileName(path)
        adapter?.data?.forEachIndexed { index, photoExplain ->
            if (photoExplain.photoType == takePhotoEvent?.photoType) {
                changeDataAndRunNotifyItemChanged(
                    photoExplain,
                    path,
                    responseUrl,
                    takePhotoEvent,
                    uploadStates,
                    fileName
                )
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog(),
                        "NewStep2Fragment updateAdapter changeData photoFrame.photoType: ${photoExplain.photoType}; takePhotoEvent.photoType: ${takePhotoEvent.photoType}"
                    )
                }
            }
        }
    }

    private fun changeDataAndRunNotifyItemChanged(
        photoExplain: PhotoExplain,
        path: String,
        responseUrl: String,
        takePhotoEvent: TakePhotoEvent,
        uploadStates: Int,
        fileName: String
    ) {
        // Rows from the query may have no photo list, so one is created before the first photo is
        // added.
        if (photoExplain.photos == null) {
            photoExplain.photos = ArrayList()
        }
        if (uploadStates == -1) {
            // The new entry's expected remote address is OssConfig.FULL_PATH followed by the name
            // that FileNameDealer.dealLocalFileName derives from the local path.
            val responseOssUrl = OssConfig.FULL_PATH + FileNameDealer.dealLocalFileName(path)
            photoExplain.photos?.add(
                PhotoParamsBean(
                    takePhotoEvent.photoType,
                    path,
                    responseOssUrl,
                    uploadStates
                )
            )

            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog(),
                    "NewStep2Fragment updateAdapter uploadLoading path: $path; responseOssUrl: $responseOssUrl"
                )
            }
        } else {
            // Matching is by substring, so more than one entry can be updated. On success url
            // becomes path, which is the uploaded address here; on failure url is kept and
            // localPath is set to the callback's second value.
            photoExplain.photos?.forEach {
                if (it?.url != null && it.url!!.contains(fileName)) {
                    it.status = uploadStates
                    if (uploadStates == 0) {
                        it.url = path
                    } else {
                        it.localPath = responseUrl
                    }
                }
            }
        }
        adapter?.runNotifyItemChanged(takePhotoEvent.parentPosition)
    }

    /**
     * Removes every entry whose url equals eventUrl, including entries with a null url when
     * eventUrl is null. Removal goes through the iterator so the list can change while it is
     * walked. Returns the same list it was given, or null for a null list.
     */
    private fun photoIterator(
        photos: ArrayList<PhotoParamsBean>?,
        eventUrl: String?
    ): ArrayList<PhotoParamsBean>? {
        var iterator = photos?.iterator()
        iterator?.let { itr ->
            while (itr.hasNext()) { // 遍历列表元素
                itr.next().let { photosChild ->
                    // 如果满足条件，移除当前元素
                    if (photosChild.url == eventUrl) {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog(),
                                "NewStep2Fragment updateAdapter removeIf photosChildUrl: ${photosChild.url}; eventUrl: $eventUrl"
                            )
                        }
                        itr.remove()
                    }
                }
            }
        }
        return photos
    }

    /**
     * Returns true at the first row marked photoMust whose photo list is null or empty, after a
     * toast with that row's type name; later rows are not checked. For rows [optional and empty,
     * required with 2 photos, required and empty], it returns true at the third. With no adapter
     * or no rows, it returns false.
     */
    private fun inspectShelvesListsNecessaryIsEmpty(): Boolean {
        adapter?.data?.forEach {
            if (it.photoMust) {
                if (it?.photos.isNullOrEmpty()) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog(),
                            "inspectShelvesListsNecessaryIsEmpty isShould = true; photoTypeName: ${it?.photoTypeName}"
                        )
                    }
                    ToastExt.show("请先拍摄${it.photoTypeName}照片！")
                    return true
                }
            }
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog(),
                    "inspectShelvesListsNecessaryIsEmpty is execute forEach; photoMust: ${it.photoMust}; photoTypeName: ${it?.photoTypeName}"
                )
            }
        }
        return false
    }
}
