/*
 * Runnable that detaches a WebViewPage from its WebViewHolder and then clears the holder's WebView
 * back/forward history; WebViewPage installs it as the view model's load callback when the config
 * does not keep history.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.webview.controller.WebViewHolder;

final class ClearHistoryTask implements Runnable {
    private final WebViewHolder host;
    private final WebViewPage webViewFragment;

    @Override
    public final void run() {
        this.host.detachHost(this.webViewFragment);
        this.host.getWebViewInstance().clearHistory();
    }

    ClearHistoryTask(WebViewPage webViewPage, WebViewHolder webViewHolder) {
        this.webViewFragment = webViewPage;
        this.host = webViewHolder;
    }
}
