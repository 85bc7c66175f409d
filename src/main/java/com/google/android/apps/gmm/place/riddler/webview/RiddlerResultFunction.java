package com.google.android.apps.gmm.place.riddler.webview;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

import javax.annotation.Nullable;

/**
 * {@link ao} that closes the riddler and notifies Local Guides.
 */
final class RiddlerResultFunction implements ao {
  public final RiddlerLocalGuideJsBridge bridge;

  /**
   * Closes the riddler on the UI thread.
   */
  @Override
  public Object a(@Nullable Object params) {
    // Closing is posted to the UI thread. DEFAULT_RESULT returns without waiting for it, and
    // params are ignored.
    bridge.activityController.runOnUiThread(new CloseRiddlerRunnable(this));
    return ResultMaps.EMPTY_RESULT;
  }

  RiddlerResultFunction(RiddlerLocalGuideJsBridge bridge) {
    this.bridge = bridge;
  }
}
