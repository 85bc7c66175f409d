/*
 * Builds the floating action button node from an ItemStyle. On the first call the style is
 * resolved from this layout's type argument and stored in u_3, and later calls reuse it. The style
 * then goes to FabSpecs.createFabSpecWithIcons with fixed arguments, and a is called on the result
 * with one node from v.q(1).
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FabLayout extends bs<ItemStyle> {

  protected FabLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode a() {
    if (u_3 == null) {
      // b() may return a ParameterizedType, whose raw type is then used as the Class; any other
      // Type is cast to Class directly.
      Type type = b();
      u_3 = (ItemStyle) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isMathematicalInteger(2.0) is true, so the ternary takes its literal branch and the a_2 gets
    // 513.
    return FabSpecs.createFabSpecWithIcons(
        u_3,
        true,
        null,
        null,
        FabSpecs.twelveDpPadding(),
        new a_2(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))
        .a(new m[] {v.q(Integer.valueOf(1))});
  }
}
