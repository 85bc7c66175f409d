/*
 * Supplies a card layout in which a() builds a view model once, caches it in u_3, and passes it on
 * with two values built like the padding dimension. Its padding spec is one fixed dimension.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.base.layouts.BaseCardLayout;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class ArrivalLayoutSpec extends BaseCardLayout {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Creates the view model for the layout's generic type on first use.
    if (u_3 == null) {
      // b() must return a Class or a ParameterizedType; any other Type fails the Class cast with
      // ClassCastException.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // 0.0 is a mathematical integer, so both arguments take the else branch and equal 1, that is 0
    // << 8 | 1.
    return a(u_3,
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
  }

  /**
   * The linkItem argument is not read, so every item gets the same padding. Since 108.0 is
   * integral, the value used is 27649.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.ac<LinkItem> getPaddingSpec(LinkItem linkItem) {
    // Dimension of 108, packed as integral (108 << 8 | 1) or fixed-point (108 * 128) value.
    return com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(108.0)
        ? (DoubleMath.roundToInt(13824.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27649));
  }
}
