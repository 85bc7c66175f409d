/*
 * Declares a single text view for an UploadRowModel: wrap-content params, single-line ellipsis and
 * title-medium styles and the full cardWidth are fixed, while the line limit, text style and text
 * come from the model, which is resolved lazily before the first of those reads.
 */
package com.google.android.apps.gmm.photo.upload;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class SubtitleRowLayout extends com.google.android.libraries.curvular.bs<UploadRowModel> {
  SubtitleRowLayout() {}

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[2] = com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle();
    properties[3] = com.google.android.apps.gmm.base.components.Typography.titleMediumStyle();
    properties[4] = com.google.android.libraries.curvular.v.A(PhotoUploadView2.cardWidth);
    // The three model-backed entries fill indexes 6 to 8, so the array size of 9 must grow with
    // any new property.
    properties[5] = com.google.android.libraries.curvular.v.X(5);
    // Resolves the bound view model type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (UploadRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[6] = com.google.android.libraries.curvular.v.F(u_3.getMaxLines());
    // Same guard again; once the model is set it is reused for the style and the text.
    if (u_3 == null) {
      Type type = b();
      u_3 = (UploadRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[7] = com.google.android.libraries.curvular.v.c(u_3.getTextStyle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (UploadRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[8] = com.google.android.libraries.curvular.v.d(u_3.getText());
    return com.google.android.libraries.curvular.v.z(properties);
  }
}
