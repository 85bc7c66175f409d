/*
 * Wraps the injected WebViewComponent in a final field; TabConnection receives it as its
 * sessionFactory constructor argument.
 */
package com.google.android.apps.gmm.shared.webview.tabs;

import com.google.android.apps.gmm.shared.webview.core.WebViewComponent;

/**
 * Holds the injected {@link WebViewComponent}.
 */
public final class WebViewBinder {
  public final WebViewComponent webViewComponent;

  @f.b.a_2
  public WebViewBinder(WebViewComponent webViewComponent) {
    this.webViewComponent = webViewComponent;
  }
}
