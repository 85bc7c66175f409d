/*
 * Supplies the packed DimensionValue used for divider styling.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class DividerStyles {

  /**
   * Because 4.0 is integral, this always returns 1025 and never evaluates the rounding branch.
   */
  public static com.google.android.libraries.curvular.j.aw createDividerStyle() {
    // Packs the value 4.0 into the dimension value encoding.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? 17 | (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 : 1025);
  }
}
