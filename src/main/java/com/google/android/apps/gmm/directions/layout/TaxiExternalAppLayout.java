/*
 * Builds the layout description for a DirectionsListItemModel as a ten-entry root property array
 * typed by GmmLinearLayout.class, whose last entry is a button. The button's content (launch
 * handler, UE3 logging params, icon drawable, text resource and TruncateAt.END) is collected in
 * buttonContent and wrapped as one f.l group. That group becomes buttonProperties[4], and the
 * finished button array becomes root slot 9. Inner arrays are therefore completed before the outer
 * ones are assembled.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Taxi external app layout. */
class TaxiExternalAppLayout
    extends com.google.android.libraries.curvular.bs<DirectionsListItemModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Ten slots, indices 0 to 9; slot 9 is left for the button assembled last.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[10];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    properties[1] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
    // 4.0 is a whole number, so the ternary yields 1025 and the rounding branch does not run.
    properties[2] =
        com.google.android.libraries.curvular.v.e(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 1025));
    properties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(48));
    properties[4] = com.google.android.libraries.curvular.v.t(Dimensions.mediumIconSize());
    properties[5] = com.google.android.libraries.curvular.v.q(Dimensions.mediumIconSize());
    properties[6] = GmmLinearLayout.childSpacing(Dimensions.tinyCornerSize());
    properties[7] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    // buildAdsStyle takes five property values built here and returns one entry that fills slot 8.
    properties[8] =
        TaxiAdsViewSpec.buildAdsStyle(
            com.google.android.libraries.curvular.v.t(Integer.valueOf(16)),
            com.google.android.libraries.curvular.v.f(Dimensions.tinyCornerSize()),
            com.google.android.libraries.curvular.v.t(Dimensions.hairlineSize()),
            com.google.android.libraries.curvular.v.q(Dimensions.hairlineSize()),
            com.google.android.libraries.curvular.v.s(
                com.google.android.libraries.curvular.bs.q_3));
    com.google.android.libraries.curvular.f.m[] buttonContent =
        new com.google.android.libraries.curvular.f.m[7];
    // Lazily creates the view model proxy from the bound type.
    if (u_3 == null) {
      // u_3 must be set before onLaunchClicked() is read on the next step; a parameterized b()
      // type contributes its raw class, and any other non-Class Type fails the cast.
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    buttonContent[0] = com.google.android.libraries.curvular.v.b(u_3.onLaunchClicked());
    // Once the block above has stored a non-null proxy, this check is skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
    // The logging params for aq.nt are fetched at build time and attached under
    // ViewPropertyKey.UE3_PARAMS.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams(com.google.common.logging.aq.nt);
    // cm.a is given the UE3_PARAMS key, the params fetched above and a_2.e; TaxiListLayout
    // attaches its layout manager factory with the same three-argument form.
    buttonContent[1] =
        cm.a(
            ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e);
    buttonContent[2] = com.google.android.libraries.curvular.v.b(Dimensions.tinyCornerSize());
    buttonContent[3] =
        com.google.android.libraries.curvular.v.d(
            com.google.android.libraries.curvular.j.b_2.c(
                R.drawable.quantum_ic_exit_to_app_white_18));
    buttonContent[4] =
        com.google.android.libraries.curvular.v.W(R.string.DIRECTIONS_TAXI_LAUNCH_EXTERNAL_APP);
    buttonContent[5] = com.google.android.libraries.curvular.v.F(Integer.valueOf(1));
    // TruncateAt.END is the platform's mode that ellipsizes text at its end when it does not fit.
    buttonContent[6] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    // Grouping lets all seven content properties occupy the single buttonProperties[4] slot.
    com.google.android.libraries.curvular.f.l buttonContentGroup =
        new com.google.android.libraries.curvular.f.l(buttonContent);
    com.google.android.libraries.curvular.f.m[] buttonProperties =
        new com.google.android.libraries.curvular.f.m[5];
    buttonProperties[0] = com.google.android.libraries.curvular.v.g(R.style.ColoredButtonTheme);
    // -1 equals Android's LayoutParams.MATCH_PARENT and is given to both the button's v.B and v.r.
    Integer matchParent = -1;
    buttonProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    buttonProperties[2] = com.google.android.libraries.curvular.v.r(matchParent);
    buttonProperties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    buttonProperties[4] = buttonContentGroup;
    // buttonProperties has five entries, all set above, and it fills the last root slot.
    properties[9] = com.google.android.libraries.curvular.v.a(buttonProperties);
    return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
  }
}
