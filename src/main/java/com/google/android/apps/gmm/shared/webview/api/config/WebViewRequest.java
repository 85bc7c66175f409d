/*
 * Declares WebViewRequest, an empty class with no fields or methods.
 */
package com.google.android.apps.gmm.shared.webview.api.config;

public final class WebViewRequest {
}
