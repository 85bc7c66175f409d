/*
 * Assembles the editable waypoint card. The root holds a card, made of a header layout and an
 * ItemShuffler of stops, and an edit header row with a clock icon, time text, parenthesised detail
 * text and a done button. Stop rows come from the second a override, which adds one
 * WaypointRowLayout binding per stop to the builder. colorSelector and getCollapseThreshold are
 * static and shared with WaypointListWidthFunction and WaypointListOverflowFunction, which the
 * shuffler evaluates for each model and context. Every DirectionsCardModel2 getter is preceded by
 * the same null guard on u_3, so no block depends on an earlier one having set it.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.draganddrop.ItemShuffler;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.design.TextStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.c.qm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Iterator;

/**
 * Extends bs without a type argument. u_3 is therefore cast to DirectionsCardModel2 at each getter
 * call, and the second a override casts its viewModel the same way; any other model type fails
 * with ClassCastException.
 */
public class WaypointListLayout extends com.google.android.libraries.curvular.bs {
    /**
     * Static, so every instance of this layout gives the same handler to its shuffler at property
     * 3.
     */
    public static final com.google.android.libraries.curvular.ck itemClickHandler = new com.google.android.libraries.curvular.ck();
    /**
     * Java runs static initializers in textual order, so this field is set before the static block
     * below reads it for colorSelector; moving the block above this line would hand null to j_2.
     * The same value is used again at shuffler property 10 and done-button property 1.
     */
    private static final com.google.android.libraries.curvular.j.aw pressedTint = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    /**
     * Pairs pressedTint with WaypointRowLayout.trailStyle through j_2. It is used for the
     * shuffler's top and bottom choices and, paired with 2.0, as the edge part in
     * WaypointListWidthFunction.
     */
    public static final com.google.android.libraries.curvular.j.aw colorSelector;
    /**
     * Set in the static block from v.b and v.a, each given its own value built from the same 14.0
     * expression.
     */
    public static final com.google.android.libraries.curvular.f.l paddingSpec;
    /**
     * One instance per layout. Shuffler property 8 passes it to v.e, so the value is worked out
     * from the bound card model and context rather than fixed here.
     */
    private final com.google.android.libraries.curvular.f.ad<DirectionsCardModel2, Integer> widthFunction = new WaypointListWidthFunction();
    /**
     * A single instance drives both the top choice (property 5) and the bottom choice (property
     * 6), so both follow the same stop count.
     */
    private final com.google.android.libraries.curvular.f.ad<DirectionsCardModel2, Boolean> overflowFunction = new WaypointListOverflowFunction();

