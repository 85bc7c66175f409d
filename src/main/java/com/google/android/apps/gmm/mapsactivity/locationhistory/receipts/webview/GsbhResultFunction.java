/*
 * Answers the "gsbh" call with the banner height in dp under "gsbh_sbh". The input is ignored.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

final class GsbhResultFunction implements Function {

  private final GsbhBridge bridge;

  GsbhResultFunction(GsbhBridge bridge) {
    this.bridge = bridge;
  }

  /**
   * Divides the pixel height by densityDpi / 160.0. For example, densityDpi 480 gives a factor of
   * 3.0, so 168 px becomes 56.0 dp.
   */
  @Override
  public final Object apply(@Nullable Object input) {
    // Converts the height from pixels to density-independent pixels.
    Double distance = bridge.dimensions.getBannerHeight()
        / (bridge.fragmentHost.getResources().getDisplayMetrics().densityDpi / 160.0);
    return ImmutableMap.of("gsbh_sbh", distance);
  }
}
