/*
 * Wraps the FileDownloader library to fetch one URL into a given folder and forwards its callbacks
 * to one optional listener. The caller sets the listener first and then calls startDownload. Only
 * connect, progress, completion and error are forwarded; the other library callbacks do nothing.
 */
package com.evvinor.bss.update;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 下载器
 * {@link #startDownload(String, String)}：执行下载任务
 * 提供{@link OnDownloadStateListener}接口，返回下载状态：下载开始、下载中、下载结束、下载出错
 */

public class Downloader {

    private Context context;
    /**
     * Optional; every forwarding callback checks it for null, so a download with no listener still
     * runs, silently.
     */
    private OnDownloadStateListener onDownloadStateListener;

    public Downloader(Context context) {
        this.context = context;
    }


    public void startDownload(String savePath, String url) {

        // Initialises the library with the stored context before the task is built; this runs on
        // every download request.
        FileDownloader.setup(context);
        // setPath with true treats savePath as a directory, so the library picks the file name,
        // which completed later reads back from the task.
        FileDownloader.getImpl().create(url)
                .setPath(savePath, true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        // Reported as the download start once a connection is made, not when the
                        // task is queued in pending.
                        if (onDownloadStateListener != null) onDownloadStateListener.downloadStarted();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Passes the library's byte counts straight through, e.g. 512 of 2048
                        // bytes read arrives as downloading(512, 2048).
                        if (onDownloadStateListener != null) onDownloadStateListener.downloading(soFarBytes, totalBytes);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (onDownloadStateListener != null){
                            // The name is read from the task because the directory-style path left
                            // the file name to the library.
                            String fileName = task.getFilename();
                            onDownloadStateListener.downloadFinished(fileName);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (onDownloadStateListener != null) onDownloadStateListener.error(e);
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }


    public interface OnDownloadStateListener {
        void downloadStarted();

        void downloading(int readLets, int totalLets);

        void downloadFinished(String fileName);

        void error(Throwable e);
    }


    public void setOnDownloadStateListener(OnDownloadStateListener onDownloadStateListener) {
        this.onDownloadStateListener = onDownloadStateListener;
    }


}
