package com.just.library;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb (com.just.library), which no registry serves: puts a WebView (JavaScript
 * on) into the given parent, with a thin progress bar along its top when useDefaultIndicator is
 * called; page titles go to the ReceivedTitleCallback, the WebViewClient given is installed,
 * go(url) loads the page, back() goes back in the history (false when it cannot), and the
 * loader and life-cycle objects forward to the WebView. The security type is accepted and does
 * nothing.
 */
public class AgentWeb {

    private final FrameLayout mLayout;
    private final WebView mWebView;

    private AgentWeb(Builder builder) {
        Activity activity = builder.mActivity;
        mLayout = new FrameLayout(activity);
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient());
        mLayout.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        final ProgressBar indicator;
        if (builder.mUseIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.mIndicatorColor));
            int height = (int) (builder.mIndicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
            mLayout.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    Math.max(height, 1)));
        } else {
            indicator = null;
        }

        final ChromeClientCallbackManager.ReceivedTitleCallback titleCallback = builder.mTitleCallback;
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallback != null) {
                    titleCallback.onReceivedTitle(view, title);
                }
            }
        });

        if (builder.mLayoutParams != null) {
            builder.mParent.addView(mLayout, builder.mLayoutParams);
        } else {
            builder.mParent.addView(mLayout);
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public UrlLoader getLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public enum SecurityType {
        strict
    }

    public class UrlLoader {

        public void reload() {
            mWebView.reload();
        }
    }

    public class WebLifeCycle {

        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) mLayout.getParent();
            if (parent != null) {
                parent.removeView(mLayout);
            }
            mLayout.removeView(mWebView);
            mWebView.destroy();
        }
    }

    public static class Builder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private int mIndicatorColor = 0xFF888888;
        private int mIndicatorHeightDp = 2;
        private ChromeClientCallbackManager.ReceivedTitleCallback mTitleCallback;
        private WebViewClient mWebViewClient;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            mUseIndicator = true;
            return this;
        }

        public Builder setIndicatorColorWithHeight(int color, int heightDp) {
            mUseIndicator = true;
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public Builder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            mTitleCallback = callback;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public Builder setSecutityType(SecurityType securityType) {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
