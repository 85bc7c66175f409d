package com.google.android.apps.gmm.shared.webview.controller;

/**
 * Component that supports reloading its web view.
 */
public interface WebViewReloadable {
  /**
   * Takes no arguments and returns nothing.
   */
  void reload();
}
