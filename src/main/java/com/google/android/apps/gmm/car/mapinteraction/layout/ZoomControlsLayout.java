/*
 * Builds the zoom control stack for the car map: a DefaultFocusingFrameLayout root holding a
 * speed-limits frame, a frame with a margin block and the zoom card, and a zoom layout whose
 * footer is placed against an overlay. The card is a CardView with a column of zoom-in button,
 * divider and zoom-out button. Each button carries day/night backgrounds and icons, a listener
 * from the SpeedLimitCardModel and UE3 logging params. Width-dependent sizes are
 * ResponsiveDimension lists built once in the static block. The model is resolved lazily into u_3
 * the first time a() needs it.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A layout builder for the zoom controls. */
public class ZoomControlsLayout extends bs<SpeedLimitCardModel> {
    // Dimensions are packed ints: whole values as (value << 8) | 1, fractional ones as (value * 128) << 8 | 0x11.
    private static final com.google.android.libraries.curvular.j.a_2 buttonHeight = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(76.0)
            ? (DoubleMath.roundToInt(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457);
    /**
     * Assigned exactly once, in the static block, as a ResponsiveDimension with breakpoints
     * prepended.
     */
    private static final aw marginBottom;
    /**
     * Public, and shared by both spacers below. Its default of 76 equals buttonHeight (both
     * 19457), and a value of 96 is added at breakpoint 400.
     */
    public static final aw spacerHeight;

    static {
        // Starts from Alignment.FOURTH, a default of 16 (4097 = 16 << 8 | 1) and the number 400.
        ResponsiveDimension responsiveMargin = new ResponsiveDimension(Alignment.FOURTH,
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), 400);
        com.google.android.libraries.curvular.j.a_2 margin445 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
        // Each new FlexDimensionNode takes the current list as its tail. Adding 445, then 640,
        // then 641 leaves the list headed by 641, then 640, then 445, then whatever the
        // constructor stored. A breakpoint added later goes ahead of all of these.
        responsiveMargin.breakpoints = new FlexDimensionNode(margin445, 445, responsiveMargin.breakpoints);
        // 224 packs to 57345 (224 × 256 + 1). The next entry, 225 at 641, packs to 57601.
        com.google.android.libraries.curvular.j.a_2 margin640 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(224.0)
                ? (DoubleMath.roundToInt(28672.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 57345);
        responsiveMargin.breakpoints = new FlexDimensionNode(margin640, 640, responsiveMargin.breakpoints);
        com.google.android.libraries.curvular.j.a_2 margin641 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(225.0)
                ? (DoubleMath.roundToInt(28800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 57601);
        responsiveMargin.breakpoints = new FlexDimensionNode(margin641, 641, responsiveMargin.breakpoints);
        marginBottom = responsiveMargin;
        // Same pattern with Alignment.THIRD, a default of 76 and the number 370, plus a single
        // breakpoint at 400 that carries 96 (24577).
        ResponsiveDimension responsiveSpacer = new ResponsiveDimension(Alignment.THIRD,
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(76.0)
                ? (DoubleMath.roundToInt(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457), 370);
        com.google.android.libraries.curvular.j.a_2 spacer400 = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(96.0)
                ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);
        responsiveSpacer.breakpoints = new FlexDimensionNode(spacer400, 400, responsiveSpacer.breakpoints);
        spacerHeight = responsiveSpacer;
    }

    /**
     * Builds the tree bottom-up. Each property array is filled by index before it is wrapped, so
     * its length must equal the number of slots written. The overlay must exist before the footer
     * rules that read its anchors.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The leaf with rootId, highlightColor and the width-responsive marginBottom. It is placed
        // ahead of zoomFrame in the frame at rootProperties[5].
        com.google.android.libraries.curvular.f.h_2 marginFrame = v.e(v.m(Integer.valueOf(CarLayoutConstants.rootId)), v.a((af) CarLayoutConstants.highlightColor), v.e(marginBottom));
        com.google.android.libraries.curvular.f.m[] zoomFrameProperties = new com.google.android.libraries.curvular.f.m[3];
        // Android's LayoutParams values -2 for wrap content and -1 for match parent are each boxed
        // once and reused across many properties.
        Integer wrapContent = -2;
        zoomFrameProperties[0] = v.r(wrapContent);
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[4];
        // The last of the four card slots is filled only after both buttons are built.
        cardProperties[0] = v.b((af) CarLayoutConstants.zoomInIconColor);
        cardProperties[1] = v.r(wrapContent);
        Integer center = 17;
        cardProperties[2] = v.t(center);
        // Slots 3, 4 and 5 hold zoom-in, the divider and zoom-out, and this fixes their order in
        // the column.
        com.google.android.libraries.curvular.f.m[] buttonColumnProperties = new com.google.android.libraries.curvular.f.m[6];
        Integer vertical = 1;
        buttonColumnProperties[0] = v.J(vertical);
        Integer matchParent = -1;
        buttonColumnProperties[1] = v.B(matchParent);
        buttonColumnProperties[2] = v.r(wrapContent);
        com.google.android.libraries.curvular.f.m[] zoomInProperties = new com.google.android.libraries.curvular.f.m[9];
        zoomInProperties[0] = v.m(Integer.valueOf(CarLayoutConstants.zoomInId));
        zoomInProperties[1] = v.B(matchParent);
        zoomInProperties[2] = v.a((af) buttonHeight);
        // The day and night ripples differ only in their second argument. Zoom-out uses the same
        // pair.
        ag zoomInDayBackground = CarIcons.rippleBackground(null, 385875968, true, false);
        ag zoomInNightBackground = CarIcons.rippleBackground(null, 671088639, true, false);
        zoomInProperties[3] = v.a(new DayNightDrawable(zoomInDayBackground, zoomInNightBackground));
        // SRC_IN keeps the drawable's shape and replaces its colour with the ac value, one value
        // for day and one for night.
        ag zoomInDayIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_zoom_in, new ac(-12369085),
                PorterDuff.Mode.SRC_IN);
        ag zoomInNightIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_zoom_in, new ac(-2171170),
                PorterDuff.Mode.SRC_IN);
        zoomInProperties[4] = v.l(new DayNightDrawable(zoomInDayIcon, zoomInNightIcon));
        zoomInProperties[5] = v.a(ImageView.ScaleType.CENTER);
        // First lazy lookup of the model: the raw class of b()'s type is passed to e_2.a and cast
        // to SpeedLimitCardModel. Once u_3 is non-null, the later identical blocks skip, so the
        // two listeners and getSource() all come from one model.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpeedLimitCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The listener is read from the model each time a() runs.
        zoomInProperties[6] = v.b(u_3.getZoomInListener());
        Boolean falseValue = false;
        zoomInProperties[7] = v.u(falseValue);
        // Only clientLeafVe is set here, to aq.ho for zoom-in and aq.hp for zoom-out. Neither
        // serverEi nor serverVed is assigned.
        aq zoomInVeType = aq.ho;
        ParamsBuilder2 zoomInParamsBuilder = Ue3LoggingParams.builder();
        zoomInParamsBuilder.clientLeafVe = zoomInVeType;
        Ue3LoggingParams zoomInParams = zoomInParamsBuilder.build();
        // The check only logs, and the params are attached below either way. With clientLeafVe set
        // just above, it fires only if build() leaves that field null.
        if (Strings.isNullOrEmpty(zoomInParams.serverEi) && Strings.isNullOrEmpty(zoomInParams.serverVed) && zoomInParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        zoomInProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, zoomInParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonColumnProperties[3] = v.i(zoomInProperties);
        // The divider is its own column entry between the buttons: match-parent width, packed size
        // 8 (2049 = 8 << 8 | 1), the centre value and CarStyles.translucentGreenStyle.
        buttonColumnProperties[4] = v.B(v.B(matchParent),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.t(center), v.a(CarStyles.translucentGreenStyle));
        // Mirrors the zoom-in block with zoomOutId, car_only_ic_zoom_out, getZoomOutListener and
        // aq.hp, so keep the two blocks in step.
        com.google.android.libraries.curvular.f.m[] zoomOutProperties = new com.google.android.libraries.curvular.f.m[9];
        zoomOutProperties[0] = v.m(Integer.valueOf(CarLayoutConstants.zoomOutId));
        zoomOutProperties[1] = v.B(matchParent);
        zoomOutProperties[2] = v.a((af) buttonHeight);
        ag zoomOutDayBackground = CarIcons.rippleBackground(null, 385875968, true, false);
        ag zoomOutNightBackground = CarIcons.rippleBackground(null, 671088639, true, false);
        zoomOutProperties[3] = v.a(new DayNightDrawable(zoomOutDayBackground, zoomOutNightBackground));
        ag zoomOutDayIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_zoom_out, new ac(-12369085),
                PorterDuff.Mode.SRC_IN);
        ag zoomOutNightIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_zoom_out, new ac(-2171170),
                PorterDuff.Mode.SRC_IN);
        zoomOutProperties[4] = v.l(new DayNightDrawable(zoomOutDayIcon, zoomOutNightIcon));
        zoomOutProperties[5] = v.a(ImageView.ScaleType.CENTER);
        // Skipped once the zoom-in block has set u_3.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpeedLimitCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        zoomOutProperties[6] = v.b(u_3.getZoomOutListener());
        zoomOutProperties[7] = v.u(falseValue);
        aq zoomOutVeType = aq.hp;
        ParamsBuilder2 zoomOutParamsBuilder = Ue3LoggingParams.builder();
        zoomOutParamsBuilder.clientLeafVe = zoomOutVeType;
        Ue3LoggingParams zoomOutParams = zoomOutParamsBuilder.build();
        if (Strings.isNullOrEmpty(zoomOutParams.serverEi) && Strings.isNullOrEmpty(zoomOutParams.serverVed) && zoomOutParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        zoomOutProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, zoomOutParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonColumnProperties[5] = v.i(zoomOutProperties);
        // The column is wrapped only now, with both buttons and the divider in place.
        cardProperties[3] = v.j(buttonColumnProperties);
        // f_2 takes CardView and one property, CARD_BACKGROUND_COLOR from CarStyles.yellowStyle.
        // .a(cardProperties) is then applied and the result cast to h_2.
        Class cardViewClass = CardView.class;
        com.google.android.libraries.curvular.f.m[] cardViewProperties = new com.google.android.libraries.curvular.f.m[1];
        DayNightColor cardBackground = CarStyles.yellowStyle;
        cardViewProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
                com.google.android.libraries.curvular.a_2.e);
        zoomFrameProperties[1] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardViewProperties)
                .a(cardProperties);
        // The third zoomFrame slot holds two spacers, zoomInSpacerId and zoomOutSpacerId. Both
        // take the shared spacerHeight, so their sizes always match.
        zoomFrameProperties[2] = v.j(v.B(matchParent), v.r(wrapContent), v.J(vertical),
                v.B(v.m(Integer.valueOf(CarLayoutConstants.zoomInSpacerId)), v.B(matchParent), v.a((af) spacerHeight)),
                v.B(v.m(Integer.valueOf(CarLayoutConstants.zoomOutSpacerId)), v.B(matchParent), v.a((af) spacerHeight)));
        com.google.android.libraries.curvular.f.h_2 zoomFrame = v.e(zoomFrameProperties);
        // The overlay has two as entries with null anchors, iconSize96DpOutline and
        // highlightColor. It is built here because the footer rules below take their anchor from
        // it.
        com.google.android.libraries.curvular.f.h_2 overlay = v.e(v.m(Integer.valueOf(CarLayoutConstants.overlayId)),
                v.a(new as(com.google.android.libraries.curvular.f_2.a(12), null),
                new as(com.google.android.libraries.curvular.f_2.a(20), null)),
                v.b((af) CarSizes.iconSize96DpOutline), v.a((af) CarLayoutConstants.highlightColor), v.l(falseValue), v.n(falseValue));
        com.google.android.libraries.curvular.f.m[] footerProperties = new com.google.android.libraries.curvular.f.m[6];
        // A distinct Boolean instance is bound to the minimum-width condition below.
        Boolean minWidthMatched = new Boolean(false);
        // The condition is registered on minWidthMatched through j_2.a before minWidthNotMatched
        // is obtained from cm.a(minWidthMatched). Unlike falseValue, which autoboxing takes from
        // the shared Boolean.FALSE, minWidthMatched is a new object.
        MinWidthCondition minWidthCondition = new MinWidthCondition(2, 400);
        com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(minWidthMatched), minWidthCondition);
        Boolean minWidthNotMatched = cm.a(minWidthMatched);
        ci[] narrowRules = new ci[1];
        // This anchor lookup is repeated three times. j_2.a is asked with overlay.c and overlay.d.
        // On null, overlay.b is filled once from overlay.c() and then reused, so every fallback
        // returns the same object.
        ck narrowAnchor = com.google.android.libraries.curvular.f.j_2.a(overlay.c, overlay.d);
        if (narrowAnchor == null) {
            if (overlay.b == null) {
                overlay.b = overlay.c();
            }
            narrowAnchor = overlay.b;
        }
        // The narrow set has one rule, anchored on the overlay.
        narrowRules[0] = new as(com.google.android.libraries.curvular.f_2.a(2), narrowAnchor);
        com.google.android.libraries.curvular.f.ac narrowLayoutRules = v.a(narrowRules);
        ci[] wideRules = new ci[2];
        ck wideStartAnchor = com.google.android.libraries.curvular.f.j_2.a(overlay.c, overlay.d);
        if (wideStartAnchor == null) {
            if (overlay.b == null) {
                overlay.b = overlay.c();
            }
            wideStartAnchor = overlay.b;
        }
        // The wide set has two rules, both anchored on the same overlay.
        wideRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), wideStartAnchor);
        ck wideBottomAnchor = com.google.android.libraries.curvular.f.j_2.a(overlay.c, overlay.d);
        if (wideBottomAnchor == null) {
            if (overlay.b == null) {
                overlay.b = overlay.c();
            }
            wideBottomAnchor = overlay.b;
        }
        wideRules[1] = new as(com.google.android.libraries.curvular.f_2.a(8), wideBottomAnchor);
        // A single property carries minWidthNotMatched together with the one-rule and the two-rule
        // sets.
        footerProperties[0] = cm.a(minWidthNotMatched, narrowLayoutRules, v.a(wideRules));
        footerProperties[1] = v.m(Integer.valueOf(CarLayoutConstants.footerId));
        footerProperties[2] = v.b((af) CarSizes.iconSize96DpOutline);
        footerProperties[3] = v.a((af) CarLayoutConstants.highlightColor);
        footerProperties[4] = v.l(falseValue);
        footerProperties[5] = v.n(falseValue);
        com.google.android.libraries.curvular.f.h_2 footer = v.e(footerProperties);
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[7];
        // The root takes speedLimitsId, while rootId sits on marginFrame.
        rootProperties[0] = v.m(Integer.valueOf(CarLayoutConstants.speedLimitsId));
        // 16 packs to 4097, the same value as marginBottom's default.
        rootProperties[1] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        rootProperties[2] = v.l(falseValue);
        rootProperties[3] = v.n(falseValue);
        com.google.android.libraries.curvular.f.m[] speedLimitsProperties = new com.google.android.libraries.curvular.f.m[7];
        speedLimitsProperties[0] = v.B(wrapContent);
        speedLimitsProperties[1] = v.r(wrapContent);
        speedLimitsProperties[2] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // bottomEnd is shared by the speed-limits frame and the margin and zoom frame.
        Integer bottomEnd = 8388693;
        speedLimitsProperties[3] = v.t(bottomEnd);
        speedLimitsProperties[4] = v.l(falseValue);
        speedLimitsProperties[5] = v.n(falseValue);
        // A new SpeedLimitsLayout is created on every call and nested with the model's getSource()
        // and no extra properties.
        SpeedLimitsLayout speedLimitsLayout = new SpeedLimitsLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpeedLimitCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<DefaultFocusingFrameLayout> rootViewClass = DefaultFocusingFrameLayout.class;
        speedLimitsProperties[6] = v.a(speedLimitsLayout, u_3.getSource(), new com.google.android.libraries.curvular.f.m[0]);
        rootProperties[4] = v.e(speedLimitsProperties);
        // The children run marginFrame then zoomFrame, so the margin always precedes the card.
        rootProperties[5] = v.j(v.m(Integer.valueOf(CarLayoutConstants.frameId)), v.J(vertical), v.b((af) CarSizes.iconSize96DpOutline),
                v.r(wrapContent), v.t(bottomEnd), v.l(falseValue), v.n(falseValue), marginFrame, zoomFrame);
        // Footer is listed before overlay here, even though its rules anchor on overlay.
        rootProperties[6] = v.p(v.m(Integer.valueOf(CarLayoutConstants.zoomLayoutId)), v.B(wrapContent), v.r(wrapContent), v.t(Integer.valueOf(8388691)), v.l(falseValue),
                v.n(falseValue), footer, overlay);
        // The seven root properties end with the speed-limits frame, the margin and zoom frame,
        // and the zoom layout, in that order.
        return new com.google.android.libraries.curvular.f.f_2(rootViewClass, rootProperties);
    }
}
