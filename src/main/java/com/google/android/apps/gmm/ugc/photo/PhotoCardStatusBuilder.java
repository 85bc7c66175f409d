/*
 * Builds a text button for a PlaceCardContent model; PhotoCardBuilder places this element in its
 * button row, bound to the model's getFooter(). Fixed properties come first, then properties read
 * from the model. getStatus() is paired with a blue600 versus grey200 background tint and a white
 * versus grey400 color. The model also supplies caps, content description, background resource and
 * logging parameters.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoCardStatusBuilder
  extends com.google.android.libraries.curvular.bs<PlaceCardContent>
{
  public PhotoCardStatusBuilder() {}
  
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    // Each of the eleven slots is assigned below; adding a property needs a larger array.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[11];
    // 48.0 uses either the first branch with 6144 (48 × 128) or the literal 12289 (48 << 8 | 1),
    // the same as the skip button's first property in PhotoCardBuilder.
    properties[0] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // 17 equals Gravity.CENTER and is passed to both v.t and v.k.
    Integer center = 17;
    properties[1] = com.google.android.libraries.curvular.v.t(center);
    properties[2] = com.google.android.libraries.curvular.v.k(center);
    properties[3] = ButtonStyles.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      // The raw type is taken when b() returns a ParameterizedType, since that cannot be cast to
      // Class.
      Type type = b();
      u_3 = (PlaceCardContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getStatus() is passed with the blue600 tint first and the grey200 tint second; the next
    // property pairs it in the same order with white1000 and grey400.
    properties[4] = com.google.android.libraries.curvular.cm.a(u_3.getStatus(),
        ButtonStyles.backgroundTintList(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
        ButtonStyles.backgroundTintList(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200)));
    // This is the same guard before each read of the model; it does nothing once u_3 is set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceCardContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = com.google.android.libraries.curvular.cm.a(u_3.getStatus(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey400)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceCardContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[6] = com.google.android.libraries.curvular.v.d(u_3.isAllCaps());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceCardContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[7] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.getContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceCardContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getStatus() is read a third time here, now passed on its own through v.k.
    properties[8] = com.google.android.libraries.curvular.v.k(u_3.getStatus());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceCardContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[9] = com.google.android.libraries.curvular.v.b(u_3.getBackgroundRes());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceCardContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging parameters come from the model and are set under UE3_PARAMS, as the skip
    // button's are.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    properties[10] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // This uses the same ButtonStyles.textButton as PhotoCardBuilder's skip button, but without
    // the stroke color and stroke width properties.
    return ButtonStyles.textButton(properties);
  }
}
