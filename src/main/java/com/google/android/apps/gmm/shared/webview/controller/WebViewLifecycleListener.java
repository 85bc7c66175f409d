package com.google.android.apps.gmm.shared.webview.controller;

import android.os.Bundle;

/**
 * Component listens to the lifecycle of the web view.
 */
public interface WebViewLifecycleListener {
  void restoreState(Bundle bundle);

  /**
   * result may be null.
   */
  void handleResult(@f.a.a_2 Object result);

  void saveState(Bundle bundle);
}
