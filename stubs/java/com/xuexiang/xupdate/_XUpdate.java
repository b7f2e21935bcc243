// Stand-in for XUpdate's _XUpdate (com.xuexiang.xupdate): hands a downloaded APK to the system installer.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class _XUpdate {
    private _XUpdate() {
    }

    /** Needs the FileProvider with authority "<package>.updateFileProvider" in the manifest. */
    public static void startInstallApk(Context context, File apkFile) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
