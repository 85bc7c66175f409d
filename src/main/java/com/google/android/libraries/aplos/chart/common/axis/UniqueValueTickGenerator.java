/*
 * Builds ticks from the distinct data values, or from the scale's own intervals when the scale is
 * an Interval, then formats them and passes them to the tick layout. The data range argument is
 * not read.
 */
package com.google.android.libraries.aplos.chart.common.axis;

import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Interval;
import com.google.android.libraries.aplos.chart.common.scale.Range;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class UniqueValueTickGenerator<D> implements TickGenerator<D> {
    /**
     * Reused between calls and cleared at the start of each one, so values from an earlier call
     * never carry over.
     */
    private final List<D> values = new ArrayList<>();

    @Override
    public final List<Tick<D>> generateTicks(List<D> rawOrderedPoints,
            Range<D> unused, int maxTicks, IntPoint availableSize,
            TickFormatter<D> tickFormatter, TickLayout<D> tickLayout, AxisScale<D> scale,
            boolean extendAxisScale) {
        Collection<D> orderedTickValues;

        if (scale instanceof Interval) {
            // Interval scales supply their own tick values.
            orderedTickValues = ((Interval<D>) scale).getIntervals().values;
        } else {
            // Drops repeats while keeping first-seen order: points a, b, a, c give ticks a, b, c.
            orderedTickValues = new LinkedHashSet<>(rawOrderedPoints);
        }

        values.clear();
        values.addAll(orderedTickValues);
        List<String> stringsToRender = tickFormatter.formatValues(values);
        return tickLayout.layoutTicks(values, stringsToRender, maxTicks, scale).ticks;
    }
}
