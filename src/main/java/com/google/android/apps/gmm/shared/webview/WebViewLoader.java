/*
 * Shares one WebView among hosts: attachHost queues hosts, and loadNext makes the head of the
 * queue currentRequest and notifies it through onWebViewAssigned, unless bindHost has already
 * claimed the view. detachHost by the current host removes it and moves on to the next;
 * WebViewHandle instances from createController read currentRequest to decide who receives the
 * view.
 */
package com.google.android.apps.gmm.shared.webview;

import android.webkit.WebView;

import com.google.android.apps.gmm.shared.webview.controller.WebViewComponent;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.android.apps.gmm.shared.webview.controller.WebViewFeatureFlags;
import com.google.android.apps.gmm.shared.webview.controller.WebViewHost;
import com.google.android.apps.gmm.shared.webview.controller.WebViewProvider;
import com.google.android.libraries.curvular.ViewModelHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class WebViewLoader implements WebViewComponent {
    public final WebView webView;
    /**
     * Host the WebView currently belongs to; null until a host is assigned.
     */
    @Nullable
    public WebViewHost currentRequest;
    private final ViewModelHolder<WebViewFeatureFlags> owner;
    /**
     * Set by bindHost; while true, loadNext returns without changing currentRequest.
     */
    private boolean loading;
    private final List<WebViewHost> pendingRequests;

    public WebViewLoader(ViewModelHolder<WebViewFeatureFlags> subject, WebView webView) {
        super();
        this.pendingRequests = new ArrayList<>();
        this.owner = subject;
        this.webView = webView;
    }

    @Override
    public final void attachHost(WebViewHost client) {
        String url = client.getConfig().url;
        this.pendingRequests.add(client);
        // Only the first queued host triggers loadNext; later hosts wait until the current one
        // detaches.
        if (this.pendingRequests.size() == 1) {
            this.loadNext();
        }
    }

    @Override
    public final void detachHost(WebViewHost host) {
        String url = host.getConfig().url;
        if (this.currentRequest == host) {
            this.pendingRequests.remove(host);
            this.loadNext();
        }
    }

    @Override
    public final ViewModelHolder<WebViewFeatureFlags> getFlagsModel() {
        return this.owner;
    }

    @Override
    public final WebView getWebViewInstance() {
        return this.webView;
    }

    @Override
    public final void bindHost(WebViewHost request) {
        // The blank page and cleared view model reset the view before the new host is told it owns
        // it.
        this.webView.loadUrl("about:blank");
        this.owner.setViewModel((WebViewFeatureFlags) null);
        this.currentRequest = request;
        this.loading = true;
        request.onWebViewAssigned();
    }

    @Override
    public final WebViewProvider createController(WebViewController controller) {
        return new WebViewHandle(this, controller);
    }

    // Hands the web view to the first queued host unless one has been bound explicitly.
    private void loadNext() {
        if (this.pendingRequests.isEmpty() || this.loading) {
            return;
        }
        // The head host stays in pendingRequests; it is removed only when it detaches.
        this.currentRequest = this.pendingRequests.get(0);
        // Throws if a null host was queued.
        if (this.currentRequest == null) {
            throw new NullPointerException();
        }
        String url = this.currentRequest.getConfig().url;
        WebViewHost host = this.currentRequest;
        if (host == null) {
            throw new NullPointerException();
        }
        host.onWebViewAssigned();
    }
}
