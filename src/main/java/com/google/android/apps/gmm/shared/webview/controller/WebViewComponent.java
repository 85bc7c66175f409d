package com.google.android.apps.gmm.shared.webview.controller;

import android.webkit.WebView;

import com.google.android.libraries.curvular.ViewModelHolder;

/**
 * Component that binds web view hosts and gives access to the web view.
 */
public interface WebViewComponent {
  void attachHost(WebViewHost host);

  void bindHost(WebViewHost host);

  /**
   * The returned provider's provideWebView is a different method from getWebViewInstance.
   */
  WebViewProvider createController(WebViewController controller);

  void detachHost(WebViewHost host);

  /**
   * Returns the view model holder for the web view's feature flags.
   */
  ViewModelHolder<WebViewFeatureFlags> getFlagsModel();

  WebView getWebViewInstance();
}
