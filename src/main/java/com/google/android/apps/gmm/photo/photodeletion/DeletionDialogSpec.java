/*
 * Builds the photo deletion dialog's layout tree from a DeletionViewModel. The root holds a first
 * child driven by isDeleting, then a content node with the confirmation message and a row of
 * Cancel and OK buttons. Each node is made by filling an m[] array slot by slot and passing it to
 * a v factory method. Nested nodes are therefore built before the arrays that hold them. Each
 * button carries its own UE3 logging params with a distinct leaf code.
 */
package com.google.android.apps.gmm.photo.photodeletion;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the photo deletion dialog.
 */
public class DeletionDialogSpec extends bs<DeletionViewModel> {

  // Size 24, packed as a fixed-point dimension.
  private static final aw verticalMargin =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6145);

  @Override
  protected final h_2 a() {
    m[] deletingAttrs = new m[3];
    Integer matchParent = -1;
    deletingAttrs[0] = v.B(matchParent);
    Integer one = 1;
    deletingAttrs[1] = v.t(one);
    // Resolves the view model lazily from the declared view model type.
    if (u_3 == null) {
      // u_3 is cached on the spec. The type from b() is reduced to its raw class when it is
      // parameterized, so a generic view model type still gives g.e_2.a a Class.
      Type type = b();
      u_3 = (DeletionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    deletingAttrs[2] = v.s(u_3.isDeleting());
    h_2 deletingNode = v.m(deletingAttrs);
    // Eight slots: 0 to 5 hold plain attributes. Slot 6 is filled with the message node and slot 7
    // with the button row once those are built below.
    m[] contentAttrs = new m[8];
    contentAttrs[0] = v.J(one);
    Integer wrapContent = -2;
    contentAttrs[1] = v.B(wrapContent);
    contentAttrs[2] = v.r(wrapContent);
    contentAttrs[3] = v.t(one);
    contentAttrs[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Repeats the lazy lookup. After the first call u_3 is already set, so this and the later
    // blocks are skipped and every read uses the same cached object.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DeletionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentAttrs[5] = v.r(u_3.isDeleting());
    // Seven attributes for the message text. verticalMargin is passed to both v.j and v.e.
    m[] messageAttrs = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DeletionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    messageAttrs[0] = v.d(u_3.getConfirmationMessage());
    messageAttrs[1] = v.B(wrapContent);
    messageAttrs[2] = v.r(wrapContent);
    messageAttrs[3] = v.j(verticalMargin);
    messageAttrs[4] = v.e(verticalMargin);
    messageAttrs[5] = Typography.subheadStyle();
    messageAttrs[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    contentAttrs[6] = v.z(messageAttrs);
    // Six slots: four attributes, then Cancel in slot 4 and OK in slot 5, so Cancel precedes OK in
    // the row.
    m[] buttonRowAttrs = new m[6];
    buttonRowAttrs[0] = v.B(matchParent);
    buttonRowAttrs[1] = v.r(wrapContent);
    buttonRowAttrs[2] = v.J(Integer.valueOf(0));
    buttonRowAttrs[3] = v.k(Integer.valueOf(8388629));
    CharSequence cancelText = cm.a(Integer.valueOf(R.string.CANCEL_BUTTON));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DeletionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onCancel() is called while the layout is built, and the dk it returns becomes the Cancel
    // button's action.
    dk cancelAction = u_3.onCancel();
    Boolean cancelFlag = Boolean.TRUE;
    m[] cancelButtonAttrs = new m[5];
    cancelButtonAttrs[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
    cancelButtonAttrs[1] = v.n(Dimensions.fabSize());
    cancelButtonAttrs[2] = v.r(wrapContent);
    Integer centerGravity = 17;
    cancelButtonAttrs[3] = v.t(centerGravity);
    // aq.NE is Cancel's leaf code and OK uses aq.NF, so the two taps are logged under different
    // codes.
    aq cancelEventCode = aq.NE;
    ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
    cancelParamsBuilder.clientLeafVe = cancelEventCode;
    Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
    // The error is logged only when serverEi and serverVed are both empty per bf.a and no leaf
    // code is set.
    if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The params are attached under the UE3_PARAMS key, with a_2.e as the binder.
    cancelButtonAttrs[4] = cm.a(ViewPropertyKey.UE3_PARAMS, cancelParams,
        com.google.android.libraries.curvular.a_2.e);
    buttonRowAttrs[4] = ButtonBuilder.createButton(cancelText, cancelAction, cancelFlag, cancelButtonAttrs);
    CharSequence okText = cm.a(Integer.valueOf(R.string.OK_BUTTON));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DeletionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onConfirm() is read the same way as onCancel above, and its result becomes the OK button's
    // action.
    dk okAction = u_3.onConfirm();
    Boolean okFlag = Boolean.TRUE;
    m[] okButtonAttrs = new m[5];
    okButtonAttrs[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    okButtonAttrs[1] = v.n(Dimensions.fabSize());
    okButtonAttrs[2] = v.r(wrapContent);
    okButtonAttrs[3] = v.t(centerGravity);
    aq okEventCode = aq.NF;
    ParamsBuilder2 okParamsBuilder = Ue3LoggingParams.builder();
    okParamsBuilder.clientLeafVe = okEventCode;
    Ue3LoggingParams okParams = okParamsBuilder.build();
    if (bf.a(okParams.serverEi) && bf.a(okParams.serverVed) && okParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    okButtonAttrs[4] = cm.a(ViewPropertyKey.UE3_PARAMS, okParams,
        com.google.android.libraries.curvular.a_2.e);
    buttonRowAttrs[5] = ButtonBuilder.createButton(okText, okAction, okFlag, okButtonAttrs);
    contentAttrs[7] = v.j(buttonRowAttrs);
    h_2 contentNode = v.j(contentAttrs);
    // Root node: five root attributes, then the deleting node placed before the content node.
    return v.j(v.B(matchParent), v.r(wrapContent), v.J(one), Typography.iconColorAttribute(),
        v.a((Object) Dimensions.mediumSize()), deletingNode, contentNode);
  }
}
