/*
 * Builds a node for a ReviewHeaderModel from an eleven-slot property array. The first nine slots
 * hold the node's own settings, a packed dimension, text appearance, logging parameters and click
 * handling. They are followed by a single-line text child for the title and a WebImageView child
 * for the image. The title child is made from its own nine-slot array through a layout resource,
 * and the image child from a four-slot array of packed dimensions. Each model read goes through
 * u_3, which is resolved from the bound type when null, and the finished array is passed to v.j.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * UI binding for the review header: a single-line title text followed by a
 * {@link WebImageView}.
 */
public class ReviewHeaderLayout extends bs<ReviewHeaderModel> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[11];
    // zero and wrapContent are kept in locals because the title child reuses them in
    // titleProperties[1] and [2].
    Integer zero = 0;
    properties[0] = v.J(zero);
    properties[1] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    properties[2] = v.r(wrapContent);
    properties[3] = v.k(Integer.valueOf(16));
    // Dimensions are packed as (value << 8) | unit.
    properties[4] = v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    properties[5] = v.a(Typography.primaryTextProperty());
    // Resolve the view model proxy from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewHeaderModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getUe3Params();
    properties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewHeaderModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onClick receives e_2.b(), and its handler fills slot 7, while isClickable() is read again
    // through u_3 for slot 8.
    properties[7] = v.b(u_3.onClick(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewHeaderModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[8] = v.k(u_3.isClickable());
    m[] titleProperties = new m[9];
    titleProperties[0] = v.X(5);
    titleProperties[1] = v.B(zero);
    titleProperties[2] = v.r(wrapContent);
    titleProperties[3] = v.c(Float.valueOf(1.0F));
    titleProperties[4] = Typography.titleMediumStyle();
    // 14.0 is a whole number, so 3586 = (14 << 8) | 2 is used; its low byte 2 differs from the 1
    // in the other packed values of this method.
    titleProperties[5] = v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    titleProperties[6] = Typography.black87Color();
    titleProperties[7] = v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewHeaderModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[8] = v.d(u_3.getTitle());
    // All nine title slots are set by now; they are handed with the
    // viewbinder_singlelinetextboxtextview_internal layout resource to produce slot 9.
    properties[9] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewHeaderModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getImage() is called twice: this value goes to createWithImage, and a second call below is
    // wrapped by cm.a for imageProperties[0].
    ImageModel image = u_3.getImage();
    m[] imageProperties = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewHeaderModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[0] = v.r(cm.a(u_3.getImage()));
    // Slots 1 and 2 both use 4097 = (16 << 8) | 1, and slot 3 uses 11265 = (44 << 8) | 1, since
    // 16.0 and 44.0 are whole numbers.
    imageProperties[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    imageProperties[2] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    imageProperties[3] = v.i(new a_2(!DoubleMath.isMathematicalInteger(44.0)
        ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265));
    // The image node fills the last slot, after the title, so the title child precedes the image
    // in the array given to v.j.
    properties[10] = WebImageView.createWithImage(image, imageProperties);
    return v.j(properties);
  }
}
