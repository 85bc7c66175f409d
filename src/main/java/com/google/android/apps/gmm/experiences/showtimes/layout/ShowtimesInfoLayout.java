/*
 * Builds a six-entry property tree for a ShowtimeHeader and wraps it with v.z. The entries are two
 * fixed packed dimensions, two large spacings from ShowtimeStyles, one grouped text style, and the
 * header's text. The text is read through the proxy u_3, which is created on first use and then
 * reused.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeHeader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ShowtimesInfoLayout extends bs<ShowtimeHeader> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] properties = new m[6];
    // isMathematicalInteger(16.0) is true, so this ternary always yields 4097, which is 16 << 8 |
    // 1. The other branch would pack 16 * 128 = 2048 with low byte 0x11. The next entry repeats
    // the same value.
    properties[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    properties[1] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    properties[2] = v.i(ShowtimeStyles.getSpacingLarge());
    properties[3] = v.f(ShowtimeStyles.getSpacingLarge());
    // The four style entries are grouped into one f.l node. The 12.0 size takes its constant 3074,
    // which is 12 << 8 | 2.
    m[] textStyle = {v.a(Typography.regularTypeface),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)), v.X(5)};
    properties[4] = new com.google.android.libraries.curvular.f.l(textStyle);
    // Resolve the view model proxy used to build bindings.
    if (u_3 == null) {
      // The class comes from b(), and a ParameterizedType is unwrapped to its raw class before
      // e_2.a builds the instance, which stays cached in u_3.
      Type type = b();
      u_3 = (ShowtimeHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This runs after the null check, so u_3 is set when getText() is called.
    properties[5] = v.d(u_3.getText());
    return v.z(properties);
  }
}
