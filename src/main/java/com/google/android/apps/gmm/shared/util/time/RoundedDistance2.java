package com.google.android.apps.gmm.shared.util.time;

import java.util.Locale;

/**
 * A utility wrapper for an already rounded distance value (and the units the
 * rounded value is to be interpreted in)
 */
public abstract class RoundedDistance2 {

    /**
     * Returns the units of the rounded value.
     */
    public abstract DistanceUnits getUnits();

    /**
     * Returns the rounded value multiplied by 1000.
     */
    public abstract int getValue();

    public final String formatValue()
    {
        String value;
        if (getUnits() == DistanceUnits.MILES_P1 || getUnits() == DistanceUnits.KILOMETERS_P1) {
            // Values are scaled by 1000. MILES_P1 at 3100 prints "3.1". Other units drop the
            // fraction and group digits, so 12000 prints "12". The default locale picks the
            // separators.
            value = String.format(Locale.getDefault(), "%.1f", (double) getValue() / 1000.0);
        } else {
            value = String.format(Locale.getDefault(), "%,d", getValue() / 1000);
        }

        return value;
    }
}
