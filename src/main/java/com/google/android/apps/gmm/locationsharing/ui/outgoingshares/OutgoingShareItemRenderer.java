/*
 * Builds the layout tree for one outgoing-share row as nested property arrays. A root holds a
 * frame, and the frame holds a row followed by a translucent overlay. The row holds an avatar
 * frame, a text column with the name and subtitle, and a stop button. Every bound value comes from
 * the model u_3 through its getters and tap handlers. u_3 is resolved from the renderer's type
 * argument before its first use and then reused. Two UE3 logging parameter sets tag the row and
 * the stop button with different client leaf VE types.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ClickBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Renderer for {@link OutgoingShareItem}.
 */
public class OutgoingShareItemRenderer extends bs<OutgoingShareItemModel> {
  /** 64dp. */
  public static final com.google.android.libraries.curvular.j.a_2 PADDING_LARGE = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
      ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
  /** 24dp. */
  private static final com.google.android.libraries.curvular.j.a_2 PADDING_SMALL = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Each array's length must match the number of slots filled below. The root gets four slots,
    // and slot 3 is filled last with the finished frame.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
    // -1 and -2 are the layout values named by the locals; they are reused for width and height
    // throughout the tree.
    Integer matchParent = -1;
    rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    Boolean falseValue = false;
    rootProperties[2] = com.google.android.libraries.curvular.v.n(falseValue);
    com.google.android.libraries.curvular.f.m[] frameProperties = new com.google.android.libraries.curvular.f.m[6];
    frameProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    frameProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    frameProperties[2] = com.google.android.libraries.curvular.v.n(falseValue);
    // This frame slot gets a selectable background built from grey 300 and grey 50. Slots 4 and 5
    // are filled only at the end, with the row and then the overlay.
    frameProperties[3] = com.google.android.libraries.curvular.v.a(Typography.selectableBackground(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50)));
    // The first eight slots describe the row itself: size, a 0 passed to v.J, padding, click,
    // logging, background and alpha. Slots 8 to 10 hold the avatar frame, the text column and the
    // stop button, in that order.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[11];
    rowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    rowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    rowProperties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    rowProperties[3] = com.google.android.libraries.curvular.v.n(PADDING_LARGE);
    // The bound view model is resolved lazily from the type argument.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class before it is handed to e_2.a, whose
      // result is cast to the model interface.
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The dk returned by onItemTap is what ClickBindings.onClick receives, so the model method is
    // called here while the tree is being built.
    rowProperties[4] = ClickBindings.onClick(u_3.onItemTap());
    aq rowVeType = aq.Ai;
    ParamsBuilder2 rowParamsBuilder = Ue3LoggingParams.builder();
    rowParamsBuilder.clientLeafVe = rowVeType;
    Ue3LoggingParams rowParams = rowParamsBuilder.build();
    // A failed check is only logged, not thrown, so the params are attached either way. Since
    // clientLeafVe was set to aq.Ai just above, the check fails only if build() leaves it null.
    if (bf.a(rowParams.serverEi) && bf.a(rowParams.serverVed) && rowParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    rowProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, rowParams,
        com.google.android.libraries.curvular.a_2.e);
    rowProperties[6] = com.google.android.libraries.curvular.v.a(Typography.selectableBackground(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50)));
    // Each later getter call repeats this null check. After the first pass u_3 is already set and
    // the block is skipped, so every binding in the tree reads one model instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The avatar alpha is set among the row's own properties, not on the avatar view's array.
    rowProperties[7] = com.google.android.libraries.curvular.v.a((Number) u_3.getAvatarAlpha());
    com.google.android.libraries.curvular.f.m[] avatarFrameProperties = new com.google.android.libraries.curvular.f.m[6];
    // Slot 0 takes a size built from 56.0 with the same pattern as the padding constants, and slot
    // 1 passes match_parent.
    avatarFrameProperties[0] = com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    avatarFrameProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    avatarFrameProperties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611));
    avatarFrameProperties[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    avatarFrameProperties[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    com.google.android.libraries.curvular.f.m[] avatarProperties = new com.google.android.libraries.curvular.f.m[4];
    // The same 24dp constant fills two size slots of the avatar view, so changing PADDING_SMALL
    // changes both.
    avatarProperties[0] = com.google.android.libraries.curvular.v.b((af) OutgoingShareItemRenderer.PADDING_SMALL);
    avatarProperties[1] = com.google.android.libraries.curvular.v.a((af) OutgoingShareItemRenderer.PADDING_SMALL);
    // The stop button reuses this value, so changing it moves both the avatar and the button.
    Integer center = 17;
    avatarProperties[2] = com.google.android.libraries.curvular.v.t(center);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getAvatarDrawable is read once here, and the avatar view's property holds whatever drawable
    // the model returned at this moment.
    avatarProperties[3] = com.google.android.libraries.curvular.v.l(u_3.getAvatarDrawable());
    // Each child array must be complete before it is placed in its parent's slot. Avatar
    // properties go into the avatar frame's last slot, and the frame then goes into row slot 8.
    avatarFrameProperties[5] = com.google.android.libraries.curvular.v.i(avatarProperties);
    rowProperties[8] = com.google.android.libraries.curvular.v.e(avatarFrameProperties);
    com.google.android.libraries.curvular.f.m[] textColumnProperties = new com.google.android.libraries.curvular.f.m[10];
    // This passes 1 to the same v.J that the row gave 0, and slot 3 gives the column a float of
    // 1.0.
    textColumnProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    textColumnProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    textColumnProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    textColumnProperties[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    textColumnProperties[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    // Slots 5 to 7 take sizes built from 8.0, 8.0 and 13.0, using the same pattern as the padding
    // constants.
    textColumnProperties[5] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    textColumnProperties[6] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    textColumnProperties[7] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    com.google.android.libraries.curvular.f.m[] nameProperties = new com.google.android.libraries.curvular.f.m[7];
    nameProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getName is read twice in this method, once here for the text and once as the stop button's
    // description argument, so both show the same string.
    nameProperties[1] = com.google.android.libraries.curvular.v.d(u_3.getName());
    Boolean trueValue = true;
    nameProperties[2] = com.google.android.libraries.curvular.v.L(trueValue);
    // TruncateAt.END ends a name that does not fit with an ellipsis, instead of wrapping or
    // cutting it mid-word.
    nameProperties[3] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    Integer textAlignment = 5;
    nameProperties[4] = com.google.android.libraries.curvular.v.X(textAlignment);
    nameProperties[5] = Typography.body1Style();
    nameProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_900));
    textColumnProperties[8] = com.google.android.libraries.curvular.v.z(nameProperties);
    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getSubtitle is called twice. Slot 0 passes it through cm.a into v.r, and slot 3 passes it
    // raw to v.d, so the getter runs once per use.
    subtitleProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getSubtitle()));
    subtitleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    subtitleProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
    // textAlignment is shared with the name line, so the name and subtitle stay aligned alike.
    subtitleProperties[4] = com.google.android.libraries.curvular.v.X(textAlignment);
    subtitleProperties[5] = Typography.body2Style();
    subtitleProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    textColumnProperties[9] = com.google.android.libraries.curvular.v.z(subtitleProperties);
    rowProperties[9] = com.google.android.libraries.curvular.v.j(textColumnProperties);
    com.google.android.libraries.curvular.f.m[] stopButtonProperties = new com.google.android.libraries.curvular.f.m[10];
    stopButtonProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    stopButtonProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    stopButtonProperties[2] = com.google.android.libraries.curvular.v.t(center);
    stopButtonProperties[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This slot binds getStopButtonVisible, which OutgoingShareItem answers with false in every
    // case.
    stopButtonProperties[4] = com.google.android.libraries.curvular.v.r(u_3.getStopButtonVisible());
    stopButtonProperties[5] = com.google.android.libraries.curvular.v.V(R.drawable.quantum_ic_close_grey600_24);
    // The accessibility description is a resource id passed together with a one-element argument
    // array that holds the model's name.
    Integer stopDescriptionId = R.string.STOP_SHARING_BUTTON_ACCESSIBILITY_TEXT_FOR_NAME;
    Object[] stopDescriptionArgs = new Object[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    stopDescriptionArgs[0] = u_3.getName();
    stopButtonProperties[6] = com.google.android.libraries.curvular.v.a(stopDescriptionId, stopDescriptionArgs);
    // CENTER draws the close icon at its own size in the middle of the view, without scaling it.
    stopButtonProperties[7] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
    // aq.Ah is a different client leaf VE from the row's aq.Ai, so taps on the stop button and
    // taps on the row carry separate logging types.
    aq stopVeType = aq.Ah;
    ParamsBuilder2 stopParamsBuilder = Ue3LoggingParams.builder();
    stopParamsBuilder.clientLeafVe = stopVeType;
    Ue3LoggingParams stopParams = stopParamsBuilder.build();
    if (bf.a(stopParams.serverEi) && bf.a(stopParams.serverVed) && stopParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    stopButtonProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, stopParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The stop action's dk goes through v.b, while the row's tap went through
    // ClickBindings.onClick.
    stopButtonProperties[9] = com.google.android.libraries.curvular.v.b(u_3.onStopSharing());
    // The stop button is the row's last child, after the text column.
    rowProperties[10] = com.google.android.libraries.curvular.v.i(stopButtonProperties);
    // The row goes into frame slot 4 only now, once all eleven of its slots are filled.
    frameProperties[4] = com.google.android.libraries.curvular.v.j(rowProperties);
    com.google.android.libraries.curvular.f.m[] overlayProperties = new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (OutgoingShareItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overlay's first slot binds getStopColumnEnabled, which OutgoingShareItem answers with
    // its enabled field.
    overlayProperties[0] = com.google.android.libraries.curvular.v.s(u_3.getStopColumnEnabled());
    overlayProperties[1] = com.google.android.libraries.curvular.v.k(trueValue);
    // The overlay uses match_parent in both directions with qu_white_alpha_54. Because it sits in
    // frame slot 5, after the row, it is the frame's second child.
    overlayProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    overlayProperties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    overlayProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54));
    frameProperties[5] = com.google.android.libraries.curvular.v.e(overlayProperties);
    // The root holds the frame in its last slot, and the finished root is the tree that a()
    // returns.
    rootProperties[3] = com.google.android.libraries.curvular.v.e(frameProperties);
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }
}
