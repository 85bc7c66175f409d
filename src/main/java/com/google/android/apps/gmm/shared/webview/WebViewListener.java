/*
 * Feeds page load results back to a WebViewController: readiness marks it loaded when autoLoad is
 * off, and the first failure before loading stores the error and finishes.
 */
package com.google.android.apps.gmm.shared.webview;

final class WebViewListener implements WebViewLoadListener {
    private final WebViewController controller;

    WebViewListener(WebViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onReady() {
        WebViewController bridge = this.controller;
        if (!(bridge.autoLoad)) {
            bridge.markLoaded();
        }
    }

    @Override
    public void onFailure(String data) {
        WebViewController web = this.controller;
        // Sets loaded directly, so onLoadedCallback and ed.a are not run on failure.
        if (!web.loaded) {
            web.errorMessage = data;
            web.loaded = true;
            web.maybeFinishLoading();
        }
    }
}
