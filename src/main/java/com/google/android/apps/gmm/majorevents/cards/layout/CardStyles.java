/*
 * Holds static styling constants for major event cards: a corner radius, a normal and a pressed
 * shadow value, and a background color resource. The static block assembles the two shadows from
 * two-element aw arrays, so every constant is built once when the class loads.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.h_2;
import com.google.android.libraries.curvular.drawable.v;

import java.math.RoundingMode;

/** Shared styling values for major event cards. */
public final class CardStyles {

  /**
   * This ends in 0x11 with constant 4097, while the binders' sizes end in 0x12 with constants such
   * as 4098.
   */
  public static final aw cornerRadius =
      new a_2(
          !com.google.common.o.a_2.a(16.0)
              ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 4097);

  public static final aw elevationShadow;

  public static final aw pressedElevationShadow;

  public static final v backgroundColor;

  static {
    aw[] elevationValues = {
      new a_2(
          !com.google.common.o.a_2.a(11.75)
              ? (com.google.common.o.a_2.a(1504.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 2817),
      new a_2(
          !com.google.common.o.a_2.a(4.0)
              ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
              : 1026)
    };
    // The same array instance is passed as both arguments, so both receive identical values (11.75
    // and 4.0).
    elevationShadow = new h_2(elevationValues, elevationValues);

    aw[] pressedElevationValues = {
      new a_2(
          !com.google.common.o.a_2.a(1.5)
              ? (com.google.common.o.a_2.a(192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 257),
      new a_2(
          !com.google.common.o.a_2.a(14.0)
              ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
              : 3586)
    };
    // The pressed state pairs 1.5 and 14.0, again as one array shared by both arguments.
    pressedElevationShadow = new h_2(pressedElevationValues, pressedElevationValues);

    backgroundColor = b_2.a(R.color.qu_grey_white_1000);
  }
}
