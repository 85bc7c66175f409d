package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.directions.station.layout.StationScheduleLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link StationScheduleLayout}.
 */
final class StationLayoutSupplier implements cu {

  /**
   * Returns a new StationScheduleLayout on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new StationScheduleLayout();
  }
}
