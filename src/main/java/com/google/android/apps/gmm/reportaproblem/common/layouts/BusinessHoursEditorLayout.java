/*
 * Builds the declarative view tree for one business-hours section, reading every changing value
 * from the SectionModel held in the inherited field u_3. The single method a fills nested node
 * arrays bottom-up and wraps each finished array into its parent slot: a clickable header with an
 * indicator dot, title, subtitle and hours text; an expanded block handed to ExpandedHoursLayout;
 * a row with a closed label, a separator and an action button; then a divider. Each model read is
 * preceded by the same guard that creates u_3 if it is still null, so reads can be moved without
 * breaking that setup. Attaching AnimatedLayoutTransition to the root lets those blocks animate in
 * or out as the model's visibility flags change.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BusinessHoursEditorLayout extends bs<SectionModel> {
  @Override
  protected final h_2 a() {
    // Root children: slots 0 to 4 hold settings for the whole section, slot 5 the header row, slot
    // 6 the expanded block, slot 7 the edit-controls row and slot 8 the divider.
    m[] nodeArr = new m[9];
    nodeArr[0] = v.B(Integer.valueOf(-1));
    nodeArr[1] = v.r(Integer.valueOf(-2));
    nodeArr[2] = v.J(Integer.valueOf(1));
    // One Boolean true is shared between the root's slot 3 and the header's slot 0.
    Boolean enabled = Boolean.valueOf(true);
    nodeArr[3] = v.f(enabled);
    // Each call of a makes its own AnimatedLayoutTransition rather than reusing one.
    nodeArr[4] = v.a(new AnimatedLayoutTransition());
    // Header row: slot 1 holds the click handler, slot 3 the indicator, title and subtitle column,
    // and slot 4 the right-hand hours text.
    m[] nodeArr2 = new m[5];
    nodeArr2[0] = v.k(enabled);
    // Creates the view model from the generic type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler comes from onSectionClicked on the model, read once while the tree is
    // built.
    nodeArr2[1] = v.b(u_3.onSectionClicked());
    nodeArr2[2] = v.a(Typography.primaryTextProperty());
    m[] nodeArr3 = new m[6];
    nodeArr3[0] = v.u(Dimensions.mediumSize());
    nodeArr3[1] = v.p(Dimensions.mediumSize());
    nodeArr3[2] = v.q(Dimensions.mediumSize());
    nodeArr3[3] = v.J(Integer.valueOf(1));
    // Indicator stack with three children: a background piece from nodeArr5, the dot from nodeArr6
    // and the title.
    m[] nodeArr4 = new m[3];
    m[] nodeArr5 = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isIndicatorVisible is read here and again for the dot, so both pieces follow the same flag.
    nodeArr5[0] = v.s(u_3.isIndicatorVisible());
    nodeArr5[1] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    nodeArr5[2] = v.a(new ci[]{new as(f_2.a(15), null)});
    nodeArr5[3] = v.i(Dimensions.gridUnits(-4));
    nodeArr5[4] = v.k(Boolean.valueOf(false));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isActive feeds the background piece here, the dot drawable and the title weight below.
    nodeArr5[5] = v.j(u_3.isActive());
    nodeArr4[0] = v.b(nodeArr5);
    m[] nodeArr6 = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr6[0] = v.r(u_3.isIndicatorVisible());
    nodeArr6[1] = v.a(new ci[]{new as(f_2.a(15), null)});
    nodeArr6[2] = v.i(Dimensions.gridUnits(8));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isActive is paired with two dot drawables: the blue dot wrapped together with a factor of
    // 1.3, and a plain grey dot.
    nodeArr6[3] = cm.a(u_3.isActive(),
        v.l(ah.a(b_2.a(R.drawable.ic_qu_dot, b_2.a(R.color.qu_google_blue_500)), 1.3F)),
        v.l(b_2.a(R.drawable.ic_qu_dot, b_2.a(R.color.qu_grey_400))));
    nodeArr4[1] = v.i(nodeArr6);
    m[] titleNodes = new m[7];
    titleNodes[0] = v.i(Dimensions.fabSize());
    titleNodes[1] = v.k(Integer.valueOf(8388627));
    titleNodes[2] = Typography.singleLineEllipsisStyle();
    titleNodes[3] = Typography.body1Style();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isActive also pairs the medium and the regular text weight for the title.
    titleNodes[4] = cm.a(u_3.isActive(), v.a(Typography.mediumText), v.a(Typography.regularText));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isLabelCentered is stored first and then paired with the two values 17 and 1 for slot 5.
    Boolean centered = u_3.isLabelCentered();
    titleNodes[5] = cm.a(centered, v.Q(Integer.valueOf(17)), v.Q(Integer.valueOf(1)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[6] = v.d(u_3.getTitle());
    nodeArr4[2] = v.z(titleNodes);
    nodeArr3[4] = v.p(nodeArr4);
    // The subtitle sits in its own single-child wrapper; getSubtitle is read twice, once for slot
    // 0 and once as the shown text.
    m[] nodeArr7 = new m[1];
    m[] nodeArr8 = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr8[0] = v.r(cm.a(u_3.getSubtitle()));
    nodeArr8[1] = v.i(Dimensions.fabSize());
    nodeArr8[2] = v.k(Integer.valueOf(8388627));
    nodeArr8[3] = Typography.singleLineEllipsisStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr8[4] = v.d(u_3.getSubtitle());
    nodeArr7[0] = v.z(nodeArr8);
    nodeArr3[5] = v.p(nodeArr7);
    nodeArr2[3] = v.j(nodeArr3);
    // Right-hand column holding one text child for the hours.
    m[] nodeArr9 = new m[6];
    nodeArr9[0] = v.k(Integer.valueOf(8388613));
    nodeArr9[1] = v.B(Integer.valueOf(-1));
    nodeArr9[2] = v.r(Integer.valueOf(-2));
    nodeArr9[3] = v.u(Dimensions.mediumSize());
    nodeArr9[4] = v.p(Dimensions.mediumSize());
    m[] nodeArr10 = new m[6];
    nodeArr10[0] = v.k(Integer.valueOf(8388613));
    nodeArr10[1] = v.f(Dimensions.standardHeight());
    nodeArr10[2] = Typography.body1Style();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isDimmed is read twice: here it pairs the qu_grey_500 and qu_black_alpha_54 colors, and just
    // below it pairs the values 17 and 1.
    nodeArr10[3] = cm.a(u_3.isDimmed(),
        v.c(b_2.a(R.color.qu_grey_500)),
        v.c(b_2.a(R.color.qu_black_alpha_54)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr10[4] = cm.a(u_3.isDimmed(), v.Q(Integer.valueOf(17)), v.Q(Integer.valueOf(1)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The displayed text is getHoursText from the model.
    nodeArr10[5] = v.d(u_3.getHoursText());
    nodeArr9[5] = v.z(nodeArr10);
    nodeArr2[4] = v.j(nodeArr9);
    nodeArr[5] = v.j(nodeArr2);
    // Expanded block: slot 0 reads isExpanded, and slot 2 renders ExpandedHoursLayout over the
    // same u_3 instance, so both layouts read and change one model.
    m[] nodeArr11 = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr11[0] = v.r(u_3.isExpanded());
    nodeArr11[1] = v.J(Integer.valueOf(1));
    ExpandedHoursLayout expandedHoursLayout = new ExpandedHoursLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr11[2] = v.a(expandedHoursLayout, (SectionModel) u_3, new m[0]);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // areEditControlsVisible picks between two encoded dimension literals; this flag also drives
    // the edit-controls row in slot 0 of nodeArr12.
    nodeArr11[3] = cm.a(u_3.areEditControlsVisible(),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(9.0)
            ? (com.google.common.o.a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    nodeArr[6] = v.j(nodeArr11);
    // Edit-controls row: slot 0 reads areEditControlsVisible, then come the closed label, the " ·
    // " separator and the action button.
    m[] nodeArr12 = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr12[0] = v.r(u_3.areEditControlsVisible());
    nodeArr12[1] = v.t(Dimensions.fabSize());
    m[] nodeArr13 = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean closedLabelNoHours = u_3.hasNoHours();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The closed label, the separator and the button's click handler all build the same hasNoHours
    // and isStatusUnknown combination, so the three stay in step when either flag changes.
    nodeArr13[0] = v.s(cm.a(closedLabelNoHours, cm.a(u_3.isStatusUnknown())));
    nodeArr13[1] = Typography.captionStyle();
    nodeArr13[2] = v.c(b_2.a(R.color.qu_black_alpha_54));
    nodeArr13[3] = v.a(Typography.captionText);
    nodeArr13[4] = v.d(cm.a(Integer.valueOf(R.string.CLOSED)));
    nodeArr12[2] = v.z(nodeArr13);
    m[] nodeArr14 = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean separatorNoHours = u_3.hasNoHours();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr14[0] = v.s(cm.a(separatorNoHours, cm.a(u_3.isStatusUnknown())));
    // Both side margins of the separator use the same encoded literal.
    nodeArr14[1] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    nodeArr14[2] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    nodeArr14[3] = v.c(b_2.a(R.color.qu_black_alpha_54));
    nodeArr14[4] = v.a(Typography.mediumText);
    nodeArr14[5] = v.d(" · ");
    nodeArr12[3] = v.z(nodeArr14);
    m[] nodeArr15 = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button's slot 0 pairs hasNoHours with a zero literal on one side and mediumSize on the
    // other.
    nodeArr15[0] = cm.a(u_3.hasNoHours(),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.u(Dimensions.mediumSize()));
    nodeArr15[1] = v.p(Dimensions.mediumSize());
    nodeArr15[2] = Typography.buttonStyle();
    nodeArr15[3] = v.c(b_2.a(R.color.qu_google_blue_500));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean buttonNoHours = u_3.hasNoHours();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Button text is nested: hasNoHours pairs the isStatusUnknown choice between
    // BUSINESS_HOURS_ADD_OPEN_HOURS and BUSINESS_HOURS_CHANGE_FROM_CLOSED against
    // BUSINESS_HOURS_ADD_MORE_HOURS.
    nodeArr15[4] = cm.a(buttonNoHours,
        cm.a(u_3.isStatusUnknown(),
            v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_ADD_OPEN_HOURS))),
            v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_CHANGE_FROM_CLOSED)))),
        v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_ADD_MORE_HOURS))));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean clickNoHours = u_3.hasNoHours();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean closed = cm.a(clickNoHours, cm.a(u_3.isStatusUnknown()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both handlers are read from the model before being paired on closed, so
    // onChangeFromClosedClicked and onAddHoursClicked are each called on every build, whichever
    // one is used.
    ac changeFromClosedClick = v.b(u_3.onChangeFromClosedClicked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr15[5] = cm.a(closed, changeFromClosedClick, v.b(u_3.onAddHoursClicked()));
    // The logging params set only the client leaf element, aq.UI; serverEi and serverVed keep
    // whatever values the builder starts with.
    aq clientLeafVe = aq.UI;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
    // The check only writes a log message; the params are attached to the button either way, and
    // the tree build carries on.
    if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    nodeArr15[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, com.google.android.libraries.curvular.a_2.e);
    nodeArr12[4] = v.z(nodeArr15);
    nodeArr[7] = v.j(nodeArr12);
    // The divider is the last child, after the edit-controls row.
    nodeArr[8] = DividerViews.divider();
    return v.j(nodeArr);
  }
}
