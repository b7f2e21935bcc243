// Stand-in for Matisse's SelectionCreator (com.zhihu.matisse): the picker's settings and the start of the system picker.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    // The system picker draws its own grid: these settings of a picking screen have nothing to act on.
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    /** Opens the picker; its result reaches onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType t : mMimeTypes) types[i++] = t.toString();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(types.length == 1 ? types[0] : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        mMatisse.mActivity.startActivityForResult(intent, requestCode);
    }
}
