/*
 * Builds the layout description for a DirectionsBannerModel as a nine-slot root property array.
 * The array holds sizing attributes, the aq.nr VisualElements entry, an entry combining bs.q_3
 * with the wrapped promo text, and a background color resource. It also holds a text child showing
 * getPromoText() and a child with a close drawable wired to onCloseClicked(). The text and
 * close-button arrays are filled before being folded into root slots 7 and 8, and the array is
 * returned through v.e rather than the f_2 constructor used by the sibling layouts.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Taxi promo layout. */
class TaxiPromoLayout extends com.google.android.libraries.curvular.bs<DirectionsBannerModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Nine slots, 0 to 8; slots 7 and 8 receive the text and close-button children built below.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[9];
    // -1 and -2 are Android's LayoutParams.MATCH_PARENT and WRAP_CONTENT, given to v.B and v.r
    // respectively.
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    properties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    // This boxed true is reused by root slot 3 and by close-button slots 3 and 4.
    Boolean trueValue = true;
    properties[3] = com.google.android.libraries.curvular.v.k(trueValue);
    properties[4] = VisualElements.of(com.google.common.logging.aq.nr);
    Boolean condition = com.google.android.libraries.curvular.bs.q_3;
    // Lazily creates the view model proxy from the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // cm.b receives bs.q_3 and the promo text wrapped by cm.a; the text is read from u_3, so u_3
    // must be set first, as the block above ensures.
    properties[5] =
        com.google.android.libraries.curvular.v.r(
            cm.b(condition, cm.a(u_3.getPromoText())));
    properties[6] =
        com.google.android.libraries.curvular.v.a(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_50));
    // Eleven text properties, indices 0 to 10, all filled below; paddingSmall from TaxiPanelLayout
    // is passed to both v.u and v.p.
    com.google.android.libraries.curvular.f.m[] textProperties =
        new com.google.android.libraries.curvular.f.m[11];
    textProperties[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
    textProperties[1] = com.google.android.libraries.curvular.v.u(TaxiPanelLayout.paddingSmall);
    textProperties[2] = com.google.android.libraries.curvular.v.p(TaxiPanelLayout.paddingSmall);
    textProperties[3] = com.google.android.libraries.curvular.v.t(Dimensions.tinyCornerSize());
    textProperties[4] = com.google.android.libraries.curvular.v.q(Dimensions.fabSize());
    textProperties[5] = com.google.android.libraries.curvular.v.e(Float.valueOf(1.3F));
    // Typeface and text size are grouped in one f.l so they take the single textProperties[6]
    // slot; 13.0 is a whole number, so the constant 3330 is used.
    com.google.android.libraries.curvular.f.m[] fontProperties = {
      com.google.android.libraries.curvular.v.a(Typography.regularTypeface),
      com.google.android.libraries.curvular.v.A(
          new com.google.android.libraries.curvular.j.a_2(
              !DoubleMath.isMathematicalInteger(13.0)
                  ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                      | 0x12
                  : 3330))
    };
    textProperties[6] = new com.google.android.libraries.curvular.f.l(fontProperties);
    textProperties[7] =
        com.google.android.libraries.curvular.v.c(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_800));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The promo text is read when a() runs and passed directly; the same getPromoText() call also
    // feeds root slot 5.
    textProperties[8] = com.google.android.libraries.curvular.v.d(u_3.getPromoText());
    textProperties[9] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    // TruncateAt.END is the platform's mode that ellipsizes text at its end when it does not fit.
    textProperties[10] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    properties[7] = com.google.android.libraries.curvular.v.z(textProperties);
    com.google.android.libraries.curvular.f.m[] closeButtonProperties =
        new com.google.android.libraries.curvular.f.m[11];
    // Both casts give Dimensions.fabSize() the static type j.af for the v.b and v.a calls; an
    // object of another type would throw ClassCastException.
    closeButtonProperties[0] =
        com.google.android.libraries.curvular.v.b(
            (com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    closeButtonProperties[1] =
        com.google.android.libraries.curvular.v.a(
            (com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    closeButtonProperties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388613));
    closeButtonProperties[3] = com.google.android.libraries.curvular.v.u(trueValue);
    closeButtonProperties[4] = com.google.android.libraries.curvular.v.k(trueValue);
    closeButtonProperties[5] =
        com.google.android.libraries.curvular.v.g(
            Integer.valueOf(R.string.ACCESSIBILITY_TAXI_PROMO_CLOSE_BUTTON));
    closeButtonProperties[6] = VisualElements.of(com.google.common.logging.aq.ns);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // onCloseClicked() is read from u_3, which the check above sets, and sits in the same array as
    // the aq.ns visual element.
    closeButtonProperties[7] = com.google.android.libraries.curvular.v.b(u_3.onCloseClicked());
    closeButtonProperties[8] =
        com.google.android.libraries.curvular.v.f(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_600));
    closeButtonProperties[9] =
        com.google.android.libraries.curvular.v.V(R.drawable.quantum_ic_close_white_18);
    closeButtonProperties[10] =
        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
    // The eleven close-button properties become root slot 8 through v.i, after the text child in
    // slot 7.
    properties[8] = com.google.android.libraries.curvular.v.i(closeButtonProperties);
    return com.google.android.libraries.curvular.v.e(properties);
  }
}
