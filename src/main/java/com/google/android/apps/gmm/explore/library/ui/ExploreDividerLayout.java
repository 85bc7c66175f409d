/*
 * Builds a bare element from two fixed properties, -1 and one dimension value, and binds no model
 * data. ExploreCategoryLayout adds one ahead of item-pair rows.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

class ExploreDividerLayout extends com.google.android.libraries.curvular.bs<di> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return com.google.android.libraries.curvular.v.e(
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
  }
}
