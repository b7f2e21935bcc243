// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): full-screen pages of images with a save button (tv_save) that copies the image into the gallery.
package com.lxj.xpopup.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.R;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages are plain ImageViews in a ViewPager, so unlike the library's viewer there is no pinch zoom
 * and no opening animation from srcView; srcView's picture is only copied into the first page
 * until the loader fills it, and a tap on any page dismisses. The save button copies the loader's
 * file for the current page straight into MediaStore on a new thread and reports the result in a
 * toast.
 */
public class ImageViewerPopupView extends BasePopupView implements View.OnClickListener {
    protected TextView tv_save;
    protected ViewPager pager;
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    /** The view the viewer was opened from: its picture stands in until the first page loads. */
    protected ImageView srcView;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected boolean isShowSaveBtn = true;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_image_viewer;
    }

    @Override
    protected void onLayoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_save = findViewById(R.id.tv_save);
        tv_save.setVisibility(isShowSaveBtn ? VISIBLE : GONE);
        tv_save.setOnClickListener(this);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Drawable src = srcView != null ? srcView.getDrawable() : null;
                if (i == position && src != null && src.getConstantState() != null) {
                    image.setImageDrawable(src.getConstantState().newDrawable());
                }
                if (imageLoader != null) imageLoader.loadImage(i, urls.get(i), image);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
    }

    public ImageViewerPopupView setImages(ImageView srcView, int position, List<?> urls) {
        this.srcView = srcView;
        this.position = position;
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        return setImages(srcView, 0, Collections.singletonList(url));
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        isShowSaveBtn = show;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_save) save();
    }

    /** Copies the current image's file (from the loader) into the gallery, off the main thread. */
    protected void save() {
        Context context = getContext().getApplicationContext();
        Object url = urls.get(position);
        new Thread(() -> {
            boolean saved = false;
            try {
                File file = imageLoader.getImageFile(context, url);
                if (file != null && file.isFile()) {
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                    values.put(MediaStore.Images.Media.MIME_TYPE, mime != null ? mime : "image/jpeg");
                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                            saved = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean ok = saved;
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
