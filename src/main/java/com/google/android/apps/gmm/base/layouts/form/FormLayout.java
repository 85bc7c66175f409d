/*
 * Produces the view-node tree for a NumericFieldModel. The model is resolved on first use and its
 * background is read. That background and a fixed grey colour resource are then handed to the
 * public static buildFormStyle, which assembles the style nodes. Other code can call
 * buildFormStyle directly with its own background and colour, since it reads no instance state.
 */
package com.google.android.apps.gmm.base.layouts.form;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout bound to a {@link NumericFieldModel}.
 */
public class FormLayout extends bs<NumericFieldModel> {

  @Override
  protected final h_2 a() {
    // Resolve the bound view model lazily from the layout's type argument.
    if (u_3 == null) {
      // b() supplies the declared model type; when that type carries type arguments only its raw
      // class can be passed on, which the next line extracts, and any other Type kind fails the
      // Class cast with a ClassCastException.
      Type type = b();
      u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The colour always comes from R.color.qu_grey_700, so only the background varies from one
    // model to another.
    return buildFormStyle(u_3.getBackground(), b_2.a(R.color.qu_grey_700));
  }

  public static h_2 buildFormStyle(
      @f.a.a_2 ag background, com.google.android.libraries.curvular.j.v cachedColor) {

    // Each size argument is guarded by isMathematicalInteger: for 16, 80 and 24 the guard is true
    // and the fixed constant is used, while 14.5 takes the computed branch, where
    // roundToInt(1856.0) = 1856, masking keeps 1856, shifting left by 8 gives 475136 and OR 0x11
    // yields 475153.
    return v.i(
        v.i(new w(
            new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new a_2(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        v.j(new a_2(!DoubleMath.isMathematicalInteger(14.5)
            ? (DoubleMath.roundToInt(1856.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        Typography.enabledStyle(),
        v.f(cachedColor),
        v.l(background));
  }
}
