/*
 * Declares the place row of the upload card as a curvular layout tree: a container built from four
 * children, namely an element made from 0, the location icon, the model's text and the drop-down
 * arrow. Only the text depends on the bound UploadRowModel, which is resolved lazily and read for
 * getText alone; everything else comes from fixed resources and sizes.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a row that shows a location icon, the row's text and a dropdown arrow.
 */
class PlaceRowLayout extends com.google.android.libraries.curvular.bs<UploadRowModel> {
  PlaceRowLayout() {}

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] layoutParams = new com.google.android.libraries.curvular.f.m[2];
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, reused in layoutParams, the icon and the text.
    Integer wrapContent = -2;
    layoutParams[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    layoutParams[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[4];
    children[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    com.google.android.libraries.curvular.f.m[] locationIcon = new com.google.android.libraries.curvular.f.m[4];
    locationIcon[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    locationIcon[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    Integer startCenterVertical = 8388627;
    locationIcon[2] = com.google.android.libraries.curvular.v.t(startCenterVertical);
    locationIcon[3] = com.google.android.libraries.curvular.v.V(R.drawable.quantum_ic_location_on_googblue_18);
    children[1] = com.google.android.libraries.curvular.v.i(locationIcon);
    // Nine properties; the last one is filled only after the model has been resolved, since it
    // reads the model's text.
    com.google.android.libraries.curvular.f.m[] text = new com.google.android.libraries.curvular.f.m[9];
    text[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    text[1] = com.google.android.libraries.curvular.v.t(startCenterVertical);
    text[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    text[3] = com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle();
    text[4] = com.google.android.apps.gmm.base.components.Typography.titleMediumStyle();
    // Uses the fixed qu_google_blue_500 colour resource, not the model's getTextStyle.
    text[5] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    // Passes the full cardWidth, where TitleRowLayout passes compactCardWidth.
    text[6] = com.google.android.libraries.curvular.v.A(PhotoUploadView2.cardWidth);
    text[7] = com.google.android.libraries.curvular.v.X(5);
    // Resolves the bound view model type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (UploadRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // For a TextRow from getDisclaimers this is the row's string, such as the place name or the
    // select-a-place prompt.
    text[8] = com.google.android.libraries.curvular.v.d(u_3.getText());
    children[2] = com.google.android.libraries.curvular.v.z(text);
    // The arrow is built inline from the enabled style, a fixed value and the arrow drawable, and
    // needs no model data.
    children[3] = com.google.android.libraries.curvular.v.i(
        com.google.android.apps.gmm.base.components.Typography.enabledStyle(),
        com.google.android.libraries.curvular.v.t(Integer.valueOf(8388629)),
        com.google.android.libraries.curvular.v.V(
            Integer.valueOf(R.drawable.quantum_ic_arrow_drop_down_googblue_24)));
    return com.google.android.libraries.curvular.v.j(children).a(layoutParams);
  }
}
