// Stand-in for AgentWeb (com.just.agentweb): a WebView with a progress line, placed in the given parent, that loads the URL.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * createAgentWeb returns the AgentWeb itself, so go follows it directly, where the library's chain
 * needs ready() before go; the page view is a plain platform WebView with a default client.
 */
public class AgentWeb {
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final WebCreator mWebCreator;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(Builder b) {
        mFrame = new FrameLayout(b.activity);
        mWebView = new WebView(b.activity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator) {
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = (int) (3 * b.activity.getResources().getDisplayMetrics().density);
            mFrame.addView(bar, new FrameLayout.LayoutParams(-1, height));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        b.parent.addView(mFrame, b.layoutParams);
        mWebCreator = () -> mWebView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb go(String url) {
        if (url != null) mWebView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    /** Back key: steps back in the page history; false when there is none. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        if (!mWebView.canGoBack()) return false;
        mWebView.goBack();
        return true;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) parent.removeView(mFrame);
        mWebView.stopLoading();
        mWebView.destroy();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
