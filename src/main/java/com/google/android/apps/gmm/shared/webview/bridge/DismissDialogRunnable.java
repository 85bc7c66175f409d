/*
 * Posted to the UI thread by PostToUiCallback; calls d() on the host's fm only when fm is non-null
 * and g() is false.
 */
package com.google.android.apps.gmm.shared.webview.bridge;

import android.support.v4.app.z;

final class DismissDialogRunnable implements Runnable {
  private final ViewBridgeProvider provider;

  DismissDialogRunnable(ViewBridgeProvider provider) {
    this.provider = provider;
  }

  @Override
  public void run() {
    z fm = provider.host.a.a.c;
    if (fm != null && !fm.g()) {
      fm.d();
    }
  }
}
