package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.c.en;

public interface PathFactory {

  /**
   * Creates a path for the given day fractions.
   */
  Path2 create(double scale, en<DayFractions> dayFractions);
}
