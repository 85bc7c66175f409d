/*
 * Builds one section cell from a PostTripCellModel: a CircularMaskedLinearLayout button carrying
 * the cell's model values and logging params, plus an image node, both placed under a root node.
 * Model values come through the lazily filled u_3 field, which is checked again before each read.
 * Every size is a packed a_2 constant, and the 48-unit and 60-unit sizes are each reused across
 * nodes so matching dimensions stay equal.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCellModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A circular radio button with an icon drawn on top of it in the center.
 */
public class PostTripSectionItemLayout extends bs<PostTripCellModel> {

  @Override
  protected final h_2 a() {
    // Six slots filled once each; the image's only model input is u_3.b().
    m[] imageProperties = new m[6];
    Integer center = 17;
    imageProperties[0] = v.t(center);
    // Dimensions are packed as the value shifted left by 8 with a unit flag in the low byte.
    imageProperties[1] = v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // 48.0 is whole, so the ternary always yields 12289 (48 << 8 | 0x01); the other branch would
    // store 6144, that is 48 times 128, with flag 0x11. The same constant is passed to v.a and v.b
    // here and reused by the root below.
    imageProperties[2] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    imageProperties[3] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    imageProperties[4] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    // If u_3 is null, b()'s Type is reduced to its raw Class when parameterized and passed to
    // e_2.a; the later guards skip this once u_3 holds a non-null value.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripCellModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[5] = v.l(u_3.b());
    h_2 image = v.i(imageProperties);
    // Ten slots, each filled exactly once; a new entry needs a larger array, or its write throws
    // ArrayIndexOutOfBoundsException.
    m[] buttonProperties = new m[10];
    // 60.0 is whole, so this is 15361 (60 << 8 | 0x01), the same packed size the row layout gives
    // its button.
    buttonProperties[0] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    buttonProperties[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    buttonProperties[2] = v.t(center);
    Boolean falseValue = false;
    buttonProperties[3] = v.l(falseValue);
    buttonProperties[4] = v.n(falseValue);
    buttonProperties[5] = v.k(Boolean.valueOf(true));
    buttonProperties[6] = v.a(Typography.shadowProperty());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripCellModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button reads three model values: a() here, c() next, and the logging params from d()
    // last.
    buttonProperties[7] = v.b(u_3.a());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripCellModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[8] = v.a(u_3.c());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripCellModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.d();
    buttonProperties[9] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    h_2 radioButton = CircularMaskedLinearLayout.newFactory(buttonProperties);
    // The root reuses 12289, the image's packed 48, and lists radioButton before image, so the
    // button reaches v.e ahead of the image.
    return v.e(
        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        v.c(Float.valueOf(1.0F)),
        v.k(center),
        v.l(falseValue),
        v.n(falseValue),
        radioButton,
        image);
  }
}
