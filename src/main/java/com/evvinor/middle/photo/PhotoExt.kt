/*
 * Launches the system camera to take one photo into a fixed folder on external storage and reports
 * the outcome by callback. camera2 creates the folder and a file name, then wraps the file in a
 * FileProvider Uri that the camera app is granted permission to write. It then registers a one-off
 * result launcher on the activity's registry, which unregisters itself on the first result.
 */
package com.evvinor.middle.photo

import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.evvinor.middle.FileNameDealer
import java.io.File

/**
 * Taking photos with the system camera into the temp photo folder (yq_photos on external storage).
 */
object PhotoExt {

    /** Folder the photos are written to, ending with "/". */
    val tempPhotoDir: String
        @JvmName("tempPhotoDirPath")
        get() = Environment.getExternalStorageDirectory().absolutePath + "/yq_photos/"

    /**
     * Returns the same value as tempPhotoDir. The JvmName on the property's getter keeps the two
     * from clashing on the JVM name getTempPhotoDir.
     */
    fun getTempPhotoDir(): String = tempPhotoDir

    /**
     * Opens the system camera (ACTION_IMAGE_CAPTURE) writing to a new file in [tempPhotoDir], named
     * by FileNameDealer.getName2(photoType) and shared through the "${packageName}.fileprovider"
     * FileProvider. [callback] gets the file's Uri and true once the camera returns OK, otherwise
     * null, false and a message.
     */
    fun camera2(
        photoType: Int,
        activity: FragmentActivity,
        cameraFacing: Int = Camera.CameraInfo.CAMERA_FACING_BACK,
        callback: (uri: Uri?, isSuc: Boolean, msg: String) -> Unit
    ) {
        val dir = File(tempPhotoDir)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, FileNameDealer.getName2(photoType))
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .putExtra("android.intent.extras.CAMERA_FACING", cameraFacing)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        var launcher: ActivityResultLauncher<Intent>? = null
        // Registering through the registry directly, rather than with registerForActivityResult,
        // also works after the activity has started. The nanoTime key keeps two calls from sharing
        // one entry.
        launcher = activity.activityResultRegistry.register(
            "PhotoExt.camera2#${System.nanoTime()}",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            if (result.resultCode == FragmentActivity.RESULT_OK) {
                callback(uri, true, "")
            } else {
                // Any other result code, such as RESULT_CANCELED when the user backs out of the
                // camera, reports failure with no Uri.
                callback(null, false, "取消拍照")
            }
        }
        launcher.launch(intent)
    }
}
