/*
 * Drives the notice web view: the progress indicator shown through ActivityUtil is dismissed when
 * a page finishes loading, and links open inside the same view.
 */
package com.drasato.gjyx.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasato.gjyx.util.ActivityUtil;

class NoticeWebViewClient extends WebViewClient {
    final NoticeActivity activity;

    NoticeWebViewClient(NoticeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        ActivityUtil.dismissProgress();
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading the URL here tells the WebView the navigation is handled,
        // so the link stays in this view.
        view.loadUrl(url);
        
        return true;
    }
}
