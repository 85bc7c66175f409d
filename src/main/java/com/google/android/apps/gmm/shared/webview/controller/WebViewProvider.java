package com.google.android.apps.gmm.shared.webview.controller;

import android.webkit.WebView;

/**
 * Component that provides a web view.
 */
public interface WebViewProvider {
  /**
   * WebViewComponent.createController returns one of these for a given controller.
   */
  @f.a.a_2
  WebView provideWebView();
}
