/*
 * Builds the opening date dialog as one node tree: a white container holding, in order, a title, a
 * description text, a picker area and a button bar. The picker area shows the PickerDialogModel's
 * selected choice through a ListItemLayout. The child-binding override below adds one
 * ReportDetailsLayout bound to the model's choices list. The model lives in the inherited u_3
 * field, which is created lazily before the first read and reused by the later button bindings.
 * Each of the two buttons carries its own UE3 logging params, built and checked the same way.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.PickerDialogModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/** Defines the layout for the opening date dialog. */
public class OpeningDateDialogLayout extends bs {
  @Override
  protected final h_2 a() {
    m[] dialog = new m[8];
    dialog[0] = v.B(Integer.valueOf(-1));
    dialog[1] = v.r(Integer.valueOf(-2));
    dialog[2] = v.J(Integer.valueOf(1));
    dialog[3] = v.a(b_2.a(R.color.qu_grey_white_1000));

    m[] title = new m[9];
    // title[1] below packs 12dp, and which branch runs depends on com.google.common.o.a_2.a(12.0).
    // The fallback 3073 is 12 shifted left 8 bits (3072) ORed with 1. The other branch packs 12 ×
    // 128 = 1536, masked to 24 bits and shifted, with 0x11 in the low byte.
    title[0] = v.u(b_2.b(R.dimen.padding_dialog_header_top));
    // 12dp, packed as a complex dimension value.
    title[1] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    title[2] = v.r(b_2.b(R.dimen.padding_dialog_content));
    title[3] = v.s(b_2.b(R.dimen.padding_dialog_content));
    title[4] = v.d(cm.a(Integer.valueOf(R.string.OPENING_DATE_TITLE)));
    title[5] = v.c(b_2.a(R.color.qu_grey_black_1000));
    title[6] = v.X(Integer.valueOf(5));
    title[7] = Typography.dialogTitleAppearance();
    title[8] = Typography.dialogTitleStyle();
    dialog[4] = v.z(title);

    // Description text node built inline. Its 4sp value is packed like the title's 12dp: the
    // fallback 1026 is 4 << 8 (1024) ORed with 2, and the other branch packs 4 × 128 = 512 with
    // 0x12 in the low byte.
    dialog[5] = v.z(v.r(b_2.b(R.dimen.padding_dialog_content)),
        v.s(b_2.b(R.dimen.padding_dialog_content)),
        v.r(Integer.valueOf(-2)),
        v.X(Integer.valueOf(5)), Typography.body1Style(),
        Typography.body1Style(),
        // 4sp, packed as a complex dimension value.
        v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false),
        v.W(Integer.valueOf(R.string.OPENING_DATE_DIALOG_DESCRIPTION_PAST)));

