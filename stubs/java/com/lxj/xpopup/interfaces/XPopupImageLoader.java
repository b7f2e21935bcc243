// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces): how the image viewer draws and saves an image.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image's file, for saving. */
    File getImageFile(Context context, Object uri);
}
