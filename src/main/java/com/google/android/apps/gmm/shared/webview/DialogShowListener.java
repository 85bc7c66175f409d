/*
 * When a WebViewDialogFragment's dialog is shown, makes sure the fragment has a WebViewManager,
 * creating one lazily from its webViewSource, and then prepares the inflated WebView view model,
 * logging under the fragment's TAG if inflation failed.
 */
package com.google.android.apps.gmm.shared.webview;

import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
    private final WebViewDialogFragment fragment;

    DialogShowListener(WebViewDialogFragment webViewDialogFragment) {
        this.fragment = webViewDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (this.fragment.controller == null) {
            this.fragment.controller = this.fragment.controllerFactory.createController(this.fragment.webViewSource);
        }
        WebViewManager.prepareInflatedView(this.fragment.q(), WebViewDialogFragment.TAG);
    }
}
