/*
 * Builds the node tree for one area picker item from a LocalStreamCardModel and wraps it with
 * StreamCardUtils.createCardStyle. The outer node has three attributes, and its third is a frame.
 * The frame carries a grey background, the chip's UE3 logging params and the chip's click action.
 * It stacks an icon image, a web image loaded from getImageUrl(), a qu_white_alpha_30 overlay and
 * the chip text drawn by ChipTextBinder. Each read of the model goes through the same null guard
 * on u_3, so the model is built on first use.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for area picker item
 */

public class AreaPickerItemLayout extends bs<LocalStreamCardModel> {

  @Override
  protected final h_2 a() {
    // The arrays are sized to their exact entry counts. Outer slot 2 is filled last with the frame
    // built below, so adding an entry means enlarging the array, or a slot is left null.
    m[] attributes = new m[3];
    Integer matchParent = -1;
    attributes[0] = v.B(matchParent);
    attributes[1] = v.r(Integer.valueOf(-2));
    m[] frameAttributes = new m[9];
    frameAttributes[0] = v.B(matchParent);
    // 180dp, packed as a complex dimension.
    frameAttributes[1] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(180.0)
        ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46081));
    // Slot 1, set just above, packs 180dp. Since 180.0 is whole, the ternary takes 46081, which is
    // (180 << 8) | 1; the 23040 branch (180 × 128) is not taken.
    frameAttributes[2] = v.a(b_2.a(R.color.qu_grey_100));
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getChip() is read three times in this method, for the logging params, the click action and
    // the chip text, and each read comes right after a null guard on u_3.
    Ue3LoggingParams ue3Params = u_3.getChip().getUe3Params();
    frameAttributes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // This repeats the first guard and only builds the model if u_3 is still null here, so each
    // getter call follows a check.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    frameAttributes[4] = v.b(u_3.getChip().getClickAction());
    m[] iconAttributes = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon's slot 0 pairs this getIcon() check with getImageState() through cm.b. The web
    // image below wraps cm.a(getIcon()) in one more cm.a and pairs it with the same
    // getImageState().
    Boolean iconCheck = cm.a(u_3.getIcon());
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconAttributes[0] = v.r(cm.b(iconCheck, cm.a(u_3.getImageState())));
    iconAttributes[1] = v.B(matchParent);
    iconAttributes[2] = v.r(matchParent);
    // 17 equals Android's Gravity.CENTER value; the same center is reused by the web image, the
    // overlay and the chip text.
    Integer center = 17;
    iconAttributes[3] = v.t(center);
    iconAttributes[4] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconAttributes[5] = v.l(u_3.getIcon());
    // The icon node goes into frame slot 5 and the web image into slot 6, so both come before the
    // overlay in slot 7 and the chip text in slot 8.
    frameAttributes[5] = v.i(iconAttributes);
    m[] webImageAttributes = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean negatedIconCheck = cm.a(cm.a(u_3.getIcon()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    webImageAttributes[0] = v.r(cm.b(negatedIconCheck, cm.a(u_3.getImageState())));
    webImageAttributes[1] = v.B(matchParent);
    webImageAttributes[2] = v.r(matchParent);
    webImageAttributes[3] = v.t(center);
    webImageAttributes[4] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    webImageAttributes[5] = WebImageView.webImage(u_3.getImageUrl());
    frameAttributes[6] = WebImageView.webImageView(webImageAttributes);
    frameAttributes[7] = v.B(v.B(matchParent), v.r(matchParent), v.t(center),
        v.a(b_2.a(R.color.qu_white_alpha_30)));
    // The binder is given only getChip() rather than the whole model, with the centering attribute
    // as its one extra setting.
    ChipTextBinder chipBinder = new ChipTextBinder();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    frameAttributes[8] = v.a(chipBinder, u_3.getChip(), new m[] {v.t(center)});
    // The finished frame fills outer slot 2, and the whole tree is returned through
    // createCardStyle rather than bare.
    attributes[2] = v.e(frameAttributes);
    return StreamCardUtils.createCardStyle(attributes);
  }
}
