// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate.entity): a failure with its code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    public static final int DOWNLOAD_FAILED = 4000;
    private final int mCode;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
