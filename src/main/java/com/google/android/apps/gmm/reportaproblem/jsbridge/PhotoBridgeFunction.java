/*
 * Handles JavaScript calls to PhotoBridge by posting a ShowLabelTask with the call's input to the
 * UI thread. It returns null at once; photos arrive later through getFuture.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.common.base.Function;

import java.util.Map;

final class PhotoBridgeFunction implements Function<Map<String, Object>, Map<String, Object>> {
  public final PhotoBridge owner;

  PhotoBridgeFunction(PhotoBridge owner) {
    this.owner = owner;
  }

  @Override
  public Map<String, Object> apply(Map<String, Object> input) {
    this.owner.fragmentHelper.runOnUiThread(new ShowLabelTask(this, input));
    return null;
  }
}
