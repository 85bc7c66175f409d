/*
 * Describes the row that DirectionsDetailsLayout3 adds for a selected TransitCardModel. It nests
 * an outer container, a frame with a two-line drawable, and a label on a rounded-rectangle
 * drawable that carries the card's placement and title. Properties are built from the inside out:
 * labelProperties is filled first and wrapped into frameProperties[1], then the frame goes into
 * properties[3]. The model is resolved once into u_3 and reused for both reads.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.TransitCardModel;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitSectionLayout
    extends com.google.android.libraries.curvular.bs<TransitCardModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slot 3 of the four outer slots gets the frame only at the end, after the label is built.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
    // -1 and -2 are the match-parent and wrap-content constants.
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // 16dp, packed as a TypedValue complex dimension
    properties[2] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The frame has two slots: the two-line drawable and, in slot 1, the nested label.
    com.google.android.libraries.curvular.f.m[] frameProperties = new com.google.android.libraries.curvular.f.m[2];
    frameProperties[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_two_horizontal_lines));
    // All eleven label slots are filled before the array is wrapped into the frame.
    com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[11];
    labelProperties[0] = com.google.android.libraries.curvular.v.i(Dimensions.defaultPaddings());
    // 20sp, packed as a TypedValue complex dimension
    labelProperties[1] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
    // Slots 1 and 2 both hold 20sp. 0x12 means the sp unit with radix 16.7, so the mantissa is
    // 2560 = 20 × 128; the fallback is 5122 = 20 << 8 | 2.
    labelProperties[2] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
    labelProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
    // This is 40sp by the same encoding: 5120 = 40 × 128 with 0x12, or 10242 = 40 << 8 | 2. The
    // cast to j.af selects the overload of v.a that takes that type.
    labelProperties[4] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 10242));
    labelProperties[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_rounded_rectangle));
    labelProperties[6] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    labelProperties[7] = Typography.body1Style();
    labelProperties[8] = Typography.black54Color();
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Placement fills slot 9 and the title fills slot 10, both read from the model resolved just
    // above.
    labelProperties[9] = com.google.android.libraries.curvular.v.b(u_3.getPlacement());
    // This body runs only if the first check left u_3 null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[10] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    // The finished label becomes the frame's slot 1, and the frame then becomes outer slot 3.
    frameProperties[1] = com.google.android.libraries.curvular.v.z(labelProperties);
    properties[3] = com.google.android.libraries.curvular.v.e(frameProperties);
    return com.google.android.libraries.curvular.v.e(properties);
  }
}
