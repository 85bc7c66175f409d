package com.google.android.libraries.aplos.chart.accessibility;

import java.util.List;

/**
 * One series reduced to its first and last points and a list of indices.
 */
public interface SeriesSummary {
    DataPoint getFirstPoint();

    List<Integer> getIndices();

    DataPoint getLastPoint();
}
