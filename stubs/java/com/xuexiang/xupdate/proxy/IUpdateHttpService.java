// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy): the HTTP layer the app supplies at init; downloads go through it.
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {
    /** Saves url as path/fileName, reporting to callback. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        /** progress is the fraction done, 0..1; total the length in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
