package com.google.android.libraries.aplos.chart.common.axis;

/**
 * Interface to be implemented to format a data value as a string.
 */
public interface ValueFormatter<D> {
    /**
     * Called once per tick value when wrapped by fromValueFormatter.
     */
    String format(D value);
}
