/*
 * Opens a report web page when a contributions tab entry point is selected. It first pauses the
 * logging session for the entry point's client event. It then builds a web view config whose URL
 * is the title argument and whose title is the entry point's tag, with JavaScript and DOM storage
 * enabled in nested options. Finally it hands the built config to the web view manager, together
 * with an AddAPlaceWebPage and the REPORT_WEBVIEW event code.
 */
package com.google.android.apps.gmm.ugc.webview;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProtoBuilder;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionsTabEntryPoint;
import com.google.android.apps.gmm.ugc.contributions.api.TabEntryListener;
import com.google.android.apps.gmm.ugc.contributions.impl.AddAPlaceWebPage;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.common.logging.EventCode;
import com.google.protos.webview.options.WebViewOptions;
import com.google.protos.webview.options.WebViewOptionsBuilder;
import dagger.Lazy;

public final class ReportWebviewLauncher extends VeneerBase implements TabEntryListener {
    /**
     * Dagger Lazy, so the web view manager is only obtained when an entry point is first selected.
     */
    private final Lazy<WebViewManager> webviewProvider;
    private final AnalyticsLogger loggerProvider;

    @javax.inject.Inject
    public ReportWebviewLauncher(Lazy<WebViewManager> webviewManager, AnalyticsLogger laser) {
        this.webviewProvider = webviewManager;
        this.loggerProvider = laser;
    }

    @Override // com.google.android.apps.gmm.ugc.contributions.api.TabEntryListener
    public final void onEntryPointSelected(String title, ContributionsTabEntryPoint entryPoint) {
        ClearcutSession vesselSession = (ClearcutSession) this.loggerProvider.getSession(entryPoint.clientEvent);
        vesselSession.pause();
        // Starts from the default instance's builder; the title parameter becomes the URL, not the
        // page title.
        WebViewConfigProtoBuilder configBuilder = ((WebViewConfigProtoBuilder) (bl) WebViewConfigProto.DEFAULT_INSTANCE.a(br.e, null)).setUrl(title);
        // Each field write calls G() first, then sets a presence bit next to the value, for
        // example bits |= 2 marks enabled as set; the config bits used are 2, 4, 64, 32 and 512.
        configBuilder.G();
        WebViewConfigProto webViewConfigProto = (WebViewConfigProto) configBuilder.b_3;
        webViewConfigProto.bits |= 2;
        webViewConfigProto.enabled = true;
        configBuilder.G();
        WebViewConfigProto webViewConfigProto2 = (WebViewConfigProto) configBuilder.b_3;
        webViewConfigProto2.bits |= 4;
        webViewConfigProto2.instantApps = true;
        configBuilder.G();
        WebViewConfigProto webViewConfigProto3 = (WebViewConfigProto) configBuilder.b_3;
        webViewConfigProto3.bits |= 64;
        webViewConfigProto3.prefetch = true;
        configBuilder.G();
        WebViewConfigProto webViewConfigProto4 = (WebViewConfigProto) configBuilder.b_3;
        // A null tag throws NullPointerException before its bit is set, ending the launch after
        // the session has already been paused.
        if (entryPoint.tag == null) {
            throw new NullPointerException();
        }
        webViewConfigProto4.bits |= 32;
        webViewConfigProto4.title = entryPoint.tag;
        configBuilder.G();
        WebViewConfigProto webViewConfigProto5 = (WebViewConfigProto) configBuilder.b_3;
        webViewConfigProto5.bits |= 512;
        webViewConfigProto5.hideToolbar = true;
        // The options builder has its own bits field: bit 1 marks javascriptEnabled and bit 2
        // marks domStorageEnabled.
        WebViewOptionsBuilder optionsBuilder = (WebViewOptionsBuilder) (bl) WebViewOptions.DEFAULT_INSTANCE.a(br.e, null);
        optionsBuilder.G();
        WebViewOptions options = (WebViewOptions) optionsBuilder.b_3;
        options.bits |= 1;
        options.javascriptEnabled = true;
        optionsBuilder.G();
        WebViewOptions options2 = (WebViewOptions) optionsBuilder.b_3;
        options2.bits |= 2;
        options2.domStorageEnabled = true;
        bl configWithOptions = configBuilder.setOptions(optionsBuilder);
        // L() produces the finished config, which the manager receives along with a new
        // AddAPlaceWebPage and the REPORT_WEBVIEW event code.
        this.webviewProvider.get().logRequestDismiss((WebViewConfigProto) (bk) configWithOptions.L(), new AddAPlaceWebPage(), EventCode.REPORT_WEBVIEW);
    }
}
