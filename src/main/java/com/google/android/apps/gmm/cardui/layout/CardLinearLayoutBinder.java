/*
 * Builds the node tree for a card section with an image followed by a text block. a() fills a
 * container node with properties read from u_3: bound view model, logging params, resolve result
 * and gravity. It then adds a web image and a content node. The content node holds a single-line
 * title box from viewbinder_singlelinetextboxtextview_internal and a SqueezedLabelView for
 * subtitle and description. Everything is wrapped in the viewbinder_containerlinearlayout_internal
 * layout, with u_3 filled on first need from the raw class of the binder's type argument and
 * reused after that.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Define the layout for CardUI with images. */
public class CardLinearLayoutBinder extends bs<CardSectionViewModel> {
  @Override
  protected final h_2 a() {
    // Nine slots: seven properties, then the image node at 7 and the content node at 8. An
    // unassigned slot would stay null.
    m[] containerProperties = new m[9];
    // The same Integer 1 goes to v.J on both the container and the content node.
    Integer one = 1;
    containerProperties[0] = v.J(one);
    containerProperties[1] = v.k(Integer.valueOf(80));
    // Dimensions are packed with their unit in the low byte; non-integral values use a fixed-point form.
    containerProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(154.0)
            ? (com.google.common.o.a_2.a(19712.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39425));
    // The view model proxy is created lazily from the binder's type argument.
    if (u_3 == null) {
      // A generic type from b() is reduced to its raw Class for e_2.a. A Type that is neither
      // generic nor a Class would fail the cast.
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the frame binder, the container also receives u_3's bound view model through v.a.
    containerProperties[3] = v.a(u_3.getBoundViewModel());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    containerProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    containerProperties[5] = v.b(u_3.resolve(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    containerProperties[6] = v.k(u_3.getGravity());
    // Six image slots. Besides v.B(-1), as in the frame binder, the image gets a packed 0.0 and a
    // float 1.0, but no v.r entry.
    m[] imageProperties = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[0] = v.s(u_3.getText());
    // -1 here and -2 below equal Android's LayoutParams.MATCH_PARENT and WRAP_CONTENT.
    Integer matchParent = -1;
    imageProperties[1] = v.B(matchParent);
    // 0.0 packs to 1 on the integral branch, that is 0 * 256 + 1. The fallback passes 0.0 with
    // HALF_EVEN to a_2.a, masks the result to 24 bits, shifts it left 8 and ORs in 0x11.
    imageProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    imageProperties[3] = v.c(Float.valueOf(1.0F));
    imageProperties[4] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[5] = WebImageView.webImage(u_3.getImageUrl());
    containerProperties[7] = WebImageView.webImageView(imageProperties);
    // Nine content slots: sizes and four packed dimensions, then the title node at 7 and the label
    // node at 8.
    m[] contentProperties = new m[9];
    contentProperties[0] = v.J(one);
    contentProperties[1] = v.B(matchParent);
    Integer wrapContent = -2;
    contentProperties[2] = v.r(wrapContent);
    // 16.0 packs to 4097 (16 * 256 + 1) on the integral branch. The 13.0 and 12.0 entries after it
    // give 3329 and 3073 by the same rule.
    contentProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    contentProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(13.0)
            ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    contentProperties[5] = v.t(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    contentProperties[6] = v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Eight title slots are filled from u_3's title, text appearance, colour, background and
    // subtitle resources, plus three packed dimensions.
    m[] titleProperties = new m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[0] = v.s(u_3.getTitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[1] = v.e(u_3.getTextAppearance());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[2] = v.c(u_3.getTextColor());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[3] = v.d(u_3.getBackgroundRes());
    // Here the low byte is 0x12 and the integral value is 3074 (12 * 256 + 2), so this entry
    // carries a different tag from the 0x11 entries. The label's 16.0 and 14.0, packed to 4098 and
    // 3586, use this same tag.
    titleProperties[4] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    // 8.0 and then 7.0 follow the 0x11 rule, giving 2049 and 1793 on the integral branch.
    titleProperties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    titleProperties[6] = v.b(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(7.0)
            ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[7] = v.d(u_3.getSubtitleRes());
    // The title properties are applied to the single-line text box layout resource. The result
    // goes in content slot 7, ahead of the label.
    contentProperties[7] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
    m[] labelProperties = new m[9];
    labelProperties[0] = v.B(matchParent);
    labelProperties[1] = v.r(wrapContent);
    labelProperties[2] = Typography.subheadStyle();
    // The desired and minimum text sizes are keyed by ViewPropertyKey and passed through cm.a with
    // a_2.e. The logging params are attached to the container the same way.
    com.google.android.libraries.curvular.j.a_2 desiredTextSize = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098);
    labelProperties[3] = cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE,
        desiredTextSize, com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[4] = v.c(u_3.getTextColorHint());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[5] = v.d(u_3.getSubtitle());
    com.google.android.libraries.curvular.j.a_2 minTextSize = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);
    labelProperties[6] = cm.a(ViewPropertyKey.MIN_TEXT_SIZE, minTextSize,
        com.google.android.libraries.curvular.a_2.e);
    // Both this label and the frame binder's label receive the value 3 through v.F.
    labelProperties[7] = v.F(Integer.valueOf(3));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[8] = v.d(u_3.getDescription());
    contentProperties[8] = SqueezedLabelView.squeezedLabelView(labelProperties);
    // The content node fills the last container slot, after the image, so the image precedes the
    // text block in the container.
    containerProperties[8] = v.j(contentProperties);
    // The container properties are applied to viewbinder_containerlinearlayout_internal, which
    // becomes the returned root node.
    return v.a(R.layout.viewbinder_containerlinearlayout_internal, containerProperties);
  }
}
