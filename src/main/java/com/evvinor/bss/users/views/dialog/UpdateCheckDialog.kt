/*
 * A dialog that announces a new app version, downloads the package and starts its installation.
 * newInstance puts an UpdateBean in the arguments, and bindView reads it back and wires the
 * buttons. Confirming runs download: it shows the progress bar, checks file-write permission and
 * only then starts a Downloader, which reports back through the OnDownloadStateListener methods.
 * When the download finishes, the file name is kept and installation starts. On Android 8.0 and
 * above it may first send the user to settings for install permission, and installation then
 * resumes in onActivityResult.
 */
package com.evvinor.bss.users.views.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.resource.permission.showCheckFilePermissionDialog
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.checkFileWritePermission
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.FolderUtil
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.update.Downloader
import com.evvinor.bss.update.InstallUtil
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.entity.UpdateBean
import com.evvinor.bss.users.databinding.DialogUpdateCheckBinding

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.math.roundToInt

class UpdateCheckDialog : AbsDialogFragment(), Downloader.OnDownloadStateListener{
    private var binding: DialogUpdateCheckBinding? = null
    private var updateBean: UpdateBean? = null
    /**
     * Kept so onActivityResult can install the same file when the user comes back from the
     * permission screen.
     */
    private var downloadedFileName: String? = null
    private var updateClickListener: ((View) -> Unit)? = null


    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, once the dialog window exists;
        // setCancelable(false) stops the back key from closing it, so only its buttons do.
        setWidth(300f.dp2px())
        setCancelOutsides(false)
        setCancelable(false)
        setGravity(Gravity.CENTER)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogUpdateCheckBinding.inflate(inflater, container,false)
        return binding?.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_update_check
    }

    override fun bindView(v: View?) {
        updateBean = arguments?.getSerializable("updateBean") as? UpdateBean
        // Only the exact string "1" marks a forced update; any other value, or a missing bean,
        // shows the cancel button and its divider line.
        if ("1" != updateBean?.fouceUpdate) {
            binding?.updateCancel?.makeVisible()
            binding?.updateLine?.makeVisible()
        } else {
            binding?.updateCancel?.makeGone()
            binding?.updateLine?.makeGone()
        }
        binding?.mapDialogTitle?.text = "检测到新版本（V" + updateBean?.version + "）"
        binding?.updateOk?.setOnClickListener {
            // With no URL the click does nothing and the dialog stays open.
            updateBean?.url?.let { it1 -> download(it1) }
        }
        binding?.updateCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 检测权限
     * @param downloadUrl
     */
    private fun download(downloadUrl: String) {
        binding?.updateProgressBar?.makeVisible()
        // Folder creation runs on the io scheduler and is not awaited; the permission check below
        // starts at once.
        Completable.fromAction {
            FolderUtil.mkDir()
        }.subscribeOn(Schedulers.io())
            .subscribe(CompletableObserverAdapter())
        // If permission is refused, an explanation dialog is shown and no download starts.
        requireActivity().checkFileWritePermission {
            if (it.not()){
                showCheckFilePermissionDialog(requireActivity())
            }else{
                startDownload(downloadUrl)
            }
        }
    }

    private fun startDownload(downloadUrl: String)  {
        // The package folder is built under the external storage root and handed to the Downloader
        // together with the URL.
        val apkPath: String = Environment.getExternalStorageDirectory().path + "/yqsl"
        val downloader = Downloader(requireContext())
        // This dialog is the listener, so progress, finish and error all come back to the methods
        // below.
        downloader.setOnDownloadStateListener(this)
        downloader.startDownload(apkPath,downloadUrl)
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun downloading(so_far: Int, total: Int) {
        // Converted to double before dividing so integer division does not truncate to 0; for
        // example, 512 of 2048 gives 0.25 × 100 = 25.
        binding?.updateProgressBar?.progress = (so_far.toDouble() / total * 100).roundToInt()
        if (LogUtils.isDebug()) LogUtils.logD(LogUtils.generateLog().toString(), "UpdateCheckDialog downloading so_far:$so_far; total: $total; so_far/total: ${so_far.toDouble()/total}; (so_far / total)*100:${(so_far.toDouble()/total*100).roundToInt()}")
    }

    override fun downloadStarted() {
        if (LogUtils.isDebug()) LogUtils.logD(LogUtils.generateLog().toString(), "UpdateCheckDialog downloadStarted")
    }

    override fun downloadFinished(fileName: String?) {
        if (LogUtils.isDebug()) LogUtils.logD(LogUtils.generateLog().toString(), "UpdateCheckDialog downloadFinished")
        binding?.updateProgressBar?.makeGone()
        downloadedFileName = fileName
        setInstallPermission(fileName)
    }

    override fun error(throwable: Throwable?) {
        // An error only shows a toast; the progress bar and buttons stay as they are.
        ToastExt.show("下载异常，请尝试到应用宝下载")
    }

    /**
     * 设置安装权限
     *
     * @param fileName
     */
    private fun setInstallPermission(fileName: String?) {
        //判读版本是否在8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 the app needs the per-app permission to install packages; without
            // it the user is sent to settings and installation waits for onActivityResult.
            val isHasInstallPermission: Boolean =
                ContextUtil.getAppContext().packageManager.canRequestPackageInstalls()
            if (!isHasInstallPermission) {
                //跳转至“安装未知应用”权限界面，引导用户开启权限
                toInstallPermissionSettingIntent()
            } else {
                // Install failures are caught and only printed, so the dialog stays open.
                try {
                    InstallUtil.install(ContextUtil.getAppContext(), fileName)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                InstallUtil.install(ContextUtil.getAppContext(), fileName)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    private fun toInstallPermissionSettingIntent() {
        val uri: Uri = Uri.parse("package:" + requireActivity().packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // tagged with INSTALL_PERMISSION_CODE.
        startActivityForResult(intent, INSTALL_PERMISSION_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.logger("onActivityResult requestCode: $requestCode--resultCode: $resultCode")
        // A result code of 1000 finishes the host activity whatever the request code; this check
        // runs before the install-permission branch.
        if (resultCode == 1000) {
            requireActivity().finish()
        }else if (requestCode == INSTALL_PERMISSION_CODE) {
            // Installation goes ahead if settings returned OK, or if the permission is found
            // granted when checked again.
            if (resultCode == Activity.RESULT_OK || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextUtil.getAppContext().packageManager.canRequestPackageInstalls())) {
                InstallUtil.install(requireContext(), downloadedFileName)
            } else {
                ToastExt.show("未授予安装应用权限，请打开应用安装权限")
            }
        }
    }

    companion object{
        private const val INSTALL_PERMISSION_CODE = 2

        /**
         * The bean is stored as Serializable under the "updateBean" key, the same key bindView
         * reads.
         */
        fun newInstance(updateBean: UpdateBean): UpdateCheckDialog{
            val args = Bundle().apply {
                putSerializable("updateBean",updateBean)
            }
            return UpdateCheckDialog().apply {
                arguments = args
            }
        }
    }

}
