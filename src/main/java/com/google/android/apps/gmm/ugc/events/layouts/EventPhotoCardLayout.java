/*
 * Builds one row from an EventEditableField. The row takes the field's click handler, then holds
 * three children in fixed slots. Slot 6 is an image loaded through WebImageView from getImage(),
 * slot 7 a text element from getText(), and slot 8 an element fed isChecked(). The model in u_3 is
 * filled lazily before each of its four reads, and all three children receive the same
 * centerVertical value.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Clickable row with an image, a label and a radio button. */
class EventPhotoCardLayout extends bs<EventEditableField> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 to 5 hold the row's own settings and click handler, and slots 6 to 8 the image, text
    // and checked element in that order.
    com.google.android.libraries.curvular.f.m[] rowProperties =
        new com.google.android.libraries.curvular.f.m[9];
    rowProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    rowProperties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    // Dimensions.fabSize() is cast to af before being passed.
    rowProperties[2] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    rowProperties[3] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
    rowProperties[4] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler sits on the row rather than on a child.
    rowProperties[5] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
    // Nine image slots, the first taking the image source and the rest its styling.
    com.google.android.libraries.curvular.f.m[] imageProperties =
        new com.google.android.libraries.curvular.f.m[9];
    // Repeated lazy fill; it does nothing once the earlier check has set u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image source comes from the model's getImage(), through WebImageView.webImage.
    imageProperties[0] = WebImageView.webImage(u_3.getImage());
    imageProperties[1] = com.google.android.libraries.curvular.v.g(
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    // smallSpacing() goes to both v.a and v.b, each after the cast to af.
    imageProperties[2] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) Dimensions.smallSpacing());
    imageProperties[3] = com.google.android.libraries.curvular.v.b(
        (com.google.android.libraries.curvular.j.af) Dimensions.smallSpacing());
    imageProperties[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE);
    // 16 equals Android's Gravity.CENTER_VERTICAL value; the same Integer is reused for the image,
    // the text and the checked element.
    Integer centerVertical = 16;
    imageProperties[5] = com.google.android.libraries.curvular.v.t(centerVertical);
    imageProperties[6] = com.google.android.libraries.curvular.v.i(Dimensions.defaultPaddings());
    imageProperties[7] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
    // The image gets 0.0F, while the text gets 1.0F through the same v.c at textProperties[6].
    imageProperties[8] = com.google.android.libraries.curvular.v.c(Float.valueOf(0.0F));
    rowProperties[6] = WebImageView.webImageView(imageProperties);
    // Seven text slots: the model text, Body1 appearance, label style, grey800 color, 5,
    // centerVertical and 1.0F.
    com.google.android.libraries.curvular.f.m[] textProperties =
        new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text is read from the model each time a() runs.
    textProperties[0] = com.google.android.libraries.curvular.v.d(u_3.getText());
    textProperties[1] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
    textProperties[2] = ModLabelSpecs.createLabelStyle();
    textProperties[3] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
    textProperties[4] = com.google.android.libraries.curvular.v.X(5);
    textProperties[5] = com.google.android.libraries.curvular.v.t(centerVertical);
    textProperties[6] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    rowProperties[7] = com.google.android.libraries.curvular.v.z(textProperties);
    // Four slots, ending with the checked state and a false flag.
    com.google.android.libraries.curvular.f.m[] radioProperties =
        new com.google.android.libraries.curvular.f.m[4];
    radioProperties[0] = com.google.android.libraries.curvular.v.t(centerVertical);
    radioProperties[1] = com.google.android.libraries.curvular.v.f(Dimensions.defaultPaddings());
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isChecked() is passed straight through, so the element reflects the model at build time.
    radioProperties[2] = com.google.android.libraries.curvular.v.j(u_3.isChecked());
    radioProperties[3] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(false));
    rowProperties[8] = com.google.android.libraries.curvular.v.n(radioProperties);
    // Returns the row with its three children in slot order.
    return com.google.android.libraries.curvular.v.j(rowProperties);
  }
}
