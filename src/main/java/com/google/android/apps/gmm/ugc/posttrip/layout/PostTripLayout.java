/*
 * Builds the Curvular node tree for one checkable post-trip row from a PostTripCheckableModel. a()
 * reads the model's click handler, checked state, title, subtitle, trailing-icon visibility and
 * UE3 logging parameters, and nests them into an outer node, an inner group of three text nodes
 * and a trailing icon node. Every model read goes through viewModel(), which creates the model
 * proxy once and reuses it for later calls.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCheckableModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ak;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A Curvular view binder that emits bindings for a post-trip button.
 */
public class PostTripLayout extends bs<PostTripCheckableModel> {

  /**
   * Created once for the class from R.color.qu_grey_700 and combined with the trailing icon near
   * the end of a(), so every built tree shares this one value.
   */
  private static final com.google.android.libraries.curvular.j.v grey700Color =
      com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700);

  @Override
  protected final h_2 a() {
    // Kept in locals because the ak constructor below takes both the icon and iconSize twice, once
    // inside its argument array and once directly.
    ag trailingIcon = TravelModeIcons.trailingIcon;
    // 14.0 is a whole number, so isMathematicalInteger returns true and the ternary yields 3585.
    // The rounding branch runs only for a fractional input, where 1792.0 would give (1792 << 8) |
    // 0x11 = 458769.
    a_2 iconSize = new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
    // Each a_2 value below follows the same pattern as iconSize. Every input is whole, so the
    // constant branch is taken: 48.0 gives 12289, 4.0 gives 1024, 10.0 gives 2561, 8.0 gives 2048
    // and 12.0 gives 3073. Changing any of those inputs to a fraction switches that value to its
    // rounded branch instead.
    return v.j(new m[] {
        v.r(Integer.valueOf(-2)),
        v.n(new a_2(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        v.B(Integer.valueOf(-1)),
        v.k(Integer.valueOf(17)),
        v.u(new a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 1024)),
        v.p(new a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 1024)),
        v.t(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.q(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.k(Boolean.TRUE),
        v.b(viewModel().onClick()),
        v.a(Typography.shadowProperty()),
        v.j(new m[] {
            v.r(Integer.valueOf(-2)),
            v.c(Float.valueOf(1.0f)),
            v.B(Integer.valueOf(0)),
            v.J(Integer.valueOf(1)),
            v.z(new m[] {
                v.s(viewModel().isChecked()),
                v.r(Integer.valueOf(-2)),
                v.B(Integer.valueOf(-1)),
                v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 2048)),
                v.d(viewModel().getTitle()),
                v.X(6),
                v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                v.c(PostTripStyles.blue500Accent),
                v.d(Boolean.TRUE)}),
            v.z(new m[] {
                v.r(viewModel().isChecked()),
                v.r(Integer.valueOf(-2)),
                v.B(Integer.valueOf(-2)),
                v.d(viewModel().getTitle()),
                v.X(Integer.valueOf(5)),
                v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                v.c(PostTripStyles.greyBlack1000)}),
            v.z(new m[] {
                v.r(cm.a(viewModel().getSubtitle())),
                v.r(Integer.valueOf(-2)),
                v.B(Integer.valueOf(-2)),
                v.p(new a_2(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 1024)),
                v.d(viewModel().getSubtitle()),
                v.A(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                v.X(Integer.valueOf(5)),
                v.c(PostTripStyles.darkGrey)})}),
        v.i(new m[] {
            v.s(viewModel().isTrailingIconVisible()),
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-2)),
            v.t(Integer.valueOf(8388629)),
            v.i(new a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            v.l(
                com.google.android.libraries.curvular.j.b_2.a(
                    new ak(new Object[] {trailingIcon, iconSize}, trailingIcon, iconSize),
                    grey700Color))}),
        cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getUe3LoggingParams(),
            com.google.android.libraries.curvular.a_2.e)});
  }

  // Returns the view model proxy, creating it from the type argument on first use.
  private PostTripCheckableModel viewModel() {
    // u_3 starts null and is filled on the first call, so the many viewModel() calls made while
    // a() builds the tree all return one proxy instance.
    if (u_3 == null) {
      Type type = b();
      // Only a Class is passed to the proxy factory, so a parameterized type is first reduced to
      // its raw Class. Any other Type is cast to Class directly.
      u_3 = (PostTripCheckableModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
