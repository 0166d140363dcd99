/*
 * Screen with one button that downloads an APK and then installs it. On start it checks file
 * permission and creates the download folder, or asks for the permission and creates the folder
 * once it is granted. Pressing the button downloads into the yqsl folder on external storage; when
 * the download finishes the file name is kept, and installation goes through the unknown-sources
 * permission, detouring to system settings on Android O and later when it is missing.
 */
package com.evvinor.bss.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.evvinor.bss.R;

public class MainActivity extends Activity implements Downloader.OnDownloadStateListener {
    Button btnDownload;
    /**
     * Request codes that tie permission and settings results back to the request that caused them.
     */
    final int EXTERNAL_RW_CODE = 1;
    final int INSTALL_PERMISS_CODE = 2;
    /**
     * Kept because the settings screen returns through onActivityResult, which carries no file
     * name of its own to install.
     */
    String downloadedFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        if (PermissionUtil.checkFilePermission(this)) {
            FileUtil.mkDir();
        } else {
            PermissionUtil.requestFilePermission(this, EXTERNAL_RW_CODE);
        }

    }


    private void initView() {
        btnDownload = findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == EXTERNAL_RW_CODE) {
            // Only the first result is checked, so that single entry decides whether the
            // permission counts as granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)//获取权限
            {
                // The folder is created only when storage is mounted; if it is not, the grant
                // passes with no message.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//SD卡mounted
                    Toast.makeText(this, "获取文件读写授权成功", Toast.LENGTH_LONG).show();

                    FileUtil.mkDir();
                }
            } else {
                Toast.makeText(this, "未获取文件读写权限", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    private void download() {
        // Same location as PathConfig.downloadPath plus downloadFolder, built here directly.
        String savePath = Environment.getExternalStorageDirectory().getPath() + "/yqsl";
        // A new Downloader per tap; this activity is its listener, so downloadFinished runs once
        // the file is saved.
        Downloader downloader = new Downloader(this);
        downloader.setOnDownloadStateListener(this);
        downloader.startDownload(savePath, "https://download.sj.qq.com/upload/connAssitantDownload/upload/MobileAssistant_1.apk");
    }



    @Override
    public void downloadFinished(String fileName) {
        downloadedFileName=fileName;
        setInstallPermission(fileName);
    }

    public void setInstallPermission(String fileName) {
        // Before Android O there is no per-app install permission to check, so installation starts
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //跳转到设置页，由用户手动开启安装权限
                toInstallPermissionSettingIntent();
            } else {
                InstallUtil.install(this, fileName);

            }

        } else {
            InstallUtil.install(this, fileName);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // The outcome comes back in onActivityResult under INSTALL_PERMISS_CODE.
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs the kept file only if the user enabled the permission in settings; any other
        // result shows the manual-install message.
        if (requestCode == INSTALL_PERMISS_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            InstallUtil.install(this, downloadedFileName);
        }else{
            Toast.makeText(this, "未授予安装应用权限，您需要去文件管理中手动安装", Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public void downloadStarted() {

    }

    @Override
    public void downloading(int readLets, int totalLets) {

    }


    @Override
    public void error(Throwable e) {

    }
}
