/*
 * Builds the view tree for one PostTripRowModel row: a text node, an icon node and a
 * CircularMaskedLinearLayout button, all placed under one root node. Every model value is read
 * through the u_3 field, which is filled lazily the first time it is found null. Each node is
 * built by filling a fixed-size m[] array and passing it to a v factory method, and each finished
 * node becomes an entry in its parent's array. Sizes are packed into a_2 values, and the same
 * packed constant is reused wherever two nodes share a size.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel;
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
 * The circular button to render for post-survey cell.
 */
public class PostTripItemLayout2 extends bs<PostTripRowModel> {

  @Override
  protected final h_2 a() {
    // Ten slots, each filled exactly once below; a new property needs a larger array, or its write
    // throws ArrayIndexOutOfBoundsException, and an unfilled slot would be passed on as null.
    m[] labelProperties = new m[10];
    Integer wrapContent = -2;
    labelProperties[0] = v.r(wrapContent);
    Integer matchParent = -1;
    labelProperties[1] = v.B(matchParent);
    Integer two = 2;
    labelProperties[2] = v.o(two);
    labelProperties[3] = v.k(Integer.valueOf(48));
    // When u_3 is null, b() supplies a Type; for a ParameterizedType only its raw Class goes to
    // e_2.a, so Foo<Bar> is looked up as Foo. The same guard comes before every later read, and
    // once u_3 is non-null those guards skip the lookup.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value of u_3.a() also feeds the button below as a CharSequence, so the text node and the
    // button show the same model value.
    labelProperties[4] = v.d(u_3.a());
    labelProperties[5] = v.X(4);
    // Dimensions are packed as the value shifted left by 8 with a unit flag in the low byte.
    labelProperties[6] = v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    labelProperties[7] = v.C(two);
    Boolean trueValue = true;
    labelProperties[8] = v.d(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[9] = v.c(u_3.c());
    h_2 label = v.z(labelProperties);
    m[] iconProperties = new m[5];
    // 48.0 is a whole number, so the ternary always yields 12289, which is 48 << 8 | 0x01; only a
    // fractional size would take the other branch, storing the value times 128 (6144 here) with
    // flag 0x11. The same constant goes to both v.a and v.b.
    iconProperties[0] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    iconProperties[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    Integer center = 17;
    iconProperties[2] = v.k(center);
    iconProperties[3] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[4] = v.l(u_3.d());
    h_2 icon = v.i(iconProperties);
    m[] buttonProperties = new m[9];
    buttonProperties[0] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    buttonProperties[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    buttonProperties[2] = v.t(center);
    // 14.0 is whole, so this packs to 3585 (14 << 8 | 0x01), the same value the text node uses,
    // which keeps the two 14-unit sizes equal.
    buttonProperties[3] = v.e(new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[4] = v.a((CharSequence) u_3.a());
    buttonProperties[5] = v.k(trueValue);
    buttonProperties[6] = v.a(Typography.shadowProperty());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[7] = v.b(u_3.b());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripRowModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are read once from u_3.e() and passed to cm.a together with
    // ViewPropertyKey.UE3_PARAMS, becoming the last entry of the button's array.
    Ue3LoggingParams loggingParams = u_3.e();
    buttonProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    h_2 button = CircularMaskedLinearLayout.newFactory(buttonProperties);
    m[] rootProperties = new m[8];
    rootProperties[0] = v.r(wrapContent);
    rootProperties[1] = v.B(wrapContent);
    rootProperties[2] = v.c(Float.valueOf(1.0F));
    rootProperties[3] = v.k(center);
    Boolean falseValue = false;
    rootProperties[4] = v.l(falseValue);
    rootProperties[5] = v.n(falseValue);
    // The button comes first in the root's array and the icon-and-label group second; inside that
    // group the icon precedes the label, so reordering these entries reorders the children handed
    // to the factories.
    rootProperties[6] = button;
    rootProperties[7] = v.j(
        v.r(wrapContent),
        v.B(matchParent),
        v.J(Integer.valueOf(1)),
        v.k(center),
        v.l(falseValue),
        v.n(falseValue),
        icon,
        label);
    return v.e(rootProperties);
  }
}
