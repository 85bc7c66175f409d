/*
 * Builds a view tree for an upload card from an UploadTextModel: a four-slot root array whose slot
 * 0 holds one setting and whose slots 1 to 3 hold text elements for the model's title, description
 * and more-details text, in that order. Each text element is made from two arrays: per-element
 * values handed to v.z, and further nodes passed to the resulting builder's a method, with the
 * result cast to h_2. The model lives in the inherited field u_3, filled lazily from the type that
 * b() reports, and every getter call reads it from there.
 */
package com.google.android.apps.gmm.photo.upload;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PhotoUploadCardBinding extends bs<UploadTextModel> {
  // Dimensions are packed as complex values (unit 1 = dp, unit 2 = sp): whole numbers
  // as value << 8 | unit, other values in 1/128 steps with radix flag 0x10.
  @Override
  protected final h_2 a() {
    // The array is sized to exactly the four slots that v.j receives at the end, so adding a
    // section means growing this array and filling the new slot.
    m[] rootNodes = new m[4];
    rootNodes[0] = v.J(Integer.valueOf(1));

    m[] cardTitleNodes = new m[5];
    cardTitleNodes[0] = v.r(Integer.valueOf(-2));
    cardTitleNodes[1] = v.B(Integer.valueOf(-2));
    cardTitleNodes[2] = v.t(Integer.valueOf(1));
    cardTitleNodes[3] = v.i(Dimensions.mediumSize());
    cardTitleNodes[4] = v.f(Dimensions.mediumSize());

    m[] cardTitleArgs = new m[7];
    // 14.0 is a whole number, so isMathematicalInteger is true and the ternary yields 3586, which
    // is 14 << 8 | 2, a 14 sp value. The rounding branch is reached only for a fractional literal,
    // and 1792 is 14 × 128.
    cardTitleArgs[0] = v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    cardTitleArgs[1] = v.a(Typography.DEFAULT);
    // Same pattern for 4: 4 << 8 | 2 = 1026. The trailing false is passed to v.a as it stands.
    cardTitleArgs[2] = v.a(new a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false);
    cardTitleArgs[3] = v.a(TextUtils.TruncateAt.END);
    cardTitleArgs[4] = v.X(Integer.valueOf(4));
    // Lazily fills u_3 the first time a model value is needed; once it is set, this block and the
    // repeated ones below are skipped.
    if (u_3 == null) {
      Type viewModelType = b();
      // A parameterized type contributes its raw class. Any other Type is cast straight to Class,
      // which throws ClassCastException if it is not one.
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadTextModel) e_2.a(clazz);
    }
    cardTitleArgs[5] = v.d(u_3.getTitle());
    cardTitleArgs[6] = v.c(b_2.a(R.color.qu_black_alpha_87));
    // The args array goes to v.z and the nodes array to the builder's a method, and the built
    // element takes root slot 1.
    rootNodes[1] = (h_2) v.z(cardTitleArgs).a(cardTitleNodes);

    m[] cardDescriptionNodes = new m[6];
    cardDescriptionNodes[0] = v.r(Integer.valueOf(-2));
    cardDescriptionNodes[1] = v.B(Integer.valueOf(-2));
    cardDescriptionNodes[2] = v.t(Integer.valueOf(1));
    // This value uses unit 1 (dp) rather than 2: 10 << 8 | 1 = 2561.
    cardDescriptionNodes[3] = v.j(new a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    cardDescriptionNodes[4] = v.i(Dimensions.mediumSize());
    cardDescriptionNodes[5] = v.f(Dimensions.mediumSize());

    m[] cardDescriptionArgs = new m[7];
    cardDescriptionArgs[0] = v.A(new a_2(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
    cardDescriptionArgs[1] = v.a(Typography.DEFAULT);
    cardDescriptionArgs[2] = v.a(new a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false);
    cardDescriptionArgs[3] = v.a(TextUtils.TruncateAt.END);
    cardDescriptionArgs[4] = v.X(Integer.valueOf(4));
    // Repeating the null check before each model read means this section does not depend on the
    // title section having run first.
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadTextModel) e_2.a(clazz);
    }
    cardDescriptionArgs[5] = v.d(u_3.getDescription());
    // The description uses the same colour resource as the title.
    cardDescriptionArgs[6] = v.c(b_2.a(R.color.qu_black_alpha_87));
    rootNodes[2] = (h_2) v.z(cardDescriptionArgs).a(cardDescriptionNodes);

    m[] moreDetailsLinkNodes = new m[6];
    moreDetailsLinkNodes[0] = v.r(Integer.valueOf(-2));
    moreDetailsLinkNodes[1] = v.B(Integer.valueOf(-2));
    moreDetailsLinkNodes[2] = v.t(Integer.valueOf(1));
    // 20 << 8 | 1 = 5121, a 20 dp value.
    moreDetailsLinkNodes[3] = v.j(new a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    moreDetailsLinkNodes[4] = v.i(Dimensions.mediumSize());
    moreDetailsLinkNodes[5] = v.f(Dimensions.mediumSize());

    // Only five args here, with no Typography or TruncateAt entries, so the text sits at index 3
    // and the colour at index 4.
    m[] moreDetailsLinkArgs = new m[5];
    moreDetailsLinkArgs[0] = v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    moreDetailsLinkArgs[1] = v.a(new a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562), false);
    moreDetailsLinkArgs[2] = v.X(Integer.valueOf(4));
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadTextModel) e_2.a(clazz);
    }
    moreDetailsLinkArgs[3] = v.d(u_3.getMoreDetailsText());
    // A different colour resource, qu_black_alpha_54, sets this line apart from the two above,
    // which use qu_black_alpha_87.
    moreDetailsLinkArgs[4] = v.c(b_2.a(R.color.qu_black_alpha_54));
    rootNodes[3] = (h_2) v.z(moreDetailsLinkArgs).a(moreDetailsLinkNodes);

    return v.j(rootNodes);
  }
}
