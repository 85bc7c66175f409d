/*
 * Builds a fixed tutorial view for picture-in-picture dismissal and reads no view model. The root
 * carries a green colour resource, a maps drawable and a 0.8 float. It nests a text group that
 * shows the PICTURE_IN_PICTURE_DISMISSAL_TUTORIAL string. The three static dimension fields are
 * computed once at class load and shared by every instance.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

public class PictureInPictureTutorialLayout extends bs<di> {
  /**
   * Evaluates to 4610 when the check on 18.0 passes; otherwise it is (2304 & 0xffffff) << 8 | 0x12
   * = 589824 | 18 = 589842, where 2304 is 18 × 128.
   */
  private static final com.google.android.libraries.curvular.j.aw titleTextSize =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
          ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
  /**
   * Evaluates to 6145 when the check on 24.0 passes, else 3072 << 8 | 0x11 = 786449; endInset
   * repeats the same expression, so both insets are equal.
   */
  private static final com.google.android.libraries.curvular.j.aw startInset =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  private static final com.google.android.libraries.curvular.j.aw endInset =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] nodes =
        new com.google.android.libraries.curvular.f.m[9];
    nodes[0] =
        com.google.android.libraries.curvular.v.B(-1);
    nodes[1] =
        com.google.android.libraries.curvular.v.r(-1);
    nodes[2] =
        com.google.android.libraries.curvular.v.l(false);
    nodes[3] =
        com.google.android.libraries.curvular.v.J(1);
    nodes[4] =
        com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2
          .a(R.color.qu_google_green_500));
    nodes[5] =
        com.google.android.libraries.curvular.v.k(17);
    nodes[6] =
        com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2
          .c(R.drawable.quantum_ic_maps_white_24)));
    // Boxing as Number selects the Number overload of v.a rather than the colour one used above.
    nodes[7] =
        com.google.android.libraries.curvular.v.a((Number) Float.valueOf(0.8f));
    com.google.android.libraries.curvular.f.m[] textNodes =
        new com.google.android.libraries.curvular.f.m[7];
    // titleTextSize is given for both DESIRED_TEXT_SIZE and MIN_TEXT_SIZE, so the two bounds hold
    // the same value.
    textNodes[0] =
        cm.a(
            ViewPropertyKey.DESIRED_TEXT_SIZE,
            titleTextSize,
            com.google.android.libraries.curvular.a_2.e);
    textNodes[1] =
        cm.a(
            ViewPropertyKey.MIN_TEXT_SIZE,
            titleTextSize,
            com.google.android.libraries.curvular.a_2.e);
    textNodes[2] =
        com.google.android.libraries.curvular.v.g(startInset);
    textNodes[3] =
        com.google.android.libraries.curvular.v.h(endInset);
    textNodes[4] =
        com.google.android.libraries.curvular.v.X(4);
    textNodes[5] =
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2
          .a(R.color.qu_grey_white_1000));
    // The same v.c call name takes a colour resource in the previous slot and the tutorial string
    // resource here.
    textNodes[6] =
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2
          .d(R.string.PICTURE_IN_PICTURE_DISMISSAL_TUTORIAL));
    nodes[8] =
        com.google.android.libraries.curvular.v.z(textNodes);
    return com.google.android.libraries.curvular.v.j(nodes);
  }
}
