/*
 * Declares a single text view like SubtitleRowLayout but with end truncation, body1 style and the
 * narrower compactCardWidth; line limit, text style and text come from the bound UploadRowModel,
 * resolved lazily before the first read.
 */
package com.google.android.apps.gmm.photo.upload;

import android.text.TextUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TitleRowLayout extends com.google.android.libraries.curvular.bs<UploadRowModel> {
  TitleRowLayout() {}

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    // TruncateAt.END cuts overlong text with an ellipsis at its end.
    properties[2] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    properties[3] = com.google.android.apps.gmm.base.components.Typography.body1Style();
    // compactCardWidth here versus cardWidth in the place and subtitle rows.
    properties[4] = com.google.android.libraries.curvular.v.A(PhotoUploadView2.compactCardWidth);
    properties[5] = com.google.android.libraries.curvular.v.X(5);
    // Resolves the bound view model type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (UploadRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[6] = com.google.android.libraries.curvular.v.F(u_3.getMaxLines());
    // Repeated guard; after the first it finds the model already set and reuses it.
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
