/*
 * Sets both insets of the shared station item layout to 8 dp, giving an entry with space above and
 * below it.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.common.math.DoubleMath;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;

public class StationItemLayoutPadded extends StationItemLayout2 {
  /**
   * 8.0 is a whole number, so each ternary takes its literal branch, 2049: 8 shifted left 8 bits
   * with 1 in the low bits.
   */
  public StationItemLayoutPadded() {
    // 8 dp top and bottom, packed as complex dimensions
    super(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
  }
}
