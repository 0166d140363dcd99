/*
 * Downloads an update package to external storage and installs it, handling the two permissions
 * this needs. onCreate makes sure the target directory exists or asks for read/write access under
 * request code 1. A button click starts a Downloader whose callbacks drive the button state and
 * the progress text. When the download ends, installation runs at once, or, on API 26 and later
 * without install permission, after the user returns from the settings screen opened under request
 * code 2.
 */
package com.evvinor.bss;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.update.Downloader;
import com.evvinor.bss.update.FileUtil;
import com.evvinor.bss.update.InstallUtil;
import com.evvinor.bss.update.PermissionUtil;

public class UpdateActivity extends AppCompatActivity implements Downloader.OnDownloadStateListener {
    ThemeButton btnDownload;
    String downloadedFileName;
    TextView textView;
    /**
     * These values match the literals 1 and 2 passed to the permission request and the settings
     * launch below.
     */
    final int EXTERNAL_RW_CODE = 1;
    final int INSTALL_PERMISS_CODE = 2;

    @Override
    public void error(Throwable th) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_update);
        initView();
        if (PermissionUtil.checkFilePermission(this)) {
            FileUtil.mkDir();
        } else {
            PermissionUtil.requestFilePermission(this, 1);
        }
    }

    private void initView() {
        this.textView = (TextView) findViewById(R.id.tvState);
        ThemeButton themeButton = (ThemeButton) findViewById(R.id.btnDownload);
        this.btnDownload = themeButton;
        // State 1 is the starting button state; downloadStarted switches it to 3.
        themeButton.changeState(1);
        this.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateActivity.this.download();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 1) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, and an empty result array counts
            // as a denial. The directory is created only if external storage also reports mounted.
            if (iArr.length > 0 && iArr[0] == 0) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    Toast.makeText(this, "获取文件读写授权成功", 1).show();
                    FileUtil.mkDir();
                }
            } else {
                Toast.makeText(this, "未获取文件读写权限", 0).show();
            }
        }
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    private void download() {
        // Files go into a yqsl folder at the root of external storage.
        String str = Environment.getExternalStorageDirectory().getPath() + "/yqsl";
        Downloader downloader = new Downloader(this);
        downloader.setOnDownloadStateListener(this);
        downloader.startDownload(str, "https://download.sj.qq.com/upload/connAssitantDownload/upload/MobileAssistant_1.apk");
    }

    @Override
    public void downloadStarted() {
        this.btnDownload.changeState(3);
    }

    @Override
    public void downloadFinished(String str) {
        // The path is kept because installation may be deferred to onActivityResult, after the
        // settings screen returns.
        this.downloadedFileName = str;
        this.textView.setText("下载完成");
        setInstallPermission(str);
    }

    @Override
    public void downloading(int i, int i2) {
        // Shows the two counts reported by Downloader as a slash-separated byte figure.
        this.textView.setText(i + "/" + i2 + " bytes");
    }

    public void setInstallPermission(String str) {
        // From API 26, installing a package needs the unknown-sources grant; below that level the
        // install runs immediately.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                toInstallPermissionSettingIntent();
            } else {
                InstallUtil.install(this, str);
            }
        } else {
            InstallUtil.install(this, str);
        }
    }

    private void toInstallPermissionSettingIntent() {
        Uri parse = Uri.parse("package:" + getPackageName());
        startActivityForResult(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", parse), 2);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK. Any other result or request code, such as backing out of settings,
        // shows the manual-install toast instead.
        if (i2 == -1 && i == 2) {
            InstallUtil.install(this, this.downloadedFileName);
        } else {
            Toast.makeText(this, "未授予安装应用权限，您需要去文件管理中手动安装", 0).show();
        }
    }
}
