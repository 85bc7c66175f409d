/*
 * Fixes both insets of the shared station item layout at zero, giving an entry with no extra top
 * or bottom padding.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.common.math.DoubleMath;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;

class StationItemLayoutFlat extends StationItemLayout2 {
  /**
   * 0.0 is a whole number, so each ternary takes its literal branch, 1: zero shifted left 8 bits
   * with 1 in the low bits.
   */
  public StationItemLayoutFlat() {
    // 0 dp top and bottom, packed as complex dimensions
    super(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
  }
}
