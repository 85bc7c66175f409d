/*
 * Handles JavaScript calls to LocationJsBridge by posting a LocationResultTask, given the call's
 * input, to the UI thread. It returns null at once instead of a result.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.common.base.Function;
import javax.annotation.Nullable;

import java.util.Map;

final class LocationBridgeFunction implements Function<Map<String, Object>, Map<String, Object>> {
  public final LocationJsBridge bridge;

  LocationBridgeFunction(LocationJsBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public Map<String, Object> apply(@Nullable Map<String, Object> input) {
    LocationJsBridge bridge = this.bridge;
    bridge.fragmentHelper.runOnUiThread(new LocationResultTask(this, input));
    // Nothing to return
    return null;
  }
}
