/*
 * Shared view ids and packed size values for the car map layouts, all fixed once when the class
 * initializes. Each id field takes the result of its own bq.a() call. The other fields wrap packed
 * ints in a_2, using the encoding noted in ZoomControlsLayout. Only zoomInIconColor and
 * zoomOutIconColor depend on CarModeHolder, which is read at that same moment.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.libraries.curvular.bq;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Defines shared constants (like field id) used in the car view layouts.
 */
public final class CarLayoutConstants {
    /**
     * Static initializers run in declaration order, so each id gets the bq.a() result for its
     * position. Inserting or reordering fields can change which result a name receives.
     */
    public static final int speedLimitsId = bq.a();
    public static final int frameId = bq.a();
    public static final int rootId = bq.a();
    public static final int overlayId = bq.a();
    public static final int footerId = bq.a();
    public static final int containerId = bq.a();
    public static final int contentId = bq.a();
    public static final int headerId = bq.a();
    public static final int zoomLayoutId = bq.a();
    public static final int cardId = bq.a();
    public static final int iconId = bq.a();
    public static final int labelId = bq.a();
    public static final int zoomInId = bq.a();
    public static final int zoomInSpacerId = bq.a();
    public static final int zoomOutId = bq.a();
    public static final int zoomOutSpacerId = bq.a();
    public static final int buttonId = bq.a();
    public static final int dividerId = bq.a();
    public static final int panelId = bq.a();
    public static final int badgeId = bq.a();
    public static final int titleId = bq.a();
    public static final int subtitleId = bq.a();
    /**
     * Car mode is read once, at class initialization, so toggling it later leaves this field
     * unchanged. Because 58.0 is a whole number, the ternary always takes 14849, which is 58 << 8
     * | 1. The unused arm, 7424, is 58 × 128, so both arms encode 58 and must change together.
     * Outside car mode the same holds for 64, with 16385 and 8192.
     */
    public static final com.google.android.libraries.curvular.j.a_2 zoomInIconColor = CarModeHolder.isCarModeEnabled()
            ? new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(58.0)
            ? (DoubleMath.roundToInt(7424.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14849)
            : new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    /**
     * Same car-mode choice at half the values: 29 gives 7425 (29 << 8 | 1) and 32 gives 8193.
     */
    public static final com.google.android.libraries.curvular.j.a_2 zoomOutIconColor = CarModeHolder.isCarModeEnabled()
            ? new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(29.0)
            ? (DoubleMath.roundToInt(3712.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7425)
            : new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    /**
     * Independent of car mode: 56 packs to 14337, which is 56 × 256 + 1.
     */
    public static final com.google.android.libraries.curvular.j.a_2 focusedBorderColor = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    /**
     * Half of focusedBorderColor: 28 packs to 7169.
     */
    public static final com.google.android.libraries.curvular.j.a_2 unfocusedBorderColor = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(28.0)
            ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);
    /**
     * 96 packs to 24577. ZoomControlsLayout applies it to marginFrame, the overlay and the footer.
     */
    public static final com.google.android.libraries.curvular.j.a_2 highlightColor = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(96.0)
            ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);
}
