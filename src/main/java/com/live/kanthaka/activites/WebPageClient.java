/*
 * Keeps link navigation inside the WebView: each requested URL is loaded there with loadUrl and
 * true is returned to mark it handled.
 */
package com.live.kanthaka.activites;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    final WebPageActivity activity;

    WebPageClient(WebPageActivity webpageactivity) {
        super();
        activity = webpageactivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String s) {
        webview.loadUrl(s);
        return true;
    }
}
