/*
 * A WebViewPresenter bound to one WebViewHolder. It runs on the holder's WebView with the holder's
 * web view flags and reports close to a WebViewPageListener. It also detaches itself and clears
 * WebView history after reload, and, unless the config keeps history, through ClearHistoryTask as
 * the view model's onLoadedCallback.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.session.TabService;
import com.google.android.apps.gmm.shared.webview.controller.WebViewHolder;
import com.google.android.apps.gmm.shared.webview.controller.WebViewHost;
import com.google.android.apps.gmm.shared.webview.controller.WebViewLifecycleListener;
import com.google.android.apps.gmm.shared.webview.controller.WebViewReloadable;
import com.google.protos.gmm.webview.WebViewOptions;

public final class WebViewPage extends WebViewPresenter implements WebViewHost {
    private final WebViewHolder component;
    private final WebViewPageListener listener;

    public WebViewPage(WebViewConfigProto webViewConfigProto, @f.a.a_2 WebViewSpec webViewSpec, WebViewHolder webViewHolder, @f.a.a_2 WebViewLifecycleListener webViewLifecycleListener, WebViewReloadable webViewReloadable, WebViewViewModel webViewViewModel, WebViewPageListener webViewPageListener, TabService tabService) {
        super(webViewConfigProto, webViewSpec, webViewHolder.getWebViewInstance(), webViewHolder.getFlagsModel().flags.webViewFlags, webViewLifecycleListener, webViewReloadable, webViewViewModel, tabService);
        this.component = webViewHolder;
        this.listener = webViewPageListener;
        WebViewOptions options = webViewConfigProto.options;
        // A config without options is read through the default WebViewOptions, so keepHistory then
        // takes its default value.
        if (!(options == null ? WebViewOptions.DEFAULT_INSTANCE : options).keepHistory) {
            webViewViewModel.onLoadedCallback = new ClearHistoryTask(this, webViewHolder);
        }
    }

    @Override
    public final void close() {
        // Closing is delegated entirely: the listener receives this page through onPageReady.
        this.listener.onPageReady(this);
    }

    @Override
    public final WebViewHolder getComponent() {
        return this.component;
    }

    @Override
    public final void reload() {
        super.reload();
        WebViewHolder component = this.component;
        // Same two steps as ClearHistoryTask, run after the presenter's own reload.
        component.detachHost(this);
        component.getWebViewInstance().clearHistory();
    }
}
