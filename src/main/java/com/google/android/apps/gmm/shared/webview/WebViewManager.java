/*
 * Binds a WebViewController to a hosting fragment. restoreState reads the config proto,
 * WebViewSpec and page VE type from a bundle, then either reuses an injected controller or asks
 * navigator to create one, and exposes that controller's WebView and view. cleanUp later destroys
 * the WebView or resumes the controller, depending on the config's instantApps flag.
 * prepareInflatedView marks an inflated WebViewViewModel visible.
 */
package com.google.android.apps.gmm.shared.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;

public class WebViewManager {
    @f.a.a_2
    public WebViewSpec customizer;
    /**
     * Copied from the config's instantApps flag; it chooses between destroying and resuming in
     * cleanUp.
     */
    private boolean destroyOnFinish;
    @f.a.a_2
    public aq pageVeType;
    private final android.support.v4.app.s activity;
    private final ImageLoader eventLogger;
    private final ChartRenderer navigator;
    @f.a.a_2
    public WebViewController webViewSource;
    @f.a.a_2
    public View view;
    /**
     * Controller supplied at construction; when non-null it is used instead of creating one, and
     * it also enables the destroy event in cleanUp.
     */
    @f.a.a_2
    private final WebViewController injectedSource;
    @f.a.a_2
    public WebView webView;
    private static final String TAG = WebViewManager.class.getSimpleName();

    public WebViewManager(ChartRenderer chartRenderer, Binder2 binder2, android.support.v4.app.s activity, ImageLoader imageLoader, @f.a.a_2 WebViewController webViewController) {
        this.navigator = chartRenderer;
        this.eventLogger = imageLoader;
        this.injectedSource = webViewController;
        this.activity = activity;
    }

    public final void restoreState(Bundle bundle, @f.a.a_2 Bundle savedInstanceState) {
        // With no injected controller, a WebView left from an earlier restore is destroyed before
        // a new controller replaces it.
        if (this.injectedSource == null && this.webView != null) {
            this.webView.destroy();
        }
        // Parser of the config proto.
        dp parser = (dp) WebViewConfigProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        WebViewConfigProto webViewConfigProto = ProtoParsers.parseFromBundle(bundle, WebViewConfigProto.class.getName(), parser, null);
        if (webViewConfigProto == null) {
            throw new NullPointerException();
        }
        this.destroyOnFinish = webViewConfigProto.instantApps;
        // Passed to createController. It is false only when closeOnBack is set and there is saved
        // state: closeOnBack true with a non-null savedInstanceState gives false, while a first
        // creation with a null savedInstanceState gives true.
        boolean z = !webViewConfigProto.closeOnBack || savedInstanceState == null;
        this.customizer = (WebViewSpec) bundle.getParcelable(InteractiveWebViewDialogFragment.CUSTOMIZER_KEY);
        this.pageVeType = aq.a(bundle.getInt(InteractiveWebViewDialogFragment.PAGE_VE_TYPE_KEY));
        this.webViewSource = this.injectedSource != null ? this.injectedSource : this.navigator.createController(webViewConfigProto, this.customizer, z);
        // With no controller, view and webView are left as they were and the method returns early.
        if (this.webViewSource == null) {
            this.activity.a.a.c.d();
            return;
        }
        this.webView = this.webViewSource.getWebView();
        this.view = this.webViewSource.getView();
    }

    public static void prepareInflatedView(@f.a.a_2 View view, String fragmentName) {
        ViewProperties viewProperties;
        // A null view, a missing view_properties tag or a different view model type each only logs
        // a warning.
        if (view == null || (viewProperties = (ViewProperties) view.getTag(R.id.view_properties)) == null || !(viewProperties.viewModel instanceof WebViewViewModel)) {
            Logger.logWarning("WebView failed to inflate correctly in %s", fragmentName);
            return;
        }
        WebViewViewModel webViewViewModel = (WebViewViewModel) viewProperties.viewModel;
        webViewViewModel.visible = true;
        webViewViewModel.handleLoadFinished();
    }

    public final void cleanUp() {
        if (this.webView != null && this.destroyOnFinish) {
            this.webView.destroy();
            this.webView = null;
        }
        if (!this.destroyOnFinish && this.webViewSource != null) {
            this.webViewSource.onResume();
        }
        if (this.injectedSource != null) {
            WebViewConfigProto jsBridge = this.injectedSource.getJsBridge();
            // Bit 32 of the config's bits gates the event, and nothing is logged while the
            // activity is finishing; the event name is the config title followed by
            // ".WebViewDestroyedEvent".
            if ((jsBridge.bits & 32) == 32 && !this.activity.isFinishing()) {
                this.eventLogger.logEvent(String.format("%s.WebViewDestroyedEvent", jsBridge.title), null);
            }
        }
    }
}
