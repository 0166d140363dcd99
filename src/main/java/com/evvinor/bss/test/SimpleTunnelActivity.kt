/*
 * A debug menu screen that turns a fixed list of labels into one full-width button each, and sends
 * every tap's position to itemClick. itemClick then shows the user id, opens test screens or
 * routes, edits or clears UserDao, takes a photo, runs an OSS upload, or switches the stored API
 * environment. Switching the environment saves a key in RequestApiSharedPref, then logs the user
 * out and asks for a manual restart. The camera helpers share mCameraUri and mCameraImagePath with
 * onActivityResult, which picks out its reply by CAMERA_REQUEST_CODE. Buttons are added through
 * binding, so viewBinding must have inflated it before initView runs.
 */
package com.evvinor.bss.test

import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evvinor.bss.UpdateActivity
import com.evvinor.bss.databinding.SimpleTestTunnelBinding
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.RequestApiSharedPref
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.isAndroidQ
import com.evvinor.bss.sdk.ext.toFile
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.captureCameraPermission
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.test.request.LoadImageActivity
import com.evvinor.bss.test.request.model.model.TestModel
import com.evvinor.bss.test.view.InputEditTextActivity
import com.evvinor.middle.oss.OssConfig
import com.evvinor.middle.photo.PhotoExt
import com.evvinor.middle.photo.PhotoSaveUtils
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.users.UserRouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.internal.platform.Platform

/**
 * Description: 测试类入口
 */
open class SimpleTunnelActivity : BaseActivity() {

    /**
     * Stays null until viewBinding inflates the layout; while it is null, the safe calls in
     * createItemButton add no buttons.
     */
    private var binding: SimpleTestTunnelBinding? = null
    /**
     * A single LoadingUtils serves every tap, so the delayed hide in branch 3 closes the same
     * overlay that branch 3 showed.
     */
    private var loading = LoadingUtils()

    override fun initView() {
        // A label's position in addItemTest is the index that itemClick switches on, so the two
        // lists must stay in step.
        createItemButton(addItemTest())
    }

