/*
 * Builds the layout description for a DirectionsListModel as a seven-entry root property array
 * typed by GmmLinearLayout.class. Two child arrays are filled first and then folded into root
 * slots 5 and 6. One child carries the DIRECTIONS_TAXI_ACCURATE_PRICE_REQUEST_FAILED placeholder
 * text. The other carries the TRY_AGAIN string, a style and the handler from onRetryClicked(), so
 * the proxy in u_3 must be set before that handler is read.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.apps.maps.R;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Taxi error layout. */
public class TaxiErrorLayout extends com.google.android.libraries.curvular.bs<DirectionsListModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven slots, indices 0 to 6, all filled below; an unset slot would stay null, so a new
    // property needs a larger array.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[7];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // -1 equals Android's LayoutParams.MATCH_PARENT; the same boxed value goes to both v.B and
    // v.r.
    Integer matchParent = -1;
    properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[2] = com.google.android.libraries.curvular.v.r(matchParent);
    // isMathematicalInteger(120.0) is true, so the ternary yields 30721 and the rounding branch
    // never runs; the checked literal and both branch values are written separately, so a size
    // change must edit all three.
    properties[3] =
        com.google.android.libraries.curvular.v.n(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(120.0)
                    ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 30721));
    properties[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    com.google.android.libraries.curvular.f.m[] messageProperties =
        new com.google.android.libraries.curvular.f.m[5];
    // -2 equals Android's LayoutParams.WRAP_CONTENT and is shared by the text child and the retry
    // button.
    Integer wrapContent = -2;
    messageProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    messageProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // 16.0 is a whole number, so 4098 is the value used.
    messageProperties[2] =
        com.google.android.libraries.curvular.v.A(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x12
                    : 4098));
    messageProperties[3] = Typography.black87Color();
    messageProperties[4] =
        com.google.android.libraries.curvular.v.W(
            DirectionsPlaceholder.DIRECTIONS_TAXI_ACCURATE_PRICE_REQUEST_FAILED);
    properties[5] = com.google.android.libraries.curvular.v.z(messageProperties);
    com.google.android.libraries.curvular.f.m[] retryButtonProperties =
        new com.google.android.libraries.curvular.f.m[6];
    retryButtonProperties[0] =
        com.google.android.libraries.curvular.v.g(R.style.ColoredBorderlessButtonTheme);
    retryButtonProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    retryButtonProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    retryButtonProperties[3] = com.google.android.libraries.curvular.v.W(R.string.TRY_AGAIN);
    // Lazily creates the view model proxy from the bound type.
    if (u_3 == null) {
      // A ParameterizedType from b() contributes its raw class; any Type that is neither that nor
      // a Class fails the cast with ClassCastException.
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
    retryButtonProperties[4] = com.google.android.libraries.curvular.v.b(u_3.onRetryClicked());
    retryButtonProperties[5] = VisualElements.of(com.google.common.logging.aq.nq);
    properties[6] = com.google.android.libraries.curvular.v.a(retryButtonProperties);
    return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
  }
}
