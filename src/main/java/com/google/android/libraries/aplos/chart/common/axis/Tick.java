package com.google.android.libraries.aplos.chart.common.axis;

import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.util.EmptyArrays;

/**
 * A tick on an axis. A tick has both a value and a label describing the value.
 */
public class Tick<D> {
    /** The data value for this tick. */
    public final D value;

    /**
     * The label for this tick - this can be modified to change the rendering without changing the
     * data value.
     */
    public CharSequence label;

    /** The range of values to which this tick corresponds - calculated during axis layout. */
    public Range<Float> position;

    /**
     * The pixel offset of this tick.
     */
    public IntPoint offset;

    /**
     * Constructs a tick with its value and label, but not its position.
     *
     * @param value is the value this tick corresponds to; must not be null.
     * @param label is the label for this tick.
     */
    public Tick(D value, CharSequence label) {
        // Value must be non-null because toString and equals call methods on it unchecked.
        if (value == null) {
            throw new NullPointerException(
                    String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
        }
        this.value = value;

        this.label = label;
    }

    /**
     * Sets the label for this tick.
     */
    public void setLabel(CharSequence label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        // Value 5 with label "5k" prints as {5, "5k"}.
        return String.format("{%s, \"%s\"}", value.toString(), label);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Tick<?>)) {
            return false;
        }
        Tick<?> that = (Tick<?>) obj;
        // Equal only when both value and label match; position and offset are ignored.
        return this.value.equals(that.value) && this.label.equals(that.label);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal ticks share a hash; a null label
        // hashes as 0.
        return 31 * (31 + (value == null ? 0 : value.hashCode())) +
                (label == null ? 0 : label.hashCode());
    }
}