    override fun viewBinding(): View? {
        // The inflated binding is kept in the field, because createItemButton later reaches its
        // containerView.
        binding = SimpleTestTunnelBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun layoutId(): Int {
        return com.evvinor.bss.R.layout.simple_test_tunnel
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    private fun addItemTest(): MutableList<String> {
        // There are eighteen labels, indices 0 to 17; each has a matching branch in itemClick, and
        // adding or reordering a label shifts every later index.
        return mutableListOf("获取用户ID", "自定义输入框", "显示底部弹出框", "显示正在加载", "执行一个测试的网络请求", "Glide图片加载", "跳转至版本更新", "人为增加一个测试的userId", "清除用户信息，退出登录", "跳转至选择网点界面", "跳转至新增/编辑路线页", "跳转至网点登记", "调用系统相机拍照", "测试上传阿里云OSS", "跳转到导航页面", "大图预览", "获取应用Api环境", "切换Api环境，默认预发(Release)环境")
    }

    /**
     * i is the button's position from createItemButton; v is the tapped button, used as a timer
     * host in branch 3 and as the popup anchor in branch 17.
     */
    fun itemClick(i: Int, v: View) {
        when (i) {
            0 -> {
                ToastExt.show("${UserDao.id}")
            }
            1 -> {
                startActivity(Intent(this@SimpleTunnelActivity, InputEditTextActivity::class.java))
            }
            2 -> {
            }
            3 -> {
                loading.show(this@SimpleTunnelActivity)

                // The hide is posted to the tapped view's message queue 3000 ms later, so the
                // overlay stays up for about three seconds.
                v.postDelayed({
                    loading.hide()
                }, 3000)
            }
            4 -> {
                val mTestModel =
                    this@SimpleTunnelActivity.viewModel(TestModel::class.java)
                // loadTest starts the request, and testBean is observed with this activity as
                // lifecycle owner, so updates stop once it is destroyed.
                mTestModel.loadTest()
                mTestModel.testBean.observe(this) {
                }
            }
            5 -> {
                startActivity(Intent(this@SimpleTunnelActivity, LoadImageActivity::class.java))
            }
            6 -> {
                startActivity(Intent(this@SimpleTunnelActivity, UpdateActivity::class.java))
            }
            7 -> {
                // Writes the fixed id "100"; the toast asks the user to quit and relaunch the app.
                UserDao.putId("100")
                ToastExt.show("增加成功，请退出并重新启动应用")
            }
            8 -> {
                // Stored user data is cleared before the login screen opens and this activity
                // finishes, so login starts without the old user.
                UserDao.clearAll()
                UserRouter.jumpToLoginActivity()
                finish()
            }
            9 -> {
                // Routes are addressed by path strings passed to RouteRouter rather than by class
                // references.
                RouteRouter.jump("/route/StoreSelectActivity")
            }
            10 -> {
                RouteRouter.jump("/route/RouteDetailEditTitleActivity")
            }
            11 -> {
                RouteRouter.jump("/route/StoreRecordActivity")
            }
            12 -> {
                // The callback receives the permission result, and takePhoto runs only when it is
                // true, with "10" and two empty callbacks.
                captureCameraPermission {
                    if (it) {
                        PhotoSaveUtils.takePhoto("10", this, {}, {})
                    }
                }
            }
            13 -> {
                uploadOSS()
            }
            14 -> {
                RouteRouter.jump("/tour/MapTourActivity")
            }
            15 -> {
                startActivity(Intent(this@SimpleTunnelActivity, ImagePreViewActivity::class.java))
            }
            16 -> {
                // Shows fixed text; it does not read the value that branch 17 stores.
                ToastExt.show("当前应用的Api环境：online")
            }
            17 -> {
                // 切换 api
                XPopup.Builder(this@SimpleTunnelActivity)
                    .atView(v)  // 依附于所点击的View
                    .popupPosition(PopupPosition.Top) //手动指定显示在Top方向
                    .isCenterHorizontal(true)
                    .hasShadowBg(false)
                    .asCustom(
                        TestClipboardListPopupView(this@SimpleTunnelActivity).setListener(object :
                            TestClipboardListPopupView.ArrayItemClickListener {
                            override fun onConfirm(item: Int) {
                                when (item) {
                                    0 -> {
                                        // Index 0 stores "test", 2 stores "newPerView" and 3
                                        // stores "onLine"; every other index, 1 included, falls to
                                        // else and stores "perView".
                                        RequestApiSharedPref(this@SimpleTunnelActivity).put(
                                            "test"
                                        )
                                        ToastExt.show("已切换至Dev开发环境，请重新登录尝鲜")
                                    }
                                    2 -> {
                                        RequestApiSharedPref(this@SimpleTunnelActivity).put(
                                            "newPerView"
                                        )
                                        ToastExt.show("已切换至NewRelease新预发环境，请重新登录尝鲜")
                                    }
                                    3 -> {
                                        RequestApiSharedPref(this@SimpleTunnelActivity).put(
                                            "onLine"
                                        )
                                        ToastExt.show("已切换至Online线上环境，请重新登录尝鲜")
                                    }
                                    else -> {
                                        RequestApiSharedPref(this@SimpleTunnelActivity).put(
                                            "perView"
                                        )
                                        ToastExt.show("已切换至Release预发环境，请重新登录尝鲜")
                                    }
                                }
                                // Runs after whichever key was stored, so every choice logs the
                                // user out and shows the restart prompt.
                                restartApp()
                            }
                        }) // 传入内部切换api网络环境的回调方法
                    ).show()
            }
        }
    }

    /**
     * The process is not killed here: user data is cleared, and the dialog tells the user to kill
     * the app so the new environment key takes effect.
     */
    fun restartApp() {
        // 手动登出
        UserDao.clearAll()
        // 提示手动杀死进程重启 APP
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("请杀死APP重启即可完成环境切换")
            .setRightButton("知道了") {
            }.show()
    }

    private fun uploadOSS() {
        // Two OssConfig instances are made: one builds the client and the other builds a request
        // that pairs an object key (FILE_PATH plus a fixed name) with a fixed local file path.
        // waitUntilFinished on the returned task makes the calling thread wait until the upload
        // completes or fails.
        OssConfig().ossConfig(this)
            .asyncPutObject(
                OssConfig()
                    .ossRequest2(
                        OssConfig.FILE_PATH + "IMG202103031429171.jpg",
                        "/storage/emulated/0/yq_photos/887816154616993358661.webp"
                    ),
                object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                        // On success, the ETag and request id reported by the service are logged.
                        Log.d("PutObject", "UploadSuccess")
                        Log.d("ETag", result.eTag)
                        Log.d("RequestId", result.requestId)
                    }

                    // Either exception may carry the failure and the other is null; the client one
                    // is printed when present, the service details are logged only in debug builds.
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        clientExcepion?.printStackTrace()
                        if (serviceException != null && LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog(),
                                "OSS-Android-SDK ServiceException RequestId=" + serviceException.requestId
                                        + ";\n ErrorCode=" + serviceException.errorCode
                                        + ";\n HostId=" + serviceException.hostId
                                        + ";\n RawMessage=" + serviceException.rawMessage
                            )
                        }
                    }
                }
            )
            .waitUntilFinished()
    }

    /**
     * Set only in the file branch of openCamera; below Android Q, onActivityResult decodes the
     * photo from this path.
     */
    private var mCameraImagePath: String? = null
    /**
     * The same value is passed to startActivityForResult and compared in onActivityResult, which
     * is how the camera reply is told apart.
     */
    private var CAMERA_REQUEST_CODE: Int = 0

    // 打开照相机
    private fun openCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture; then nothing is
        // launched.
        if (captureIntent.resolveActivity(packageManager) != null) {
            var imageUri: Uri? = null
            var file: File? = null

            // Platform.isAndroid is OkHttp's runtime check; when true, a MediaStore Uri is used,
            // otherwise a timestamped file is created in app storage.
            if (Platform.isAndroid) {
                imageUri = createImageUri()
            } else {
                try {
                    file = createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (file != null) {
                    mCameraImagePath = file.absolutePath
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 适配安卓7.0文件权限,通过fileProvider创建一个content类型的Uri
                        imageUri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", file)
                    } else {
                        imageUri = Uri.fromFile(file)
                    }
                }
            }

            // Kept even when null; on Android Q and above, onActivityResult copies the photo from
            // this Uri.
            mCameraUri = imageUri
            if (imageUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // The camera app needs write permission on the Uri to save the full-size image
                // into it.
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(captureIntent, CAMERA_REQUEST_CODE)
            }
        }
    }

    private var mCameraUri: Uri? = null

    /**
     * 创建图片地址uri,用于保存拍照后的照片
     */
    private fun createImageUri(): Uri? {
        // With external storage mounted, the row goes into the external images collection,
        // otherwise into the internal one; insert can return null, and then no capture starts.
        val status = Environment.getExternalStorageState()
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }

    /**
     * 创建保存图片的文件
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // The file name is the current time in yyyyMMdd_HHmmss form with no extension, so two
        // captures in the same second map to the same file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        var tempFile: File? = null
        // The app-specific pictures directory; mkdir creates only that last level when it is
        // missing.
        val fileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (!fileDir?.exists()!! && fileDir != null) {
            fileDir.mkdir()
        }
        val targetFile = File(fileDir, timeStamp)
        // Only a File object is built here, and nothing is written to disk; it is returned only
        // when its storage is mounted, otherwise the result is null.
        if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(targetFile)) {
            tempFile = targetFile
        }
        return tempFile
    }

    private fun createItemButton(itemString: MutableList<String>) {
        // withIndex pairs each label with its position, and the click listener captures that index
        // for itemClick.
        for (item in itemString.withIndex()) {
            //创建一个按钮对象
            val button = AppCompatButton(this@SimpleTunnelActivity)
            //设置按钮上显示的文本
            button.text = item.value
            //将按钮的宽设为填充父窗体，高为150px
            button.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                150
            )
            // 将按钮添加到我们刚在布局文件中定义的 Linearlayout中
            binding?.containerView?.addView(button)
            //设置点击事件
            button.setOnClickListener {
                itemClick(item.index, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera request code is handled; other request codes pass through to super.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val file: File?
                if (isAndroidQ()) {
                    // On Q and above, the content Uri is copied into PhotoExt's temp directory as
                    // a File, then logged in debug builds.
                    file = mCameraUri?.toFile(
                        PhotoExt.getTempPhotoDir(),
                        this@SimpleTunnelActivity
                    )
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog(),
                            "url androidQ mCameraUri:${mCameraUri}, file:${file?.absolutePath}"
                        )
                    }
                } else {
                    if (LogUtils.isDebug()) {
                        // Decoding happens only for debug logging; decodeFile returns null when
                        // the path is null or the file can't be decoded, and then the log prints
                        // null.
                        val bm = BitmapFactory.decodeFile(mCameraImagePath)
                        LogUtils.logD(
                            LogUtils.generateLog(),
                            "url mCameraUri:${bm}"
                        )
                    }
                }
            } else {
                // Any result other than RESULT_OK, including a user cancel, shows this toast.
                Toast.makeText(this, "取消", Toast.LENGTH_LONG).show()
            }
        }
    }

}
