/*
 * Describes one row of a card list as a nested property tree. A root node holds a content node and
 * a horizontal divider, and the content node holds a web image and a text column with a title and
 * a subtitle. Values that depend on the bound CardSectionViewModel are read from u_3, which is
 * filled the first time it is found null by passing the raw class of b()'s type to e_2.a; every
 * later read uses that same instance. Each inner array (image, title, subtitle, text column) is
 * fully filled before it is wrapped into its parent's slot.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * CardViewLayout's binding step passes a new instance of this class to bindingContext.a together
 * with the model's photos.
 */
class PlaceCardLayout extends bs<CardSectionViewModel> {
  @Override
  protected final h_2 a() {
    m[] properties = new m[6];
    // orientation, matchParent, zero and weight are each passed to more than one node, so a change
    // to one reaches every place it is passed.
    Integer orientation = 1;
    properties[0] = v.J(orientation);
    Integer matchParent = -1;
    properties[1] = v.B(matchParent);
    Integer zero = 0;
    properties[2] = v.r(zero);
    Float weight = 1.0F;
    properties[3] = v.c(weight);
    // Thirteen slots: sizing and weight, packed spacings, click, gravity and logging params, then
    // the image node at 11 and the text column at 12.
    m[] contentProperties = new m[13];
    contentProperties[0] = v.J(zero);
    contentProperties[1] = v.B(matchParent);
    contentProperties[2] = v.r(zero);
    contentProperties[3] = v.c(weight);
    // Whole dimension values are packed as (value << 8) | unit, others as (value * 128 << 8) | 0x10 | unit.
    contentProperties[4] = v.i(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // This slot and the previous one both use 16.0, which is whole, so each gets (16 << 8) | 1 =
    // 4097.
    contentProperties[5] = v.f(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    contentProperties[6] = v.k(Integer.valueOf(16));
    contentProperties[7] = v.a(Typography.primaryTextProperty());
    // Lazily creates the view model instance from the bound type.
    if (u_3 == null) {
      // The raw class is used when b() returns a parameterized type, because a ParameterizedType
      // cannot be cast to Class.
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Once the first check has created u_3 it stays non-null, so this check and the later
    // identical ones fall through without creating another instance.
    contentProperties[8] = v.b(u_3.onClick(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[9] = v.k(u_3.getGravity());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params come from the same model instance and are attached under
    // ViewPropertyKey.UE3_PARAMS.
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    contentProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    m[] imageProperties = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image height comes from the model, two spacings use Dimensions.smallSpacing(), and the
    // last spacing is packed 16 (4097).
    imageProperties[0] = v.r(u_3.getImageHeight());
    imageProperties[1] = v.b((af) Dimensions.smallSpacing());
    imageProperties[2] = v.a((af) Dimensions.smallSpacing());
    imageProperties[3] = v.f(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[4] = WebImageView.image(u_3.getImage());
    contentProperties[11] = WebImageView.webImageView(imageProperties);
    m[] textColumnProperties = new m[3];
    textColumnProperties[0] = v.J(orientation);
    m[] titleProperties = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title feeds this slot through cm.a and also the text slot below; five is shared by the
    // title and the subtitle.
    titleProperties[0] = v.r(cm.a(u_3.getTitle()));
    Integer five = 5;
    titleProperties[1] = v.X(five);
    titleProperties[2] = Typography.titleMediumStyle();
    // The low byte here is 2 instead of 1, so 16.0 packs to (16 << 8) | 2 = 4098.
    titleProperties[3] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[4] = v.d(u_3.getTitle());
    textColumnProperties[1] =
        v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
    m[] subtitleProperties = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[0] = v.r(cm.a(u_3.getSubtitle()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Picks between packed 0, which is (0 << 8) | 1 = 1, and packed 5, which is (5 << 8) | 1 =
    // 1281, according to cm.a applied to the title.
    subtitleProperties[1] = cm.a(cm.a(u_3.getTitle()),
        v.j(new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.j(new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)));
    subtitleProperties[2] = v.X(five);
    subtitleProperties[3] = Typography.body1Style();
    subtitleProperties[4] =
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    // 14.0 with a low byte of 2 packs to (14 << 8) | 2 = 3586.
    subtitleProperties[5] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[6] = v.d(u_3.getSubtitle());
    textColumnProperties[2] =
        v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, subtitleProperties);
    // The text column is wrapped only after both of its text slots are set; the content node then
    // fills root slot 4.
    contentProperties[12] = v.j(textColumnProperties);
    properties[4] = v.j(contentProperties);
    // The divider takes the last root slot, so it is placed after the content node.
    properties[5] = v.a(R.layout.viewbinder_horizontaldivider_internal, new m[0]);
    return v.j(properties);
  }
}
