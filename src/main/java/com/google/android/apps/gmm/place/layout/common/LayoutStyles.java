/*
 * Builds two shared place-page layout nodes from curvular calls, then applies the caller's extra
 * parameters to each result through .a(params).
 */
package com.google.android.apps.gmm.place.layout.common;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Shared layouts for place pages.
 */
public final class LayoutStyles {
  public static h_2 headerLayout(m... params) {
    // Dimensions are packed ints: the value shifted left by 8, unit flags in the low byte.
    return v.B(v.m(Integer.valueOf(R.id.header)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 22529)))
        .a(params);
  }

  /**
   * Follows the same pattern as headerLayout, but uses the 6.0 dimension and the
   * generic_below_shadow drawable. In the rounding branch, 768.0 (6 × 128) is rounded half-even,
   * masked to 24 bits and shifted above a 0x11 low byte. In the other branch, a fixed constant is
   * used.
   */
  public static h_2 belowShadowLayout(m... params) {
    return v.B(v.B(Integer.valueOf(-1)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1537)),
        v.b(Integer.valueOf(R.drawable.generic_below_shadow)))
        .a(params);
  }
}
