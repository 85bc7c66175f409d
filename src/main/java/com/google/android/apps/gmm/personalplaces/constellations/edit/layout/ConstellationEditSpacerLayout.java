package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Generates a spacer view for the constellation edit page.
 */
public class ConstellationEditSpacerLayout extends bs<di> {

  /**
   * 12 is whole, so both packed values are 12 × 256 + 1 = 3073. A fractional value would pack
   * round(value × 128) shifted above the 0x11 byte.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Packed dimensions: 128ths of a unit when fractional, whole units otherwise.
    return v.m(v.B(Integer.valueOf(-1)), v.t(Integer.valueOf(16)),
        v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
  }

}