    static {
        // Reading this static field initializes WaypointRowLayout first if that has not happened
        // yet, so trailStyle is set before colorSelector is built from it.
        com.google.android.libraries.curvular.j.aw trailStyle = WaypointRowLayout.trailStyle;
        colorSelector = new com.google.android.libraries.curvular.j.j_2(new Object[]{pressedTint, trailStyle}, pressedTint, trailStyle);
        com.google.android.libraries.curvular.f.m[] paddings = {com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585))};
        paddingSpec = new com.google.android.libraries.curvular.f.l(paddings);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slots are filled out of order. Slots 0 to 2 are set now, with -2 and -1 being Android's
        // WRAP_CONTENT and MATCH_PARENT values. Slot 3 is set only after the card is finished, and
        // slot 4 after the edit header.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[5];
        rootProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        Integer wrapContent = -2;
        rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer matchParent = -1;
        rootProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[7];
        // FullBleedCardStyle.unrounded and rounded are static fields created on first use. The
        // header repeats these checks before reading them, so either block may run first.
        if (FullBleedCardStyle.unrounded == null) {
            FullBleedCardStyle.unrounded = new FullBleedCardStyle(false);
        }
        cardProperties[0] = com.google.android.libraries.curvular.v.t(FullBleedCardStyle.unrounded);
        if (FullBleedCardStyle.rounded == null) {
            FullBleedCardStyle.rounded = new FullBleedCardStyle(true);
        }
        cardProperties[1] = com.google.android.libraries.curvular.v.q(FullBleedCardStyle.rounded);
        Boolean falseValue = false;
        cardProperties[2] = com.google.android.libraries.curvular.v.l(falseValue);
        Integer zero = 0;
        cardProperties[3] = com.google.android.libraries.curvular.v.J(zero);
        cardProperties[4] = com.google.android.libraries.curvular.v.r(wrapContent);
        // A new DirectionsCardHeaderLayout is made on each call and bound to the card model with
        // no extra properties.
        DirectionsCardHeaderLayout headerLayout = new DirectionsCardHeaderLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[5] = com.google.android.libraries.curvular.v.a(headerLayout, (DirectionsCardModel2) u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        // Eleven shuffler properties are filled in order and handed to ItemShuffler.itemShuffler,
        // whose result becomes card property 6.
        com.google.android.libraries.curvular.f.m[] shufflerProperties = new com.google.android.libraries.curvular.f.m[11];
        shufflerProperties[0] = com.google.android.libraries.curvular.v.n(falseValue);
        shufflerProperties[1] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The shuffle callback, and the list binding at property 4, both come from the model, so
        // what a shuffle does is defined by DirectionsCardModel2 and not here.
        shufflerProperties[2] = ItemShuffler.shuffleCallback(((DirectionsCardModel2) u_3).getShuffleCallback());
        shufflerProperties[3] = com.google.android.libraries.curvular.v.d(itemClickHandler);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        shufflerProperties[4] = com.google.android.libraries.curvular.v.a(((DirectionsCardModel2) u_3).getListBinding());
        // f.u pairs overflowFunction with two alternatives passed through v.u: a value built from
        // 0.0 and colorSelector. The one that applies follows the function's result for the bound
        // model; for example, 3 stops against a 2.5 threshold give true.
        com.google.android.libraries.curvular.f.ad<DirectionsCardModel2, Boolean> topOverflow = this.overflowFunction;
        com.google.android.libraries.curvular.f.ac noTopPadding = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        com.google.android.libraries.curvular.f.ac selectorTopPadding = com.google.android.libraries.curvular.v.u(colorSelector);
        shufflerProperties[5] = new com.google.android.libraries.curvular.f.u<>(topOverflow, noTopPadding, selectorTopPadding);
        // Same choice as the top, but through v.p, with a newly built 0.0 value and the same
        // colorSelector.
        com.google.android.libraries.curvular.f.ad<DirectionsCardModel2, Boolean> bottomOverflow = this.overflowFunction;
        com.google.android.libraries.curvular.f.ac noBottomPadding = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        com.google.android.libraries.curvular.f.ac selectorBottomPadding = com.google.android.libraries.curvular.v.p(colorSelector);
        shufflerProperties[6] = new com.google.android.libraries.curvular.f.u<>(bottomOverflow, noBottomPadding, selectorBottomPadding);
        // A new e_2 is made on each call and attached under b_2.LAYOUT_MANAGER with a_2.e through
        // cm.a, the same form the UE3 params use at done-button slot 6.
        com.google.android.libraries.curvular.v7support.e_2 layoutManager = new com.google.android.libraries.curvular.v7support.e_2();
        shufflerProperties[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        shufflerProperties[8] = com.google.android.libraries.curvular.v.e(widthFunction);
        shufflerProperties[9] = com.google.android.libraries.curvular.v.B(matchParent);
        com.google.android.libraries.curvular.j.aw halfAlphaStyle = WaypointRowLayout.halfAlphaStyle;
        com.google.android.libraries.curvular.j.aw tint = WaypointListLayout.pressedTint;
        // j_2 receives halfAlphaStyle and pressedTint both in its argument array and as separate
        // arguments, the same shape used for colorSelector.
        shufflerProperties[10] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.j_2(new Object[]{halfAlphaStyle,
                tint}, halfAlphaStyle, tint));
        cardProperties[6] = ItemShuffler.itemShuffler(shufflerProperties);
        // The card enters root slot 3 only here, because v.j needs the finished cardProperties
        // array, including the shuffler at slot 6.
        rootProperties[3] = com.google.android.libraries.curvular.v.j(cardProperties);
        // Ten header properties. Slots 5, 6, 7 and 9 are the clock icon, time text, detail text
        // and done button, each built from its own array. Slot 8 is v.r applied to v.c(1.0F).
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[10];
        Integer three = 3;
        headerProperties[0] = com.google.android.libraries.curvular.v.s(three);
        headerProperties[1] = com.google.android.libraries.curvular.v.J(zero);
        headerProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700));
        // The start padding nests two h_2 values: an inner pair of the 2.0 expression and
        // Dimensions.mediumSize(), then that pair with FullBleedCardStyle.unrounded. The done
        // button builds its own copy of the inner pair at 271.
        com.google.android.libraries.curvular.j.aw[] startPaddingParts = new com.google.android.libraries.curvular.j.aw[2];
        com.google.android.libraries.curvular.j.aw[] innerPaddingParts = {new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                Dimensions.mediumSize()};
        startPaddingParts[0] = new com.google.android.libraries.curvular.j.h_2(innerPaddingParts, innerPaddingParts);
        if (FullBleedCardStyle.unrounded == null) {
            FullBleedCardStyle.unrounded = new FullBleedCardStyle(false);
        }
        startPaddingParts[1] = FullBleedCardStyle.unrounded;
        headerProperties[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.h_2(startPaddingParts, startPaddingParts));
        if (FullBleedCardStyle.rounded == null) {
            FullBleedCardStyle.rounded = new FullBleedCardStyle(true);
        }
        headerProperties[4] = com.google.android.libraries.curvular.v.q(FullBleedCardStyle.rounded);
        // The clock icon and the time text both pass cm.a(getTimeText()) to v.r, so both read the
        // same model value. The icon pairs ic_qu_clock with the qu_grey_white_1000 color.
        com.google.android.libraries.curvular.f.m[] clockIconProperties = new com.google.android.libraries.curvular.f.m[6];
        clockIconProperties[0] = com.google.android.libraries.curvular.v.s(three);
        clockIconProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        clockIconProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
        // 16 is Android's Gravity.CENTER_VERTICAL. The clock icon, both texts and the done button
        // all use it.
        Integer centerVertical = 16;
        clockIconProperties[3] = com.google.android.libraries.curvular.v.t(centerVertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        clockIconProperties[4] = com.google.android.libraries.curvular.v.r(cm.a(((DirectionsCardModel2) u_3).getTimeText()));
        clockIconProperties[5] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_clock,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        headerProperties[5] = com.google.android.libraries.curvular.v.i(clockIconProperties);
        com.google.android.libraries.curvular.f.m[] timeTextProperties = new com.google.android.libraries.curvular.f.m[9];
        timeTextProperties[0] = com.google.android.libraries.curvular.v.s(three);
        Boolean trueValue = true;
        timeTextProperties[1] = com.google.android.libraries.curvular.v.w(trueValue);
        timeTextProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        timeTextProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        timeTextProperties[4] = com.google.android.libraries.curvular.v.t(centerVertical);
        timeTextProperties[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timeTextProperties[6] = com.google.android.libraries.curvular.v.r(cm.a(((DirectionsCardModel2) u_3).getTimeText()));
        timeTextProperties[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text comes from getTimeText, the same getter that slot 6 passes through cm.a.
        timeTextProperties[8] = com.google.android.libraries.curvular.v.d(((DirectionsCardModel2) u_3).getTimeText());
        headerProperties[6] = com.google.android.libraries.curvular.v.z(timeTextProperties);
        com.google.android.libraries.curvular.f.m[] detailTextProperties = new com.google.android.libraries.curvular.f.m[9];
        detailTextProperties[0] = com.google.android.libraries.curvular.v.s(three);
        detailTextProperties[1] = com.google.android.libraries.curvular.v.w(trueValue);
        detailTextProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        detailTextProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        detailTextProperties[4] = com.google.android.libraries.curvular.v.t(centerVertical);
        detailTextProperties[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailTextProperties[6] = com.google.android.libraries.curvular.v.r(cm.a(((DirectionsCardModel2) u_3).getTimeDetailText()));
        detailTextProperties[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // The pattern "(%s)" gets getTimeDetailText as its only argument, so the detail text is
        // that value in parentheses. Slot 6 passes the same getter through cm.a.
        Object[] formatArgs = new Object[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        formatArgs[0] = ((DirectionsCardModel2) u_3).getTimeDetailText();
        detailTextProperties[8] = com.google.android.libraries.curvular.v.a("(%s)", formatArgs);
        headerProperties[7] = com.google.android.libraries.curvular.v.z(detailTextProperties);
        headerProperties[8] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)));
        // Twelve done-button properties: pressedTint at slot 1, padding from its own copy of the
        // 2.0 and Dimensions.mediumSize() pair, logging params, the model's done handler and the
        // DIRECTIONS_DONE_EDITING_DESTINATIONS label.
        com.google.android.libraries.curvular.f.m[] doneButtonProperties = new com.google.android.libraries.curvular.f.m[12];
        doneButtonProperties[0] = com.google.android.libraries.curvular.v.s(three);
        doneButtonProperties[1] = com.google.android.libraries.curvular.v.a((Object) WaypointListLayout.pressedTint);
        com.google.android.libraries.curvular.j.aw[] buttonPaddingParts = {new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                Dimensions.mediumSize()};
        doneButtonProperties[2] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.h_2(buttonPaddingParts, buttonPaddingParts));
        doneButtonProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
        doneButtonProperties[4] = com.google.android.libraries.curvular.v.B(wrapContent);
        doneButtonProperties[5] = com.google.android.libraries.curvular.v.t(centerVertical);
        // Sets aq.mC as the client leaf VE. The check below calls ErrorLogger.logError only when
        // both server fields pass bf.a and clientLeafVe is null. The code then sets slot 6 whether
        // or not anything was logged.
        com.google.common.logging.aq veType = com.google.common.logging.aq.mC;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams params = paramsBuilder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            ErrorLogger.logError("Attempted to build invalid UE3 params.");
        }
        doneButtonProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onDoneEditingClicked is called while the layout is being built, and its return value is
        // what v.b receives.
        doneButtonProperties[7] = com.google.android.libraries.curvular.v.b(((DirectionsCardModel2) u_3).onDoneEditingClicked());
        doneButtonProperties[8] = com.google.android.libraries.curvular.v.a(TextStyles.buttonText());
        doneButtonProperties[9] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        doneButtonProperties[10] = com.google.android.libraries.curvular.v.d(trueValue);
        doneButtonProperties[11] = com.google.android.libraries.curvular.v.W(R.string.DIRECTIONS_DONE_EDITING_DESTINATIONS);
        headerProperties[9] = com.google.android.libraries.curvular.v.z(doneButtonProperties);
        // The header is built first. header.a then adds the visibility from
        // getEditHeaderVisibility and the -2 and -1 sizes, and the result becomes root slot 4.
        com.google.android.libraries.curvular.f.j_2 header = com.google.android.libraries.curvular.v.j(headerProperties);
        com.google.android.libraries.curvular.f.m[] headerVisibilityProperties = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerVisibilityProperties[0] = com.google.android.libraries.curvular.v.r(((DirectionsCardModel2) u_3).getEditHeaderVisibility());
        headerVisibilityProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        headerVisibilityProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
        rootProperties[4] = header.a(headerVisibilityProperties);
        return com.google.android.libraries.curvular.v.j(rootProperties);
    }

    // Number of stops shown before the list scrolls; fewer in landscape on small screens.
    static float getCollapseThreshold(Context context) {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. A landscape screen with
        // smallestScreenWidthDp 411 gets 2.5; portrait, or any screen of 600 or more, gets 4.5.
        // The half values mean a whole stop count never equals the threshold: 3 stops exceed 2.5,
        // and 4 stops do not exceed 4.5.
        return context.getResources().getConfiguration().orientation == 2
                && context.getResources().getConfiguration().smallestScreenWidthDp < 600 ? 2.5F : 4.5F;
    }

    /**
     * Adds one WaypointRowLayout binding to builder.b for each stop, in the order the stops
     * iterate. An empty stop list leaves the builder unchanged.
     */
    @Override
    protected final void a(int index, com.google.android.libraries.curvular.di viewModel, Context context,
            com.google.android.libraries.curvular.by builder) {
        Iterator iterator = (qm) ((DirectionsCardModel2) viewModel).getStops().iterator();
        while (iterator.hasNext()) {
            DirectionsRowModel rowModel = (DirectionsRowModel) iterator.next();
            WaypointRowLayout rowLayout = new WaypointRowLayout();
            // A null stop throws NullPointerException with "Null viewModel provided". Bindings
            // already added for earlier stops stay in builder.b, and the row layout just created
            // is dropped.
            if (rowModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(rowLayout, rowModel);
            builder.b.add(binding);
        }
    }
}
