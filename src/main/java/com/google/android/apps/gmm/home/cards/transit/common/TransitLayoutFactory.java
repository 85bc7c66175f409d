/*
 * Holds the shared spacing constants for transit card layouts and a factory that maps a display
 * type to a layout. LocalTransitLayout reads spacingMedium, spacingSmall and defaultParams from
 * here, so changing them changes that row. The factory returns a fresh layout instance on every
 * call.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.bs;
import com.google.maps.proto.alt;

import java.math.RoundingMode;

/**
 * Factory for transit layouts.
 */
public class TransitLayoutFactory {
  private static final com.google.common.h.c_2 logTag =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/home/cards/transit/common/a");

  // Packed dp dimensions: whole values use the integer form, others a fixed-point form.
  public static final com.google.android.libraries.curvular.j.a_2 spacingMedium =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
          ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);

  public static final com.google.android.libraries.curvular.j.a_2 spacingLarge =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
          ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);

  public static final com.google.android.libraries.curvular.j.a_2 spacingSmall =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

  /**
   * Created once at class load by ModSpacing and shared by every layout that reads it.
   */
  public static final com.google.android.libraries.curvular.j.a_2 defaultParams = ModSpacing.createInset16();

  /**
   * A null type returns null without logging. LOCAL maps to LocalTransitLayout and TIMETABLE to
   * TransitCommonCardLayout. Any other value is reported through Logger.report as an
   * IllegalArgumentException rather than thrown, and null is returned. Callers therefore get null
   * both for a null input and for an unsupported one.
   */
  @f.a.a_2
  public static bs<StationDeparture> createLayoutForDisplayType(
      @f.a.a_2 alt displayType) {
    bs<StationDeparture> layout = null;
    if (displayType != null) {
      if (displayType == alt.LOCAL) {
        layout = new LocalTransitLayout();
      } else if (displayType == alt.TIMETABLE) {
        layout = new TransitCommonCardLayout();
      } else {
        String valueOf = String.valueOf(displayType);
        // The 26 extra characters equal the length of the fixed prefix "Unsupported display type:
        // ", so the builder needs no growth.
        StringBuilder sb = new StringBuilder(valueOf.length() + 26);
        sb.append("Unsupported display type: ");
        sb.append(valueOf);
        Logger.report(new IllegalArgumentException(sb.toString()));
      }
    }
    return layout;
  }
}
