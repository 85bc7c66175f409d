/*
 * Reads the controller when run rather than when posted, so it reloads whatever perform stored
 * last and does nothing while none is stored.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import com.google.android.apps.gmm.shared.webview.controller.WebViewController;

final class JsrReloadRunnable implements Runnable {
  private final JsrCallback provider;

  JsrReloadRunnable(JsrCallback provider) {
    this.provider = provider;
  }

  @Override
  public void run() {
    WebViewController controller = provider.provider.controller;

    if (controller != null) {
      controller.reload();
    }
  }
}
