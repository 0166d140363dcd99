/*
 * Shows photos stored locally but not yet uploaded, grouped by localTourId, and lets the user
 * upload them all or drop database records whose files are gone. Loading goes through the model:
 * its queryCostSignList result rebuilds photoGroups and the adapter, and each successful upload
 * arrives on uploadResult as a remote URL. That URL is matched back to a local path so that the
 * file, its database row and its list entry are removed. photoGroups is the shared state read by
 * both buttons and by the URL lookup.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.LocalPhotoInfo
import com.evvinor.bss.route.data.entity.ToUploadPicBean
import com.evvinor.bss.route.data.model.ToUploadModel
import com.evvinor.bss.route.databinding.ActivityToUploadPhotoBinding
import com.evvinor.bss.route.view.actionsheet.UploadExplainFragment
import com.evvinor.bss.route.view.adapter.ToUploadPhotoGroupAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.db.DbManager
import com.evvinor.bss.sdk.db.Photo
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.oss.OssConfig
import com.evvinor.middle.oss.OssKit
import java.io.File

class ToUploadPhotoActivity : BaseActivity() {

    private lateinit var recAdapter: ToUploadPhotoGroupAdapter
    private val model: ToUploadModel by lazy { ToUploadModel() }
    private val loading: LoadingUtils by lazy { LoadingUtils() }
    private val hintFragment: UploadExplainFragment by lazy { UploadExplainFragment() }

    /**
     * Current grouped list; it is refilled in place on each query result and pruned after each
     * successful upload, so the adapter can be handed the same instance.
     */
    private var photoGroups: ArrayList<LocalPhotoInfo> = ArrayList()
    private var binding: ActivityToUploadPhotoBinding? = null

    /**
     * Built on first use from the binding's empty view; it stays null if the binding or that view
     * is missing, and every call on it is then skipped.
     */
    private val pageLayout: PageLayout? by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this).initPage(it).setDefaultEmptyText("无待传照片").create()
        }
    }

    override fun layoutId(): Int = R.layout.activity_to_upload_photo

    override fun viewBinding(): View? {
        binding = ActivityToUploadPhotoBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun initView() {
        binding?.tbUpload?.enable()
        binding?.tbClean?.enable()
        initRv()

        binding?.titleToUpload?.setRightImageClickListener {
            // 图片说明
            hintFragment.showSafely(supportFragmentManager)
        }
        model.getToUploadPhotos()

        binding?.tbUpload?.setOnClickListener {// 上传
            if (photoGroups.size == 0) {
                ToastExt.show("暂无待上传照片")
                return@setOnClickListener
            }
            // Shown once for the whole batch, but the first upload result or failure hides it
            // while other uploads may still be running.
            loading.show(this)
            // Starts one upload per photo across all groups without waiting between them.
            photoGroups.forEach { info ->
                info.urlMaps?.forEach {
                    uploadPhoto(it)
                }
            }
        }

        binding?.tbClean?.setOnClickListener {// 清空
            if (photoGroups.size == 0) {
                ToastExt.show("暂无待上传照片")
                return@setOnClickListener
            }
            loading.show(this)
            photoGroups.forEach { info ->
                info.urlMaps?.forEach {
                    if (!File(it.localPath).exists()) {// 本地文件已不存在，删除数据库记录
                        DbManager.deleteByLocalPath(it.localPath)
                    }
                }
            }
            // Only records with a missing file were deleted; reloading refreshes the list, and the
            // query observer hides the loading dialog.
            model.getToUploadPhotos()
        }
    }

    private fun initRv() {
        recAdapter = ToUploadPhotoGroupAdapter(this)
        binding?.rvPhotos?.adapter = recAdapter
    }

    override fun viewModelObserve() {
        model.queryCostSignList?.observe(this) {
            loading.hide()
            // The list and the adapter are refilled from the results; an empty result empties both
            // and shows the empty page.
            if (!it.isNullOrEmpty()) {
                val photoGroups = dealPhotoGroup(it)
                this.photoGroups.clear()
                this.photoGroups.addAll(photoGroups)

                recAdapter.clear()
                recAdapter.addData(this.photoGroups)
                pageLayout?.hide()
            } else {
                this.photoGroups.clear()
                recAdapter.clear()
                pageLayout?.showEmpty()
            }
        }

        model.uploadResult?.observe(this) {
            loading.hide()
            // Only error 0 counts as success; any other result just hides the dialog and leaves
            // files, records and list unchanged.
            if (it?.error == 0) {
                val photoUrl = it.body.photoUrl
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "call back photoUrl: " + it.body.photoUrl)
                }

                val path = findLocalPath(photoUrl)
                // Empty means no listed photo produced this URL, for example when the same upload
                // is reported twice, so nothing is deleted.
                if (path.isNotEmpty()) {
                    FileUtils.delete(path)// 删除文件
                    DbManager.deleteByLocalPath(path)// 删除数据库
                    removeUploadedPhotos(path)
                }

                // The empty page follows whatever is left in photoGroups after pruning.
                if (photoGroups.size == 0) {
                    pageLayout?.showEmpty()
                } else {
                    pageLayout?.hide()
                }
            }
        }
    }

    /**
     * Rebuilds each listed photo's remote URL the same way uploadPhoto does and returns the first
     * photo whose URL equals succeedUrl; an object key "a#b.jpg" becomes OssConfig.FULL_PATH +
     * "a/b.jpg". Returns an empty string when nothing matches.
     */
    private fun findLocalPath(succeedUrl: String): String {
        photoGroups.forEach { info ->
            info.urlMaps?.forEach {
                val currentUrl = OssConfig.FULL_PATH + it.objectKey.replace("#", "/")
                if (succeedUrl == currentUrl) {
                    return it.localPath
                }
            }
        }
        return ""
    }

    /**
     * Groups photos by localTourId: one LocalPhotoInfo per distinct id, each holding every photo
     * with that id. The ids sit in a HashSet, so group order does not follow the input. shopName
     * and time come from the last matching photo, and a null shopName becomes an empty string.
     */
    private fun dealPhotoGroup(photos: List<Photo>): List<LocalPhotoInfo> {
        val photoGroups = ArrayList<LocalPhotoInfo>()

        val idSet = HashSet<String>()
        photos.forEach {
            idSet.add(it.localTourId)
        }

        if (LogUtils.isDebug()) {
            idSet.forEach {
                LogUtils.logD(LogUtils.generateLog().toString(), "ToUploadPhotoActivity localTourId:$it")
            }
        }

        idSet.forEach {
            val groupInfo = LocalPhotoInfo()
            val urlMaps = ArrayList<ToUploadPicBean>()
            photos.forEach { photo ->
                if (it == photo.localTourId) {
                    groupInfo.shopName = photo.shopName ?: ""
                    groupInfo.time = "${photo.tourTime}"

                    val info = ToUploadPicBean(objectKey = photo.objectKey, localPath = photo.localPath)
                    urlMaps.add(info)
                }
            }
            groupInfo.urlMaps = urlMaps
            photoGroups.add(groupInfo)
        }
        return photoGroups
    }

    private fun uploadPhoto(urlMap: ToUploadPicBean) {
        val path = urlMap.localPath
        // Success only reports the remote URL built from the object key, with each '#' turned into
        // '/'; the failure callback only hides the loading dialog and shows a message, so a failed
        // photo keeps its file and record and stays listed.
        OssKit.uploadOssResponse(this, path, {
            model.updateUploadResult(OssConfig.FULL_PATH + urlMap.objectKey.replace("#", "/"))
        }, { _, _ ->
            runOnUiThread {
                loading.hide()
                ToastExt.show("照片上传失败")
            }
        })
    }

    /**
     * Removes every photo entry with this local path from all groups, drops any group left with no
     * photos, and hands the pruned list back to the adapter.
     */
    private fun removeUploadedPhotos(localPath: String) {
        val groupIterator = photoGroups.iterator()
        while (groupIterator.hasNext()) {
            val info = groupIterator.next()
            val mapIterator = info.urlMaps?.iterator()
            while (mapIterator?.hasNext() == true) {
                val urlMap = mapIterator.next()
                if (urlMap.localPath == localPath) {
                    mapIterator.remove()
                }
            }
            if (info.urlMaps.isNullOrEmpty()) {
                groupIterator.remove()
            }
        }
        while (groupIterator.hasNext()) {
            val localPhotoInfo = groupIterator.next() //当前实体类
            if (localPhotoInfo.urlMaps.isNullOrEmpty()) {
                groupIterator.remove()
            }
        }
        recAdapter.setData(photoGroups)
    }
}
