// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): holds the settings and the IUpdateHttpService that init stores; newBuild starts a download through it.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();

    Application mContext;
    IUpdateHttpService mHttpService;
    OnUpdateFailureListener mFailureListener;
    /** Kept for an update check; this app only downloads. */
    final Map<String, Object> mParams = new TreeMap<>();
    /**
     * The setters only store these flags here. In XUpdate, debug turns on its logging and
     * isWifiOnly limits update checks to Wi-Fi.
     */
    boolean mDebug, mWifiOnly, mIsGet, mAutoMode, mSilentInstall;

    public static XUpdate get() {
        return sInstance;
    }

    public XUpdate debug(boolean debug) {
        mDebug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        mWifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        mAutoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        mSilentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        mHttpService = service;
        return this;
    }

    public void init(Application application) {
        mContext = application;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    static void onUpdateError(UpdateError error) {
        if (sInstance.mFailureListener != null) sInstance.mFailureListener.onFailure(error);
    }
}
