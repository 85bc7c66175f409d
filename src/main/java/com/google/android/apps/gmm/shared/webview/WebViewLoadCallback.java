/*
 * Applies an auth result to a WebViewController's page. It records a failure when authentication
 * was required but produced no URL. Otherwise it installs a client tied to WebViewListener and
 * either finishes at once or loads the URL.
 */
package com.google.android.apps.gmm.shared.webview;

import android.webkit.WebView;

import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.auth.AuthCallback;
import com.google.android.libraries.curvular.ed;

/**
 * A callback that loads a URL into a WebView with the provided authentication.
 */
final class WebViewLoadCallback implements AuthCallback {
    private final WebViewController webViewController;

    @Override
    public void onAuthResult(String authenticatedUrl) {
        WebViewController web = webViewController;
        WebView v;
        if (web.webViewHolder != null) {
            v = web.webViewHolder.provideWebView();
        } else {
            v = null;
        }
        // Nothing happens if the controller has no holder or the holder yields no WebView.
        if (v != null) {
            WebViewConfigProto req = web.request;
            // This reads as enabled with no authenticated URL: the failure is recorded and loaded
            // is set, without calling maybeFinishLoading here.
            if (!(!req.enabled || authenticatedUrl != null)) {
                String error = String.format("WebView authentication was required and failed for %s.", web.url);
                web.errorMessage = error;
                web.loaded = true;
            } else {
                WebViewClientFactory recycler = web.clientFactory;
                WebViewLoadListener listener = new WebViewListener(web);
                android.webkit.WebViewClient client = new WebViewClientImpl(WebViewClientFactory.checkNotNull(recycler.webViewServiceProvider.get(), 1), WebViewClientFactory.checkNotNull(recycler.controllerProvider.get(), 2), WebViewClientFactory.checkNotNull(recycler.fragmentHostProvider.get(), 3), WebViewClientFactory.checkNotNull(recycler.settingsProvider.get(), 4), WebViewClientFactory.checkNotNull(req, 5), WebViewClientFactory.checkNotNull(listener, 6));
                v.setWebViewClient(client);
                // A non-preloaded page is treated as already loaded and visible, so
                // maybeFinishLoading does its work immediately.
                if (!web.preloaded) {
                    web.loaded = true;
                    web.visible = true;
                    web.maybeFinishLoading();
                    ed.a(web);
                } else {
                    String loadedUrl;
                    // A null result when auth is not required falls back to the controller's URL.
                    if (authenticatedUrl == null) {
                        loadedUrl = web.url;
                    } else {
                        loadedUrl = authenticatedUrl;
                    }
                    v.loadUrl(loadedUrl);
                }
            }
        }
    }

    WebViewLoadCallback(WebViewController controller) {
        this.webViewController = controller;
    }
}
