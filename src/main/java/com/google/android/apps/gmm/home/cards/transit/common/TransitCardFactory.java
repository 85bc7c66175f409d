/*
 * Picks the layout binder that matches a card's transit display mode, and holds the packed icon
 * dimensions and the shared medium dimension that both card layouts read when they build their
 * nodes.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.TransitMode;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public class TransitCardFactory {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/home/cards/transit/common/d");

  // Dimensions are packed: whole values as (value << 8) | 1, others in 1/128 steps tagged 0x11.
  public static final DimensionValue iconSize36 = new DimensionValue(
      !DoubleMath.isMathematicalInteger(36.0)
          ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 9217);

  /**
   * 48.0 is a whole number, so the fallback branch is taken: 48 * 256 + 1 = 12289, the same scheme
   * that gives 36 * 256 + 1 = 9217 above.
   */
  public static final DimensionValue iconSize48 = new DimensionValue(
      !DoubleMath.isMathematicalInteger(48.0)
          ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 12289);

  /**
   * Also a whole number, so it packs as 40 * 256 + 1 = 10241; only the local layout reads it.
   */
  public static final DimensionValue iconSize40 = new DimensionValue(
      !DoubleMath.isMathematicalInteger(40.0)
          ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 10241);

  /**
   * Both layouts pass this as their last sizing argument.
   */
  public static final DimensionValue defaultDimension = Dimensions.mediumSize();

  /**
   * Returns null both for a null mode and for any mode other than LOCAL or TIMETABLE. The
   * unsupported case is only reported through Logger and never thrown, so callers must handle a
   * null binder.
   */
  @Nullable
  public static ViewModelBinder<StationDeparture> forDisplayType(
      @Nullable TransitMode displayType) {
    ViewModelBinder result = null;
    if (displayType != null) {
      if (displayType == TransitMode.LOCAL) {
        result = new LocalTransitCardLayout();
      } else if (displayType == TransitMode.TIMETABLE) {
        result = new TimetableTransitCardLayout();
      } else {
        Logger.report(
            new IllegalArgumentException(new StringBuilder(26).append("Unsupported display type:" +
                " ").append(String.valueOf(displayType)).toString()));
      }
    }
    return result;
  }
}
