package com.google.android.apps.gmm.directions.station.layout;

import java.math.RoundingMode;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.aw;

/**
 * Simple layout for adding a spacing view to the {@link StationItemLayout3} layout.
 */
public class StationItemLayoutWithSpacing extends StationItemLayout3 {

  /** 72dp, packed as a complex dimension value. */
  private static final aw spacing =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(72.0)
              ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 18433);

  /**
   * Spacing uses Android's packed dimension format: 72 × 128 = 9216, and 9216 << 8 | 0x11 =
   * 2359313 (0x11 means dip, 16p7 radix).
   */
  @Override
  protected final h_2 a() {
    return buildLayout(StationItemStates.FLAG_SECOND, spacing, Dimensions.defaultPaddings());
  }
}
