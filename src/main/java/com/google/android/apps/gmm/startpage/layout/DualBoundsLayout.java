/*
 * Describes a node with two properties: a drawable built from a two-entry bounds array, and a -1
 * value passed to v.B, the same value the other layouts here pass as matchParent.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class DualBoundsLayout extends bs<di> {
  @Override
  protected final h_2 a() {
    m[] properties = new m[2];
    // Whole dimension values are packed as (value << 8) | 1, others as (value * 128 << 8) | 0x11.
    aw[] bounds = {
        new a_2(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769),
        StartPageItemBinder.topBarStyle};
    // The bounds are packed 3.0, which is whole and so becomes (3 << 8) | 1 = 769, followed by the
    // shared StartPageItemBinder.topBarStyle; the same array is passed as both arguments, so both
    // see identical entries.
    properties[0] = v.a((af) new com.google.android.libraries.curvular.j.h_2(bounds, bounds));
    properties[1] = v.B(Integer.valueOf(-1));
    return v.B(properties);
  }
}
