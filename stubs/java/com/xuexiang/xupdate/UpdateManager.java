// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate): downloads a file through the IUpdateHttpService that XUpdate.init set.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdateManager {
    private final Context mContext;
    private final String mApkCacheDir;

    UpdateManager(Builder builder) {
        mContext = builder.context;
        mApkCacheDir = builder.apkCacheDir != null ? builder.apkCacheDir
                : builder.context.getCacheDir().getAbsolutePath();
    }

    /** Saves url into the cache dir under its last path segment; onCompleted returning true installs it. */
    public void download(String url, OnFileDownloadListener listener) {
        IUpdateHttpService service = XUpdate.get().mHttpService;
        if (service == null) {
            fail(listener, new UpdateError(UpdateError.DOWNLOAD_FAILED, "XUpdate.init has set no IUpdateHttpService", null));
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) name = "update.apk";
        service.download(url, mApkCacheDir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                listener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                if (listener.onCompleted(file)) _XUpdate.startInstallApk(mContext, file);
            }

            @Override
            public void onError(Throwable throwable) {
                fail(listener, new UpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage()), throwable));
            }
        });
    }

    private static void fail(OnFileDownloadListener listener, UpdateError error) {
        listener.onError(error);
        XUpdate.onUpdateError(error);
    }

    public static class Builder {
        final Context context;
        String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder apkCacheDir(String dir) {
            apkCacheDir = dir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
