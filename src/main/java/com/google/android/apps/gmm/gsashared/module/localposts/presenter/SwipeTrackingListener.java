/*
 * Logs a carousel swipe once. It sums horizontal scroll deltas and, when the running total exceeds
 * 50 in either direction, logs one SWIPE event through the owner's loggingHelper; after that it
 * ignores further scrolling.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

final class SwipeTrackingListener extends BindingItemAnimator {
  public static final int SWIPE_THRESHOLD = 50;
  private final LocalPostsCarousel owner;
  private final LoggingParams loggingParams;
  private int totalScroll = 0;
  /**
   * Once true it is never reset, so a listener logs at most one swipe.
   */
  private boolean hasTriggered = false;

  SwipeTrackingListener(LocalPostsCarousel owner) {
    this.owner = owner;
    LoggingParamsBuilder paramsBuilder = new LoggingParamsBuilder();
    paramsBuilder.veType = EventCode.LOCAL_POSTS_CAROUSEL;
    this.loggingParams = new LoggingParams(paramsBuilder);
  }

  // Logs a single swipe once the horizontal scroll passes the threshold.
  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (!hasTriggered) {
      this.totalScroll += dx;
      // Example: deltas 30 then 25 make 55, which passes 50. A positive total logs LEFT and a
      // negative one logs RIGHT; a total of exactly 50 does not trigger.
      if (Math.abs(this.totalScroll) > SWIPE_THRESHOLD) {
        owner.loggingHelper.createLoggingId(
            loggingParams,
            bw.SWIPE,
            totalScroll > 0 ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT);
        hasTriggered = true;
      }
    }
  }
}
