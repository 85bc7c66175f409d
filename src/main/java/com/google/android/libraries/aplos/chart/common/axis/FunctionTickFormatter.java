package com.google.android.libraries.aplos.chart.common.axis;

import java.util.ArrayList;
import java.util.List;

/**
 * A Tick formatter that takes a function to convert each data value into a string.
 */
final class FunctionTickFormatter<D> implements TickFormatter<D> {
    private final ValueFormatter<D> formatter;

    FunctionTickFormatter(ValueFormatter<D> formatter) {
        this.formatter = formatter;
    }

    /**
     * Formats each value on its own; the output has the same size and order as the input, and an
     * empty list gives an empty list.
     */
    @Override
    public final List<String> formatValues(List<D> values) {
        List<String> ret = new ArrayList<>(values.size());
        for (D value : values) {
            ret.add(formatter.format(value));
        }
        return ret;
    }
}
