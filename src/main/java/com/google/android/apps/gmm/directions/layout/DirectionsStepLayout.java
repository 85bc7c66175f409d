/*
 * Builds one row for a single direction step: an icon container followed by a text view. The icon
 * and text are read from a DirectionsEntryModel that viewModel() resolves lazily.
 * DirectionsCardLayout creates instances of this layout and passes them with a route's step list.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.maps.R;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A step layout. */
public class DirectionsStepLayout extends com.google.android.libraries.curvular.bs<DirectionsEntryModel> {

  /**
   * Both sizes are whole numbers, so each ternary takes its literal. 14.0 gives 3585 (14 << 8 | 1)
   * and 4.0 gives 1025 (4 << 8 | 1). The text uses body2Style with the same day/night colour pair
   * as the card's subtitle.
   */
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.r(-2),
        com.google.android.libraries.curvular.v.B(-2),
        com.google.android.libraries.curvular.v.j(Dimensions.rowVerticalMargin()),
        com.google.android.libraries.curvular.v.k(16),
        com.google.android.libraries.curvular.v.i(
            com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af)
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
            com.google.android.libraries.curvular.v.f(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            com.google.android.libraries.curvular.v.l(viewModel().getIcon())),
        com.google.android.libraries.curvular.v.z(
            com.google.android.libraries.curvular.v.r(-2),
            com.google.android.libraries.curvular.v.B(-2),
            Typography.body2Style(),
            com.google.android.libraries.curvular.v.c(new DayNightColor(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54),
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500))),
            com.google.android.libraries.curvular.v.d(viewModel().getText())));
  }

  /** Lazily resolves the bound view model from the binder's type argument. */
  private DirectionsEntryModel viewModel() {
    // Resolution runs only while u_3 is null. A parameterized type is reduced to its raw Class
    // before the call, and the result is cast to DirectionsEntryModel. A resolved instance of
    // another type therefore throws ClassCastException at that cast.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
