/*
 * Builds one row of a transit stop list from a TransitStopModel. The root carries the UE3 logging
 * params, a background property built from isHighlighted with grey100 and white, the content row,
 * and a divider from buildHorizontalDivider in its last slot. The content row holds the row click
 * handler; a text column with the stop name and a flow layout of a leading cell, a status badge
 * and a trailing cell joined by a separator; a time column with scheduled and realtime text whose
 * size group depends on the scheduled time; and a chevron. Every model getter is preceded by the
 * same lazy null check on u_3.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.station.layout.CellSpec;
import com.google.android.apps.gmm.directions.station.layout.CellsCombiner;
import com.google.android.apps.gmm.directions.station.layout.SeparatorCombiner;
import com.google.android.apps.gmm.directions.station.layout.StationBadgeItem;
import com.google.android.apps.gmm.directions.station.layout.StationLayouts2;
import com.google.android.apps.gmm.directions.station.layout.TransitStatusStyles;
import com.google.android.apps.gmm.directions.transitline.model.TransitStopModel;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.ItineraryShiftStatus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for each cell in a TransitLine
 */
public class TransitLineLayout extends bs<TransitStopModel> {
    /**
     * grey100Color and whiteColor are made once per class load and are the two colours passed with
     * isHighlighted for the root background.
     */
    private static final v grey100Color = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100);
    private static final v whiteColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
    // Identifier assigned to the stop name text view.
    public static final ck itemBinding = new ck();

    /**
     * Builds the tree bottom-up: each child's property array is filled, wrapped and stored into
     * its parent's array, and the root array is wrapped last. Every array has a fixed size, so
     * adding a slot means enlarging its array.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Root slots: wrapContent, matchParent, one, UE3 params, the 7 size, background, content
        // row and divider row.
        m[] rootProperties = new m[8];
        // wrapContent, matchParent, one and zero are boxed once and reused by many property arrays
        // in this method.
        Integer wrapContent = -2;
        rootProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer matchParent = -1;
        rootProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer one = 1;
        rootProperties[2] = com.google.android.libraries.curvular.v.J(one);
        // The type returned by b() may be a ParameterizedType, which is not a Class, so its raw
        // type is used. After the first assignment, every later copy of this block is skipped as
        // long as u_3 is non-null.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The params go into a root slot, not into the content row that holds the click handler.
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        rootProperties[3] = cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // Dimensions are packed: whole values are shifted left by eight bits, others are rounded to 1/128 steps first.
        int sevenDp = !DoubleMath.isMathematicalInteger(7.0)
                ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
        // 7 is whole, so sevenDp is the constant 1793 (7 << 8 | 1), and 896 is 7 × 128. Every size
        // literal in this method is whole, so the rounding branch is never taken. Each later size
        // follows the same rule: the constant is value << 8 | 1 and the roundToInt argument is
        // value × 128.
        rootProperties[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(sevenDp));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[5] = cm.a(u_3.isHighlighted(), com.google.android.libraries.curvular.v.a((ag) grey100Color),
                com.google.android.libraries.curvular.v.a((ag) TransitLineLayout.whiteColor));
        // Content row slots: wrapContent, matchParent, zero, the inset pair, the row click
        // handler, the text column, the time column and the chevron.
        m[] contentRowProperties = new m[8];
        contentRowProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        contentRowProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer zero = 0;
        contentRowProperties[2] = com.google.android.libraries.curvular.v.J(zero);
        contentRowProperties[3] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.mod.curvular.ModSpacing.createInset20Pair());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler sits on the content row, so the divider stored in the root array lies
        // outside it.
        contentRowProperties[4] = com.google.android.libraries.curvular.v.b(u_3.getRowClickHandler());
        // Text column slots: zero, matchParent, one, 1.0F, 16, the stop name, and last the flow
        // layout, which is stored only once its cells are combined.
        m[] textColumnProperties = new m[7];
        textColumnProperties[0] = com.google.android.libraries.curvular.v.B(zero);
        textColumnProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        textColumnProperties[2] = com.google.android.libraries.curvular.v.J(one);
        textColumnProperties[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        textColumnProperties[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        // Stop name slots: Subhead2 style, the name text, two wrapContent sizes, 8388611 and the
        // shared itemBinding.
        m[] stopNameProperties = new m[6];
        stopNameProperties[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subhead2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        stopNameProperties[1] = com.google.android.libraries.curvular.v.d(u_3.getStopName());
        stopNameProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
        stopNameProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
        stopNameProperties[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611));
        // itemBinding is a single static instance, so every row built from this layout tags its
        // stop name with the same identifier.
        stopNameProperties[5] = com.google.android.libraries.curvular.v.d(itemBinding);
        textColumnProperties[5] = com.google.android.libraries.curvular.v.z(stopNameProperties);
        m[] flowLayoutProperties = new m[4];
        flowLayoutProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        flowLayoutProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // This size uses 0x12 and the constant 4098 (16 << 8 | 2), where the other sizes use 0x11
        // and value << 8 | 1. Copying another size's pattern here would change its low byte.
        int sixteenSp = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098;
        flowLayoutProperties[2] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(sixteenSp));
        // 4 is whole, so fourDp is 1025 (4 << 8 | 1).
        int fourDp = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
        flowLayoutProperties[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(fourDp));
        // f_2 holds the HorizontalFlowLayout class and its four properties; its a method is called
        // later with the combined cells.
        com.google.android.libraries.curvular.f.j_2<com.google.android.libraries.curvular.f.h_2> flowLayout = new com.google.android.libraries.curvular.f.f_2(flowLayoutClass,
                flowLayoutProperties);
        // The three cells keep a fixed order: leading cell, status badge, trailing cell.
        // CellsCombiner.combine joins them with this separator.
        SeparatorCombiner separator = StationLayouts2.separatorJoiner;
        CellSpec[] cells = new CellSpec[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cells[0] = StationLayouts2.leadingCell(u_3);
        // Status slots: the status text, one, and a colour from TransitStatusStyles.statusColor
        // given the model and grey900. The array is then handed to captionStyle.
        m[] statusProperties = new m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        statusProperties[0] = com.google.android.libraries.curvular.v.f(u_3.getStatusText());
        statusProperties[1] = com.google.android.libraries.curvular.v.Z(one);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        statusProperties[2] = TransitStatusStyles.statusColor(u_3, com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        com.google.android.libraries.curvular.f.h_2 statusLayout = StationLayouts2.captionStyle(statusProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This Boolean, derived from the status text, goes with the caption layout into
        // StationBadgeItem.
        Boolean hasStatus = cm.a(cm.a(u_3.getStatusText()));
        cells[1] = new StationBadgeItem(statusLayout, hasStatus);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cells[2] = StationLayouts2.trailingCell(u_3);
        // The result of flowLayout.a is cast to h_2 before it fills the last text column slot.
        textColumnProperties[6] = (com.google.android.libraries.curvular.f.h_2) flowLayout.a(CellsCombiner.combine(separator, cells));
        contentRowProperties[5] = com.google.android.libraries.curvular.v.j(textColumnProperties);
        // Time column slots: two wrapContent sizes, one, 8388613, a size group chosen with
        // hasScheduledTime, the scheduled time text and the realtime text.
        m[] timeColumnProperties = new m[7];
        timeColumnProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        timeColumnProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        timeColumnProperties[2] = com.google.android.libraries.curvular.v.J(one);
        timeColumnProperties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(8388613));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Derived from the scheduled time and passed to cm.a together with the 30 and 25 size
        // groups.
        Boolean hasScheduledTime = cm.a(u_3.getScheduledTime());
        m[] withTimeSize = new m[2];
        // 30 is whole, so both entries of this group resolve to 7681 (30 << 8 | 1); this group is
        // passed first after hasScheduledTime.
        int thirtyDpFirst = !DoubleMath.isMathematicalInteger(30.0)
                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681;
        withTimeSize[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(thirtyDpFirst));
        int thirtyDpSecond = !DoubleMath.isMathematicalInteger(30.0)
                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681;
        withTimeSize[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(thirtyDpSecond));
        com.google.android.libraries.curvular.f.l withTimeGroup = new com.google.android.libraries.curvular.f.l(withTimeSize);
        m[] withoutTimeSize = new m[2];
        // 25 resolves to 6401 (25 << 8 | 1) for both entries of the group passed second.
        int twentyFiveDpFirst = !DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401;
        withoutTimeSize[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(twentyFiveDpFirst));
        int twentyFiveDpSecond = !DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401;
        withoutTimeSize[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(twentyFiveDpSecond));
        timeColumnProperties[4] = cm.a(hasScheduledTime, withTimeGroup, new com.google.android.libraries.curvular.f.l(withoutTimeSize));
        // Scheduled time slots: two wrapContent sizes, four, Body2 style, timeTextStyle for this
        // stop, grey650, a flag from hasShiftStatus(CHANGED), and the scheduled time text.
        m[] scheduledTimeProperties = new m[8];
        scheduledTimeProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        scheduledTimeProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer four = 4;
        scheduledTimeProperties[2] = com.google.android.libraries.curvular.v.X(four);
        scheduledTimeProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        scheduledTimeProperties[4] = StationLayouts2.timeTextStyle(u_3);
        scheduledTimeProperties[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        scheduledTimeProperties[6] = com.google.android.libraries.curvular.v.s(u_3.hasShiftStatus(ItineraryShiftStatus.CHANGED));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        scheduledTimeProperties[7] = com.google.android.libraries.curvular.v.d(u_3.getScheduledTime());
        timeColumnProperties[5] = com.google.android.libraries.curvular.v.z(scheduledTimeProperties);
        // Realtime slots mirror the scheduled ones but use Headline6, add one, and take their
        // colour from TransitStatusStyles.timeColor with grey900 instead of grey650. Both time
        // views read timeTextStyle from the same model.
        m[] realtimeProperties = new m[8];
        realtimeProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        realtimeProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        realtimeProperties[2] = com.google.android.libraries.curvular.v.X(four);
        realtimeProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
        realtimeProperties[4] = com.google.android.libraries.curvular.v.Z(one);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        realtimeProperties[5] = StationLayouts2.timeTextStyle(u_3);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        realtimeProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getRealtimeText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        realtimeProperties[7] = TransitStatusStyles.timeColor(u_3, com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        timeColumnProperties[6] = com.google.android.libraries.curvular.v.z(realtimeProperties);
        contentRowProperties[6] = com.google.android.libraries.curvular.v.j(timeColumnProperties);
        // Chevron slots: a 20 size (5121 = 20 << 8 | 1), matchParent, 17, ScaleType.CENTER and the
        // icon.
        m[] chevronProperties = new m[5];
        int twentyDp = !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        chevronProperties[0] = com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(twentyDp));
        chevronProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        chevronProperties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
        chevronProperties[3] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
        ag chevronIcon = TravelModeIcons.RIGHT_CHEVRON;
        // 8 is whole, giving 2049 (8 << 8 | 1). aj receives the chevron icon and this width both
        // inside chevronArgs and as separate arguments, and its result is paired with grey650.
        int eightDp = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        com.google.android.libraries.curvular.j.a_2 chevronWidth = new com.google.android.libraries.curvular.j.a_2(eightDp);
        Object[] chevronArgs = {chevronIcon, chevronWidth};
        chevronProperties[4] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(new com.google.android.libraries.curvular.j.aj(chevronArgs,
                chevronIcon, chevronWidth), com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)));
        contentRowProperties[7] = com.google.android.libraries.curvular.v.i(chevronProperties);
        rootProperties[6] = com.google.android.libraries.curvular.v.j(contentRowProperties);
        // The last root slot holds matchParent, wrapContent, zero and
        // buildHorizontalDivider(false), outside the content row.
        rootProperties[7] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.r(wrapContent), com.google.android.libraries.curvular.v.J(zero),
                com.google.android.apps.gmm.base.mod.views.ViewComponentFactory.buildHorizontalDivider(Boolean.valueOf(false)));
        // Only the root array is wrapped here; every other node was already stored into its
        // parent's slot above.
        return com.google.android.libraries.curvular.v.j(rootProperties);
    }
}
