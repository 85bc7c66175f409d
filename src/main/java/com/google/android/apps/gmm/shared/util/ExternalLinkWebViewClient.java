/*
 * Keeps http and https links inside the WebView and hands every other URL to the system as a VIEW
 * intent started from the given activity.
 */
package com.google.android.apps.gmm.shared.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {
    private final Activity activity;

    public ExternalLinkWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (this.activity == null || str.startsWith("http://") || str.startsWith("https://")) {
            return false;
        }
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        return true;
    }
}
