/*
 * Builds the node tree for a card section shown as an image with text over it. Its one method,
 * a(), reads text, image URL, subtitle, description, logging params, a resolve result and gravity
 * from the view model u_3. It wraps a web image, an overlay from generic_overlay_fade_up and a
 * SqueezedLabelView into the viewbinder_containerframelayout_internal layout. u_3 is filled on
 * first need from the raw class of the binder's type argument and then reused.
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
import com.google.android.libraries.curvular.drawable.ae;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Define the layout for CardUI. */
public class CardFrameLayoutBinder extends bs<CardSectionViewModel> {
  @Override
  protected final h_2 a() {
    // Each slot is assigned exactly once below. Adding a property means growing the array, because
    // an unassigned slot stays null and is passed on as null.
    m[] imageProperties = new m[5];
    // The view model proxy is created lazily from the binder's type argument.
    if (u_3 == null) {
      // When b() yields a generic type, getRawType strips its arguments so that e_2.a gets a
      // Class. Any other Type that is not a Class would fail the cast with a ClassCastException.
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[0] = v.s(u_3.getText());
    // -1 is the value of Android's LayoutParams.MATCH_PARENT, and -2, used at label slot 1, is
    // WRAP_CONTENT.
    Integer matchParent = -1;
    imageProperties[1] = v.B(matchParent);
    imageProperties[2] = v.r(matchParent);
    imageProperties[3] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[4] = WebImageView.webImage(u_3.getImageUrl());
    h_2 image = WebImageView.webImageView(imageProperties);
    // The overlay takes the same pair of -1 values as the image, plus the fade-up drawable.
    h_2 overlay = v.i(v.B(matchParent),
        v.r(matchParent),
        v.V(Integer.valueOf(R.drawable.generic_overlay_fade_up)));
    m[] labelProperties = new m[12];
    labelProperties[0] = v.B(matchParent);
    labelProperties[1] = v.r(Integer.valueOf(-2));
    labelProperties[2] = v.t(Integer.valueOf(80));
    // Dimensions are packed with their unit in the low byte; non-integral values use a fixed-point form.
    labelProperties[3] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(13.0)
            ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    // For 11.0 the integral branch gives 2817, that is 11 * 256 + 1. The other branch feeds 1408
    // (11 * 128) with HALF_EVEN to a_2.a, keeps 24 bits of the result, shifts it left 8 and ORs in
    // 0x11. Slot 5 repeats this value.
    labelProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(11.0)
            ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    labelProperties[5] = v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(11.0)
            ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    labelProperties[6] = Typography.subheadStyle();
    // The minimum text size is taken from R.dimen.text_size_small rather than from a packed
    // literal.
    ae minTextSize = b_2.b(R.dimen.text_size_small);
    labelProperties[7] = cm.a(ViewPropertyKey.MIN_TEXT_SIZE, minTextSize,
        com.google.android.libraries.curvular.a_2.e);
    labelProperties[8] = v.F(Integer.valueOf(3));
    labelProperties[9] = v.c(b_2.a(R.color.qu_grey_white_1000));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Subtitle and description both go through v.d, in that order, as the last two label
    // properties.
    labelProperties[10] = v.d(u_3.getSubtitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[11] = v.d(u_3.getDescription());
    h_2 label = SqueezedLabelView.squeezedLabelView(labelProperties);
    m[] containerProperties = new m[8];
    // 154.0 packs to 39425, that is 154 * 256 + 1, on the integral branch. The cast to af picks
    // the v.a overload that takes that type.
    containerProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(154.0)
            ? (com.google.common.o.a_2.a(19712.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39425));
    containerProperties[1] = v.n(b_2.b(R.dimen.imageoverlaidtext_height));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    containerProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    containerProperties[3] = v.b(u_3.resolve(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    containerProperties[4] = v.k(u_3.getGravity());
    // The children fill the last three slots in image, overlay, label order, so moving them
    // changes their order in the container.
    containerProperties[5] = image;
    containerProperties[6] = overlay;
    containerProperties[7] = label;
    return v.a(R.layout.viewbinder_containerframelayout_internal, containerProperties);
  }
}
