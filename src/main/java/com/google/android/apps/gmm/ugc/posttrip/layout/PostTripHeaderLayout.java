/*
 * Builds one element from a packed dimension, -1 and the grey300 style without reading any model,
 * so PostTripListLayout2 binds it with an empty model between options.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Defines a simple divider line that can separate options in post-trip views.
 */
final class PostTripHeaderLayout extends bs<di> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // A failed check on 0.2 packs 25.6, rounded half-even to 26, as 26 << 8 | 0x11 = 6673; a
    // passed check uses 1.
    return v.j(
        v.a((af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(0.20000000298023224)
                ? (com.google.common.o.a_2.a(25.600000381469727, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
        v.B(Integer.valueOf(-1)),
        v.a(PostTripStyles.grey300));
  }
}
