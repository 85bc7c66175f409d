package com.google.android.libraries.aplos.chart.common.axis;

import java.util.List;

/**
 * Interface to be implemented to format a set of tick values as strings.
 */
public interface TickFormatter<D> {
    /**
     * Callers pass the result together with the same values list, so labels are expected index for
     * index.
     */
    List<String> formatValues(List<D> values);
}
