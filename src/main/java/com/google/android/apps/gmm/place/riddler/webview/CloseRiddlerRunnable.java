/*
 * Runs on the UI thread after RiddlerResultFunction.a posts it with runOnUiThread. It reaches the
 * activity and the local guide provider through the function's bridge, and the close step runs
 * before the open call.
 */
package com.google.android.apps.gmm.place.riddler.webview;

import com.google.common.logging.aq;

final class CloseRiddlerRunnable implements Runnable {
  private final RiddlerResultFunction parentFunction;

  @Override
  public void run() {
    RiddlerLocalGuideJsBridge bridge = parentFunction.bridge;
    // Close the riddler.
    bridge.activityController.a.a.c.d();
    // Notify Local Guides.
    bridge.localGuideProvider.get().open(aq.Uc, (String) null);
  }

  CloseRiddlerRunnable(RiddlerResultFunction parentFunction) {
    this.parentFunction = parentFunction;
  }
}
