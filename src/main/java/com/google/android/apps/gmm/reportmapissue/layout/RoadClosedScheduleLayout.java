/*
 * Builds, in one pass of a(), a node tree for a road-closure schedule form: a switch row with a
 * label, a divider, a prompt line, a "from" row and an "until" row of date and time fields, and a
 * bar of cancel and done buttons. Each part is assembled in a fixed-size array of curvular nodes,
 * and the arrays are nested from the bottom up, so an inner array is complete before it is stored
 * in its parent's slot. Date and time texts, click handlers and the switch values come from the
 * inherited view-model field u_3, which is resolved lazily from b() before each read. Every
 * tappable element gets its own LoggingParams, built from one logging element. buildScheduleRow
 * and buildTimeField are static helpers that only receive values a() has already read, so they
 * never touch u_3.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.a.bf;
import com.google.common.logging.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument RoadClosedScheduleViewModel is the class that every lazy block in a() casts
 * u_3 to, and a() is the only build entry point this class overrides.
 */
public class RoadClosedScheduleLayout extends bs<com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel> {
    /**
     * Logging element for the Done button, typed as com.google.common.logging.dk; this is a
     * different type from com.google.android.libraries.curvular.dk, which a() uses for the date
     * and time click handlers.
     */
    private static final dk DONE_UI_ELEMENT = com.google.common.logging.aq.XV;

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slots 0 to 5 get attribute nodes at once, but slot 6 holds the whole content subtree and
        // is filled only at the very end of the method.
        com.google.android.libraries.curvular.f.m[] rootNodes = new com.google.android.libraries.curvular.f.m[7];
        // The boxed locals one, zero, matchParent, wrapContent, centerVertical and five are shared
        // by many arrays, so editing one of them changes every node that uses it.
        Integer one = 1;
        rootNodes[0] = com.google.android.libraries.curvular.v.J(one);
        // bs.t_3 is the first argument of cm.a below, followed by the packed 400 value and a
        // matchParent node. Worked example for that value: if the check on 400.0 fails, 400 × 128
        // = 51200 is masked, shifted left 8 and tagged 0x11; otherwise the constant 102401 is 400
        // << 8 (102400) with tag 0x01.
        Boolean layoutCondition = bs.t_3;
        // Dimensions are packed as an integral value with unit 0x01, or as a fixed-point value with unit 0x11/0x12.
        com.google.android.libraries.curvular.f.ac fixedWidth = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(400.0)
                ? (com.google.common.o.a_2.a(51200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 102401));
        Integer matchParent = -1;
        // Java evaluates arguments eagerly, so both the fixed-width node and the matchParent node
        // are built before cm.a sees layoutCondition.
        rootNodes[1] = cm.a(layoutCondition, fixedWidth, com.google.android.libraries.curvular.v.B(matchParent));
        Integer wrapContent = -2;
        rootNodes[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        rootNodes[3] = com.google.android.libraries.curvular.v.t(one);
        // Same packing for 25: 25 × 128 = 3200, shifted left 8 and tagged 0x11, or 25 << 8 | 0x01
        // = 6401. The & 0xffffff mask keeps 24 bits so the shift cannot push bits past 32; every
        // scaled value in this file, at most 51200, fits.
        rootNodes[4] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(25.0)
                ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        rootNodes[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // After three attribute nodes, slots 3 to 8 hold the switch row, a divider, the end-when
        // prompt, the start row, the end row and the button bar, in that order.
        com.google.android.libraries.curvular.f.m[] contentNodes = new com.google.android.libraries.curvular.f.m[9];
        contentNodes[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        contentNodes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        contentNodes[2] = com.google.android.libraries.curvular.v.J(one);
        // Side padding is applied twice, through v.u and v.p. The label goes into slot 4 and the
        // SwitchCompat node into slot 5.
        com.google.android.libraries.curvular.f.m[] switchRowNodes = new com.google.android.libraries.curvular.f.m[6];
        switchRowNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        switchRowNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        switchRowNodes[2] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimens.sidePadding());
        switchRowNodes[3] = com.google.android.libraries.curvular.v.p(com.google.android.apps.gmm.base.components.Dimens.sidePadding());
        // The label pairs zero, passed to v.B, with v.c(1.0F); the same v.c(Float) node is passed
        // as an extra node to the date field in buildScheduleRow.
        com.google.android.libraries.curvular.f.m[] switchLabelNodes = new com.google.android.libraries.curvular.f.m[7];
        Integer zero = 0;
        switchLabelNodes[0] = com.google.android.libraries.curvular.v.B(zero);
        switchLabelNodes[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        // 16 matches Android's Gravity.CENTER_VERTICAL. The same boxed value is reused by the
        // switch and by both buttons.
        Integer centerVertical = 16;
        switchLabelNodes[2] = com.google.android.libraries.curvular.v.t(centerVertical);
        Integer five = 5;
        switchLabelNodes[3] = com.google.android.libraries.curvular.v.X(five);
        switchLabelNodes[4] = com.google.android.libraries.curvular.v.W(R.string.ROAD_CLOSED_SCHEDULE_CLOSED_NOW);
        switchLabelNodes[5] = com.google.android.apps.gmm.base.components.Styles.bodyText();
        switchLabelNodes[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        switchRowNodes[4] = com.google.android.libraries.curvular.v.z(switchLabelNodes);
        // Five slots: min touch height, vertical centering, two nodes fed by the view model, and
        // the switch's logging params.
        com.google.android.libraries.curvular.f.m[] switchNodes = new com.google.android.libraries.curvular.f.m[5];
        switchNodes[0] = com.google.android.libraries.curvular.v.n(com.google.android.apps.gmm.base.components.Dimens.minTouchHeight());
        switchNodes[1] = com.google.android.libraries.curvular.v.t(centerVertical);
        // The view-model proxy is created on first use.
        if (u_3 == null) {
            // b() must yield either a Class or a ParameterizedType. A parameterized type is
            // reduced to its raw class before e_2.a is called; any other Type subclass makes the
            // cast throw ClassCastException.
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.b() is read three times in a(): here, as the first argument of cm.a for the end-when
        // prompt, and in the node added to the start row. All three nodes therefore follow the
        // same view-model value.
        switchNodes[2] = com.google.android.libraries.curvular.v.j(u_3.b());
        // u_3 is assigned only inside these null checks. Once it is non-null, this block and each
        // later identical one are skipped, and every view-model call goes to the same object.
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // e_2.b(1) is the only argument of u_3.a, and the result goes to v.c. This is the only
        // view-model call in a() that takes an argument.
        switchNodes[3] = com.google.android.libraries.curvular.v.c(u_3.a(com.google.android.libraries.curvular.g.e_2.b(1)));
        com.google.common.logging.aq switchElement = com.google.common.logging.aq.XM;
        // Every logging block follows one pattern: a fresh builder, only uiElement set, build(),
        // then a check that logs an error when eventId and clientEventId both pass bf.a and
        // uiElement is null. No return or throw follows the check, so the params are attached
        // either way.
        com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder switchParamsBuilder = com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
        switchParamsBuilder.uiElement = switchElement;
        com.google.android.apps.gmm.ai.logging.LoggingParams switchParams = switchParamsBuilder.build();
        if (bf.a(switchParams.eventId) && bf.a(switchParams.clientEventId) && switchParams.uiElement == null) {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Attempted to build invalid UE3 params.");
        }
        // SwitchCompat is the view class of the node built from switchNodes, through f.f_2. The
        // other children go through v.z, v.j or v.i instead.
        Class<SwitchCompat> switchClass = SwitchCompat.class;
        // Every logging attachment in this file uses this form: cm.a with
        // CoreProperties.UE3_PARAMS, the params object and a_2.e as the third argument.
        switchNodes[4] = cm.a(com.google.android.apps.gmm.base.bindings.core.CoreProperties.UE3_PARAMS, switchParams,
                com.google.android.libraries.curvular.a_2.e);
        switchRowNodes[5] = new com.google.android.libraries.curvular.f.f_2(switchClass, switchNodes);
        contentNodes[3] = com.google.android.libraries.curvular.v.j(switchRowNodes);
        // The divider sits between the switch row and the schedule part, before the prompt and
        // both rows.
        contentNodes[4] = com.google.android.apps.gmm.base.bindings.core.CoreNodes.divider();
        // Nine slots: width, height, row padding, side padding, the text chosen through cm.a, body
        // style, v.X(5), a packed 18 and a colour.
        com.google.android.libraries.curvular.f.m[] endWhenNodes = new com.google.android.libraries.curvular.f.m[9];
        endWhenNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        endWhenNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        endWhenNodes[2] = com.google.android.libraries.curvular.v.j(com.google.android.apps.gmm.base.components.Dimens.rowPadding());
        endWhenNodes[3] = com.google.android.libraries.curvular.v.e(com.google.android.apps.gmm.base.components.Dimens.sidePadding());
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // cm.a gets u_3.b() followed by the END_WHEN and ADD_DATE_TIME string nodes. Both string
        // nodes are built whatever the value turns out to be.
        endWhenNodes[4] = cm.a(u_3.b(),
                com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.ROAD_CLOSED_SCHEDULE_END_WHEN)),
                com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.ROAD_CLOSED_SCHEDULE_ADD_DATE_TIME)));
        endWhenNodes[5] = com.google.android.apps.gmm.base.components.Styles.bodyText();
        endWhenNodes[6] = com.google.android.libraries.curvular.v.X(five);
        // 18 × 128 = 2304, shifted left 8 and tagged 0x12. The fallback 4610 is 18 << 8 = 4608
        // with low byte 0x02, so this 0x12 branch pairs with 0x02 rather than 0x01.
        endWhenNodes[7] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
        endWhenNodes[8] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        contentNodes[5] = com.google.android.libraries.curvular.v.z(endWhenNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The four start values are read one after another, each behind its own null check, then
        // passed unchanged to buildScheduleRow. The static helper cannot read u_3 itself.
        CharSequence startDate = u_3.c();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence startTime = u_3.d();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The two handlers are curvular dk objects; buildTimeField later attaches each one to its
        // field through v.b.
        com.google.android.libraries.curvular.dk startDateClick = u_3.g();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.dk startTimeClick = u_3.h();
        // The start date and start time each get their own element, XS and XT, so the two fields
        // carry separate LoggingParams.
        com.google.common.logging.aq startDateElement = com.google.common.logging.aq.XS;
        com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder startDateParamsBuilder = com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
        startDateParamsBuilder.uiElement = startDateElement;
        com.google.android.apps.gmm.ai.logging.LoggingParams startDateParams = startDateParamsBuilder.build();
        if (bf.a(startDateParams.eventId) && bf.a(startDateParams.clientEventId) && startDateParams.uiElement == null) {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Attempted to build invalid UE3 params.");
        }
        com.google.common.logging.aq startTimeElement = com.google.common.logging.aq.XT;
        com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder startTimeParamsBuilder = com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
        startTimeParamsBuilder.uiElement = startTimeElement;
        com.google.android.apps.gmm.ai.logging.LoggingParams startTimeParams = startTimeParamsBuilder.build();
        if (bf.a(startTimeParams.eventId) && bf.a(startTimeParams.clientEventId) && startTimeParams.uiElement == null) {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Attempted to build invalid UE3 params.");
        }
        // The start row is built here and extended afterwards; the end row is built in the same
        // way but stored directly, with no extra node.
        com.google.android.libraries.curvular.f.j_2 startRow = buildScheduleRow(R.string.ROAD_CLOSED_SCHEDULE_FROM, startDate, startTime, startDateClick,
                startTimeClick, startDateParams, startTimeParams);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // startRow.a receives v.r(u_3.b()). Elsewhere v.r gets the constant wrapContent, so only
        // this row takes that value from the view model.
        contentNodes[6] = startRow.a(com.google.android.libraries.curvular.v.r(u_3.b()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The end values mirror the start values: e() and f() give the texts, i() and j() the
        // handlers, and XQ and XR are their logging elements.
        CharSequence endDate = u_3.e();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence endTime = u_3.f();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.dk endDateClick = u_3.i();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.dk endTimeClick = u_3.j();
        com.google.common.logging.aq endDateElement = com.google.common.logging.aq.XQ;
        com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder endDateParamsBuilder = com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
        endDateParamsBuilder.uiElement = endDateElement;
        com.google.android.apps.gmm.ai.logging.LoggingParams endDateParams = endDateParamsBuilder.build();
        if (bf.a(endDateParams.eventId) && bf.a(endDateParams.clientEventId) && endDateParams.uiElement == null) {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Attempted to build invalid UE3 params.");
        }
        com.google.common.logging.aq endTimeElement = com.google.common.logging.aq.XR;
        com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder endTimeParamsBuilder = com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
        endTimeParamsBuilder.uiElement = endTimeElement;
        com.google.android.apps.gmm.ai.logging.LoggingParams endTimeParams = endTimeParamsBuilder.build();
        if (bf.a(endTimeParams.eventId) && bf.a(endTimeParams.clientEventId) && endTimeParams.uiElement == null) {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Attempted to build invalid UE3 params.");
        }
        // Unlike the start row, the end row goes straight into contentNodes[7] without a call to
        // a.
        contentNodes[7] = buildScheduleRow(R.string.ROAD_CLOSED_SCHEDULE_UNTIL, endDate, endTime, endDateClick, endTimeClick, endDateParams, endTimeParams);
        // The bar passes zero to v.J where root and content pass one. It also uses the same
        // gravity constant as the field arrow, 8388629, before the cancel and done buttons in
        // slots 5 and 6.
        com.google.android.libraries.curvular.f.m[] buttonBarNodes = new com.google.android.libraries.curvular.f.m[7];
        buttonBarNodes[0] = com.google.android.libraries.curvular.v.J(zero);
        buttonBarNodes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        buttonBarNodes[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        buttonBarNodes[3] = com.google.android.libraries.curvular.v.j(com.google.android.apps.gmm.base.components.Dimens.rowPadding());
        buttonBarNodes[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(8388629));
        // The cancel and done arrays match in slots 0 to 7 except for the string. They differ only
        // in the handler (u_3.k() versus u_3.l()) and the logging element (XP versus
        // DONE_UI_ELEMENT).
        com.google.android.libraries.curvular.f.m[] cancelButtonNodes = new com.google.android.libraries.curvular.f.m[10];
        cancelButtonNodes[0] = com.google.android.apps.gmm.base.components.Styles.buttonText();
        cancelButtonNodes[1] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        // 8 × 128 = 1024, shifted left 8 and tagged 0x11, or 8 << 8 | 0x01 = 2049. The same value
        // is built twice, once for v.t and once for v.q.
        cancelButtonNodes[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        cancelButtonNodes[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        cancelButtonNodes[4] = com.google.android.libraries.curvular.v.n(com.google.android.apps.gmm.base.components.Dimens.minTouchHeight());
        cancelButtonNodes[5] = com.google.android.libraries.curvular.v.k(centerVertical);
        cancelButtonNodes[6] = com.google.android.libraries.curvular.v.a(com.google.android.apps.gmm.base.components.Styles.selectableBackground());
        cancelButtonNodes[7] = com.google.android.libraries.curvular.v.W(R.string.CANCEL_BUTTON);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.k() reaches the button through v.b, the same call buildTimeField uses for its
        // onClick.
        cancelButtonNodes[8] = com.google.android.libraries.curvular.v.b(u_3.k());
        com.google.common.logging.aq cancelElement = com.google.common.logging.aq.XP;
        com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder cancelParamsBuilder = com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
        cancelParamsBuilder.uiElement = cancelElement;
        com.google.android.apps.gmm.ai.logging.LoggingParams cancelParams = cancelParamsBuilder.build();
        if (bf.a(cancelParams.eventId) && bf.a(cancelParams.clientEventId) && cancelParams.uiElement == null) {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Attempted to build invalid UE3 params.");
        }
        cancelButtonNodes[9] = cm.a(com.google.android.apps.gmm.base.bindings.core.CoreProperties.UE3_PARAMS, cancelParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonBarNodes[5] = com.google.android.libraries.curvular.v.z(cancelButtonNodes);
        com.google.android.libraries.curvular.f.m[] doneButtonNodes = new com.google.android.libraries.curvular.f.m[10];
        doneButtonNodes[0] = com.google.android.apps.gmm.base.components.Styles.buttonText();
        doneButtonNodes[1] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        doneButtonNodes[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        doneButtonNodes[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        doneButtonNodes[4] = com.google.android.libraries.curvular.v.n(com.google.android.apps.gmm.base.components.Dimens.minTouchHeight());
        doneButtonNodes[5] = com.google.android.libraries.curvular.v.k(centerVertical);
        doneButtonNodes[6] = com.google.android.libraries.curvular.v.a(com.google.android.apps.gmm.base.components.Styles.selectableBackground());
        doneButtonNodes[7] = com.google.android.libraries.curvular.v.W(R.string.DONE);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.reportmapissue.model.RoadClosedScheduleViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.l() feeds the done button the same way the cancel handler is fed.
        doneButtonNodes[8] = com.google.android.libraries.curvular.v.b(u_3.l());
        // The done element comes from the static field, while every other element is an aq
        // constant named inline.
        dk doneElement = RoadClosedScheduleLayout.DONE_UI_ELEMENT;
        com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder doneParamsBuilder = com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
        doneParamsBuilder.uiElement = doneElement;
        com.google.android.apps.gmm.ai.logging.LoggingParams doneParams = doneParamsBuilder.build();
        if (bf.a(doneParams.eventId) && bf.a(doneParams.clientEventId) && doneParams.uiElement == null) {
            com.google.android.apps.gmm.shared.util.GmmLog.error("Attempted to build invalid UE3 params.");
        }
        doneButtonNodes[9] = cm.a(com.google.android.apps.gmm.base.bindings.core.CoreProperties.UE3_PARAMS, doneParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonBarNodes[6] = com.google.android.libraries.curvular.v.z(doneButtonNodes);
        contentNodes[8] = com.google.android.libraries.curvular.v.j(buttonBarNodes);
        // contentNodes enters the last root slot only after every child array is complete, and v.q
        // turns the root array into the returned tree.
        rootNodes[6] = com.google.android.libraries.curvular.v.j(contentNodes);
        return com.google.android.libraries.curvular.v.q(rootNodes);
    }

    /**
     * Builds one labelled row: the label from labelRes, styled with labelText and grey_700, then a
     * nested group of a date field and a time field. Only the date field gets the extra v.c(1.0F)
     * node. The date width packs 150 (150 × 128 = 19200 tagged 0x11, or 38401 = 150 << 8 | 0x01);
     * the time width packs 100 (12800, or 25601). The returned h_2 is assignable to a()'s j_2
     * startRow.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildScheduleRow(int labelRes, CharSequence dateText, CharSequence timeText,
            com.google.android.libraries.curvular.dk dateClick, com.google.android.libraries.curvular.dk timeClick,
            com.google.android.apps.gmm.ai.logging.LoggingParams dateParams, com.google.android.apps.gmm.ai.logging.LoggingParams timeParams) {
        return com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
                com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.j(com.google.android.apps.gmm.base.components.Dimens.rowPadding()),
                com.google.android.libraries.curvular.v.e(com.google.android.apps.gmm.base.components.Dimens.sidePadding()),
                com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.W(Integer.valueOf(labelRes)),
                com.google.android.libraries.curvular.v.X(Integer.valueOf(5)), com.google.android.apps.gmm.base.components.Styles.labelText(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700))),
                com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
                buildTimeField(dateText, dateClick, dateParams,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(150.0)
                ? (com.google.common.o.a_2.a(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401),
                com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F))),
                buildTimeField(timeText, timeClick, timeParams,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601))));
    }

    /**
     * Builds one field from a text, a click handler and logging params. The same width object is
     * used in slot 0, inside the tappable group and in the last node. extraNodes is varargs, so a
     * call with no extras passes an empty array, never null.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildTimeField(CharSequence text,
            com.google.android.libraries.curvular.dk onClick, com.google.android.apps.gmm.ai.logging.LoggingParams params,
            com.google.android.libraries.curvular.j.a_2 width, com.google.android.libraries.curvular.f.m... extraNodes) {
        // Five slots: width, wrapContent, v.J(1), the tappable group, and a node that shares width
        // with a 1-unit value and grey_600.
        com.google.android.libraries.curvular.f.m[] fieldNodes = new com.google.android.libraries.curvular.f.m[5];
        fieldNodes[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) width);
        Integer wrapContent = -2;
        fieldNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        fieldNodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // onClick, the UE3 params and selectableBackground are attached to this group node, not to
        // the text or the arrow image inside it. The text uses a packed 15 (15 × 128 = 1920 tagged
        // 0x12, or 3842 = 15 << 8 | 0x02).
        fieldNodes[3] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
                com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) width),
                com.google.android.libraries.curvular.v.r(wrapContent),
                com.google.android.libraries.curvular.v.n(com.google.android.apps.gmm.base.components.Dimens.minTouchHeight()),
                com.google.android.libraries.curvular.v.k(Boolean.valueOf(true)),
                com.google.android.libraries.curvular.v.b(onClick),
                cm.a(com.google.android.apps.gmm.base.bindings.core.CoreProperties.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e),
                com.google.android.libraries.curvular.v.a(com.google.android.apps.gmm.base.components.Styles.selectableBackground()),
                com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.t(Integer.valueOf(16)),
                com.google.android.libraries.curvular.v.d(text),
                com.google.android.libraries.curvular.v.k(Integer.valueOf(80)),
                com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842)),
                com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
                com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F))),
                com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.t(Integer.valueOf(8388629)),
                com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER),
                com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.quantum_ic_arrow_drop_down_black_24))));
        // 1 × 128 = 128, shifted left 8 and tagged 0x11, or 1 << 8 | 0x01 = 257. This node reuses
        // width, so it always shares the field's width.
        fieldNodes[4] = com.google.android.libraries.curvular.v.B(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) width),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)));
        // extraNodes are applied through a after fieldNodes; for the time field this is an empty
        // array.
        return com.google.android.libraries.curvular.v.j(fieldNodes).a(extraNodes);
    }
}
