/*
 * Shows step two of a shop tour: a list of photo frames, each holding the photos taken for one
 * device or photo type. The list is kept in step with a cached touring record. State is shared
 * with the hosting NewStartTourActivity: its shop code, numbers, view model, touringDataBean and
 * photoDataSaver are read rather than copied. Cached data or a new numbers value starts a server
 * query, whose result is merged into the cache and shown by the adapter. Bus events add, retry or
 * delete photos; each new or retried photo is marked uploading, sent to OSS, marked succeeded or
 * failed, and saved to the cache.
 */
package com.evvinor.bss.tour.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.model.updateTouringDataCacheData
import com.evvinor.bss.tour.databinding.FragmentStep2NewBinding
import com.evvinor.bss.tour.event.TakePhotoEvent
import com.evvinor.bss.tour.view.activity.NewStartTourActivity
import com.evvinor.bss.tour.view.adapter.NewPhotoFrameAdapter
import com.evvinor.middle.FileNameDealer
import com.evvinor.middle.bean.touring.PhotoParamsBean
import com.evvinor.middle.bean.touring.TouringDataBean
import com.evvinor.middle.catchLog.TourLogText
import com.evvinor.middle.oss.OssConfig
import com.evvinor.middle.oss.OssKit
import com.evvinor.middle.photo.PhotoSaveUtils
import com.evvinor.middle.router.tour.TourRouter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class NewStep2Fragment : BaseFragment() {

    /**
     * Created on first use, so the dialog is only built once a request is made; request shows it
     * and both view model observers hide it.
     */
    private val loading by lazy { LoadingUtils() }

    private var adapter: NewPhotoFrameAdapter? = null

    /**
     * Set in bindingView; it stays null if the host is not NewStartTourActivity, and then every
     * request, observer and cache write here does nothing.
     */
    private var parentActivity: NewStartTourActivity? = null

    private var binding: FragmentStep2NewBinding? = null

    /**
     * Starts true before any load. It becomes false whenever the list query or the view model
     * reports an error, and true again on the next successful response.
     */
    var isNext: Boolean = true

    /**
     * 空视图
     */
    private val pageLayout: PageLayout? by lazy {
        // Built only when the binding already holds an empty view; otherwise the lazy value stays
        // null and every show or hide call is skipped. The retry button re-runs the query with
        // whatever numbers value the activity holds at that moment.
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(requireContext())
                .initPage(it)
                .setDefaultEmpty("网络错误\n请检查网络后重试")
                .showRetryBtn()
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                        request(parentActivity?.numbers?.value)
                    }
                })
                .create()
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_step2_new
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStep2NewBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Order matters: the adapter is created before the observers are attached, so cached or loaded
     * data always has a list to land in.
     */
    override fun bindingView(rootView: View) {
        parentActivity = requireActivity() as? NewStartTourActivity
        bindingAdapter()
        getTouringDataPrefConvert()
        // Each non-null numbers value re-runs the query; a null value is ignored.
        parentActivity?.numbers?.observe(this) {
            it?.let { request(it) }
        }
    }

    /**
     * Sends the query only when both the activity's shop code and numbers are present; otherwise
     * nothing happens and no loading dialog appears. The result arrives through the
     * touringDataLists or error observers.
     */
    private fun request(numbers: String?) {
        parentActivity?.let {
            if (it.intentShopCode != null && numbers != null) {
                loading.show(it as AppCompatActivity)
                it.viewModel?.queryTouringDataLists(
                    it.intentShopCode!!,
                    numbers
                )
            }
        }

    }

    /**
     * Each emission from the photo saver replaces the activity's touringDataBean with the cached
     * record and then re-queries, so the server list is merged onto the latest cache.
     */
    private fun getTouringDataPrefConvert() {
        parentActivity?.let { activity ->
            activity.photoDataSaver?.data?.observe(this) {
                it?.let {
                    activity.touringDataBean = it
                    request(parentActivity?.numbers?.value)
                }
            }
        }

    }

    private fun bindingAdapter() {
        adapter = NewPhotoFrameAdapter(requireContext())
        binding?.step2RecyclerView?.adapter = adapter
        // Opens the explanation screen only when the clicked frame has a description and the shop
        // code is non-empty; msg is not used.
        adapter?.onExplainClickListener = { description, type, msg ->
            description?.apply {
                if (parentActivity?.intentShopCode.isNotNullNorEmpty()) {
                    TourRouter.jumpNewStartTourPhotoExplainActivity(
                        parentActivity?.intentShopCode!!, type!!
                    )
                }
            }
        }
    }

    override fun bindViewModelObserve(rootView: View) {
        parentActivity?.viewModel?.touringDataLists?.observe(this) { response ->
            loading.hide()
            // Only an error code of 0 counts as success. A null response or any other code takes
            // the failure branch and shows the server message or a default text.
            if (response?.error == 0) {
                isNext = true
                pageLayout?.hide()
                //修复数据
                parentActivity?.touringDataBean.updateTouringDataCacheData(
                    parentActivity?.photoDataSaver,
                    response.body.list,
                    parentActivity?.touringDataBean?.shelvesLists
                )
                // Just before this, the server list, the current shelvesLists and the photo saver
                // are passed to updateTouringDataCacheData on the activity's record. The adapter
                // then shows the record's shelvesLists, not the raw response list.
                adapter?.setData(
                    parentActivity?.touringDataBean?.shelvesLists
                )
            } else {
                isNext = false
                pageLayout?.showEmpty()
                ToastExt.show(nonNull(response?.message, "请求异常"))
            }
        }

        // Request failures arrive here instead of through touringDataLists. The toast names the
        // network when the device is offline, and otherwise shows the error message or a default
        // text.
        parentActivity?.viewModel?.error?.observe(this) { error ->
            loading.hide()
            isNext = false
            pageLayout?.showEmpty()
            if (!NetworkUtils.isConnected()) {
                ToastExt.show("网络错误，请检查网络后重试")
            } else {
                ToastExt.show(nonNull(error?.message, "请求异常"))
            }
        }

    }

    /**
     * Events are handled by flag; unmatched flags are ignored.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            // 巡店拍照照片点击+号
            EventFlag.TAKE_PHOTO_WITH_TAG -> {
                TourLogText.saveToData("onMessageEvent--->EventFlag.TAKE_PHOTO_WITH_TAG 巡店拍照照片点击+号")
                // A missing or wrongly typed payload still opens the camera with photo type 2, but
                // the result callback then returns without changing anything.
                val takePhotoEvent = (event.data as? TakePhotoEvent)

                // 拍照，等待拍照结果回调
                PhotoSaveUtils.takePhotos(
                    requireActivity(),
                    takePhotoEvent?.photoType ?: 2
                ) { path ->
                    if (path == null)
                        return@takePhotos
                    if (takePhotoEvent == null)
                        return@takePhotos
                    // The new photo is first added with status -1 so it shows as uploading, then
                    // the same local path is sent to OSS; the upload callbacks later find this
                    // entry again by file name.
                    TourLogText.saveToData("onMessageEvent--->takePhotos 拍摄照片结果回调")
                    // 刷新当前照片信息
                    updateAdapter(path, path, takePhotoEvent, -1)
                    uploadPhoto(path, takePhotoEvent)
                }
            }

            // 重置为上传中并重新上传
            EventFlag.RE_UPLOAD_PHOTO_WITH_TAG -> {
                val takePhotoEvent = (event.data as? TakePhotoEvent)
                // The stored url is used as the upload source path. Only photos in the frame at
                // parentPosition whose url equals the event url are reset to -1 before the upload
                // starts; an event without a url does nothing.
                takePhotoEvent?.url?.run {
                    adapter?.data?.forEachIndexed { index, it ->
                        if (index == takePhotoEvent.parentPosition) {
                            it.photos?.forEach { child ->
                                if (takePhotoEvent.url == child.url) {
                                    child.status = -1
                                }
                            }
                        }
                    }
                    // The cache is not written here; it is saved by the upload callbacks once the
                    // retry finishes.
                    adapter?.runNotifyItemChanged(takePhotoEvent.parentPosition)
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "NewStep2Fragment updateAdapter adapter after size:${adapter?.data?.size}; adapter list: ${adapter?.data}"
                        )
                    }
                    uploadPhoto(this, takePhotoEvent)
                }
            }

            EventFlag.DEL_PHOTO__IN_LIST -> {
                val takePhotoEvent = (event.data as? TakePhotoEvent)
                // Removes every photo with the event url from the frame at parentPosition only,
                // refreshes that row, and then stores the whole adapter list as the record's
                // shelvesLists.
                if (takePhotoEvent != null) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "NewStep2Fragment updateAdapter adapter begin size:${adapter?.data?.size}; adapter list: ${adapter?.data}"
                        )
                    }
                    adapter?.data?.forEachIndexed { index, it ->
                        if (index == takePhotoEvent.parentPosition) {
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "NewStep2Fragment updateAdapter remove begin index: $index; photosSize:${it?.photos?.size}; photos: ${it.photos}"
                                )
                            }
                            photoIterator(it.photos, takePhotoEvent.url)

                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "NewStep2Fragment updateAdapter remove after index: $index; photosSize:${it?.photos?.size}; photos: ${it.photos}"
                                )
                            }
                        }
                    }
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "NewStep2Fragment updateAdapter adapter after size:${adapter?.data?.size}; adapter list: ${adapter?.data}"
                        )
                    }
                    adapter?.runNotifyItemChanged(takePhotoEvent.parentPosition)
                    updateTouringDataCacheShelvesLists(adapter?.data)
                }
            }

            301000 -> {
                // The payload must be a Pair of photo type and input number, both Int; any other
                // payload throws a cast exception. Matching frames are changed in place inside
                // map, then the record is saved; the adapter is not refreshed here.
                val dataPair = event.data as Pair<*, *>
                parentActivity?.touringDataBean?.shelvesLists?.map {
                    if (it.photoType == dataPair.first as Int) {
                        it.inputNumber = dataPair.second as Int
                    }
                    it
                }
                parentActivity?.photoDataSaver?.saveToData(parentActivity?.touringDataBean)
            }
        }
    }

    /**
     * Success marks the entry 0 with the returned path, saves the list, and then deletes the local
     * file on an IO thread. Failure marks it 1 and saves the list, leaving the local file in
     * place.
     */
    private fun uploadPhoto(localPath: String, takePhotoEvent: TakePhotoEvent) {
        OssKit.uploadOssResponse(
            requireContext(),
            localPath = localPath,
            succeedCallback = { responseFilePath ->
                updateAdapter(responseFilePath, responseFilePath, takePhotoEvent, 0)
                updateTouringDataCacheShelvesLists(adapter?.data)
                Completable.fromAction {
                    FileUtils.delete(localPath)
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "delete file localPath: $localPath"
                        )
                    }
                }.subscribeOn(Schedulers.io())
                    .subscribe(CompletableObserverAdapter())
            },
            failedCallBack = { failLocalFilePath, failResponseFilePath ->
                updateAdapter(failLocalFilePath, failResponseFilePath, takePhotoEvent, 1)
                updateTouringDataCacheShelvesLists(adapter?.data)
            })
    }

    /**
     * Writes the given list into the activity's record as shelvesLists and persists the record; a
     * null list leaves both untouched.
     */
    private fun updateTouringDataCacheShelvesLists(photoFrameList: List<TouringDataBean>?) {
        photoFrameList?.let {
            //修复数据
            parentActivity?.touringDataBean?.shelvesLists = it
            parentActivity?.photoDataSaver?.saveToData(parentActivity?.touringDataBean)
        }
    }

    /**
     * 更新适配器
     * @param path 照片路径
     * @param uploadStates 照片的上传状态 0 成功 1失败 -1上传中
     */
    private fun updateAdapter(
        path: String,
        responseUrl: String,
        takePhotoEvent: TakePhotoEvent,
        uploadStates: Int
    ) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "NewStep2Fragment updateAdapter path: $path; code: ${takePhotoEvent.photoType}; uploadStates: $uploadStates; position: ${takePhotoEvent.parentPosition}"
            )
        }
        // The file name taken from the path is what links a finished upload back to the entry that
        // was added while it was uploading.
        val fileName = FileNameDealer.dealFileName(path)
        // A frame with a deviceId matches only on an equal deviceId; a frame without one matches
        // on photoType. For example, an event with deviceId null and photoType 3 updates every
        // frame that has no deviceId and photoType 3, and skips frames that have a deviceId even
        // if their photoType is 3. Every matching frame is updated, not just the first.
        adapter?.data?.forEach { photoFrame ->
            //没有deviceId时按photoType匹配
            if (photoFrame.deviceId != null && photoFrame.deviceId == takePhotoEvent.deviceId) {
                if (photoFrame != null) {
                    changeDataAndRunNotifyItemChanged(
                        photoFrame,
                        path,
                        responseUrl,
                        takePhotoEvent,
                        uploadStates,
                        fileName
                    )
                }
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "NewStep2Fragment updateAdapter changeData photoFrame.deviceId: ${photoFrame.deviceId}; takePhotoEvent.deviceId: ${takePhotoEvent.deviceId}"
                    )
                }
            } else if (photoFrame.deviceId == null && photoFrame.photoType == takePhotoEvent.photoType) {
                if (photoFrame != null) {
                    changeDataAndRunNotifyItemChanged(
                        photoFrame,
                        path,
                        responseUrl,
                        takePhotoEvent,
                        uploadStates,
                        fileName
                    )
                }
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "NewStep2Fragment updateAdapter changeData photoFrame.photoType: ${photoFrame.photoType}; takePhotoEvent.photoType: ${takePhotoEvent.photoType}"
                    )
                }
            }
        }
    }

    private fun changeDataAndRunNotifyItemChanged(
        photoFrame: TouringDataBean,
        path: String,
        responseUrl: String,
        takePhotoEvent: TakePhotoEvent,
        uploadStates: Int,
        fileName: String
    ) {
        // Creates the photo list on first use, so the add below always has a list to append to.
        if (photoFrame.photos == null) {
            photoFrame.photos = arrayListOf()
        }
        // 上传中
        if (uploadStates == -1) {
            // The url stored while uploading is built from the OSS base path and the local file
            // name, so the later success or failure can find this entry with a contains check on
            // its file name.
            val responseOssUrl = "${OssConfig.FULL_PATH}${FileNameDealer.dealLocalFileName(path)}"
            photoFrame.photos?.add(
                PhotoParamsBean(
                    takePhotoEvent.photoType,
                    path,
                    responseOssUrl,
                    uploadStates
                )
            )
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "NewStep2Fragment updateAdapter uploadLoading path: $path; responseOssUrl: $responseOssUrl"
                )
            }
        } else {
            // For a result, each photo whose url contains the file name gets the new status. On
            // success its url becomes the uploaded path; on failure its localPath takes the
            // response path. With no match nothing changes, but the row is still refreshed.
            photoFrame.photos?.forEachIndexed { index, it ->
                if (it.url?.contains(fileName) == true) {
                    it.status = uploadStates
                    if (uploadStates == 0) {
                        //成功
                        it.url = path
                    } else {
                        //失败
                        it.localPath = responseUrl
                    }
                    return@forEachIndexed
                }
            }
        }
        // Refreshes the row at the event's parentPosition, which may differ from the index of the
        // frame that was actually matched.
        adapter?.runNotifyItemChanged(takePhotoEvent.parentPosition)
    }

    /**
     * Removes every photo whose url equals eventUrl, using the iterator's own remove so the list
     * can shrink during the loop without a ConcurrentModificationException. A null eventUrl
     * removes photos whose url is also null. A null list is returned as null; otherwise the same
     * list object is returned.
     */
    private fun photoIterator(
        photos: ArrayList<PhotoParamsBean>?,
        eventUrl: String?
    ): ArrayList<PhotoParamsBean>? {
        photos?.iterator()?.apply {
            while (hasNext()) {
                val photosChild = next()
                if (photosChild.url == eventUrl) {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "NewStep2Fragment updateAdapter removeIf photosChildUrl: ${photosChild.url}; eventUrl: $eventUrl"
                        )
                    }
                    remove()
                }
            }
        }
        return photos
    }
}
