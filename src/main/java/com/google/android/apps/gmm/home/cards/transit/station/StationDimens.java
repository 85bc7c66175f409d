package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Dimensions for use in the transit station card. */
final class StationDimens {

  // 14dp
  public static final aw spacing14 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
      ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
  // 8dp
  public static final aw spacing8 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  // 6dp on three sides, 12dp on the third one.
  public static final aw dividerPadding = new w(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(6.0)
      ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(6.0)
      ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
      ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(6.0)
      ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
  // 13dp
  public static final aw spacing13 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(13.0)
      ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329);
  // 12dp
  public static final aw spacing12 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
      ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
}
