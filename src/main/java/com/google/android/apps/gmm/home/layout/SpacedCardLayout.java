package com.google.android.apps.gmm.home.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Layout that reserves an extra amount of space in the scroll view to
 * accommodate extra visual padding at the beginning of the list of cards.
 */
public class SpacedCardLayout extends bs<di> {
  /**
   * Only HomeCardStreamLayout adds this, as the first item, when expanded and rounded corners are
   * off. bs.t_3 picks which of the two heights is used.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // 20dp or 7dp, as packed complex dimensions.
    return v.r(
        cm.a(bs.t_3,
            v.a((af) new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(20.0)
                    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 5121)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(7.0)
                    ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1793))));
  }
}
