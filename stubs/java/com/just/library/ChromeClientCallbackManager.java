package com.just.library;

import android.webkit.WebView;

/**
 * Stand-in for ChromeClientCallbackManager of AgentWeb (com.just.library), which no registry
 * serves: only holds the page-title callback the app implements.
 */
public class ChromeClientCallbackManager {

    public interface ReceivedTitleCallback {

        void onReceivedTitle(WebView view, String title);
    }
}
