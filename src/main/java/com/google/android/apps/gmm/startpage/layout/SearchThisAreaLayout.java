/*
 * Describes a button container bound to a CallToActionModel. It starts with View.GONE and a 0.0
 * value, then switches between a show animation and a hide animation according to the model's
 * isEnabled(). The show animation is given View.VISIBLE, 1.0F, a decelerate interpolator and
 * 1000L. The hide animation is given the transparent value, View.GONE, an accelerate interpolator
 * and 0L. The inner node carries the model's action, the search-this-area string and a packed 48
 * dimension, and model values are read through u_3, created on first use from the raw class of
 * b()'s type.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.view.View;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.startpage.viewmodel.CallToActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchThisAreaLayout extends bs<CallToActionModel> {
  @Override
  protected final h_2 a() {
    m[] properties = new m[7];
    // gone and transparent are reused by the hide animation, so the initial values and the hide
    // animation use the same numbers.
    Integer gone = View.GONE;
    properties[0] = v.ad(gone);
    Float transparent = 0.0F;
    properties[1] = v.a((Number) transparent);
    // Lazily creates the view model instance from the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CallToActionModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isEnabled() is read once here, and the result decides whether properties[2] takes the show
    // or the hide animation.
    Boolean visible = u_3.isEnabled();
    ak showAnimation = v.a();
    showAnimation.l = View.VISIBLE;
    showAnimation.a = 1.0F;
    showAnimation.m = MotionInterpolators.DECELERATE_INTERPOLATOR;
    showAnimation.k = 1000L;
    ac show = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, showAnimation,
        com.google.android.libraries.curvular.a_2.e);
    ak hideAnimation = v.a();
    hideAnimation.a = transparent;
    hideAnimation.d = gone;
    hideAnimation.m = MotionInterpolators.ACCELERATE_INTERPOLATOR;
    hideAnimation.k = 0L;
    properties[2] = cm.a(visible, show,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, hideAnimation,
            com.google.android.libraries.curvular.a_2.e));
    // wrapContent (-2) sizes both the outer node and the button.
    Integer wrapContent = -2;
    properties[3] = v.B(wrapContent);
    properties[4] = v.r(wrapContent);
    properties[5] = v.b(Integer.valueOf(R.drawable.qu_bt_white));
    m[] buttonProperties = new m[7];
    buttonProperties[0] = v.B(wrapContent);
    buttonProperties[1] = v.r(wrapContent);
    buttonProperties[2] = v.t(Dimensions.mediumSize());
    buttonProperties[3] = v.q(Dimensions.mediumSize());
    buttonProperties[4] = v.a(Typography.primaryTextProperty());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CallToActionModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The action comes from the same u_3 instance the visibility was read from.
    buttonProperties[5] = v.b(u_3.getAction());
    // Whole dimension values are packed as (value << 8) | 1, others as (value * 128 << 8) | 0x11.
    buttonProperties[6] = v.z(
        v.B(wrapContent),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12289)),
        v.W(Integer.valueOf(R.string.SEARCH_THIS_AREA)),
        v.k(Integer.valueOf(17)),
        v.d(Boolean.valueOf(true)),
        Typography.buttonStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
    // Inside buttonProperties[6], 48.0 is whole, so its packed size is (48 << 8) | 1 = 12289; the
    // full button array is wrapped here, after all seven slots are set.
    properties[6] = v.e(buttonProperties);
    return v.e(properties);
  }
}
