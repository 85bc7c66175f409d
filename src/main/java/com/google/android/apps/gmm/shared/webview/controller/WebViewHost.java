package com.google.android.apps.gmm.shared.webview.controller;

import com.google.android.apps.gmm.shared.webview.api.session.SessionBridge;

/**
 * Provides a host for the web view.
 */
public interface WebViewHost extends SessionBridge, WebViewController{
  /**
   * A host is also a WebViewController, so it passes the bridges' cast in perform.
   */
  WebViewComponent getComponent();
  void close();
}
