/*
 * Tracks the load state of one web view page and reports once it is both loaded and visible. The
 * constructor derives the event prefix, the possibly decoded URL and the autoLoad flag from the
 * config. Loading is marked by onPageReady when autoLoad is set, or by WebViewListener.onReady
 * when it is not, and failures set errorMessage directly. maybeFinishLoading acts only when loaded
 * and visible are both true. It then either reports the error, or closes the focus handler for
 * preloaded pages, releases the listener, logs a loaded event and announces the page title.
 */
package com.google.android.apps.gmm.shared.webview;

import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.FormattedException;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.auth.WebViewAuthService;
import com.google.android.apps.gmm.shared.webview.controller.Dismissable;
import com.google.android.apps.gmm.shared.webview.controller.WebViewClosable;
import com.google.android.apps.gmm.shared.webview.controller.WebViewFeatureFlags;
import com.google.android.apps.gmm.shared.webview.controller.WebViewProvider;
import com.google.android.apps.gmm.shared.webview.urls.UrlCodec;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.fu;
import com.google.common.a.bf;

import javax.annotation.Nullable;

public final class WebViewController implements Dismissable, WebViewFeatureFlags {
    private final PreferenceStore settings;

    @Nullable
    private final WebViewSpec listener;

    public final WebViewClientFactory clientFactory;

    private final ImageLoader imageLoader;

    private final WebViewClosable focusHandler;

    private final BaseFragmentActivity host;

    @Nullable
    public Runnable onLoadedCallback;

    public final boolean preloaded;

    @Nullable
    private final String eventPrefix;

    public final WebViewAuthService webViewService;

    public final WebViewConfigProto request;

    public final String url;

    public final boolean autoLoad;

    public boolean loaded;

    @Nullable
    public String errorMessage;

    public boolean visible;

    @Nullable
    public WebViewProvider webViewHolder;

    public WebViewController(BaseFragmentActivity host, az controller, WebViewClientFactory viewFactory, WebViewAuthService webViewService, ImageLoader eventLogger, PreferenceStore settings, WebViewConfigProto request, @Nullable WebViewSpec listener, boolean preloaded, WebViewClosable focusHandler) {
        this.settings = settings;
        this.listener = listener;
        this.clientFactory = viewFactory;
        this.imageLoader = eventLogger;
        this.focusHandler = focusHandler;
        this.host = host;
        this.preloaded = preloaded;
        // Bit 0x20 of request.bits gates event logging: when it is set, the title becomes the
        // event prefix, the same test WebViewLauncher.logEvent applies.
        eventPrefix = ((request.bits & 0x20) == 32) ? request.title : null;
        this.webViewService = webViewService;
        this.request = request;
        // When prefetch is set, the stored URL goes through UrlCodec.decode; otherwise it is used
        // as given.
        this.url = (request.prefetch) ? UrlCodec.decode(request.url) : request.url;
        // A null options message falls back to fu.a before its d flag is read.
        autoLoad = (request.options != null ? request.options : fu.a).d;
    }

    @Override
    public Boolean isLoading() {
        return !(loaded);
    }

    @Override
    public Integer getVersion() {
        return request.version;
    }

    @Override
    public Boolean shouldHideToolbar() {
        return request.hideToolbar;
    }

    @Override
    public void onPageReady() {
        // Only the autoLoad case is handled here; WebViewListener.onReady covers the opposite
        // case, so each controller has one path into markLoaded.
        if (this.autoLoad) {
            markLoaded();
        }
    }

    void markLoaded() {
        // Only the first call sets loaded, runs ed.a and tries to finish; later calls skip this
        // but still run onLoadedCallback below.
        if (!loaded) {
            loaded = true;
            ed.a(this);
            maybeFinishLoading();
        }
        Runnable cb = this.onLoadedCallback;
        if (cb != null) {
            cb.run();
        }
    }

    void maybeFinishLoading() {
        // Returns early until both flags are true, so callers may invoke this right after setting
        // either one.
        if (!(loaded && visible)) {
            return;
        }
        String error = errorMessage;
        // The failure path runs when bf.a returns false for errorMessage, as after
        // WebViewListener.onFailure stores a message.
        if (!bf.a(error)) {
            final WebViewSpec listener = this.listener;
            // A listener takes over error handling; without one, a short toast is shown and
            // host.a.a.c.d() is called, but only when that manager exists and g() returns false.
            if (listener != null) {
                listener.attach(this.host);
            } else {
                final android.support.v4.app.ad activityMgr = this.host.a.a.c;
                if (activityMgr != null) {
                    if (activityMgr == null) {
                        throw new NullPointerException();
                    }
                    if (!((android.support.v4.app.z) activityMgr).g()) {
                        Toast toast = Toast.makeText(this.host, this.host.getString(R.string.ERROR_LOADING_TOAST), Toast.LENGTH_SHORT);
                        toast.show();
                        this.host.a.a.c.d();
                    }
                }
            }
            // The error is passed as an argument to a "%s" format, so percent signs inside it are
            // not read as format specifiers.
            Logger.logException(new FormattedException("%s", error));
        } else {
            // Preloaded controllers close their focus handler once the page is ready.
            if (preloaded) {
                focusHandler.onClose();
            }
            final WebViewSpec listener = this.listener;
            if (listener != null) {
                listener.release();
            }
            final String prefix = this.eventPrefix;
            // With the prefix "Foo", this records "Foo.WebViewLoadedAndVisibleEvent".
            if (prefix != null) {
                imageLoader.recordEvent(String.format("%s.WebViewLoadedAndVisibleEvent", prefix), null);
            }
            final WebViewProvider holder = this.webViewHolder;
            // The title is announced for accessibility only when a holder, its WebView and a title
            // all exist.
            if (holder != null) {
                final WebView wv = holder.provideWebView();
                if (wv != null) {
                    final String title = wv.getTitle();
                    if (title != null) {
                        wv.announceForAccessibility(title);
                    }
                }
            }
        }
    }
}
