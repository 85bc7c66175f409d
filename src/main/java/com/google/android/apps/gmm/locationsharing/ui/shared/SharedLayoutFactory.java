/*
 * Assembles one CardView layout node from seven fixed properties plus any extra properties the
 * caller passes. A single packed padding constant feeds the padding property and both
 * FullBleedCardStyle pairings. The factory method creates the shared FullBleedCardStyle OFF and ON
 * instances on first use, so later calls reuse them.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Builds the card layout shared by the location sharing screens.
 */
public final class SharedLayoutFactory {
  // 12dp, packed as a complex dimension.
  public static final com.google.android.libraries.curvular.j.a_2 CARD_PADDING =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 3073);

  /**
   * Returns a new node on each call. The seven fixed properties are built fresh each time, and the
   * caller's extras are handed to the node's a method after them.
   */
  public static h_2 cardLayout(m... extras) {
    // Sized to exactly the seven slots filled below; growing it without filling a slot would leave
    // a null entry in the array passed to f_2.
    m[] properties = new m[7];
    properties[0] = v.d(CARD_PADDING);
    aw[] startMargin = new aw[2];
    // FullBleedCardStyle.OFF is a shared static that stays null until first needed; the first call
    // creates it with false, and every later call reuses that instance.
    if (FullBleedCardStyle.OFF == null) {
      FullBleedCardStyle.OFF = new FullBleedCardStyle(false);
    }
    startMargin[0] = FullBleedCardStyle.OFF;
    startMargin[1] = CARD_PADDING;
    // The same two-element array is passed as both arguments, pairing OFF with CARD_PADDING; the
    // next pairing does the same with ON.
    properties[1] = v.i(new com.google.android.libraries.curvular.j.h_2(startMargin, startMargin));
    aw[] endMargin = new aw[2];
    if (FullBleedCardStyle.ON == null) {
      FullBleedCardStyle.ON = new FullBleedCardStyle(true);
    }
    endMargin[0] = FullBleedCardStyle.ON;
    endMargin[1] = CARD_PADDING;
    properties[2] = v.f(new com.google.android.libraries.curvular.j.h_2(endMargin, endMargin));
    properties[3] = v.k(Boolean.valueOf(true));
    com.google.android.libraries.curvular.j.v backgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    properties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
        backgroundColor, com.google.android.libraries.curvular.a_2.e);
    // Uses the same packing as CARD_PADDING, with 4.0 and 512.0 in place of 12.0 and 1536.0; the
    // elevation below uses 2.0 and 256.0.
    int maxElevationValue = !com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    com.google.android.libraries.curvular.j.a_2 maxElevation =
        new com.google.android.libraries.curvular.j.a_2(maxElevationValue);
    properties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.MAX_CARD_ELEVATION,
        maxElevation, com.google.android.libraries.curvular.a_2.e);
    int elevationValue = !com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    Class viewClass = CardView.class;
    com.google.android.libraries.curvular.j.a_2 elevation =
        new com.google.android.libraries.curvular.j.a_2(elevationValue);
    properties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
        elevation, com.google.android.libraries.curvular.a_2.e);
    return new f_2(viewClass, properties).a(extras);
  }
}
