package com.google.android.apps.gmm.shared.webview.controller;

/**
 * Component that supports dismissing its UI.
 */
public interface Dismissable {
  /**
   * Takes no arguments and returns nothing.
   */
  void dismiss();
}
