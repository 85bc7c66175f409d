/*
 * Implements WebViewController by holding a page's config, spec, view, WebView and collaborators
 * and forwarding each call to the one that handles it: results to the native API, reload to the
 * reloadable, dismiss to the dismissable. saveState and restoreState write and read one bundle
 * shared by the WebView's own state and the native API's pending callbacks, and detachView removes
 * the view from its parent.
 */
package com.google.android.apps.gmm.shared.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.session.TabService;
import com.google.android.apps.gmm.shared.webview.controller.Dismissable;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.android.apps.gmm.shared.webview.controller.WebViewLifecycleListener;
import com.google.android.apps.gmm.shared.webview.controller.WebViewReloadable;

import javax.annotation.Nullable;

public class WebViewPresenter implements WebViewController {
    private final WebViewConfigProto config;
    @Nullable
    private final WebViewSpec spec;
    private final TabService host;
    @Nullable
    private final WebViewLifecycleListener nativeApi;
    private final Dismissable pageController;
    private final WebViewReloadable lifecycle;
    private final View view;
    /**
     * Read once from config in the constructor, so it fixes whether WebView state is saved and
     * restored for this presenter's whole life.
     */
    private final boolean saveStateEnabled;
    private final WebView webView;

    public WebViewPresenter(WebViewConfigProto config, @Nullable WebViewSpec spec, WebView webView, View view, @Nullable WebViewLifecycleListener nativeApi, WebViewReloadable webViewReloadable, Dismissable dismissable, TabService hideableActivity) {
        this.config = config;
        this.spec = spec;
        this.webView = webView;
        this.view = view;
        this.nativeApi = nativeApi;
        this.lifecycle = webViewReloadable;
        boolean saveState = config.saveStateEnabled;
        this.saveStateEnabled = saveState;
        this.pageController = dismissable;
        this.host = hideableActivity;
    }

    @Override
    public final WebViewConfigProto getConfig() {
        return this.config;
    }

    @Override
    @Nullable
    public final WebViewSpec getSpec() {
        return this.spec;
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public final void handleResult(@Nullable Object body) {
        // Without a native API, results are dropped.
        if (this.nativeApi != null) {
            this.nativeApi.handleResult(body);
        }
    }

    @Override
    public final void saveState(Bundle outState) {
        // Both writers use the same bundle; WebView state is skipped when saving is disabled,
        // while native API state is still saved if a native API is present.
        if (this.saveStateEnabled) {
            this.webView.saveState(outState);
        }
        if (this.nativeApi != null) {
            this.nativeApi.saveState(outState);
        }
    }

    @Override
    public final void restoreState(@Nullable Bundle state) {
        // A null bundle restores nothing; otherwise the same two gates as saveState apply.
        if (state != null) {
            if (this.saveStateEnabled) {
                this.webView.restoreState(state);
            }
            if (this.nativeApi != null) {
                this.nativeApi.restoreState(state);
            }
        }
    }

    @Override
    public void reload() {
        this.lifecycle.reload();
    }

    @Override
    public final void dismiss() {
        this.pageController.dismiss();
    }

    @Override
    public final void detachView() {
        // The cast throws ClassCastException if the parent is a ViewParent that is not a
        // ViewGroup.
        ViewGroup parent = (ViewGroup) this.view.getParent();
        // An already detached view has no parent, so repeated calls do nothing.
        if (parent != null) {
            parent.removeView(this.view);
        }
    }

    @Override
    public final TabService getService() {
        return this.host;
    }
}
