/*
 * Turns a weight in [0, 1] into a RectilinearPathSlot at that weight; TimelineAdjuster maps every
 * computed weight through the shared INSTANCE.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.timeline.labeling.Alignment;
import com.google.android.apps.gmm.place.timeline.labeling.RectilinearPathSlot;
import com.google.common.a.ao;

final class BoundaryMapper implements ao<Double, RectilinearPathSlot> {
  public static final ao<Double, RectilinearPathSlot> INSTANCE = new BoundaryMapper();

  private BoundaryMapper() {
  }

  @Override
  public final RectilinearPathSlot a(Double weight) {
    // NaN fails the second test, so it throws as well; only a weight of exactly 1.0 gets END
    // alignment.
    if (weight < 0.0 || !(weight <= 1.0)) {
      throw new IllegalArgumentException();
    }
    return new RectilinearPathSlot(weight,
        (weight != 1.0) ? Alignment.START : Alignment.END);
  }
}
