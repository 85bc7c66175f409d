package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.webview.controller.WebViewHost;

/**
 * Callback that WebViewPage invokes from close, passing itself as the host.
 */
interface WebViewPageListener {
    void onPageReady(WebViewHost webViewHost);
}
