/*
 * Declares a spacer placed after the constellation items. It returns one fixed node built from a
 * dimension value and -1, and never reads its di model.
 */
package com.google.android.apps.gmm.place.personal.constellations.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Defines the layout that provides additional space at the end of the list of constellations.
 */
public class ConstellationPaddingLayout extends bs<di> {
  /**
   * Calls no model getter, so any di can be bound to this layout.
   */
  @Override
  protected final h_2 a() {
    return
        v.B(
            // 12dp
            v.a(
                (af) new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(
                        1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 3073)),
            v.B(Integer.valueOf(-1)));
  }
}
