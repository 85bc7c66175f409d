/*
 * Supplies the content tree for a toolbar spec by overriding buildContent and nesting calls to the
 * curvular v helpers around fixed sizes, fixed numbers and the content keys inherited from
 * ToolbarSpec. The inherited helpers buildTitleStyle and buildAvatarImage receive rightContentKey
 * and subtitleKey, and the inner group carries spacingKey and a text node keyed by descriptionKey.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarSpec;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout for transit line app bar.
 */
public class TransitAppBarLayout extends ToolbarSpec {
  /**
   * Every size literal here is a whole number, so each ternary takes its constant branch: 12 gives
   * 3073 (12 << 8 | 1), 16 gives 4097 and 48 gives 12289. The roundToInt argument is the same
   * value times 128 (12 × 128 = 1536). To change a size, update the isMathematicalInteger
   * argument, the roundToInt argument and the constant together. The (ag) cast on the final null
   * only picks which v.d overload is called.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 buildContent() {
    // Dimensions are packed: whole values are shifted left by eight bits, others are rounded to 1/128 steps first.
    return v.j(
        v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            v.J(
            Integer.valueOf(1)),
        v.B(
            Integer.valueOf(0)),
        v.c(
            Float.valueOf(1.0F)),
        v.d(elevationKey),
        buildTitleStyle(v.d(rightContentKey)),
        v.e(v.d(primaryTextKey),
            buildAvatarImage(v.d(subtitleKey))),
        v.j(v.B(
                    Integer.valueOf(-2)),
                v.r(
                    Integer.valueOf(-1)),
                v.J(
                    Integer.valueOf(0)),
                v.o(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                v.t(
                    Integer.valueOf(17)),
                v.d(spacingKey),
                v.z(v.B(
                            Integer.valueOf(-2)),
                        v.a(
                            TextUtils.TruncateAt.END),
                        v.a(
                            com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1)),
                        v.X(
                            Integer.valueOf(4)),
                        v.d(descriptionKey),
                        v.d((ag) null))));
  }
}
