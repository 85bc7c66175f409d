/*
 * Builds, for subclasses bound to a ThanksRatingModel, a container with one text element filled
 * from the model's rating, background and title. The model is read through u_3, which is filled on
 * first use from the class behind b()'s type. The caller's properties go onto the text element,
 * not onto the container.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel;
import com.google.android.libraries.curvular.bs;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public abstract class ThanksItemBaseLayout
  extends bs<ThanksRatingModel>
{
  protected final com.google.android.libraries.curvular.f.h_2 wrapWithCard(com.google.android.libraries.curvular.f.m... extraProperties)
  {
    // Slot 2 is filled last, once the text element is complete.
    com.google.android.libraries.curvular.f.m[] containerProperties = new com.google.android.libraries.curvular.f.m[3];
    containerProperties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    containerProperties[1] = com.google.android.libraries.curvular.v.k(Integer.valueOf(1));
    com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[7];
    // A parameterized type is reduced to its raw class before e_2.a, and the cast result is kept
    // in u_3 so later reads reuse it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ThanksRatingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[0] = com.google.android.libraries.curvular.v.P(u_3.getRating());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ThanksRatingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The next slot's value 4.0 is whole, so the literal 1026 is taken and 512.0 (4 × 128) is not
    // rounded; if 4.0 changes, both branches must be edited together.
    textProperties[1] = com.google.android.libraries.curvular.v.c(u_3.getBackground());
    // Packed dimension: whole values are stored as is, others in 1/128 steps.
    textProperties[2] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false);
    Integer wrapContent = -2;
    textProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
    textProperties[4] = com.google.android.libraries.curvular.v.r(wrapContent);
    textProperties[5] = com.google.android.libraries.curvular.v.X(4);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ThanksRatingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    // Caller properties follow the seven fixed text slots; with none passed, the text keeps just
    // these.
    containerProperties[2] = com.google.android.libraries.curvular.v.z(textProperties).a(extraProperties);
    return com.google.android.libraries.curvular.v.j(containerProperties);
  }
}
