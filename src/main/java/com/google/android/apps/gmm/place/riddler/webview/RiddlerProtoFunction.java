package com.google.android.apps.gmm.place.riddler.webview;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Function that handle calls from the riddler webpage.
 */
final class RiddlerProtoFunction implements ao {

  public final RiddlerProtoJsBridge bridge;

  /**
   * Processes the call's parameters on the UI thread.
   */
  @Override
  public Object a(@Nullable Object params) {
    // params is cast to a raw Map on the calling thread, so a non-Map argument throws
    // ClassCastException here.
    Map map = (Map) params;
    // Parsing runs later on the UI thread. DEFAULT_RESULT returns before any items are read.
    bridge.activityController.runOnUiThread(new ProcessRiddlerProtoRunnable(this, map));
    return ResultMaps.EMPTY_RESULT;
  }

  RiddlerProtoFunction(RiddlerProtoJsBridge bridge) {
    this.bridge = bridge;
  }
}
