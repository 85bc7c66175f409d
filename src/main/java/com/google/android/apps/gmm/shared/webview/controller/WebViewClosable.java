package com.google.android.apps.gmm.shared.webview.controller;

import com.google.android.apps.gmm.shared.webview.api.session.TabService;

/**
 * Component that supports closing its web view.
 */
public interface WebViewClosable extends TabService {
  /**
   * Called when the web view is closed.
   */
  void onClose();
}
