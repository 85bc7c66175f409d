package com.google.android.apps.gmm.shared.util.time;

/**
 * All possible units of measure to which we expect to round. The _P1 units
 * are shown with one decimal place.
 *
 * @see RoundedDistance2#formatValue()
 */
public enum DistanceUnits {
    /**
     * formatRounded picks a string for each constant; an unlisted constant falls back to meters.
     */
    METERS,
    KILOMETERS,
    KILOMETERS_P1,
    MILES,
    MILES_P1,
    YARDS,
    FEET
}
