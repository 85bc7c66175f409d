/*
 * Builds one subtitle row: a fixed bullet text followed by the helper text of a HelperItem, both
 * at caption style, size 12 and the same grey. BadgeDetailLayout adds one such row for each item
 * of a summary's subtitle list.
 */
package com.google.android.apps.gmm.badges.layout;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout for subtitles in {@code BadgeDetailLayout}, each prefixed with a bullet.
 */
public final class BadgeSubtitleLayout extends bs<HelperItem> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] rowNodes = new m[5];
    rowNodes[0] = v.J(Integer.valueOf(0));
    rowNodes[1] = v.c(by.b);
    rowNodes[2] = v.k(Integer.valueOf(8388611));
    // Dimensions keep the value in the upper 24 bits and the unit in the low byte;
    // non-integral values are stored in 1/128 steps (flag 0x10).
    rowNodes[3] = v.z(v.d(" \u2022 "), v.o(Integer.valueOf(2)),
        com.google.android.apps.gmm.base.components.Typography.captionStyle(),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)));
    m[] textNodes = new m[4];
    // Same lazy guard as in the other layouts; the helper text is read from the cached HelperItem.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HelperItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[0] = v.d(u_3.getHelperText());
    textNodes[1] = com.google.android.apps.gmm.base.components.Typography.captionStyle();
    textNodes[2] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    textNodes[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    rowNodes[4] = v.z(textNodes);
    return v.j(rowNodes);
  }
}