    m[] pickerFrame = new m[5];
    // pickerFrame[1] below packs zero the same way, so both branches give a zero value field and
    // differ only in the low byte: 0x11 versus 1.
    pickerFrame[0] = v.B(Integer.valueOf(-1));
    // 0dp, packed as a complex dimension value.
    pickerFrame[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    pickerFrame[2] = v.c(Float.valueOf(1.0f));
    pickerFrame[3] = v.j(Dimensions.defaultPaddings());
    m[] pickerContent = new m[5];
    pickerContent[0] = v.B(Integer.valueOf(-1));
    pickerContent[1] = v.r(Integer.valueOf(-2));
    pickerContent[2] = v.J(Integer.valueOf(1));
    pickerContent[3] = v.j(v.r(b_2.b(R.dimen.padding_dialog_content)),
        v.s(b_2.b(R.dimen.padding_dialog_content)),
        v.r(Integer.valueOf(-2)),
        v.j(Integer.valueOf(393216)),
        v.l(new bx(this, 0)));
    ListItemLayout selectedChoiceLayout = new ListItemLayout();
    // First read of the model. If u_3 is still null, it is created from the erased class of b()'s
    // type, then read as a PickerDialogModel to get the selected choice.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The selected choice is rendered by a fresh ListItemLayout with no extra properties (the
    // empty m array). The returned node then gets Dimensions.listItemMargin() through its own a
    // call.
    pickerContent[4] = v.a(selectedChoiceLayout,
        ((PickerDialogModel) u_3).getSelectedChoice(),
        new m[0])
        .a(v.j(Dimensions.listItemMargin()));
    pickerFrame[4] = v.j(pickerContent);
    dialog[6] = v.q(pickerFrame);

    m[] buttonBar = new m[8];
    buttonBar[0] = v.B(Integer.valueOf(-1));
    buttonBar[1] = v.r(Integer.valueOf(-2));
    buttonBar[2] = v.g(b_2.b(R.dimen.padding_dialog_content));
    buttonBar[3] = v.h(b_2.b(R.dimen.padding_dialog_content));
    buttonBar[4] = v.J(Integer.valueOf(0));
    buttonBar[5] = v.k(Integer.valueOf(8388629));

    m[] cancelButton = new m[10];
    cancelButton[0] = v.u(b_2.b(R.dimen.padding_dialog_header_top));
    cancelButton[1] = v.p(b_2.b(R.dimen.padding_dialog_header_bottom));
    cancelButton[2] = v.t(Dimensions.tinySize());
    cancelButton[3] = v.q(Dimensions.tinySize());
    cancelButton[4] = Typography.buttonAppearance();
    cancelButton[5] = v.a(Typography.buttonTypeface());
    cancelButton[6] = v.c(b_2.a(R.color.qu_google_blue_500));
    cancelButton[7] = v.W(R.string.CANCEL_BUTTON);
    // After the block above, u_3 is non-null unless e_2.a returned null, so this check and the one
    // for the done button normally skip creation.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cancelButton[8] = v.b(((PickerDialogModel) u_3).getPositiveBinding());
    ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
    cancelParamsBuilder.clientLeafVe = aq.ag;
    Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
    // Like each UE3 check in this dialog, this one only logs. cancelParams with leaf aq.ag are
    // attached either way, and the done button repeats the pattern with aq.ah.
    if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    cancelButton[9] = cm.a(ViewPropertyKey.UE3_PARAMS, cancelParams,
        com.google.android.libraries.curvular.a_2.e);
    buttonBar[6] = v.z(cancelButton);

    m[] doneButton = new m[10];
    doneButton[0] = v.u(b_2.b(R.dimen.padding_dialog_header_top));
    doneButton[1] = v.p(b_2.b(R.dimen.padding_dialog_header_bottom));
    doneButton[2] = v.t(Dimensions.tinySize());
    doneButton[3] = v.q(Dimensions.tinySize());
    doneButton[4] = Typography.buttonAppearance();
    doneButton[5] = v.a(Typography.buttonTypeface());
    doneButton[6] = v.c(b_2.a(R.color.qu_google_blue_500));
    doneButton[7] = v.W(R.string.DONE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    doneButton[8] = v.b(((PickerDialogModel) u_3).getNegativeBinding());
    ParamsBuilder2 doneParamsBuilder = Ue3LoggingParams.builder();
    doneParamsBuilder.clientLeafVe = aq.ah;
    Ue3LoggingParams doneParams = doneParamsBuilder.build();
    if (bf.a(doneParams.serverEi) && bf.a(doneParams.serverVed) && doneParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    doneButton[9] = cm.a(ViewPropertyKey.UE3_PARAMS, doneParams,
        com.google.android.libraries.curvular.a_2.e);
    buttonBar[7] = v.z(doneButton);
    dialog[7] = v.j(buttonBar);
    return v.j(dialog);
  }

  @Override
  protected final void a(int index, di viewModel, Context context, by children) {
    List choices = ((PickerDialogModel) viewModel).getChoices();
    children.a(new ReportDetailsLayout(), choices);
  }
}
