/*
 * Gives a controller access to the loader's shared WebView, but only while that controller is the
 * loader's current request.
 */
package com.google.android.apps.gmm.shared.webview;

import android.webkit.WebView;

import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.android.apps.gmm.shared.webview.controller.WebViewProvider;

final class WebViewHandle implements WebViewProvider {
    private final WebViewLoader webViewLoader;
    private final WebViewController controller;

    WebViewHandle(WebViewLoader loader, WebViewController controller) {
        this.webViewLoader = loader;
        this.controller = controller;
    }

    // Only the controller currently holding the shared web view gets it.
    @Override
    public final WebView provideWebView() {
        WebView result = null;
        // Reference comparison: null is returned when another host is current or, for a non-null
        // controller, when no host is current.
        if (this.controller == this.webViewLoader.currentRequest) {
            result = this.webViewLoader.webView;
        }
        return result;
    }
}
