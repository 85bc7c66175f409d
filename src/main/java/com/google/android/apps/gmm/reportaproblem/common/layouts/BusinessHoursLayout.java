/*
 * Builds the business hours section as one vertical column of ten nodes: instruction text, a
 * spacer, a divider, a hint field, a bound list and an "add a set" action row. Many of their
 * properties take the report model's busy, empty and submit-enabled flags. Those flags are read
 * into locals once at the top of a(), and each node that uses a flag gets that same value. The
 * hint field and the action row share the model's footer binding. The four-argument a() then picks
 * the child layout by isBusy(): BusinessHoursEditorLayout over getSectionList() when busy,
 * ProblemOptionLayout over getItems() otherwise.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Business hours section: an instruction line, a hint row, the list of hour sets
 * (or the editor while busy) and an "add a set" action.
 */
public class BusinessHoursLayout extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The raw class from b() goes to g.e_2.a, and the result is stored in u_3. Every later model
    // read repeats this guard, so it resolves again only if u_3 is still null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean empty = ((ReportModel) u_3).isEmpty();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ((ReportModel) u_3).isLoading();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean submitEnabled = ((ReportModel) u_3).isSubmitEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // busy is passed to the padding, margin, typeface, instruction-text, spacer, divider,
    // hint-field, list and add-set nodes.
    Boolean busy = ((ReportModel) u_3).isBusy();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk footerBinding = ((ReportModel) u_3).getFooterBinding();
    // Created once and used only by the list container in nodes[8].
    bx itemsBinding = new bx(this, 0);
    // All ten slots are filled below; a new node needs a larger array, and a skipped slot would
    // stay null.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[10];
    Integer matchParent = -1;
    nodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer vertical = 1;
    nodes[1] = com.google.android.libraries.curvular.v.J(vertical);
    // Dimensions below are packed as (value * 128) << 8 | unit, or (value << 8) | 1 for whole dp values.
    int zeroPadding = !com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    // zeroPadding applies the packing above to 0: the whole-dp fallback is 0 << 8 | 1 = 1, and the
    // scaled branch also starts from 0. busy pairs it with Dimensions.mediumSize().
    nodes[2] = cm.a(busy,
        com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(zeroPadding)),
        com.google.android.libraries.curvular.v.q(Dimensions.mediumSize()));
    // Computed separately, but it yields the same packed zero as zeroPadding.
    int zeroMargin = !com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    com.google.android.libraries.curvular.f.ac noMargins = com.google.android.libraries.curvular.v.f(
        new com.google.android.libraries.curvular.j.a_2(zeroMargin));
    // Worked packing for 4: the scaled branch uses 4 * 128 = 512, and the whole-dp branch uses 4
    // << 8 | 1 = 1025. The third and fourth insets use 8, which gives 1024 and 2049.
    int firstInsetValue = !com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    com.google.android.libraries.curvular.j.a_2 firstInset = new com.google.android.libraries.curvular.j.a_2(firstInsetValue);
    int secondInsetValue = !com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    com.google.android.libraries.curvular.j.a_2 secondInset = new com.google.android.libraries.curvular.j.a_2(secondInsetValue);
    int thirdInsetValue = !com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    com.google.android.libraries.curvular.j.a_2 thirdInset = new com.google.android.libraries.curvular.j.a_2(thirdInsetValue);
    int fourthInsetValue = !com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    com.google.android.libraries.curvular.j.a_2 fourthInset = new com.google.android.libraries.curvular.j.a_2(fourthInsetValue);
    // The four insets go to j.w in the order 4, 4, 8, 8, and busy pairs that group with the zero
    // margins in noMargins.
    nodes[3] = cm.a(busy, noMargins,
        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.w(firstInset, secondInset,
            thirdInset, fourthInset)));
    // Eleven slots, all filled. submitEnabled is used only by the first slot, and busy only by the
    // typeface slot and the text slot.
    com.google.android.libraries.curvular.f.m[] instructionNodes = new com.google.android.libraries.curvular.f.m[11];
    instructionNodes[0] = com.google.android.libraries.curvular.v.s(submitEnabled);
    instructionNodes[1] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
    instructionNodes[2] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
    instructionNodes[3] = com.google.android.libraries.curvular.v.j(Dimensions.tinySize());
    instructionNodes[4] = com.google.android.libraries.curvular.v.p(Dimensions.tinySize());
    // centerVertical and viewStart are reused by the add-set row, so changing either value here
    // changes both rows.
    Integer centerVertical = 16;
    instructionNodes[5] = com.google.android.libraries.curvular.v.k(centerVertical);
    instructionNodes[6] = Typography.body1Style();
    instructionNodes[7] = cm.a(busy,
        com.google.android.libraries.curvular.v.a(Typography.lightTypeface),
        com.google.android.libraries.curvular.v.a(Typography.regularTypeface));
    instructionNodes[8] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    Integer viewStart = 5;
    instructionNodes[9] = com.google.android.libraries.curvular.v.X(viewStart);
    // empty is nested inside busy here. SELECT_DAYS and TAP_DAYS are paired against empty, and
    // SET_HOURS is paired directly against busy.
    instructionNodes[10] = cm.a(busy,
        cm.a(empty,
            com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_SELECT_DAYS_INSTRUCTION))),
            com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_TAP_DAYS_INSTRUCTION)))),
        com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_SET_HOURS))));
    nodes[4] = com.google.android.libraries.curvular.v.z(instructionNodes);
    com.google.android.libraries.curvular.f.m[] spacerNodes = new com.google.android.libraries.curvular.f.m[2];
    spacerNodes[0] = com.google.android.libraries.curvular.v.s(busy);
    // Worked packing for 7: 7 * 128 = 896 in the scaled branch, and 7 << 8 | 1 = 1793 as the
    // whole-dp value.
    int spacerHeight = !com.google.common.o.a_2.a(7.0)
        ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
    spacerNodes[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(spacerHeight));
    nodes[5] = com.google.android.libraries.curvular.v.r(spacerNodes);
    // Like the spacer, the divider receives busy through v.s.
    nodes[6] = DividerViews.horizontalDivider(com.google.android.libraries.curvular.v.s(busy));
    CharSequence hint = cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_HINT));
    com.google.android.libraries.curvular.f.m[] hintNodes = new com.google.android.libraries.curvular.f.m[2];
    hintNodes[0] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    // Each UE3 parameter set is built the same way: a fresh builder, clientLeafVe set to an aq
    // constant, then build(). The check only logs when serverEi and serverVed both pass bf.a and
    // clientLeafVe is null, and the params are attached to the node either way.
    aq hintEvent = aq.v;
    ParamsBuilder2 hintParamsBuilder = Ue3LoggingParams.builder();
    hintParamsBuilder.clientLeafVe = hintEvent;
    Ue3LoggingParams hintParams = hintParamsBuilder.build();
    if (bf.a(hintParams.serverEi) && bf.a(hintParams.serverVed) && hintParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    hintNodes[1] = cm.a(ViewPropertyKey.UE3_PARAMS, hintParams,
        com.google.android.libraries.curvular.a_2.e);
    // The hint field takes cm.b(empty, busy) through v.r. The item list in nodes[8] gets the same
    // combination through v.s.
    nodes[7] = TextFieldLayout.create(hint, footerBinding, null, null, -1, hintNodes)
        .a(com.google.android.libraries.curvular.v.r(cm.b(empty, busy)),
            com.google.android.libraries.curvular.v.i(Dimensions.mediumSize()),
            com.google.android.libraries.curvular.v.b(footerBinding));
    // Mirrors the nested container in BusinessHoursDayLayout, built from vertical, matchParent and
    // -2, but bound through itemsBinding.
    nodes[8] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(vertical),
        com.google.android.libraries.curvular.v.B(matchParent),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.l(itemsBinding))
        .a(com.google.android.libraries.curvular.v.s(cm.b(empty, busy)));
    com.google.android.libraries.curvular.f.m[] addSetNodes = new com.google.android.libraries.curvular.f.m[12];
    addSetNodes[0] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
    addSetNodes[1] = com.google.android.libraries.curvular.v.q(Dimensions.tinySize());
    addSetNodes[2] = com.google.android.libraries.curvular.v.u(Dimensions.listItemPadding());
    addSetNodes[3] = com.google.android.libraries.curvular.v.p(Dimensions.listItemPadding());
    addSetNodes[4] = com.google.android.libraries.curvular.v.k(centerVertical);
    addSetNodes[5] = com.google.android.libraries.curvular.v.X(viewStart);
    addSetNodes[6] = Typography.actionTextStyle();
    addSetNodes[7] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    addSetNodes[8] = com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_ADD_A_SET)));
    addSetNodes[9] = com.google.android.libraries.curvular.v.b(footerBinding);
    // Unlike the hint field and the list, this row wraps empty in cm.a before combining it with
    // busy.
    addSetNodes[10] = com.google.android.libraries.curvular.v.r(cm.b(cm.a(empty), busy));
    // Same builder and logging check as the hint params, with aq.UI as the leaf.
    aq addSetEvent = aq.UI;
    ParamsBuilder2 addSetParamsBuilder = Ue3LoggingParams.builder();
    addSetParamsBuilder.clientLeafVe = addSetEvent;
    Ue3LoggingParams addSetParams = addSetParamsBuilder.build();
    if (bf.a(addSetParams.serverEi) && bf.a(addSetParams.serverVed) && addSetParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    addSetNodes[11] = cm.a(ViewPropertyKey.UE3_PARAMS, addSetParams,
        com.google.android.libraries.curvular.a_2.e);
    nodes[9] = com.google.android.libraries.curvular.v.z(addSetNodes);
    return com.google.android.libraries.curvular.v.j(nodes);
  }

  @Override
  protected final void a(int paramInt, di paramViewModel, Context paramContext, by paramBindingContext) {
    ReportModel localReportModel = (ReportModel) paramViewModel;
    // The cast requires a ReportModel. busy is read from this argument, not from the u_3 that a()
    // used to build the tree.
    if (localReportModel.isBusy()) {
      paramBindingContext.a(new BusinessHoursEditorLayout(), localReportModel.getSectionList());
    } else {
      paramBindingContext.a(new ProblemOptionLayout(), localReportModel.getItems());
    }
  }
}
