/*
 * Produces axis ticks from a fixed list of values chosen at construction, and ignores the data
 * points, data range and available size passed to generateTicks. Each call formats the stored
 * values with the given formatter. It can also add those values to a builder made from the scale,
 * so the axis covers them. It then hands values, labels and scale to the tick layout and returns
 * that layout's ticks.
 */
package com.google.android.libraries.aplos.chart.common.axis;

import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.chart.common.scale.SeriesBuilder;

import java.util.ArrayList;
import java.util.List;

public final class FixedDataTickGenerator<D> implements TickGenerator<D> {
    private List<D> values;

    /**
     * Copies the list, so later changes to the caller's list do not change the ticks.
     */
    public FixedDataTickGenerator(List<D> values) {
        this.values = new ArrayList<>(values);
    }

    public FixedDataTickGenerator(D... values) {
        int size = values.length;
        List<D> readyValues = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            readyValues.add(values[i]);
        }
        this.values = readyValues;
    }

    @Override
    public final List<Tick<D>> generateTicks(List<D> rawOrderedPoints,
            Range<D> simpleDataRange, int maxTicks, IntPoint availableSize,
            TickFormatter<D> tickFormatter, TickLayout<D> tickLayout, AxisScale<D> scale,
            boolean extendAxisScale) {
        List<String> stringsToRender = tickFormatter.formatValues(values);

        // Extend the scale so that it contains every fixed tick value.
        if (extendAxisScale) {
            SeriesBuilder<D> seriesBuilder = scale.toBuilder();
            for (D tick : values) {
                seriesBuilder.add(tick);
            }
            scale = seriesBuilder;
        }

        return tickLayout.layoutTicks(values, stringsToRender, maxTicks, scale).ticks;
    }
}
