package com.google.android.apps.gmm.directions.nearbystations.viewmodel;

import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Dimension constants for the nearby stations views.
 */
public final class StationStyles {
    /**
     * 56dp, packed as (value << 8) | 0x01 for whole values, or as
     * (round(value * 128) << 8) | 0x11 otherwise.
     */
    public static final Dimension stationStyle = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
}
