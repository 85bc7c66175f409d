/*
 * Runnable that closes the options dialog and logs an EventCode.Vj click with the place
 * fingerprint. It then pauses the prefetch loading-time session and hands one prepared web view to
 * the owner's webViewLauncher. The recycleMode value, fixed at construction, decides which one:
 * the shared SessionBridge in recycle mode, the TabSession otherwise. If the chosen one is null, a
 * warning is logged and an UNKNOWN_ERROR toast is shown instead.
 */
package com.google.android.apps.gmm.reportmapissue;

import android.widget.Toast;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.webview.api.session.SessionBridge;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** Dismisses the options dialog and shows the prefetched web view. */
final class ShowWebViewTask implements Runnable {
    private final MapIssueFlowController owner;
    private final android.support.v7.app.n dialog;
    private final com.google.common.q.l timestamp;
    /**
     * Matches how the owner obtained the sessions. When true, recycledWebView was requested and
     * newWebView was passed as null; when false, the reverse holds.
     */
    private final boolean recycleMode;
    /**
     * The shared session from getOrCreateSession. It may be null.
     */
    private final SessionBridge recycledWebView;

    private final BaseFragmentActivity fragmentHost;

    /**
     * The session from findSession in non-recycle mode. It may be null.
     */
    private final TabSession newWebView;

    ShowWebViewTask(MapIssueFlowController owner,
                    android.support.v7.app.n dialog,
                    com.google.common.q.l timestamp,
                    boolean recycleMode,
                    SessionBridge recycledWebView,
                    BaseFragmentActivity fragmentHost,
                    TabSession newWebView) {
        super();

        this.owner = owner;

        this.dialog = dialog;

        this.timestamp = timestamp;

        this.recycleMode = recycleMode;

        this.recycledWebView = recycledWebView;

        this.fragmentHost = fragmentHost;

        this.newWebView = newWebView;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();

        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clickFeatureFingerprint = this.timestamp;
        paramsBuilder.clientLeafVe = EventCode.Vj;
        Ue3LoggingParams item1Params = paramsBuilder.build();
        if (bf.a(item1Params.serverEi) && bf.a(item1Params.serverVed) && item1Params.clientLeafVe == null) {
            Logger.e("Attempted to build invalid UE3 params.");
        }
        this.owner.ueEventLogger.logParams(item1Params);

        ((ClearcutSession) owner.eventLogger.getSession(SearchStats.searchRapWebViewNativeDialogPrefetchLoadingTime)).pause();
        // Only the field matching recycleMode is consulted; the other is ignored even when
        // non-null.
        if (this.recycleMode) {
            if (recycledWebView != null) {
                owner.webViewLauncher.logSession(recycledWebView, EventCode.WS);
            } else {
                Logger.w("RecycleWebView failed to inflate.");
                // fragmentHost serves as the Context for the short toast.
                Toast.makeText(fragmentHost, R.string.UNKNOWN_ERROR, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (newWebView != null) {
                owner.webViewLauncher.logTabDismiss(newWebView, EventCode.WS);
            } else {
                Logger.w("WebView failed to inflate.");
                Toast.makeText(fragmentHost, R.string.UNKNOWN_ERROR, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
